package com.inuker.bluetooth.library.connect.listener;

/**
 * Replacement for the Bluetooth library: the system Bluetooth switched on (true) or off.
 */
public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
