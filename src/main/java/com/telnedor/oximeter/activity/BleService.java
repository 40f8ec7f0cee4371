/*
 * Runs the Bluetooth link to the oximeter through the SDK manager, driven by local broadcasts that
 * ask it to connect, scan for a mac and connect, or disconnect. A connect runs in stages:
 * connectDevice starts the attempt, mConnectResponse records the outcome, and bleNotifyResponse
 * reads the device info. Unless the device is in OAD mode, bleNotifyResponse also turns on the
 * ADC, data and detect listeners and then registers the link-status listener. Connection state is
 * shared with the rest of the app through SpUtil keys such as IS_CONNECT_SUCCESS, DEVICE_MAC,
 * DEVICE_NAME, BLUETOOTH_STATE and IS_OADMODEL. Results and device data go back out as local
 * broadcasts.
 */
package com.telnedor.oximeter.activity;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.listener.base.IABleConnectStatusListener;
import com.telnedor.oximetersdk.listener.base.IABluetoothStateListener;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.listener.base.IConnectResponse;
import com.telnedor.oximetersdk.listener.base.INotifyResponse;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.listener.data.OnAdcDataListener;
import com.telnedor.oximetersdk.listener.data.OnDetectDataListener;
import com.telnedor.oximetersdk.listener.data.OnDeviceDataListener;
import com.telnedor.oximetersdk.model.data.AckData;
import com.telnedor.oximetersdk.model.data.AdcCurveData;
import com.telnedor.oximetersdk.model.data.DetectData;
import com.telnedor.oximetersdk.model.data.DeviceData;
import com.telnedor.oximetersdk.util.VpBleByteUtil;

import java.util.ArrayList;

/**
 * 用于和设备的蓝牙连接通信
 */
public class BleService extends Service {
    private static final String TAG = BleService.class.getSimpleName();

    Context mContext = this;

