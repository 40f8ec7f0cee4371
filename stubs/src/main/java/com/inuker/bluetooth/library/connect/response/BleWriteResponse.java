package com.inuker.bluetooth.library.connect.response;

/**
 * Replacement for the Bluetooth library: result of a write, 0 is success.
 */
public interface BleWriteResponse {
    void onResponse(int code);
}
