/*
 * Single entry point of the oximeter SDK, owning one BluetoothClient and sending every command to
 * the MAC last stored in mMac. startScanDevice passes only scan results whose scan record matches
 * the oximeter check. connectDevice connects and, a second after success, subscribes to
 * notifications on the battery service's read characteristic. Each 20-byte notification is
 * classified by VPProfileUtil and handed to the setting, data or system operation object. The
 * public read, start, stop and DFU calls forward to those same objects with the shared client and
 * mMac. The light test runs on a separate LightChannelOprate created on first use.
 */
package com.telnedor.oximetersdk;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.telnedor.oximetersdk.listener.base.IABleConnectStatusListener;
import com.telnedor.oximetersdk.listener.base.IABluetoothStateListener;
import com.telnedor.oximetersdk.listener.base.IBleNotifyResponse;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.listener.base.IConnectResponse;
import com.telnedor.oximetersdk.listener.base.INotifyResponse;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.listener.data.OnAdcDataListener;
import com.telnedor.oximetersdk.listener.data.OnBatteryDataListener;
import com.telnedor.oximetersdk.listener.data.OnDetectDataListener;
import com.telnedor.oximetersdk.listener.data.OnDeviceDataListener;
import com.telnedor.oximetersdk.listener.data.OnUirientationDataListener;
import com.telnedor.oximetersdk.model.enums.EnumUIOrientation;
import com.telnedor.oximetersdk.oprate.DataOprate;
import com.telnedor.oximetersdk.oprate.LightChannelOprate;
import com.telnedor.oximetersdk.oprate.SettingAndGetOprate;
import com.telnedor.oximetersdk.oprate.SystemOprate;
import com.telnedor.oximetersdk.profile.VPProfile;
import com.telnedor.oximetersdk.profile.VPProfileUtil;
import com.telnedor.oximetersdk.shareprence.VPLogger;
import com.telnedor.oximetersdk.util.VpBleByteUtil;

import java.util.UUID;

public class OxiOprateManager {


    private static final String TAG = OxiOprateManager.class.getSimpleName();
    public final static String VPPROTOCOL_VERSION = "1.0.0";
    /**
     * volatile so the double-checked lock in getMangerInstance never hands out a partly built
     * instance.
     */
    private static volatile OxiOprateManager mBleOperateManger;
    /**
     * Static and replaced along with the instance: after setManageInstanceNull, the next
     * getMangerInstance builds a new manager and a new client.
     */
    private static BluetoothClient mClient;
    private String mMac;
    /**
     * Taken from the GATT profile on each successful connect; an early return for an already
     * connected device keeps the previous value.
     */
    private boolean isOADModel = false;//true表示在OAD模式

    /**
     * When set, it sees every raw notification, including null and non-20-byte values, before any
     * filtering.
     */
    IBleNotifyResponse notifyResponse;
    /**
     * Null until the first setLightDataCallBack call reaches setChannelNotify.
     */
    LightChannelOprate mLightChannelOprate;
    SettingAndGetOprate mSettingAndGetOprate = new SettingAndGetOprate();
    DataOprate mDataOprate = new DataOprate();
    SystemOprate mSystemOprate = new SystemOprate();
    public static Context mContext;


    public static OxiOprateManager getMangerInstance(Context applicationContext) {
        // Only the application context is kept, so an Activity passed in is not held; a null
        // argument throws NullPointerException. Once the instance exists, later context arguments
        // are ignored.
        applicationContext = applicationContext.getApplicationContext();
        if (mBleOperateManger == null) {
            synchronized (OxiOprateManager.class) {
                if (mBleOperateManger == null) {
                    mContext = applicationContext;
                    // The client is made before the instance is published, so no caller sees an
                    // instance without it.
                    mClient = new BluetoothClient(applicationContext);
                    mBleOperateManger = new OxiOprateManager();
                }
            }
        }
        return mBleOperateManger;
    }

    /**
     * Drops only the reference; nothing is disconnected or stopped here.
     */
    public static void setManageInstanceNull() {
        mBleOperateManger = null;
    }


    public void setMac(String mac) {
        this.mMac = mac;
    }

    public void stopScanDevice() {
        mClient.stopSearch();
    }

