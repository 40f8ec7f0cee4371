/*
 * Callback that receives the device id and firmware version read back.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.data.DeviceData;

public interface OnDeviceDataListener {
    void onDataChange(DeviceData deviceData);
}
