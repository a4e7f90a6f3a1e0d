/*
 * Fixed list of time zones, each pairing a display label that carries a GMT offset with a zone ID
 * resolved to a TimeZone when the constant is created. getCurrentTimeZone formats the device's
 * current offset as a "(GMT±hh:mm)" fragment. It returns the label of the first constant, in
 * declaration order, whose label contains that fragment, or an empty string when none does.
 * Matching uses the static label text only, not the resolved TimeZone objects or their daylight
 * saving rules.
 */
package com.dorrovex.conciergeapp.utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public enum LiftTimeZone {
    /**
     * Declaration order decides ties, because toTimeZoneString returns the first match. For
     * "(GMT-07:00)", the US_MOUNTAIN label wins over AMERICA_CHIHUAHUA and US_ARIZONA.
     */
    PACIFIC_SAMOA("(GMT-11:00) Midway Island, Samoa", "Pacific/Samoa"),US_HAWAII("(GMT-10:00) Hawaii", "US/Hawaii"),
    US_ALASKA("(GMT-09:00) Alaska", "US/Alaska"),US_PACIFIC("(GMT-08:00) Pacific Time (US and Canada); Tijuana", "US/Pacific"),
    US_MOUNTAIN("(GMT-07:00) Mountain Time (US and Canada)", "US/Mountain"),AMERICA_CHIHUAHUA("(GMT-07:00) Chihuahua, La Paz, Mazatlan", "America/Chihuahua"),
    US_ARIZONA("(GMT-07:00) Arizona", "US/Arizona"),US_CENTRAL("(GMT-06:00) Central Time (US and Canada)", "US/Central"),
    CANADA_SASKATCHEWAN("(GMT-06:00) Saskatchewan", "Canada/Saskatchewan"),AMERICA_MONTERREY("(GMT-06:00) Guadalajara, Mexico City, Monterrey", "America/Monterrey"),
    AMERICA_GUATEMALA("(GMT-06:00) Central America", "America/Guatemala"),US_EASTERN("(GMT-05:00) Eastern Time (US and Canada)", "US/Eastern"),
    US_EAST_INDIANA("(GMT-05:00) Indiana (East)", "US/East-Indiana"),AMERICA_BOGOTA("(GMT-05:00) Bogota, Lima, Quito", "America/Bogota"),
    AMERICA_CARACAS("(GMT-04:30) Caracas, La Paz", "America/Caracas"),AMERICA_PUERTO_RICO("(GMT-04:00) Puerto Rico", "America/Puerto_Rico"),
    CANADA_ATLANTIC("(GMT-04:00) Atlantic Time (Canada)", "Canada/Atlantic"),AMERICA_SANTIAGO("(GMT-04:00) Santiago", "America/Santiago"),
    CANADA_NEWFOUNDLAND("(GMT-03:30) Newfoundland and Labrador", "Canada/Newfoundland"),AMERICA_SAO_PAULO("(GMT-03:00) Brasilia", "America/Sao_Paulo"),
    AMERICA_ARGENTINA_BUENOS_AIRES("(GMT-03:00) Buenos Aires, Georgetown", "America/Argentina/Buenos_Aires"),AMERICA_GODTHAB("(GMT-03:00) Greenland", "America/Godthab"),
    AMERICA_NORONHA("(GMT-02:00) Mid-Atlantic", "America/Noronha"),ATLANTIC_AZORES("(GMT-01:00) Azores", "Atlantic/Azores"),
    ATLANTIC_CAPE_VERDE("(GMT-01:00) Cape Verde Islands", "Atlantic/Cape_Verde"),EUROPE_LONDON("(GMT) Greenwich Mean Time: Dublin, Edinburgh, Lisbon, London", "Europe/London"),
    AFRICA_CASABLANCA("(GMT) Casablanca, Monrovia", "Africa/Casablanca"),EUROPE_BELGRADE("(GMT+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague", "Europe/Belgrade"),
    EUROPE_SARAJEVO("(GMT+01:00) Sarajevo, Skopje, Warsaw, Zagreb", "Europe/Sarajevo"),EUROPE_PARIS("(GMT+01:00) Brussels, Copenhagen, Madrid, Paris", "Europe/Paris"),
    EUROPE_STOCKHOLM("(GMT+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna", "Europe/Stockholm"),AFRICA_ALGIERS("(GMT+01:00) West Central Africa", "Africa/Algiers"),
    EUROPE_BUCHAREST("(GMT+02:00) Bucharest", "Europe/Bucharest"),AFRICA_CAIRO("(GMT+02:00) Cairo", "Africa/Cairo"),
    EUROPE_HELSINKI("(GMT+02:00) Helsinki, Kiev, Riga, Sofia, Tallinn, Vilnius", "Europe/Helsinki"),EUROPE_ATHENS("(GMT+02:00) Athens, Istanbul, Minsk", "Europe/Athens"),
    ASIA_JERUSALEM("(GMT+02:00) Jerusalem", "Asia/Jerusalem"),AFRICA_HARARE("(GMT+02:00) Harare, Pretoria", "Africa/Harare"),
    EUROPE_MOSCOW("(GMT+03:00) Moscow, St. Petersburg, Volgograd", "Europe/Moscow"),ASIA_KUWAIT("(GMT+03:00) Kuwait, Riyadh", "Asia/Kuwait"),
    AFRICA_NAIROBI("(GMT+03:00) Nairobi", "Africa/Nairobi"),ASIA_BAGHDAD("(GMT+03:00) Baghdad", "Asia/Baghdad"),
    ASIA_TEHRAN("(GMT+03:30) Tehran", "Asia/Tehran"),ASIA_MUSCAT("(GMT+04:00) Abu Dhabi, Muscat", "Asia/Muscat"),
    ASIA_BAKU("(GMT+04:00) Baku, Tbilisi, Yerevan", "Asia/Baku"),ASIA_KABUL("(GMT+04:30) Kabul", "Asia/Kabul"),
    ASIA_YEKATERINBURG("(GMT+05:00) Ekaterinburg", "Asia/Yekaterinburg"),ASIA_KARACHI("(GMT+05:00) Islamabad, Karachi, Tashkent", "Asia/Karachi"),
    ASIA_KOLKATA("(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi", "Asia/Kolkata"),ASIA_KATHMANDU("(GMT+05:45) Kathmandu", "Asia/Kathmandu"),
    ASIA_DHAKA("(GMT+06:00) Astana, Dhaka", "Asia/Dhaka"),ASIA_ALMATY("(GMT+06:00) Almaty, Novosibirsk", "Asia/Almaty"),
    ASIA_RANGOON("(GMT+06:30) Yangon Rangoon", "Asia/Rangoon"),ASIA_BANGKOK("(GMT+07:00) Bangkok, Hanoi, Jakarta", "Asia/Bangkok"),
    ASIA_KRASNOYARSK("(GMT+07:00) Krasnoyarsk", "Asia/Krasnoyarsk"),ASIA_HONG_KONG("(GMT+08:00) Beijing, Chongqing, Hong Kong SAR, Urumqi", "Asia/Hong_Kong"),
    ASIA_KUALA_LUMPUR("(GMT+08:00) Kuala Lumpur, Singapore", "Asia/Kuala_Lumpur"),ASIA_TAIPEI("(GMT+08:00) Taipei", "Asia/Taipei"),
    AUSTRALIA_PERTH("(GMT+08:00) Perth", "Australia/Perth"),ASIA_IRKUTSK("(GMT+08:00) Irkutsk, Ulaanbaatar", "Asia/Irkutsk"),
    ASIA_SEOUL("(GMT+09:00) Seoul", "Asia/Seoul"),ASIA_TOKYO("(GMT+09:00) Osaka, Sapporo, Tokyo", "Asia/Tokyo"),
    ASIA_YAKUTSK("(GMT+09:00) Yakutsk", "Asia/Yakutsk"),AUSTRALIA_DARWIN("(GMT+09:30) Darwin", "Australia/Darwin"),
    AUSTRALIA_ADELAIDE("(GMT+09:30) Adelaide", "Australia/Adelaide"),AUSTRALIA_CANBERRA("(GMT+10:00) Canberra, Melbourne, Sydney", "Australia/Canberra"),
    AUSTRALIA_BRISBANE("(GMT+10:00) Brisbane", "Australia/Brisbane"),AUSTRALIA_HOBART("(GMT+10:00) Hobart", "Australia/Hobart"),
    ASIA_VLADIVOSTOK("(GMT+10:00) Vladivostok", "Asia/Vladivostok"),PACIFIC_GUAM("(GMT+10:00) Guam, Port Moresby", "Pacific/Guam"),
    ASIA_MAGADAN("(GMT+11:00) Magadan, Solomon Islands, New Caledonia", "Asia/Magadan"),PACIFIC_FIJI("(GMT+12:00) Fiji Islands, Kamchatka, Marshall Islands", "Pacific/Fiji"),
    PACIFIC_AUCKLAND("(GMT+12:00) Auckland, Wellington", "Pacific/Auckland"),PACIFIC_TONGATAPU("(GMT+13:00) Nuku'alofa", "Pacific/Tongatapu");


    /**
     * TimeZone.getTimeZone returns the GMT zone for an ID it does not recognize, so tz is non-null
     * even for an unknown ID.
     */
    LiftTimeZone(String description, String id) {
        tz = TimeZone.getTimeZone(id);
        this.description = description;
        this.id = id;
    }

    private TimeZone tz;
    private String description;
    private String id;

    public String getDescription() {
        return description;
    }

    public TimeZone getTz() {
        return tz;
    }

    public String getId() {
        return id;
    }

    public static String getCurrentTimeZone() {
        // Only the current instant is used, and getTimeInMillis does not depend on the calendar's
        // GMT zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        TimeZone tz = TimeZone.getDefault();
        // Offset in milliseconds at this instant, including any daylight saving shift, so the
        // label returned can change with the season.
        int offset = tz.getOffset(cal.getTimeInMillis());
        // Integer division truncates toward zero, so Math.abs fixes negative parts. For 19800000
        // ms: 19800000/3600000 = 5 and (19800000/60000)%60 = 330%60 = 30, giving "05:30". For
        // -12600000: -3 and -210%60 = -30, giving "03:30".
        String sh = String.format(Locale.ENGLISH,"%02d:%02d",Math.abs(offset/3600000),
                Math.abs((offset/60000)%60));
        // A zero offset yields "(GMT)" with no sign, which matches the EUROPE_LONDON label first.
        // No signed label contains "(GMT)", because those have a sign after "GMT".
        String r = offset > 0 ? "+" + sh : ( offset < 0 ?  "-" + sh : "");
        return toTimeZoneString( "(GMT" + r + ")");
    }

    private static String toTimeZoneString(String gmt) {
        for (LiftTimeZone z : LiftTimeZone.values()) {
            // contains, not equals, because the fragment is only the start of each label. For
            // example, "(GMT+05:45)" matches ASIA_KATHMANDU, while an offset with no listed label
            // falls through to "".
            if (z.description.contains(gmt)) {
                return z.description;
            }
        }
        return "";
    }
}
