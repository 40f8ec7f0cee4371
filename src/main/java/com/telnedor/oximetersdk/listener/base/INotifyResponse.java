package com.telnedor.oximetersdk.listener.base;

/**
 * Result of opening or closing a notification: 0 is success.
 */
public interface INotifyResponse {
    void notifyState(int state);
}
