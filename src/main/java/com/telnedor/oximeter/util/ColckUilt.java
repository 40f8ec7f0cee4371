/*
 * Reads single date and time fields of the current local time, creating a fresh Calendar on each
 * call. A caller that combines several getters can therefore straddle a second or midnight
 * boundary.
 */
package com.telnedor.oximeter.util;

import java.util.Calendar;

public class ColckUilt {
    public static int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getSysMonth() {
        // Calendar.MONTH is zero-based, so March reads 2 and is returned as 3, giving a range of 1
        // to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getSysDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getSysHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getSysMiute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getSysSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

}
