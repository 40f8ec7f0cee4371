package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

/**
 * Replacement for the Bluetooth library: each notified value, and the result of opening the
 * notification (0 is success).
 */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
