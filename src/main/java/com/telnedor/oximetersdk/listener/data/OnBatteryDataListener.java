/*
 * Callback that receives the battery level read back from the device.
 */
package com.telnedor.oximetersdk.listener.data;

import com.telnedor.oximetersdk.model.data.BatteryData;

public interface OnBatteryDataListener {
    void onDataChange(BatteryData batteryData);
}
