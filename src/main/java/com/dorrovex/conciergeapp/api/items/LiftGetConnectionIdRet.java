/*
 * Describes one connection in a session on top of LiftBaseRet: connection id and state, trainer
 * flag, user identity and weight, and the time of the last update.
 */
package com.dorrovex.conciergeapp.api.items;

import com.opentok.android.Stream;

import java.util.Date;

public class LiftGetConnectionIdRet extends LiftBaseRet {

    public String connectionId;
    public boolean isTrainer;

    public String connectionState;

    public String fullName;
    public int userId;
    public String firstName;
    public String lastName;
    public int weight;
    public String sessionId;


    // Not serialized; attached at runtime
    public transient Stream stream;

    public Date timeOfUpdate;
}
