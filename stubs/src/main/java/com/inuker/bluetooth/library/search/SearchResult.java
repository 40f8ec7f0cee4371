/*
 * A scanned device, its signal strength and advertising bytes; null names read as empty.
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

/**
 * Replacement for the Bluetooth library: one device found by a scan.
 */
public class SearchResult {
    public final BluetoothDevice device;
    public int rssi;
    public final byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        String name = device.getName();
        return name == null ? "" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
