/*
 * Calendar helpers for a month view: a leap-year test, the day count of a month, and the weekday
 * of a month's first day, with months numbered 1 to 12.
 */
package com.telnedor.oximeter.util;

import java.util.Calendar;

public class SpecialCalendar {

  public static boolean isLeapYear(int year) {
    // A year is leap when divisible by 400, or by 4 but not by 100, so 1900 gives false and 2000
    // true.
    if (year % 100 == 0 && year % 400 == 0) {
      return true;
    } else if (year % 100 != 0 && year % 4 == 0) {
      return true;
    }
    return false;
  }

  public static int getDaysOfMonth(int year, int month) {
    int ret = 0;
    boolean leapYear = isLeapYear(year);
    // A month outside 1 to 12 matches no case and returns 0.
    switch (month) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 8:
      case 10:
      case 12:
        ret = 31;
        break;
      case 4:
      case 6:
      case 9:
      case 11:
        ret = 30;
        break;
      case 2:
        if (leapYear) {
          ret = 29;
        } else {
          ret = 28;
        }
        break;
    }
    return ret;
  }

  public static int getWeekdayOfMonth(int year, int month) {
    Calendar cal = Calendar.getInstance();
    cal.set(year, month - 1, 1);
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is 0 for Sunday through
    // 6 for Saturday.
    return cal.get(Calendar.DAY_OF_WEEK) - 1;
  }
}
