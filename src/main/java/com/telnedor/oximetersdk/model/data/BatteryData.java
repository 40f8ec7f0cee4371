/*
 * Immutable holder for the battery level that SettingAndGetOprate takes from byte 3 of a battery
 * reply.
 */
package com.telnedor.oximetersdk.model.data;

/**
 * Battery level 0..4.
 */
public class BatteryData {
    private final int batterLevel;

    public BatteryData(int batterLevel) {
        this.batterLevel = batterLevel;
    }

    public int getBatterLevel() {
        return batterLevel;
    }

    @Override
    public String toString() {
        return "BatteryData{batterLevel=" + batterLevel + '}';
    }
}
