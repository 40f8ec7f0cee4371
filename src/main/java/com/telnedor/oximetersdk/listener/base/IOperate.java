package com.telnedor.oximetersdk.listener.base;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * An operation handler: sends commands and parses the 20-byte replies of its category.
 */
public interface IOperate {
    void handler(byte[] value);

    int send(byte[] cmd, BluetoothClient client, String mac, BleWriteResponse response);
}
