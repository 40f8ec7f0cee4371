package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

/**
 * Replacement for the Bluetooth library: the system Bluetooth's state.
 */
public class BluetoothUtils {

    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
