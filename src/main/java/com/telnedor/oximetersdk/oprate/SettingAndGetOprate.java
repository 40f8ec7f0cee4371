/*
 * Issues the device-info, battery and orientation reads and the orientation write, each as a
 * request with a category byte and an operation byte, and decodes the replies into model objects.
 * handler gets the listener from listenerOf and then branches on the operation byte alone. As a
 * result, the update-mode info read (category 0x04, operation 0x01) is decoded the same way as the
 * normal info read.
 */
package com.telnedor.oximetersdk.oprate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.telnedor.oximetersdk.OxiOperateAbstarct;
import com.telnedor.oximetersdk.listener.data.OnBatteryDataListener;
import com.telnedor.oximetersdk.listener.data.OnDeviceDataListener;
import com.telnedor.oximetersdk.listener.data.OnUirientationDataListener;
import com.telnedor.oximetersdk.model.data.BatteryData;
import com.telnedor.oximetersdk.model.data.DeviceData;
import com.telnedor.oximetersdk.model.enums.EnumUIOrientation;

/**
 * Settings and reads (category 0x01) and the update-mode device info (category 0x04).
 */
public class SettingAndGetOprate extends OxiOperateAbstarct {
    private static final int SETTING = 0x01;
    private static final int DFU_BASEINFO = 0x04;

    @Override
    public void readDeviceBaseInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnDeviceDataListener onDeviceDataListener) {
        request(client, mac, bleWriteResponse, onDeviceDataListener, SETTING, 0x01);
    }

    @Override
    public void readDfulangDeviceBaseInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnDeviceDataListener onDeviceDataListener) {
        request(client, mac, bleWriteResponse, onDeviceDataListener, DFU_BASEINFO, 0x01);
    }

    @Override
    public void readBatterInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnBatteryDataListener onBatteryDataListener) {
        request(client, mac, bleWriteResponse, onBatteryDataListener, SETTING, 0x02);
    }

    @Override
    public void readDeviceUIOrientation(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnUirientationDataListener onUirientationDataListener) {
        request(client, mac, bleWriteResponse, onUirientationDataListener, SETTING, 0x03);
    }

    @Override
    public void settingDeviceUIOrientation(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, EnumUIOrientation enumUIOrientation, OnUirientationDataListener onUirientationDataListener) {
        // The orientation's protocol value (0 or 1) travels as the extra byte; a null
        // enumUIOrientation throws NullPointerException here, before anything is sent.
        request(client, mac, bleWriteResponse, onUirientationDataListener, SETTING, 0x04, enumUIOrientation.getValue());
    }

    @Override
    public void handler(byte[] value) {
        Object listener = listenerOf(value);
        if (listener == null) return;
        // Each branch casts to the listener type that the matching request passed: 0x01 is device
        // info, 0x02 battery, and 0x03 and 0x04 orientation, where the write is also answered with
        // the orientation. Any other operation is ignored.
        int operation = value[2];
        if (operation == 0x01) {
            // Bytes 5, 6 and 7 are joined with dots, so 1, 4, 2 give "1.4.2"; the id is the uint16
            // at byte 3.
            String version = value[5] + "." + value[6] + "." + value[7];
            ((OnDeviceDataListener) listener).onDataChange(new DeviceData(uint16(value, 3), version));
        } else if (operation == 0x02) {
            ((OnBatteryDataListener) listener).onDataChange(new BatteryData(value[3]));
        } else if (operation == 0x03 || operation == 0x04) {
            ((OnUirientationDataListener) listener).onDataChange(EnumUIOrientation.getInstance(value[3]));
        }
    }
}
