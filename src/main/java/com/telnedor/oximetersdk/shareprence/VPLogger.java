/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.telnedor.oximetersdk.shareprence;

import android.util.Log;

/**
 * The SDK's log.
 */
public class VPLogger {
    private static final String TAG = "VPLogger";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
