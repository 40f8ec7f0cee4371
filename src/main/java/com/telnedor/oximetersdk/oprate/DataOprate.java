/*
 * Sends the start and stop commands for measurement streaming and turns replies on the read
 * characteristic into callbacks. Detect frames, marked by operation byte 0x03, go to the detect
 * listener, which must be set beforehand with setOnDetectDataListener. Every other frame is
 * treated as an acknowledgement for the listener that listenerOf returns.
 */
package com.telnedor.oximetersdk.oprate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.telnedor.oximetersdk.OxiOperateAbstarct;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.listener.data.OnDetectDataListener;
import com.telnedor.oximetersdk.model.data.AckData;
import com.telnedor.oximetersdk.model.data.DetectData;

/**
 * Measurement streaming (category 0x02): start, stop and the detect frames.
 */
public class DataOprate extends OxiOperateAbstarct {
    private static final int DATA = 0x02;
    private static final int DETECT = 0x03;
    private OnDetectDataListener mOnDetectDataListener;

    public void setOnDetectDataListener(OnDetectDataListener onDetectDataListener) {
        this.mOnDetectDataListener = onDetectDataListener;
    }

    @Override
    public void startReadData(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        request(client, mac, bleWriteResponse, onACKDataListener, DATA, 0x01);
    }

    @Override
    public void stopReadData(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        request(client, mac, bleWriteResponse, onACKDataListener, DATA, 0x02);
    }

    @Override
    public void handler(byte[] value) {
        // Detect frames are checked before listenerOf, so they need no pending request and keep
        // arriving while the stream runs; with no detect listener they are dropped.
        if (value[2] == DETECT) {
            if (mOnDetectDataListener == null) return;
            // Byte layout: 3 is SpO2, 4 pulse rate, 5-6 perfusion index in tenths (a uint16 of 25
            // gives 2.5), 7 HRV; the masks read these bytes as 0..255.
            DetectData detectData = new DetectData();
            detectData.setSpo2h(value[3] & 0xff);
            detectData.setHeart(value[4] & 0xff);
            detectData.setPerfusionIndex(uint16(value, 5) / 10f);
            detectData.setHrv(value[7] & 0xff);
            mOnDetectDataListener.onDataChange(detectData);
            return;
        }
        Object listener = listenerOf(value);
        if (listener != null) {
            ((OnACKDataListener) listener).onDataChange(new AckData(value[2], value[3]));
        }
    }
}