    /****
     * 扫描设备
     *
     * @param searchResponse
     */
    public void startScanDevice(final SearchResponse searchResponse) {
        // Searches for BLE devices for 6000 ms, with 1 as the repeat count; started, stopped and
        // canceled events pass straight to the caller.
        mClient.search(new SearchRequest.Builder()
                .searchBluetoothLeDevice(6000, 1).build(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                searchResponse.onSearchStarted();
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                boolean isMacth = false;
                byte[] scanRecord = device.getScanRecord();
                // A scan record that makes the check throw counts as no match, so the device is
                // silently skipped.
                try {
                    isMacth = VpBleByteUtil.isBeyongVeepooOximeter(scanRecord);
                } catch (Exception e) {

                }
                if (isMacth) {
                    searchResponse.onDeviceFounded(device);
                }
            }

            @Override
            public void onSearchStopped() {
                searchResponse.onSearchStopped();
            }

            @Override
            public void onSearchCanceled() {
                searchResponse.onSearchCanceled();
            }
        });
    }

    /****
     * 蓝牙打开状态
     *
     * @param listener
     */
    public void registerBluetoothStateListener(IABluetoothStateListener listener) {
        mClient.registerBluetoothStateListener(listener);
    }

    /***
     * 连接状态的监听
     *
     * @param connectStatusListener
     */
    public void registerConnectStatusListener(String macId, IABleConnectStatusListener connectStatusListener) {
        mClient.registerConnectStatusListener(macId, connectStatusListener);
    }

    /***
     * 连接设备
     *
     * @param mac
     * @param name
     * @param connectResponse
     * @param bleNotifyResponse
     */
    public synchronized void connectDevice(final String mac, String name, final IConnectResponse connectResponse, final INotifyResponse bleNotifyResponse) {
        // mMac is stored before the connected check, so later commands target this device even
        // when we return early. In that case the caller is still answered, on the next turn of
        // the looper as a new connection is, and notifications are subscribed again.
        mMac = mac;
        VPLogger.i("connectDevice, mMac=" + mMac);
        // Compared against the Android profile constant, so only a fully connected link takes the
        // shortcut.
        if (mClient.getConnectStatus(mMac) == BluetoothProfile.STATE_CONNECTED) {
            VPLogger.i("connectDevice,have connected");
            // new Handler() binds to the calling thread's looper, so connectDevice must be called
            // from a thread that has one or the Handler constructor throws.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    connectResponse.connectState(BluetoothClient.REQUEST_SUCCESS, null, isOADModel);
                    setOnDataNotify(mac, bleNotifyResponse);
                }
            });
            return;
        }
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(30000)   // 连接超时30s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(20000)  // 发现服务超时20s
                .build();
        VPLogger.i("connectDevice,connect");
        mClient.connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, final BleGattProfile data) {
                VPLogger.i("connectDevice,connect Response");
                if (code == BluetoothClient.REQUEST_SUCCESS) {
                    // Set before the callback below, so connectState already receives the flag for
                    // this connection.
                    isOADModel = VpBleByteUtil.isOadModel(data);
                    // Notifications are not subscribed until one second after success, so replies
                    // to commands sent within that second never reach callBackData.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setOnDataNotify(mac, bleNotifyResponse);
                        }
                    }, 1000);
                }
                // Called for every result code, with REQUEST_SUCCESS meaning success.
                connectResponse.connectState(code, data, isOADModel);
            }
        });
    }

    /***
     * 订阅测试数据的通知
     *
     * @param mac
     * @param bleNotifyResponse
     */
    private void setOnDataNotify(final String mac, final INotifyResponse bleNotifyResponse) {
        // The MAC being subscribed also becomes the target of later commands.
        this.mMac = mac;
        mClient.notify(mac, VPProfile.BATTERY_SERVICE_UUID, VPProfile.BATTERY_READ_UUID, new BleNotifyResponse() {

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                String action = VPProfileUtil.getAction(VPProfile.BATTERY_READ_UUID, value);
                if (notifyResponse != null) {
                    notifyResponse.onNotify(service, character, value);
                }
                BluetoothLog.i("onNotify,operate=" + action + ",value=" + VpBleByteUtil.byte2HexForShow(value));
                if (value == null) return;
                // Only full 20-byte frames, the size getCmd builds, are parsed; other packets are
                // logged and dropped.
                if (value.length == 20) {
                    callBackData(action, value);
                }
            }

            @Override
            public void onResponse(int code) {
                // Forwarded for every code, so the caller must check for REQUEST_SUCCESS itself.
                bleNotifyResponse.notifyState(code);
                if (code == BluetoothClient.REQUEST_SUCCESS) {
                    BluetoothLog.i("onNotify DATA,onResponse,success");
                }
            }
        });
    }


    /****
     * 不同的操作返回不同的数据解析方式
     *
     * @param action
     * @param v
     */
    private void callBackData(String action, byte[] v) {
        // Actions that VPProfileUtil does not know are ignored.
        if (!VPProfileUtil.isContainAction(action))
            return;
        BluetoothLog.i("callBackData:isContainAction:" + action);
        if (action.equals("oprate_setting")) {
            mSettingAndGetOprate.handler(v);
        } else if (action.equals("oprate_data")) {
            mDataOprate.handler(v);
        } else if (action.equals("oprate_system")) {
            mSystemOprate.handler(v);
        } else if (action.equals("oprate_dfu_baseinfo")) {
            mSettingAndGetOprate.handler(v);
        }
    }


    /****
     * 设置监听listener
     *
     * @param onDataDetectListener
     */
    public void setOnDetectDataListener(OnDetectDataListener onDataDetectListener) {
        mDataOprate.setOnDetectDataListener(onDataDetectListener);
    }

    /*****
     * 读取设备基本信息
     *
     * @param bleWriteResponse
     * @param onDeviceDataListener
     */
    public void readDeviceBaseInfo(IBleWriteResponse bleWriteResponse, OnDeviceDataListener onDeviceDataListener) {
        // The flag from the last connection picks the DFU-mode variant of the base-info read.
        if (isOADModel) {
            mSettingAndGetOprate.readDfulangDeviceBaseInfo(mClient, mMac, bleWriteResponse, onDeviceDataListener);
        } else {
            VPLogger.i("readDeviceBaseInfo, mMac=" + mMac);
            mSettingAndGetOprate.readDeviceBaseInfo(mClient, mMac, bleWriteResponse, onDeviceDataListener);
        }
    }


    /***
     * 读取电池的设备信息
     *
     * @param bleWriteResponse
     * @param onBatteryDataListener
     */
    public void readBatterInfo(IBleWriteResponse bleWriteResponse, final OnBatteryDataListener onBatteryDataListener) {
        // Like the calls below, it targets mMac as last set by connectDevice, setOnDataNotify or
        // setMac.
        mSettingAndGetOprate.readBatterInfo(mClient, mMac, bleWriteResponse, onBatteryDataListener);
    }

    /***
     * 读取设备显示方向
     *
     * @param bleWriteResponse
     * @param onUirientationDataListener
     */
    public void readDeviceUIOrientation(IBleWriteResponse bleWriteResponse, OnUirientationDataListener onUirientationDataListener) {
        mSettingAndGetOprate.readDeviceUIOrientation(mClient, mMac, bleWriteResponse, onUirientationDataListener);
    }

    /***
     * 设置设备显示方向
     *
     * @param bleWriteResponse
     * @param orientation
     * @param onUirientationDataListener
     */
    public void settingDeviceUIOrientation(IBleWriteResponse bleWriteResponse, EnumUIOrientation orientation, OnUirientationDataListener onUirientationDataListener) {
        mSettingAndGetOprate.settingDeviceUIOrientation(mClient, mMac, bleWriteResponse, orientation, onUirientationDataListener);
    }


    /****
     * 开始测试数据
     *
     * @param bleWriteResponse
     * @param onACKDataListener
     */
    public void startListenTestData(IBleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        mDataOprate.startReadData(mClient, mMac, bleWriteResponse, onACKDataListener);
    }

    /****
     * 结束测试数据
     *
     * @param bleWriteResponse
     * @param onACKDataListener
     */
    public void stopListenTestData(IBleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        mDataOprate.stopReadData(mClient, mMac, bleWriteResponse, onACKDataListener);
    }

    /****
     * 进入OAD升级模式
     *
     * @param bleWriteResponse
     * @param onACKDataListener
     */
    public void enterDfuMode(IBleWriteResponse bleWriteResponse, OnACKDataListener onACKDataListener) {
        mSystemOprate.enterDfulangMode(mClient, mMac, bleWriteResponse, onACKDataListener);
    }


    /**
     * The parameter shadows the field, so the stored mMac is left unchanged; a null or empty MAC
     * is ignored.
     */
    public void disconnectWatch(String mMac) {
        VPLogger.i("**调用断开手表:" + mMac);
        if (!TextUtils.isEmpty(mMac)) {
            mClient.disconnect(mMac);
        }
    }

    public void clearRequest(String mac) {
        VPLogger.i("**调用清除请求");
        mClient.clearRequest(mac, 0);
    }


    /***
     * 灯光测试
     */
    public void setLightDataCallBack(boolean isTestLight, OnAdcDataListener lightDataCallBack) {
        // Either way, the callback is swapped only when the notify response arrives, whatever
        // state it reports: closing clears it, and opening installs it even when the state is not
        // success.
        if (!isTestLight) {
            setChannelNotify(false, new INotifyResponse() {

                @Override
                public void notifyState(int state) {
                    // Non-null here, since setChannelNotify creates it before making the notify
                    // call that triggers this.
                    mLightChannelOprate.setLightDataCallBack(null);
                }
            });
        } else {
            setChannelNotify(true, new INotifyResponse() {

                @Override
                public void notifyState(int state) {
                    Log.i(TAG, "adcnotify setChannelNotify state:" + state);
                    mLightChannelOprate.setLightDataCallBack(lightDataCallBack);
                }
            });
        }

    }


    /*****
     * 灯光测试通知
     *
     * @param open
     * @param ideviceNotifyResponse
     */
    private void setChannelNotify(boolean open, INotifyResponse ideviceNotifyResponse) {
        BluetoothLog.i("setChannelNotify");
        // Created once, and pointed at the current MAC each time, so a later setMac or
        // connectDevice moves the channel to that device.
        if (mLightChannelOprate == null)
            mLightChannelOprate = new LightChannelOprate(mClient, mMac);
        // The first time, this repeats the MAC just given to the constructor; afterwards it points
        // the existing channel at the current device.
        mLightChannelOprate.setMac(mMac);
        if (open) {
            Log.i(TAG, "adcnotify openAdcNotify");
            mLightChannelOprate.openAdcNotify(ideviceNotifyResponse);
        } else {
            mLightChannelOprate.closeAdcNotify(ideviceNotifyResponse);
        }
    }

}
