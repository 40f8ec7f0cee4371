/*
 * Shows the splash screen, prepares the Bluetooth service and then routes the user onward.
 * initData clears the saved connected flag, starts BleService and, after 2000 ms, asks the service
 * by local broadcast to reconnect the last saved device. It then opens MainActivity or
 * NewAccountActivity depending on IS_IN_MAIN and finishes. The shared handler lets onDestroy
 * cancel that routing.
 */
package com.telnedor.oximeter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.register.NewAccountActivity;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;

public class LaunchActivity extends BaseActivity {

    Context mContext;

    @BindView(R.id.head_layout_launch)
    RelativeLayout mLayout;

    // Holds the delayed routing so that leaving the splash screen early can cancel it.
    Handler mHandler = new Handler();

    @Override
    public View initVew() {
        // The application context is kept, so the preference reads and writes below do not hold
        // this activity.
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_laun, null);
    }

    @Override
    public void initHead() {
        // The splash screen hides the shared header layout.
        mLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData() {

        //当前是否连接成功
        SpUtil.saveBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);

        //开启服务
        Intent bleService = new Intent(LaunchActivity.this, BleService.class);
        startService(bleService);

        //延迟2秒进入页面
        //延迟2秒连接蓝牙
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //如果有最近连接过的设备，那么就去连接一下
                sendConnect();

                // IS_IN_MAIN defaults to false, so a user with nothing saved goes to
                // NewAccountActivity.
                if (SpUtil.getBoolean(mContext, Constant.IS_IN_MAIN, false)) {
                    startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                }else{
                    startActivity(new Intent(LaunchActivity.this, NewAccountActivity.class));
                }
                // Finishing removes the splash screen from the back stack, so Back does not return
                // to it.
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 再次连接尝试
     */
    private void sendConnect() {
        String mac = SpUtil.getString(getApplicationContext(), Constant.DEVICE_MAC, "");
        String device_name = SpUtil.getString(getApplicationContext(), Constant.DEVICE_NAME, "");
        // Nothing is sent when no device was saved. When a device was saved, the service waits
        // another 2000 ms before connecting.
        if (!TextUtils.isEmpty(mac)) {
            Intent intent = new Intent();
            intent.setAction(BleConstant.WANT_CONNECT_DEVICE);
            intent.putExtra("mac", mac);
            intent.putExtra("name", device_name);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }
}
