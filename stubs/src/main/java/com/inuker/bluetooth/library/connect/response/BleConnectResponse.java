package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Replacement for the Bluetooth library: code 0 with the discovered services, or a failure code.
 */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
