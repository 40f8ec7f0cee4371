package com.telnedor.oximetersdk.profile;

import java.util.UUID;

/**
 * Names a frame of the read (notify) characteristic by its category byte b1.
 */
public class VPProfileUtil {
    private static final String[] ACTIONS = {"oprate_setting", "oprate_data", "oprate_system", "oprate_dfu_baseinfo"};

    /**
     * Null for a frame of another characteristic, a null or short frame, or an unknown category.
     */
    public static String getAction(UUID uuid, byte[] value) {
        if (!VPProfile.BATTERY_READ_UUID.equals(uuid) || value == null || value.length < 2) {
            return null;
        }
        int category = value[1] & 0xff;
        return category >= 1 && category <= ACTIONS.length ? ACTIONS[category - 1] : null;
    }

    public static boolean isContainAction(String action) {
        for (String name : ACTIONS) {
            if (name.equals(action)) return true;
        }
        return false;
    }
}
