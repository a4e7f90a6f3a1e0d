/*
 * Holds a user's profile on top of LiftUserInfoBase. It adds setup and completion flags, time zone
 * strings, avatar fields, reseller and organization ids, and a list of feature entries. The name
 * setters split one full-name string into first and last names through the base setters, using
 * placeholder parts when a piece is missing. getFeatures folds the feature list, the reseller id
 * and the organization id into an int mask built from the I_ constants, while hasFeature answers
 * for a single feature from the list alone. Three helpers move data between instances: the copy
 * constructor clones selected fields, saveLiveInfo pulls body fields from another instance, and
 * getLifeUserInfo builds a reduced instance.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.List;

public class LiftUserInfo extends LiftUserInfoBase {
    /**
     * Each constant from I_JOURNEY to I_EMPIRE is a distinct power of two. getFeatures can
     * therefore OR them into one int, and a caller tests one flag with (mask & I_X) != 0.
     */
    public static int I_JOURNEY = 1;
    public static int I_LIVE_CHAT_SERVICES = 2;
    public static int I_CORPORATE_CHALLENGE = 4;
    public static int I_CORPORATE_CHALLENGE_DATES = 8;
    public static int I_GROUP_CLASSES = 16;
    public static int I_GROUP_CLASSES_DATES = 32;
    public static int I_PT_CLASSES = 64;
    public static int I_PT_CLASSES_DATES = 128;
    public static final int I_BROADCAST = 32768;
    public static final int I_GLOBAL_MONTHLY_CHALLENGE = 16384;
    public static final int I_MORNEAU_SHEPELL = 256;
    public static final int I_AMAZON_US = 512;
    public static final int I_LIFT = 1024;
    public static final int I_CHALLENGES = 2048;
    public static final int I_MERCER_365 = 4096;
    public static final int I_MS_SSP = 8192;
    public static final int I_SSP_NYU = 65536;
    public static final int I_BELL = 131072;
    public static final int I_EMPIRE = 262144;
    public static final int I_ALLNEWORG = 340736;
    private boolean setupComplete;
    private String timeZoneOffset;
    private String timeZoneIdentifier;
    private String avatar;
    private String tempPassword;
    private String avatarThumbnail;
    private String type;
    private boolean profileCompleted, parqCompleted, fitnessCompleted;
    private String resellerId;
    private String orgId;
    /**
     * Entries expose getFeature and isActive. hasFeature and getFeatures both treat a null list as
     * having no entries.
     */
    private List<FeatureItem> features;

    /**
     * Raw full name as last given to setName. getName prefers it over the base name whenever it is
     * non-empty.
     */
    private String name;

    /**
     * Marked transient, so Java serialization, and any serializer that honours the modifier, skips
     * it. The copy constructor does not carry it either.
     */
    private transient boolean bChange;

    public LiftUserInfo() {
    }

    /**
     * Copies the name, setupComplete, both time zone fields, avatar, avatarThumbnail and type.
     * tempPassword, the three completion flags, resellerId, orgId, features and bChange keep their
     * defaults in the copy.
     */
    public LiftUserInfo(LiftUserInfo that) {
        super(that);
        // super(that) runs before this check, so a null source still reaches the base constructor.
        // All fields of this class are then left at their defaults.
        if (that == null) return;
        name = that.name;
        setupComplete = that.setupComplete;
        timeZoneOffset = that.timeZoneOffset;
        timeZoneIdentifier = that.timeZoneIdentifier;
        avatar = that.avatar;
        avatarThumbnail = that.avatarThumbnail;
        type = that.type;
    }

    /**
     * Falls back to the base name while the local name is empty, for example before setName has
     * ever been called.
     */
    public String getName() {
        if (!StringUtils.isEmpty(name)) return name;

        return super.getName();
    }

    /*
    * Also will set
    * FirstName
    * LastName
    */
    public void setName(String name) {
        // The raw value is stored before the empty check. An empty name therefore replaces the
        // local name but leaves the first and last names untouched.
        this.name = name;

        if (StringUtils.isEmpty(name)) return;

        String fName, lName;
        // A comma means last name first: "Last, First" gives last "Last" and first " First",
        // keeping the space because nothing trims. "Last," gives first "**", because split drops
        // the trailing empty part.
        if (name.indexOf(",") != -1) {
            String[] parts = name.split(",");
            lName = parts[0];
            fName = "**";
            if (parts.length >= 2) fName = parts[parts.length - 1];
        } else {
            // Without a comma, the name splits on single spaces: "A B C" gives first "A" and last
            // "C", and middle words are dropped. A single word "A" gives last "**".
            String[] parts = name.split(" ");
            fName = parts[0];
            lName = "**";
            if (parts.length >= 2) lName = parts[parts.length - 1];
        }
        setFirstName(fName);
        setLastName(lName);
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    public void setSetupComplete(boolean setupComplete) {
        this.setupComplete = setupComplete;
    }

    public String getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getTimeZoneIdentifier() {
        return timeZoneIdentifier;
    }

    public void setTimeZoneIdentifier(String timeZoneIdentifier) {
        this.timeZoneIdentifier = timeZoneIdentifier;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEmergencyName(String name) {
        // Parses the same way as setName but uses "*" as the placeholder. The raw string is not
        // stored anywhere, and an empty value changes nothing.
        if (StringUtils.isEmpty(name)) return;

        String fName, lName;
        if (name.indexOf(",") != -1) {
            String[] parts = name.split(",");
            lName = parts[0];
            fName = "*";
            if (parts.length >= 2) fName = parts[parts.length - 1];
        } else {
            String[] parts = name.split(" ");
            fName = parts[0];
            lName = "*";
            if (parts.length >= 2) lName = parts[parts.length - 1];
        }
        setEmergencyFirstName(fName);
        setEmergencyLastName(lName);
    }

    public String getCurrentWeightInPoundsString() {
        return Integer.toString(getCurrentWeightInPounds());
    }

    public void setCurrentWeightInPoundsString(String currentWeightInPounds) {
        // Any parse failure stores 0, for example "180.5", null, or a number beyond int range.
        // "180" stores 180.
        try {
            setCurrentWeightInPounds(Integer.parseInt(currentWeightInPounds));
        } catch (Throwable e) {
            setCurrentWeightInPounds(0);
        }
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    public String getResellerId() {
        return resellerId;
    }

    public void setResellerId(String resellerId) {
        this.resellerId = resellerId;
    }

    public boolean isbChange() {
        return bChange;
    }

    public void setbChange(boolean bChange) {
        this.bChange = bChange;
    }

    /**
     * Copies only birth date, weight, height and gender from info into this object. info must be
     * non-null, or the first getter call throws NullPointerException.
     */
    public void saveLiveInfo(LiftUserInfo info) {
        setDateOfBirth(info.getDateOfBirth());
        setCurrentWeightInPounds(info.getCurrentWeightInPounds());
        setHeightInInches(info.getHeightInInches());
        setGender(info.getGender());
    }

    /**
     * Returns a new instance holding only the email, first and last names, birth date, weight,
     * height, gender and gender self-description. Every other field stays at its default, and this
     * object is not changed.
     */
    public LiftUserInfo getLifeUserInfo() {
        LiftUserInfo ui = new LiftUserInfo();
        ui.setEmail(getEmail());
        ui.setFirstName(getFirstName());
        ui.setLastName(getLastName());
        ui.setDateOfBirth(getDateOfBirth());
        ui.setCurrentWeightInPounds(getCurrentWeightInPounds());
        ui.setHeightInInches(getHeightInInches());
        ui.setGender(getGender());
        ui.setGenderSelfDescription(getGenderSelfDescription());

        return ui;
    }

    public boolean isProfileCompleted() {
        return profileCompleted;
    }

    public void setProfileCompleted(boolean profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public boolean isParqCompleted() {
        return parqCompleted;
    }

    public void setParqCompleted(boolean parqCompleted) {
        this.parqCompleted = parqCompleted;
    }

    public boolean isFitnessCompleted() {
        return fitnessCompleted;
    }

    public void setFitnessCompleted(boolean fitnessCompleted) {
        this.fitnessCompleted = fitnessCompleted;
    }

    /**
     * Case-insensitive match. Returns false when no reseller id is set; isOrgId follows the same
     * rule for orgId.
     */
    public boolean isReselerId(String rse) {
        return resellerId != null && resellerId.equalsIgnoreCase(rse);
    }

    public boolean isOrgId(String org) {
        return orgId != null && orgId.equalsIgnoreCase(org);
    }

    /**
     * Only the first entry whose feature equals feature.toString() exactly decides the result, and
     * its active flag is returned. A later duplicate entry is ignored, and no match or a null list
     * gives false.
     */
    public boolean hasFeature(FeatureItem.Type feature) {
        if (features != null) {
            for (FeatureItem i : features) {
                if (i.getFeature().equals(feature.toString())) {
                    return i.isActive();
                }
            }
        }
        return false;
    }

    // Combines the feature list with reseller and organization flags into a bit mask
    public int getFeatures() {
        int f = 0;
        if (features != null) {
            for (FeatureItem i : features) {
                // Each recognised feature sets its bit whether or not the entry's isActive is
                // true, unlike hasFeature. Types with no case fall to default and add nothing.
                switch (FeatureItem.getFromString(i.getFeature())) {
                    case JOURNEY:
                        f |= I_JOURNEY;
                        break;
                    case LIVE_CHAT_SERVICES:
                        f |= I_LIVE_CHAT_SERVICES;
                        break;
                    case CORPORATE_CHALLENGE:
                        f |= I_CORPORATE_CHALLENGE;
                        break;
                    case CORPORATE_CHALLENGE_DATES:
                        f |= I_CORPORATE_CHALLENGE_DATES;
                        break;
                    case GROUP_CLASSES:
                        f |= I_GROUP_CLASSES;
                        break;
                    case GROUP_CLASSES_DATES:
                        f |= I_GROUP_CLASSES_DATES;
                        break;
                    case BROADCAST:
                        f |= I_BROADCAST;
                        break;
                    case PT_CLASSES:
                        f |= I_PT_CLASSES;
                        break;
                    case PT_CLASSES_DATES:
                        f |= I_PT_CLASSES_DATES;
                        break;
                    case GLOBAL_MONTHLY_CHALLENGE:
                        f |= I_GLOBAL_MONTHLY_CHALLENGE;
                        break;
                    default:
                        break;
                }
            }
        }

        f |= I_CHALLENGES; // always set

        // Only the first matching reseller branch runs, so at most one reseller bit is added.
        // Every comparison is case-insensitive through isReselerId.
        if (isReselerId("MORNEAU_SHEPELL")) {
            f |= I_MORNEAU_SHEPELL;
        } else if (isReselerId("AMAZON_US")) {
            f |= I_AMAZON_US;
        } else if (isReselerId("LIFT")) {
            f |= I_LIFT;
        } else if (isReselerId("MERCER365")) {
            f |= I_MERCER_365;
        } else if (isReselerId("MS_SSP")) {
            // For this reseller, the organization id decides between I_SSP_NYU and I_MS_SSP, so
            // exactly one of the two is set.
            if (isOrgId("MS_SSP_NYU")) {
                f |= I_SSP_NYU;
            } else {
                f |= I_MS_SSP;
            }
        } else if (isReselerId("MS_SSP_NYU")) {
            f |= I_SSP_NYU;
        } else if (isReselerId("EMPIRE")) {
            f |= I_EMPIRE;
        }

        // Set organization features
        if (isOrgId("Bell")) {
            f |= I_BELL;
        }

        // Example: entries JOURNEY and GROUP_CLASSES, with no matching reseller or organization,
        // give 1 | 16 | 2048 = 2065.
        return f;
    }

    /**
     * Returns false whatever the user's state; getNotifications and getTwitter below do the same.
     */
    public boolean getFacebook() {
        return false;

    }

    public boolean getNotifications() {
        return false;
    }

    public boolean getTwitter() {
        return false;
    }
}
