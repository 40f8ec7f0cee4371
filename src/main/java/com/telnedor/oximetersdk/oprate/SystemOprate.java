/*
 * Sends the command that puts the device into firmware-update mode (category 0x03, operation
 * 0x01). The reply is reported as an AckData, built from reply bytes 2 and 3, to the listener that
 * listenerOf returns; a frame with no such listener is dropped.
 */
package com.telnedor.oximetersdk.oprate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.telnedor.oximetersdk.OxiOperateAbstarct;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.model.data.AckData;

/**
 * System commands (category 0x03): entering the firmware-update mode.
 */
public class SystemOprate extends OxiOperateAbstarct {

    @Override
    public void enterDfulangMode(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        request(client, mac, bleWriteResponse, onACKDataListener, 0x03, 0x01);
    }

    @Override
    public void handler(byte[] value) {
        Object listener = listenerOf(value);
        if (listener != null) {
            ((OnACKDataListener) listener).onDataChange(new AckData(value[2], value[3]));
        }
    }
}
