/*
 * The first four are 16-bit IDs on the Bluetooth base UUID; the last is the OAD service. The light
 * notification shares the fff0 service with the fff1 reply characteristic, and a device offering
 * the OAD service is treated as in update mode.
 */
package com.telnedor.oximetersdk.profile;

import java.util.UUID;

/**
 * The oximeter's GATT services and characteristics.
 */
public class VPProfile {
    public static final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_READ_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_CONFIG_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID ADC_NOTIFY_UUID = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    public static final UUID OAD_SERVICE_UUID = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
}
