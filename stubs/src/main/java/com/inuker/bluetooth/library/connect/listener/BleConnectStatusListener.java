package com.inuker.bluetooth.library.connect.listener;

/**
 * Replacement for the Bluetooth library: a device's link status, 16 connected or 32 disconnected.
 */
public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