    /**
     * Created in onCreate and rebuilt by initBleManger before each broadcast-driven connect, so it
     * must not be used before onCreate has run.
     */
    OxiOprateManager mBLeManager;
    /**
     * 监听请求执行后的结果
     */
    IBleWriteResponse mBleWriteResponse = new IBleWriteResponse() {
        @Override
        public void onResponse(int code) {
            Log.i(TAG, code + "");
        }
    };
    /**
     * 监听蓝牙连接状态变化
     */
    IABleConnectStatusListener mBleConnectStatusListener = new IABleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Only STATUS_CONNECTED counts as connected; every other value is handled as a disconnect.
            if (status == BluetoothClient.STATUS_CONNECTED) {
                Logger.t(TAG).i("蓝牙连接成功,code:" + status);

                //是否成功连接
                SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, true);
            } else {
                Logger.t(TAG).i("蓝牙连接断开了,code:" + status);
                //是否成功连接
                SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
                // The saved mac only decides whether to retry. The address reconnected is the one
                // this callback reports.
                String device_name = SpUtil.getString(getApplicationContext(), Constant.DEVICE_NAME, "");
                //对连接断开做出反应，如果是系统蓝牙是打开的，并且是手动主动断开的不在重连
                boolean reConnectFlag = SpUtil.getBoolean(mContext, Constant.BLUETOOTH_STATE, true);
                Logger.t(TAG).i("蓝牙连接断开了,重新连接:" + reConnectFlag);
                // BLUETOOTH_STATE defaults to true, so a drop with no system Bluetooth state
                // recorded yet is still retried. connectDevice returns early if IS_CONNECT_SUCCESS
                // is true, but it was just saved false above.
                if (reConnectFlag) {
                    String deviceMac = SpUtil.getString(getApplicationContext(), Constant.DEVICE_MAC, "");
                    Logger.t(TAG).i("蓝牙连接断开了,重新连接 mac:" + deviceMac);
                    if (!TextUtils.isEmpty(deviceMac)) {
                        connectDevice(mac, device_name);
                    }
                }
                // Sent after every non-connected status so that screens can re-read
                // IS_CONNECT_SUCCESS.
                Intent intent = new Intent(BleConstant.CONNECT_DEVICE_STATE);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        }
    };
    /**
     * 监听系统蓝牙的变化
     */
    IABluetoothStateListener mSystemBluetoothStateListener = new IABluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            //保存系统蓝牙状态
            SpUtil.saveBoolean(getApplicationContext(), Constant.BLUETOOTH_STATE, openOrClosed);
            Logger.t(TAG).i("系统蓝牙状态：" + openOrClosed);
            if (openOrClosed) {
                //如果是打开系统蓝牙，则重新连接曾经保存连接过的设备
                String historyMac = SpUtil.getString(getApplicationContext(), Constant.DEVICE_MAC, "");
                String device_name = SpUtil.getString(getApplicationContext(), Constant.DEVICE_NAME, "");
                // No reconnect when nothing was saved or after disConnectDevice has cleared the
                // mac.
                if (!TextUtils.isEmpty(historyMac)) {
                    Logger.t(TAG).i("系统蓝牙打开了,且有历史设备，重新连接");
                    connectDevice(historyMac, device_name);
                }
            } else {
                //保存连接状态
                SpUtil.saveBoolean(getApplicationContext(), Constant.IS_CONNECT_SUCCESS, false);
                //如果是关闭系统蓝牙，那么就去更新UI
                Intent intent = new Intent(BleConstant.CONNECT_DEVICE_STATE);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        }
    };
    /**
     * 监听设备连接
     */
    IConnectResponse mConnectResponse = new IConnectResponse() {

        @Override
        public void connectState(int code, BleGattProfile data, boolean isOADModel) {
            // Cleared first on both outcomes, so that a failed attempt lets the next connectDevice
            // call start a new one.
            isConneting = false;
            if (code == BluetoothClient.REQUEST_SUCCESS) {
                Logger.t(TAG).i("连接成功");
                Logger.t(TAG).i("是否是固件升级模式=" + isOADModel);
                Logger.t(TAG).i("mDeviceMac=" + mDeviceMac);
                //保存当前设备是否是固件升级模式
                SpUtil.saveBoolean(mContext, Constant.IS_OADMODEL, isOADModel);
                //设备连接成功
                //保存当前设备连接的状态
                SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, true);
                // Name and mac are saved only on success and come from the connectDevice call
                // that started this attempt.
                SpUtil.saveString(mContext, Constant.DEVICE_NAME, mDeviceName);
                SpUtil.saveString(mContext, Constant.DEVICE_MAC, mDeviceMac);
            } else {
                //设备连接失败
                //保存当前设备连接的状态
                SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
                Logger.t(TAG).i("连接失败");
            }
            //发送连接状态广播
            Intent intent = new Intent(BleConstant.CONNECT_DEVICE_STATE);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    };
    /**
     * 监听连接蓝牙后，notify激活,即可以进行读写交互了
     */
    INotifyResponse bleNotifyResponse = new INotifyResponse() {
        @Override
        public void notifyState(int code) {
            if (code == BluetoothClient.REQUEST_SUCCESS) {
                SpUtil.saveBoolean(getApplicationContext(), Constant.IS_CONNECT_AND_NOTIFY_SUCCESS, true);
                Logger.t(TAG).i("且notify成功，notify state:" + code + ",mDeviceMac=" + mDeviceMac);
                //连接成功并且notify成功了
                mBLeManager.setMac(mDeviceMac);
                //读取设备基本信息
                startReadBaseInfo();
                // In OAD mode only the base info is read. ADC, test data and detect listeners are
                // skipped.
                if (!SpUtil.getBoolean(mContext, Constant.IS_OADMODEL, false)) {
                    notifyLightAdcService();
                    //开始监听设备数据包：如log的data_ack、data_adc_curve等~
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startListenTestData();
                        }
                    }, 1000);
                    //开始监听设备算法计算后的数据包，如log的data_calculate_curve等
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listenDetectCallbackData();
                        }
                    }, 1200);
                }
            } else {
                SpUtil.saveBoolean(getApplicationContext(), Constant.IS_CONNECT_AND_NOTIFY_SUCCESS, false);
                Logger.t(TAG).i("且notify失败，notify state:" + code);
            }
            //开始监听蓝牙连接状态了
            listenBluetoothConnectState();
            // CONNECT_DEVICE_NOTIFY carries no extras. Receivers read
            // IS_CONNECT_AND_NOTIFY_SUCCESS to learn the outcome.
            Intent intent = new Intent(BleConstant.CONNECT_DEVICE_NOTIFY);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    };
    /**
     * The mac and name of the attempt started by connectDevice. The connect and notify callbacks
     * read them to save and address the device.
     */
    private String mDeviceMac;
    private String mDeviceName;

    private void startReadBaseInfo() {
        mBLeManager.readDeviceBaseInfo(mBleWriteResponse, new OnDeviceDataListener() {
            @Override
            public void onDataChange(DeviceData data) {
                Logger.t(TAG).i("readDeviceBaseInfo:" + data.toString());
                // The id is stored as its decimal string form, because DEVICE_NUMBER is a string
                // preference.
                SpUtil.saveString(mContext, Constant.DEVICE_NUMBER, data.getId() + "");
                SpUtil.saveString(mContext, Constant.DEVICE_VERSION, data.getVersion());
            }
        });
    }
