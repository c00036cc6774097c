// Stand-in for the device cloud SDK's date helper (not served): formats and parses with SimpleDateFormat.
package com.gizwits.gizwifisdk.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Now in the given pattern, e.g. "HH:mm" or "yyyy-MM-dd HH:mm".
     */
    public static String getFormatCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * This time tomorrow in the given pattern.
     */
    public static String getFormatTomorrow(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return format(calendar.getTime(), pattern);
    }

    /**
     * Day of the week as Calendar numbers it: 1 = Sunday ... 7 = Saturday.
     */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Parses the text in the given pattern; null when it does not match.
     */
    public static Date stringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String getFormatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
