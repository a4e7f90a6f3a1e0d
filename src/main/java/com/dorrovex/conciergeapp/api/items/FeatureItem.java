package com.dorrovex.conciergeapp.api.items;

/**
 * One entry of LiftUserInfo.features: a feature name and whether it is active.
 */
public class FeatureItem {
    private String feature;
    private boolean active;

    public enum Type {
        JOURNEY,
        LIVE_CHAT_SERVICES,
        CORPORATE_CHALLENGE,
        CORPORATE_CHALLENGE_DATES,
        GROUP_CLASSES,
        GROUP_CLASSES_DATES,
        BROADCAST,
        PT_CLASSES,
        PT_CLASSES_DATES,
        GLOBAL_MONTHLY_CHALLENGE,
        UNKNOWN
    }

    public String getFeature() {
        return feature;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Matches the constant name ignoring case. Null or an unknown name gives UNKNOWN, never null,
     * so the result can be switched on.
     */
    public static Type getFromString(String value) {
        if (value != null) {
            for (Type t : Type.values()) {
                if (t.name().equalsIgnoreCase(value)) {
                    return t;
                }
            }
        }
        return Type.UNKNOWN;
    }
}
