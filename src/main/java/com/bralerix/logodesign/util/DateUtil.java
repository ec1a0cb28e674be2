/*
 * Turns a formatted date string into epoch seconds.
 */
package com.bralerix.logodesign.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * The date, written in pattern, as Unix seconds; 0 when it does not parse.
     */
    public static long commonChangeUnixDate(String pattern, String date) {
        try {
            // Parsing uses Locale.CHINA and the device's default time zone. The milliseconds are
            // divided by 1000, which drops any sub-second part: 1500 ms gives 1.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
