package com.telnedor.oximetersdk.listener.base;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;

/**
 * 设备连接状态的监听: 16 connected, 32 disconnected.
 */
public interface IABleConnectStatusListener extends BleConnectStatusListener {
}