/***********************************************************************************************************************************手表连接区域************************************************************************************************************************/

    public BleService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.t(TAG).i("onCreate");
        // A new service holds no connection, so a flag left by a killed process is cleared.
        SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
        // Must run before registerBroadCast and listenSystemBleState, which both use mBLeManager.
        initBleManger();
        registerBroadCast();
        //开始监听系统的蓝牙状态
        listenSystemBleState();
    }

    private void initBleManger() {
        Logger.t(TAG).i("onCreate");
        mBLeManager = null;
        // The shared instance is cleared before each request, so every call asks getMangerInstance
        // again rather than reusing the old mBLeManager reference.
        OxiOprateManager.setManageInstanceNull();
        mBLeManager = OxiOprateManager.getMangerInstance(mContext);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound. Callers reach it through local broadcasts, not a binder.
        return null;
    }

    boolean isListener = false;

    boolean isConneting = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Logger.t(TAG).i("onStartCommand：isListener before：" + isListener);
        // isListener is only logged here and reset in onDestroy. No code in this service reads it
        // to make a decision.
        if (!isListener) {
            isListener = true;
        }
        Logger.t(TAG).i("onStartCommand：isListener after:" + isListener);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 广播消息监听
     */
    private final BroadcastReceiver mReceiverBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();
            // The action can be compared directly because the receiver is registered only with
            // getFilter's three actions.
            if (action.equals(BleConstant.WANT_CONNECT_DEVICE)) {
                //去连接设备
                final String mac = i.getStringExtra("mac");
                final String name = i.getStringExtra("name");
                Logger.t(TAG).i("连接设备:" + mac);
                // The manager is rebuilt and the connect is then delayed by 2000 ms. The mac and
                // name are captured as finals for the delayed task.
                initBleManger();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectDevice(mac, name);
                    }
                }, 2000);
            } else if (action.equals(BleConstant.WANT_SCAN_CONNECT_DEVICE)) {
                //去扫描--连接设备
                final String mac = i.getStringExtra("mac");
                // Acts as a run-once guard: only the first scan result whose address equals the
                // requested mac triggers a connect, and later matches in the same scan are
                // ignored.
                final ArrayList<Object> arrlist = new ArrayList<>();
                mBLeManager.startScanDevice(new SearchResponse() {
                    @Override
                    public void onSearchStarted() {

                    }

                    @Override
                    public void onDeviceFounded(SearchResult device) {
                        String address = device.getAddress();
                        if (address.equals(mac) && arrlist.size() == 0) {
                            arrlist.add(address);
                            if (arrlist.size() == 1) {
                                initBleManger();
                                byte[] sr = device.getScanRecord();
                                String name = "";
                                try {
                                    // The name is parsed from the advertisement bytes. If the
                                    // parser throws IllegalArgumentException, the connect still
                                    // goes ahead with an empty name.
                                    name = VpBleByteUtil.parseAdertisedData(sr).getName();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                                connectDevice(mac, name);
                            }
                        }
                    }

                    @Override
                    public void onSearchStopped() {

                    }

                    @Override
                    public void onSearchCanceled() {

                    }
                });
            } else if (action.equals(BleConstant.WANT_DISCONNECT_DEVICE)) {
                // Disconnects whatever device is saved, not one named in the intent. With no saved
                // mac, only the saved fields are cleared.
                String historyMac = SpUtil.getString(getApplicationContext(), Constant.DEVICE_MAC, "");
                disConnectDevice(historyMac);
            }
        }
    };

    /**
     * 注册广播
     */
    private void registerBroadCast() {
        // Registered with LocalBroadcastManager, so only senders inside this app process reach it.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiverBroadcast, getFilter());
    }

    /**
     * 监听指定的广播
     */
    private IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleConstant.WANT_SCAN_CONNECT_DEVICE);
        filter.addAction(BleConstant.WANT_CONNECT_DEVICE);
        filter.addAction(BleConstant.WANT_DISCONNECT_DEVICE);
        return filter;
    }

    /**
     * 监听蓝牙连接状态
     */
    public void listenBluetoothConnectState() {
        String device_mac = SpUtil.getString(getApplicationContext(), Constant.DEVICE_MAC, "");
        // With no saved mac this registers for an empty address, because SpUtil returns the ""
        // default.
        mBLeManager.registerConnectStatusListener(device_mac, mBleConnectStatusListener);
    }

    /**
     * 监听系统的蓝牙连接状态
     */
    public void listenSystemBleState() {
        mBLeManager.registerBluetoothStateListener(mSystemBluetoothStateListener);
    }

    /**
     * unlisten系统的蓝牙连接状态
     */
    public void unListenSystemBleState() {
        if (mBLeManager != null) {
            // Passing null replaces the system-state listener registered in onCreate. The null
            // check covers a destroy before the manager exists.
            mBLeManager.registerBluetoothStateListener(null);
        }
    }

    /**********************************************************************************************************************************手表数据监听区域******************************************************************************************************************************/

    OnAdcDataListener mAdcDataListener = new OnAdcDataListener() {

        @Override
        public void onDataChange(AdcCurveData list) {
            // Forwards the raw ADC int array unchanged as the "adc_value" extra of DATA_LIGHT_ADC.
            int[] value = list.getValue();
            Intent intent = new Intent(BleConstant.DATA_LIGHT_ADC);
            intent.putExtra("adc_value", value);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    };

    /**
     * 监听血氧波形
     * <p>不用的时候，可以手动取消监听~</p>
     */
    private void startListenTestData() {
        mBLeManager.startListenTestData(mBleWriteResponse, new OnACKDataListener() {
            @Override
            public void onDataChange(AckData ackData) {
                // The acknowledgement is only logged. The wave data itself arrives through the ADC
                // and detect listeners.
                Logger.t(TAG).i("startListenTestData ackData:" + ackData.toString());
            }
        });
    }

    /**
     * 取消监听血氧波形
     * <p>不用的时候，可以手动取消监听~</p>
     */
    private void stopListenTestData() {
        mBLeManager.stopListenTestData(mBleWriteResponse, new OnACKDataListener() {
            @Override
            public void onDataChange(AckData ackData) {
                Logger.t(TAG).i("stopListenTestData ackData:" + ackData.toString());
            }
        });
    }

    /**
     * Created during construction on the main thread, so every delayed connect and listener setup
     * runs there, in the same thread as the SDK callbacks handled in this class.
     */
    Handler mHandler = new Handler();

    /**
     * 连接设备
     */
    private void connectDevice(final String mDeviceMac, String mDeviceName) {
        Logger.t(TAG).i("mDeviceMac:" + mDeviceMac);
        // A saved connected flag blocks any new attempt. For example, a WANT_CONNECT_DEVICE
        // broadcast while connected does nothing, which is why LaunchActivity resets this flag
        // before starting the service.
        if (SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false)) {
            //表示已经连接了
            return;
        }
        // At most one attempt is in flight at a time; connectState clears the flag. The mac and
        // name are kept only for the attempt that is started, so the callbacks save that device.
        if (!isConneting) {
            // The parameters shadow the fields, hence the explicit this.
            this.mDeviceMac = mDeviceMac;
            this.mDeviceName = mDeviceName;
            //去连接设备
            mBLeManager.connectDevice(mDeviceMac, mDeviceName, mConnectResponse, bleNotifyResponse);
            isConneting = true;
        }
    }

    /**
     * 断开连接
     */
    private void disConnectDevice(String mac) {
        // The mac and name are wiped before disconnecting, so that the drop reported afterwards
        // finds no saved mac and the status listener does not reconnect.
        SpUtil.saveString(getApplicationContext(), Constant.DEVICE_MAC, "");
        SpUtil.saveString(getApplicationContext(), Constant.DEVICE_NAME, "");
        if (!TextUtils.isEmpty(mac)) {
            mBLeManager.disconnectWatch(mac);
            // Pending requests for this mac are cleared after the disconnect is issued.
            clearRequest(mac);
        }
    }

    /**
     * 经过算法计算后的数据，可以和ADC数据一起监听
     */
    public void listenDetectCallbackData() {
        // Replaces any earlier detect listener. Each result is forwarded whole as the
        // "detect_data" extra of DATA_DETECT_DATA.
        mBLeManager.setOnDetectDataListener(new OnDetectDataListener() {
            @Override
            public void onDataChange(DetectData getdata) {
                getdata.getTimeData();
                Intent intent = new Intent(BleConstant.DATA_DETECT_DATA);
                intent.putExtra("detect_data", getdata);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        });
    }

    /**
     * 是否监听开关ADC
     */
    private void notifyLightAdcService() {
        // true switches the light ADC callback on. Data then flows to mAdcDataListener, which
        // rebroadcasts it.
        mBLeManager.setLightDataCallBack(true, mAdcDataListener);
    }

    private void clearRequest(String mac) {
        mBLeManager.clearRequest(mac);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.t(TAG).i("onDestroy");
        //注销广播监听
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverBroadcast);
        // Drops any pending 1000, 1200 or 2000 ms tasks, so that none of them calls the manager
        // after the service is gone.
        mHandler.removeCallbacksAndMessages(null);
        unListenSystemBleState();
        isListener = false;
    }
}
