/*
 * A plain holder for a user's profile: identity, contact details, birth date, weight and height,
 * gender, emergency contact, language and time zone. Most fields have a getter and a setter. On
 * top of that it has a field-by-field copy constructor, a joined display name, a
 * pounds-to-kilograms conversion and a map of the basic-profile fields for a partial update.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile fields of a user, as the server sends and takes them.
 */
public class LiftUserInfoBase {
    /**
     * There is no setter for id; within this class only the copy constructor assigns it.
     */
    private long id;
    private String email;
    private String firstName;
    private String lastName;
    private String mobilePhone;
    /**
     * Kept as the text it arrives in; nothing here parses it, and getInitialInfoMap passes it on
     * unchanged.
     */
    private String dateOfBirth;
    /**
     * Whole pounds and whole inches. Unset values stay 0, and getInitialInfoMap still sends them
     * as "0".
     */
    private int currentWeightInPounds;
    private int heightInInches;
    private String gender;
    private String genderSelfDescription;
    private String emergencyFirstName;
    private String emergencyLastName;
    private String emergencyPhone;
    /**
     * preferredLanguage and timeZone have setters but no getters here, and they are not part of
     * getInitialInfoMap; only the copy constructor reads them back.
     */
    private String preferredLanguage;
    private String timeZone;

    public LiftUserInfoBase() {
    }

    /**
     * Copies every field; a null source leaves the defaults.
     */
    public LiftUserInfoBase(LiftUserInfoBase that) {
        if (that == null) return;
        // Strings are immutable, so sharing the references leaves the copy independent of later
        // changes to the source.
        id = that.id;
        email = that.email;
        firstName = that.firstName;
        lastName = that.lastName;
        mobilePhone = that.mobilePhone;
        dateOfBirth = that.dateOfBirth;
        currentWeightInPounds = that.currentWeightInPounds;
        heightInInches = that.heightInInches;
        gender = that.gender;
        genderSelfDescription = that.genderSelfDescription;
        emergencyFirstName = that.emergencyFirstName;
        emergencyLastName = that.emergencyLastName;
        emergencyPhone = that.emergencyPhone;
        preferredLanguage = that.preferredLanguage;
        timeZone = that.timeZone;
    }

    public long getId() {
        return id;
    }

    /**
     * First and last name joined by a space; an empty part is left out.
     */
    public String getName() {
        StringBuilder sb = new StringBuilder();
        // An empty first name adds nothing, so sb stays empty and a lone last name gets no leading
        // space. For example, first "" and last "Lee" give "Lee"; both empty give "".
        if (!StringUtils.isEmpty(firstName)) sb.append(firstName);
        if (!StringUtils.isEmpty(lastName)) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(lastName);
        }
        return sb.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public int getCurrentWeightInPounds() {
        return currentWeightInPounds;
    }

    public void setCurrentWeightInPounds(int currentWeightInPounds) {
        this.currentWeightInPounds = currentWeightInPounds;
    }

    /**
     * The weight in pounds converted to kilograms, rounded.
     */
    public int getCurrentWeightInKG() {
        // 0.45359237 is the exact kilograms per pound. Math.round yields a long, which is cast
        // back to int. For example, 180 lb gives 81.6466, which rounds to 82.
        return (int) Math.round(currentWeightInPounds * 0.45359237);
    }

    public int getHeightInInches() {
        return heightInInches;
    }

    public void setHeightInInches(int heightInInches) {
        this.heightInInches = heightInInches;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGenderSelfDescription() {
        return genderSelfDescription;
    }

    public void setGenderSelfDescription(String genderSelfDescription) {
        this.genderSelfDescription = genderSelfDescription;
    }

    public String getEmergencyFirstName() {
        return emergencyFirstName;
    }

    public void setEmergencyFirstName(String emergencyFirstName) {
        this.emergencyFirstName = emergencyFirstName;
    }

    public String getEmergencyLastName() {
        return emergencyLastName;
    }

    public void setEmergencyLastName(String emergencyLastName) {
        this.emergencyLastName = emergencyLastName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * The fields the basic profile page edits (birth date, weight, height, gender and its self
     * description), keyed by their JSON names, for a partial update of the user details. Null
     * values are left out.
     */
    public Map<String, String> getInitialInfoMap() {
        Map<String, String> map = new HashMap<>();
        // Null strings are skipped so they are not sent. The two int fields below are primitives
        // and are always included.
        if (dateOfBirth != null) map.put("dateOfBirth", dateOfBirth);
        // Sent as decimal text, for example 165 becomes "165".
        map.put("currentWeightInPounds", Integer.toString(currentWeightInPounds));
        map.put("heightInInches", Integer.toString(heightInInches));
        if (gender != null) map.put("gender", gender);
        if (genderSelfDescription != null) map.put("genderSelfDescription", genderSelfDescription);
        return map;
    }
}
