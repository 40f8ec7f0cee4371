package com.inuker.bluetooth.library.model;

import java.util.List;
import java.util.UUID;

/**
 * Replacement for the Bluetooth library: the services a connected device offers.
 */
public class BleGattProfile {
    private final List<UUID> services;

    public BleGattProfile(List<UUID> services) {
        this.services = services;
    }

    public boolean containsService(UUID service) {
        return services.contains(service);
    }

    @Override
    public String toString() {
        return "BleGattProfile" + services;
    }
}
