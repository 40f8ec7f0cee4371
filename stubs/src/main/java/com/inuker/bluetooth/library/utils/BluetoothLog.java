package com.inuker.bluetooth.library.utils;

import android.util.Log;

/**
 * Replacement for the Bluetooth library: its log.
 */
public class BluetoothLog {
    private static final String TAG = "BluetoothKit";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
