package com.telnedor.oximeter.util;

import com.telnedor.oximeter.model.TimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the records store them (yyyy/MM/dd) and the time stamps the app uses as flags and file
 * names (yyyyMMddHHmmss).
 */
public class DateUtil {
    private static final String DAY_FORMAT = "yyyy/MM/dd";

    public static String getToday() {
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(new Date());
    }

    public static String getYesterday() {
        return getOffsetDate(getToday(), -1);
    }

    /**
     * The day offset days after (or before, when negative) a yyyy/MM/dd date.
     */
    public static String getOffsetDate(String date, int offset) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_FORMAT, Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return format.format(calendar.getTime());
    }

    public static String getSystemTimeSimple() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /**
     * Reads "yyyy-MM-dd HH:mm" (seconds after it are ignored); null when it does not parse.
     */
    public static Date str2DateMinute(String str) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Orders two times by year, month, day, hour, minute and second.
     */
    public static int comparteTime(TimeBean a, TimeBean b) {
        int[] x = {a.getYear(), a.getMonth(), a.getDay(), a.getHour(), a.getMinute(), a.getSecond()};
        int[] y = {b.getYear(), b.getMonth(), b.getDay(), b.getHour(), b.getMinute(), b.getSecond()};
        for (int i = 0; i < x.length; i++) {
            if (x[i] != y[i]) return x[i] < y[i] ? -1 : 1;
        }
        return 0;
    }
}
