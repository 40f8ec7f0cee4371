/*
 * String keys for Bluetooth requests (scan and connect, connect, disconnect) and events
 * (connection state, notify set up, detection data, light ADC); the code that sends a key and the
 * code that checks it must use the same constant.
 */
package com.telnedor.oximeter.util;

public class BleConstant {
    public static final String WANT_SCAN_CONNECT_DEVICE = "want_scan_connect_device";
    public static final String WANT_CONNECT_DEVICE = "want_connect_device";
    public static final String WANT_DISCONNECT_DEVICE = "want_disconnect_device";

    public static final String CONNECT_DEVICE_STATE = "connect_device_state";
    public static final String CONNECT_DEVICE_NOTIFY = "connect_device_notify_suceess";
    public static final String DATA_DETECT_DATA = "data_detect_data";
    public static final String DATA_LIGHT_ADC = "data_light_adc";
}
