package com.inuker.bluetooth.library.connect.response;

/**
 * Replacement for the Bluetooth library: result of closing a notification, 0 is success.
 */
public interface BleUnnotifyResponse {
    void onResponse(int code);
}
