/*
 * Base for the SDK's operation classes, building and sending 20-byte command frames to the
 * oximeter. request puts 0x90 in byte 0 and the given category, operation and payload bytes after
 * it. It stores the caller's listener under a key made from the category and operation, then
 * writes the frame to the battery service's config characteristic through send. When a reply
 * arrives, listenerOf rebuilds the same key from reply bytes 1 and 2 to find that listener. The
 * read, setting and DFU methods here only log, and handler ignores replies.
 */
package com.telnedor.oximetersdk;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.telnedor.oximetersdk.listener.base.IOperate;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.listener.data.OnBatteryDataListener;
import com.telnedor.oximetersdk.listener.data.OnDeviceDataListener;
import com.telnedor.oximetersdk.listener.data.OnUirientationDataListener;
import com.telnedor.oximetersdk.model.enums.EnumUIOrientation;
import com.telnedor.oximetersdk.profile.VPProfile;
import com.telnedor.oximetersdk.profile.VPProfileUtil;
import com.telnedor.oximetersdk.shareprence.VPLogger;
import com.telnedor.oximetersdk.util.VpBleByteUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class OxiOperateAbstarct implements IOperate {
    private static final String TAG = OxiOperateAbstarct.class.getSimpleName();
    protected Context mContext;
    /**
     * The listener of each operation's latest request, keyed by category and operation bytes.
     */
    private final Map<Integer, Object> mListeners = new HashMap<>();

    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void handler(byte[] value) {

    }

    @Override
    public int send(byte[] cmd, BluetoothClient client, String mac, BleWriteResponse response) {
        BluetoothLog.i("onWrite,action=" + VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, cmd) + ",value=" + VpBleByteUtil.byte2HexForShow(cmd));
        // The write outcome reaches the caller only through response; the returned 0 does not
        // depend on it.
        client.write(mac, VPProfile.BATTERY_SERVICE_UUID, VPProfile.BATTERY_CONFIG_UUID, cmd, response);
        return 0;
    }

    /**
     * Like the other public operations below, this default body only logs a message: it sends
     * nothing and never calls the listener.
     */
    public void readDeviceBaseInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnDeviceDataListener onDeviceDataListener) {
        VPLogger.i("读取基本的设备信息");
    }

    public void readDfulangDeviceBaseInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnDeviceDataListener onDeviceDataListener) {
        VPLogger.i("读取Dfulang基本的设备信息");
    }

    public void readBatterInfo(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnBatteryDataListener onBatteryDataListener) {
        VPLogger.i("读取电池的设备信息");
    }

    public void readDeviceUIOrientation(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnUirientationDataListener onUirientationDataListener) {
        VPLogger.i("读取设备显示方向");
    }

    public void settingDeviceUIOrientation(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, EnumUIOrientation enumUIOrientation, OnUirientationDataListener onUirientationDataListener) {
        VPLogger.i("设置设备显示方向");
    }


    public void startReadData(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        VPLogger.i("开始数据监听");
    }

    public void stopReadData(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        VPLogger.i("结束数据监听");
    }

    public void enterDfulangMode(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        VPLogger.i("进入固件升级模式");
    }

    protected byte[] getCmd() {
        // A new zero-filled frame on each call, so bytes that request does not fill stay 0.
        byte[] data = new byte[20];
        data[0] = (byte) 0x90;
        return data;
    }

    /**
     * Builds a command from its category, operation and payload bytes, keeps the listener for its
     * reply and sends it.
     */
    protected void request(BluetoothClient client, String mac, BleWriteResponse response, Object listener, int... head) {
        byte[] cmd = getCmd();
        // head[i] lands at cmd[i + 1], and only its low 8 bits are kept; more than 19 values
        // throws ArrayIndexOutOfBoundsException. Example: head {0x01, 0x02, 0x05} gives 90 01 02
        // 05 00 ….
        for (int i = 0; i < head.length; i++) {
            cmd[i + 1] = (byte) head[i];
        }
        // Needs at least two head values. Category 0x01 and operation 0x02 give key 0x0102 (258).
        // A later request with the same pair replaces the earlier listener, and a null listener is
        // stored as null. The first two values must be 0–255 to match the masked key listenerOf
        // builds.
        mListeners.put(head[0] << 8 | head[1], listener);
        send(cmd, client, mac, response);
    }

    /**
     * The listener kept for the operation that a reply answers, or null.
     */
    protected Object listenerOf(byte[] value) {
        // The reply must echo category and operation at bytes 1 and 2 and be at least 3 bytes
        // long; masking keeps negative bytes in 0–255 so the key matches.
        return mListeners.get((value[1] & 0xff) << 8 | (value[2] & 0xff));
    }

    /**
     * An unsigned big-endian 16-bit number at index i.
     */
    protected static int uint16(byte[] value, int i) {
        // Example: bytes 0x01, 0x2C give 300; index i + 1 must be inside the array.
        return (value[i] & 0xff) << 8 | (value[i + 1] & 0xff);
    }
}
