/*
 * Reads BLE advertising records to spot the oximeter in a scan, checks a connected profile for
 * update mode, and formats bytes as hex for logs. The scan check matches the service UUIDs that
 * parseAdertisedData collects against VPProfile.
 */
package com.telnedor.oximetersdk.util;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.telnedor.oximetersdk.profile.VPProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VpBleByteUtil {

    /**
     * What an advertising record holds: its name and the service UUIDs it lists.
     */
    public static class AdvertisedData {
        private final String name;
        private final List<UUID> uuids;

        AdvertisedData(String name, List<UUID> uuids) {
            this.name = name;
            this.uuids = uuids;
        }

        public String getName() {
            return name;
        }

        public List<UUID> getUuids() {
            return uuids;
        }
    }

    /**
     * Walks the AD structures (length, type, data). A length that runs past the end throws
     * IllegalArgumentException.
     */
    public static AdvertisedData parseAdertisedData(byte[] advertisedData) {
        String name = "";
        List<UUID> uuids = new ArrayList<>();
        if (advertisedData == null) {
            return new AdvertisedData(name, uuids);
        }
        int i = 0;
        while (i < advertisedData.length) {
            // The length byte counts the type byte plus the data, so the next structure starts at
            // i + 1 + length; a zero length is padding and ends the walk.
            int length = advertisedData[i] & 0xff;
            if (length == 0) break;
            if (i + 1 + length > advertisedData.length) {
                throw new IllegalArgumentException("AD structure at " + i + " runs past the end");
            }
            int type = advertisedData[i + 1] & 0xff;
            int start = i + 2;
            int end = i + 1 + length;
            // Types 0x02 and 0x03 list little-endian 16-bit UUIDs expanded on the base UUID, so
            // bytes F0 FF give 0000fff0-...; an odd trailing byte is skipped.
            if (type == 0x02 || type == 0x03) {
                for (int j = start; j + 1 < end; j += 2) {
                    int uuid16 = (advertisedData[j] & 0xff) | (advertisedData[j + 1] & 0xff) << 8;
                    uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                }
            } else if (type == 0x06 || type == 0x07) {
                // Types 0x06 and 0x07 hold 128-bit UUIDs with the whole byte order reversed; a
                // partial last UUID is skipped.
                for (int j = start; j + 15 < end; j += 16) {
                    long lsb = 0, msb = 0;
                    for (int k = 7; k >= 0; k--) lsb = lsb << 8 | (advertisedData[j + k] & 0xff);
                    for (int k = 15; k >= 8; k--) msb = msb << 8 | (advertisedData[j + k] & 0xff);
                    uuids.add(new UUID(msb, lsb));
                }
            } else if (type == 0x09 || (type == 0x08 && name.isEmpty())) {
                name = new String(advertisedData, start, end - start, java.nio.charset.StandardCharsets.UTF_8);
            }
            i = end;
        }
        return new AdvertisedData(name, uuids);
    }

    /**
     * True for a record that lists the oximeter's service, or the update-mode service.
     */
    public static boolean isBeyongVeepooOximeter(byte[] scanRecord) {
        // An exception from a malformed record passes through to the caller; a null record returns
        // false.
        List<UUID> uuids = parseAdertisedData(scanRecord).getUuids();
        return uuids.contains(VPProfile.BATTERY_SERVICE_UUID) || uuids.contains(VPProfile.OAD_SERVICE_UUID);
    }

    /**
     * A device in firmware-update mode offers the OAD service.
     */
    public static boolean isOadModel(BleGattProfile profile) {
        return profile != null && profile.containsService(VPProfile.OAD_SERVICE_UUID);
    }

    /**
     * Each byte becomes two uppercase hex digits, separated by spaces: {0x0A, 0xFF} gives "0A FF",
     * and null or empty input gives "".
     */
    public static String byte2HexForShow(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
