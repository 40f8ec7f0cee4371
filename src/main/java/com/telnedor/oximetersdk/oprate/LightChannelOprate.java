/*
 * Opens and closes the notification that carries light (ADC) samples and decodes each notified
 * frame into ints for the listener. The client is fixed at construction, but setMac changes which
 * device later open and close calls target. The callback field is read on every notification, so
 * it can be set or replaced after the notification is opened.
 */
package com.telnedor.oximetersdk.oprate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.telnedor.oximetersdk.listener.base.INotifyResponse;
import com.telnedor.oximetersdk.listener.data.OnAdcDataListener;
import com.telnedor.oximetersdk.model.data.AdcCurveData;
import com.telnedor.oximetersdk.profile.VPProfile;

import java.util.UUID;

/**
 * The light (ADC) channel: its own notification, each pair of bytes one big-endian sample.
 */
public class LightChannelOprate {
    private final BluetoothClient mClient;
    private String mMac;
    private OnAdcDataListener mLightDataCallBack;

    public LightChannelOprate(BluetoothClient client, String mac) {
        this.mClient = client;
        this.mMac = mac;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    public void setLightDataCallBack(OnAdcDataListener lightDataCallBack) {
        this.mLightDataCallBack = lightDataCallBack;
    }

    public void openAdcNotify(final INotifyResponse response) {
        mClient.notify(mMac, VPProfile.BATTERY_SERVICE_UUID, VPProfile.ADC_NOTIFY_UUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // A null callback drops frames; it does not close the notification.
                if (mLightDataCallBack == null || value == null) return;
                // The length is halved rounding down, so an odd last byte is ignored; for example,
                // bytes 01 02 03 give one sample, 0x0102 = 258.
                int[] samples = new int[value.length / 2];
                for (int i = 0; i < samples.length; i++) {
                    samples[i] = (value[2 * i] & 0xff) << 8 | (value[2 * i + 1] & 0xff);
                }
                mLightDataCallBack.onDataChange(new AdcCurveData(samples));
            }

            // The library's result code for enabling the notification is passed on unchanged; a
            // null response throws when that result arrives.
            @Override
            public void onResponse(int code) {
                response.notifyState(code);
            }
        });
    }

    public void closeAdcNotify(final INotifyResponse response) {
        mClient.unnotify(mMac, VPProfile.BATTERY_SERVICE_UUID, VPProfile.ADC_NOTIFY_UUID, new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
                response.notifyState(code);
            }
        });
    }
}
