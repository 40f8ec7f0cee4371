/*
 * Formats the current date and time as strings and counts whole days between two date strings.
 * Each call makes its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.telnedor.oximetersdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VpDateUtil {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Whole days from one yyyy-MM-dd date to another: positive when to is later.
     */
    public static int getDiffDaybetweenDate(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Parsing both dates as UTC midnight keeps every day at 24 hours: two days apart gives
        // 172800000 ms, which becomes 2, and reversing the order gives -2.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            long diff = format.parse(to).getTime() - format.parse(from).getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
