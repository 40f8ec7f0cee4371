package com.telnedor.oximetersdk.listener.base;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Result of writing a command: 0 is success.
 */
public interface IBleWriteResponse extends BleWriteResponse {
}
