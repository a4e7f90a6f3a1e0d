/*
 * Picks the English or French description by case-insensitive language code, so "FR" gives
 * fr.description; other codes or a missing entry give "N/A".
 */
package com.dorrovex.conciergeapp.api.items;

public class JourneyLocales {
    public JourneyInfo en;
    public JourneyInfo fr;

    public String getJourneyLevelDescription(String languageCode) {
        if (en != null && languageCode.equalsIgnoreCase("en")) return en.description;
        if (fr != null && languageCode.equalsIgnoreCase("fr")) return fr.description;
        return "N/A";
    }
}
