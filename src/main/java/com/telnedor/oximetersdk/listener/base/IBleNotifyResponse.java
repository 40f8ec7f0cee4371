package com.telnedor.oximetersdk.listener.base;

import java.util.UUID;

/**
 * Raw hook that sees every notified frame before it is parsed.
 */
public interface IBleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
