package com.telnedor.oximetersdk.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Result of a connect: code 0 is success; isOADModel tells whether the device is in update mode.
 */
public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isOADModel);
}
