/*
 * Holds one Bluetooth device found by a scan: name and address are copied from it once at
 * construction, and only the signal strength is refreshed afterwards.
 */
package com.telnedor.oximeter.hitopoad;

import android.bluetooth.BluetoothDevice;

public class ScanBluetoothDevice {
    public final BluetoothDevice device;
    public String name;

    public int rssi;
    public String macAddr;

    public ScanBluetoothDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.name = device.getName();
        this.rssi = rssi;
        this.macAddr = device.getAddress();
    }

    public void updateDevice(int rssi) {
        this.rssi = rssi;
    }
}
