/*
 * Holds a date and time as plain int fields and renders them as zero-padded strings for display,
 * database keys and underscore-joined names. Fields are filled by a constructor, by the setters or
 * by setCurrentTime; any field a constructor leaves out stays 0. The database and underscore date
 * builders replace a 0 year with the current year. Month is held as 1-12, which setCurrentTime
 * stores and getUtilDate converts back. Epoch time and ordering are both handed to DateUtil, and
 * the epoch time starts from the "yyyy-MM-dd HH:mm:ss" string built here.
 */
package com.telnedor.oximeter.model;

import com.telnedor.oximeter.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
public class TimeBean implements Comparable<TimeBean> {
    public int hour, minute;
    public int year, month, day, weekDay, second;

    public TimeBean() {
    }

    public TimeBean(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public TimeBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The year comes from the device clock at the moment of construction.
     */
    public TimeBean(int month, int day, int hour, int minute) {
        this(Calendar.getInstance().get(Calendar.YEAR), month, day, hour, minute);
    }

    public TimeBean(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public TimeBean(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public TimeBean(int year, int month, int day, int hour, int minute, int second, int weekDay) {
        this(year, month, day, hour, minute, second);
        this.weekDay = weekDay;
    }


    /**
     * Calendar.MONTH counts from 0, hence the +1; weekDay is left as it was.
     */
    public void setCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    @Override
    public String toString() {
        return "TimeBean [" + getDateAndClockForSleepSecond() + "]";
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getColck() {
        return getTwoStr(getHour()) + ":" + getTwoStr(getMinute());
    }

    public String getColckAndSecond() {
        return getTwoStr(getHour()) + ":" + getTwoStr(getMinute()) + ":" + getTwoStr(getSecond());
    }

    /**
     * The am/pm suffix is chosen from the raw hour before it is remapped, so 12 stays 12 and
     * becomes pm. For example, hour 0 and minute 5 give 12:05am, and hour 15 gives 03 with pm.
     */
    public String getColck12() {
        int hour = getHour();
        String weiCi = getHour() < 12 ? "am" : "pm";
        if (getHour() == 0) hour = 12;
        if (getHour() > 12) hour = hour % 12;
        return getTwoStr(hour) + ":" + getTwoStr(getMinute()) + weiCi;
    }

    /**
     * Same as getColck but joined with an underscore, so 08:05 becomes 08_05.
     */
    public String getColckForADC() {
        return getTwoStr(getHour()) + "_" + getTwoStr(getMinute());
    }

    public String getDate(String conStr) {
        return getTwoStr(getMonth()) + conStr + getTwoStr(getDay());
    }

    public String getDate() {
        return getTwoStr(getMonth()) + "-" + getTwoStr(getDay());
    }

    public String getDateADC() {
        return getTwoStr(getMonth()) + "_" + getTwoStr(getDay());
    }

    /**
     * Hours are not padded, so 125 minutes give 2h05m and 600 give 10h00m.
     */
    public static String getSumString(int minute) {
        return minute / 60 + "h" + getTwoStr(minute % 60) + "m";
    }

    /**
     * Takes minutes since midnight, and the local named second holds the leftover minutes. Hours
     * wrap at 24: for example, 1530 gives 25 hours and 30 minutes, and then 01:30, or 01:30am in
     * 12-hour form.
     */
    public static String getSleepLineString(int minute, boolean isClockFollow) {
        int time = minute / 60;
        int second = minute % 60;

        if (time >= 24) time = time % 24;//不超过24点

        if (isClockFollow) {
            return getTwoStr(time) + ":" + getTwoStr(second);
        } else {
            String weiCi = time < 12 ? "am" : "pm";
            if (time == 0) time = 12;
            if (time > 12) time = time % 12;
            return getTwoStr(time) + ":" + getTwoStr(second) + weiCi;
        }
    }

    /**
     * Hours are not wrapped: 3725 seconds give 01:02:05, and 90000 seconds give 25:00:00.
     */
    public static String getSportModelTime(int second) {
        int hour = second / (60 * 60);
        int minute = second / 60 % 60;
        int oneSecond = second % 60;
        return getTwoStr(hour) + ":"
                + getTwoStr(minute) + ":" + getTwoStr(oneSecond);
    }

    /**
     * Pads only up to two characters: 5 becomes 05, 123 stays 123, and -5 stays -5 because its
     * text already has two characters.
     */
    public static String getTwoStr(int i) {
        String str = i + "";
        return str.length() < 2 ? "0" + str : str;
    }

    /**
     * Minutes since midnight, so 07:30 gives 450; date fields are ignored.
     */
    public int getHMValue() {
        return hour * 60 + minute;
    }

    /**
     * Seconds since midnight, so 01:02:03 gives 3723.
     */
    public int getHMSValue() {
        return hour * 60 * 60 + minute * 60 + second;
    }


    public String getDateForSleepshow() {
        return getDate() + " " + getColck();
    }

    public String getDateForSleepshow12() {
        return getDate() + " " + getColck12();
    }

    /**
     * A 0 year is read as unset and replaced by the current year; month and day are written as
     * they are, without range checks.
     */
    public String getDateForDb(String conStr) {
        int yearNum = getYear();
        if (yearNum == 0) {
            yearNum = Calendar.getInstance().get(Calendar.YEAR);
        }
        return yearNum + conStr + getDate(conStr);
    }

    public String getDateForDb() {
        int yearNum = getYear();
        if (yearNum == 0) {
            yearNum = Calendar.getInstance().get(Calendar.YEAR);
        }
        return yearNum + "-" + getDate();
    }

    public String getMonthForSport() {
        int yearNum = getYear();
        if (yearNum == 0) {
            yearNum = Calendar.getInstance().get(Calendar.YEAR);
        }
        return yearNum + "-" + getTwoStr(getMonth());
    }

    public String getDateForADC() {
        int yearNum = getYear();
        if (yearNum == 0) {
            yearNum = Calendar.getInstance().get(Calendar.YEAR);
        }
        return yearNum + "_" + getDateADC();
    }

    /**
     * Ignores every field: the current year is followed by 255 for both month and day.
     */
    public String getNullDateForDb() {
        return Calendar.getInstance().get(Calendar.YEAR) + "-255-255";
    }

    public String getDateAndClockForDb() {
        return getDateForDb() + "-" + getColck();
    }

    public String getDateAndClockAndSecondForDb() {
        return getDateForDb() + "-" + getColckAndSecond();
    }

    /**
     * Yields the "yyyy-MM-dd HH:mm:ss" layout that toString and getLongTime use and that
     * getDateFromStr parses.
     */
    public String getDateAndClockForSleepSecond() {
        return getDateForDb() + " " + getColckAndSecond();
    }

    /**
     * Ignores this object's fields. A new formatter on each call means no SimpleDateFormat is
     * shared between threads. On text that does not match the pattern, it prints the
     * ParseException and returns null.
     */
    public Date getDateFromStr(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date time = null;
        try {
            time = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public String getDateAndClockForADC() {
        return getDateForADC() + "_" + getColckForADC();
    }

    public String getDateAndClockForSleep() {
        return getDateForDb() + " " + getColck();
    }

    /**
     * Unlike the string builders, this does not replace a 0 year, and the Date is read in the
     * default time zone.
     */
    public Date getUtilDate() {
        // Date counts years from 1900 and months from 0; the bean holds the full year and the
        // month 1-12.
        return new Date(getYear() - 1900, getMonth() - 1, getDay(), getHour(), getMinute(), getSecond());
    }

    /**
     * Goes through the string form, so a 0 year becomes the current year before
     * DateUtil.str2DateMinute parses it into epoch milliseconds.
     */
    public Long getLongTime() {
        return DateUtil.str2DateMinute(getDateAndClockForSleepSecond()).getTime();
    }


    /**
     * 比较两个时间的大小
     */
    @Override
    public int compareTo(TimeBean o) {
        // The order comes wholly from DateUtil.comparteTime, with this as the first argument; no
        // field is compared here.
        return DateUtil.comparteTime(this, o);
    }
}
