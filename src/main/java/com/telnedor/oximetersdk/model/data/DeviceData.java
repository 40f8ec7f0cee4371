/*
 * Immutable id and dotted version string, built from bytes 3 to 7 of a device-info reply; both the
 * normal read and the update-mode read produce it.
 */
package com.telnedor.oximetersdk.model.data;

/**
 * The device's id and firmware version ("major.minor.patch").
 */
public class DeviceData {
    private final int id;
    private final String version;

    public DeviceData(int id, String version) {
        this.id = id;
        this.version = version;
    }

    public int getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "DeviceData{id=" + id + ", version='" + version + "'}";
    }
}
