/*
 * Shows the saved Bluetooth device and lets the user disconnect it or check for a firmware update.
 * initData fills the labels from values stored through SpUtil. disConnect broadcasts a disconnect
 * request and returns to scanning. dfuActivity checks network and connection, posts device and app
 * details to the version service, and opens DfuActivity only when the server's version is newer
 * than the stored one. The bound views and strings must be set before any of these methods run.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.activity.BleScanActivity;
import com.telnedor.oximeter.https.HttpUtil;
import com.telnedor.oximeter.model.TOadVersion;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;

import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

import rx.Subscriber;

public class DeviceActivity extends BaseActivity {

    private static final String TAG = DeviceActivity.class.getSimpleName();
    /**
     * Application context, used for inflating, preferences and toasts, so none of them hold a
     * reference to this activity.
     */
    Context mContext;
    @BindString(R.string.setting_device)
    String titleStr;
    @BindString(R.string.app_name)
    String appNameStr;
    @BindString(R.string.device_unconnect)
    String deviceUnConnectStr;
    @BindString(R.string.no_network)
    String noNetWorkStr;
    @BindString(R.string.cuurent_version_isnew)
    String currentVersionIsNewStr;

    //widget
    @BindView(R.id.device_img)
    ImageView mDeviceImg;
    @BindView(R.id.device_name)
    TextView mDeviceNameTv;
    @BindView(R.id.device_address)
    TextView mDeviceAddressTv;
    @BindView(R.id.device_version)
    TextView mDeviceVersionTv;
    @BindView(R.id.device_disconnect)
    TextView mDisconnectAddressTv;

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_device, null);
    }


    @Override
    public void initHead() {
        baseHeadTv.setText(titleStr);
    }


    @Override
    public void initData() {
        // An empty or absent MAC means no device is saved; only the image is hidden, and the other
        // labels keep the layout's own text.
        String macAddress = SpUtil.getString(mContext, Constant.DEVICE_MAC, "");
        if (TextUtils.isEmpty(macAddress)) {
            mDeviceImg.setVisibility(View.GONE);
            return;
        }
        // For example a stored address AA:BB is shown as "MAC|AA:BB".
        mDeviceAddressTv.setText(String.format("MAC|%s", macAddress));
        String deviceName = SpUtil.getString(mContext, Constant.DEVICE_NAME, "Oximeter");
        mDeviceNameTv.setText(deviceName);
        // The fallback for a missing version is also "Oximeter"; it is blanked below when the
        // device is not connected.
        String deviceVersion = SpUtil.getString(mContext, Constant.DEVICE_VERSION, "Oximeter");
        mDeviceVersionTv.setText(deviceVersion);

        // This key needs connection and notification to have succeeded; dfuActivity checks
        // IS_CONNECT_SUCCESS instead.
        boolean isConnectSuccess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_AND_NOTIFY_SUCCESS, false);
        if (isConnectSuccess) {
            mDisconnectAddressTv.setVisibility(View.VISIBLE);
        } else {
            mDisconnectAddressTv.setVisibility(View.GONE);
            mDeviceVersionTv.setText("");
        }

    }

    @OnClick(R.id.device_disconnect)
    public void disConnect() {
        // The broadcast stays inside this app; whatever owns the Bluetooth connection must listen
        // for WANT_DISCONNECT_DEVICE to act on it.
        LocalBroadcastManager.getInstance(DeviceActivity.this).sendBroadcast(new Intent(BleConstant.WANT_DISCONNECT_DEVICE));
        Intent intent = new Intent();
        intent.setClass(DeviceActivity.this, BleScanActivity.class);
        // CLEAR_TOP reuses an existing BleScanActivity in the task and removes the activities
        // above it; finish also removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.dfu_layout)
    public void dfuActivity() {
        if (!BaseUtil.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, noNetWorkStr, Toast.LENGTH_SHORT).show();
            return;
        }
        // Network is checked before connection, so with both missing the user only sees the
        // no-network message.
        boolean isConnectSuccess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
        if (!isConnectSuccess) {
            Toast.makeText(mContext, deviceUnConnectStr, Toast.LENGTH_SHORT).show();
            return;
        }
        String appVersion = BaseUtil.getAppVersion(mContext);
        String lang = Locale.getDefault().getLanguage();
        String deviceNumber = SpUtil.getString(mContext, Constant.DEVICE_NUMBER, "");
        // Empty when unknown; the same value is sent to the server and later compared with the
        // server's answer.
        String deviceVersion = SpUtil.getString(mContext, Constant.DEVICE_VERSION, "");

        // Raw type: it receives the Response<TOadVersion> objects delivered by getDeviceVersion.
        Subscriber subscriber = new Subscriber<Response<TOadVersion>>() {

            @Override
            public void onCompleted() {
                Logger.t(TAG).i("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                Logger.t(TAG).i("err");
            }

            @Override
            public void onNext(Response<TOadVersion> tOadVersionhttpResultData) {
                // A non-2xx HTTP status is only logged, so the user gets no message in that case.
                if (!tOadVersionhttpResultData.isSuccessful()) {
                    Logger.t(TAG).e("网络问题");
                    return;
                }
                TOadVersion tOadVersion = tOadVersionhttpResultData.body();
                // An empty body is treated as no update available and shown with the up-to-date
                // message.
                if (tOadVersion == null) {
                    Logger.t(TAG).e("网络问题 tOadVersion null");
                    Toast.makeText(mContext, currentVersionIsNewStr, Toast.LENGTH_SHORT).show();
                    return;
                }
                //比较两个版本号大小
                String versionStrFromNet = tOadVersion.getVersion();
                // Both strings go through the same conversion, so only their order matters. For
                // example, 5 from the device and 6 from the server gives 5 >= 6 false, and the
                // update screen opens. Equal values count as up to date.
                int currentVersionIntSlim = BaseUtil.verisonStrTranInt(deviceVersion);
                int intDeviceVersionSlim = BaseUtil.verisonStrTranInt(versionStrFromNet);
                if (currentVersionIntSlim >= intDeviceVersionSlim) {//当前手环的版本号 大于等于 服务器上的版本号
                    Logger.t(TAG).e("当前是最新版本");
                    Toast.makeText(mContext, currentVersionIsNewStr, Toast.LENGTH_SHORT).show();
                } else {
                    Logger.t(TAG).e("服务器上有最新版本");
                    // The server's description, version, download URL and MD5 are all passed on
                    // under Constant keys; this screen keeps none of them.
                    Intent intent = new Intent(DeviceActivity.this, DfuActivity.class);
                    intent.putExtra(Constant.DFU_DES, tOadVersion.getOtaDes());
                    intent.putExtra(Constant.DFU_NETVERSION, tOadVersion.getVersion());
                    intent.putExtra(Constant.DFU_HTTPURL, tOadVersion.getDownloadUrl());
                    intent.putExtra(Constant.DFU_MD5, tOadVersion.getMd5());
                    startActivity(intent);
                }

            }
        };
        // Sent as six string pairs; appType is fixed to android, and lang is the default locale's
        // language code, such as en.
        Map<String, String> mapBody = new ArrayMap<>();
        mapBody.put("deviceNumber", deviceNumber);
        mapBody.put("deviceVersion", deviceVersion);
        mapBody.put("lang", lang);
        mapBody.put("appType", "android");
        mapBody.put("appVersion", appVersion);
        mapBody.put("appName", appNameStr);

        // The result arrives later through the subscriber above; this method returns before any
        // callback runs.
        HttpUtil.getInstance().getDeviceVersion(mapBody, subscriber);
    }

}
