/*
 * Tells which phone maker the device reports by comparing Build.MANUFACTURER, read once, against
 * fixed brand names with case ignored. isHaveCompatible groups some of these checks into one
 * answer.
 */
package com.telnedor.oximeter.util;

import android.os.Build;

public class ManuFacturerUtil {
    /**
     * Read once when the class loads, so every check compares against the same value.
     */
    static String manufacturer = Build.MANUFACTURER;

    public static boolean isOppo() {
        return manufacturer.equalsIgnoreCase("oppo");
    }

    public static boolean isXiaomi() {
        return manufacturer.equalsIgnoreCase("xiaomi");
    }

    public static boolean isMeizu() {
        return manufacturer.equalsIgnoreCase("meizu");
    }

    public static boolean isBiojuet() {
        return manufacturer.equalsIgnoreCase("BIOJUET");
    }

    public static boolean isVivo() {
        return manufacturer.equalsIgnoreCase("vivo");
    }

    public static boolean isHuawei() {
        return manufacturer.equalsIgnoreCase("huawei");
    }

    public static boolean isSamsung() {
        return manufacturer.equalsIgnoreCase("samsung");
    }

    public static boolean isBlackview() {
        return manufacturer.equalsIgnoreCase("Blackview");
    }

    public static boolean isOnePlus() {
        return manufacturer.equalsIgnoreCase("oneplus");
    }

    public static boolean isLetv() {
        // Both "letv" and "lemobile" count as this brand.
        return manufacturer.equalsIgnoreCase("letv") || manufacturer.equalsIgnoreCase("lemobile");
    }

    /**
     * True for oppo, xiaomi, meizu, vivo, huawei, samsung and letv/lemobile; BIOJUET, Blackview
     * and OnePlus are not included.
     */
    public static boolean isHaveCompatible() {
        return (isOppo() || isXiaomi() || isMeizu() || isVivo() || isHuawei() || isSamsung() || isLetv());
    }
}
