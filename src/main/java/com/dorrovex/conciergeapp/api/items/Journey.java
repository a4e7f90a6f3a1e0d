/*
 * Describes a training journey with weekly content and localized texts, and maps its level between
 * stored strings, numeric codes and string resource ids.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.LiftReminder.R;

import java.util.List;
import java.util.Locale;

public class Journey {
    public int journeyId;
    public int journeyUserId;
    public String name;
    public String type;
    public String level;
    public String journeyType;
    public List<ContentWeek> content;
    public JourneyLocales locales;

    public int getJourneyLevelTitle() {
        // level must be non-null. Matching ignores case, so toJourneyLevelStr(1) gives
        // "Intermediate", which maps to title_g2b_intermediate; any other level maps to n_a.
        if (level.equalsIgnoreCase("beginner")) return R.string.title_g2b_beginner;
        else if (level.equalsIgnoreCase("intermediate")) return R.string.title_g2b_intermediate;
        else if (level.equalsIgnoreCase("advanced")) return R.string.title_g2b_advanced;
        else return R.string.n_a;
    }

    public String getJourneyLevelDescription() {
        // Uses the device's default language code, so only en and fr can resolve; the result is
        // "N/A" when locales is null.
        if (locales != null) return locales.getJourneyLevelDescription(Locale.getDefault().getLanguage());
        return "N/A";
    }

    public ContentWeek getContentWeek(int weekIndex) {
        if (content != null)
            for (ContentWeek week : content) if (week.weekIndex == weekIndex) return week;
        return null;
    }

    public int getWorkoutsCount() {
        // With content null the count is a fixed 18 rather than 0.
        if (content != null) {
            int result = 0;
            for (ContentWeek week : content) result += week.getWorkoutsCount();
            return result;
        } else return 18;
    }

    public static String toJourneyLevelStr(int journeyType) {
        switch (journeyType) {
            case 0:
                return "Beginner";
            case 1:
                return "Intermediate";
            case 2:
                return "Advanced";
        }
        return "";
    }
}
