/*
 * Holds one appointment record as plain mutable state: trainee, trainer and health club entries, a
 * video session object and its diagnostics, start and end dates, a status string and a program.
 * Nothing is computed or validated; each getter returns exactly what the matching setter last
 * stored.
 */
package com.dorrovex.conciergeapp.uiitems;

import com.dorrovex.conciergeapp.api.items.LiftProgram;
import com.dorrovex.conciergeapp.api.items.OpenTokSession;
import com.dorrovex.conciergeapp.api.items.OpentokSessionDiagnostics;
import com.dorrovex.conciergeapp.api.items.UserInfoLite;

import java.util.Date;

public class DorroVexInfoForAppointment {

    /**
     * Stays 0 until setId is called; the object fields stay null until their setters run.
     */
    private int id;
    private UserInfoLite trainee;
    private UserInfoLite trainer;
    private UserInfoLite healthclub;
    /**
     * The session and its diagnostics are set independently, so either may be null while the other
     * is present.
     */
    private OpenTokSession opentok_session;
    private OpentokSessionDiagnostics opentok_session_diagnostics;

    /**
     * Getters and setters hand these Date objects over by reference, so changing a returned Date
     * also changes this record.
     */
    private Date start_date;
    private Date end_date;
    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    private String status;

    private LiftProgram program;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UserInfoLite getTrainee() {
        return trainee;
    }

    public void setTrainee(UserInfoLite trainee) {
        this.trainee = trainee;
    }

    public UserInfoLite getTrainer() {
        return trainer;
    }

    public void setTrainer(UserInfoLite trainer) {
        this.trainer = trainer;
    }

    public UserInfoLite getHealthclub() {
        return healthclub;
    }

    public void setHealthclub(UserInfoLite healthclub) {
        this.healthclub = healthclub;
    }

    public OpenTokSession getOpentok_session() {
        return opentok_session;
    }

    public void setOpentok_session(OpenTokSession opentok_session) {
        this.opentok_session = opentok_session;
    }

    public OpentokSessionDiagnostics getOpentok_session_diagnostics() {
        return opentok_session_diagnostics;
    }

    public void setOpentok_session_diagnostics(OpentokSessionDiagnostics opentok_session_diagnostics) {
        this.opentok_session_diagnostics = opentok_session_diagnostics;
    }

    public Date getStart_date() {
        return start_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LiftProgram getProgram() {
        return program;
    }

    public void setProgram(LiftProgram program) {
        this.program = program;
    }
}
