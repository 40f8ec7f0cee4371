package com.telnedor.oximetersdk.listener.base;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

/**
 * 系统蓝牙开关的监听.
 */
public interface IABluetoothStateListener extends BluetoothStateListener {
}
