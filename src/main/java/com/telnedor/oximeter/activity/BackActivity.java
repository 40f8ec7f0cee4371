/*
 * Developer screen that sends single commands to the oximeter through OxiOprateManager and shows
 * each device answer in a toast. Every click handler passes the same write callback, which speaks
 * up only on a failed write, and adds its own answer callback. The orientation the device last
 * reported is kept in a field, so the set button can ask for the opposite one.
 * BaseActivity.onCreate calls initVew before any view is bound, so mContext is set before any
 * click can arrive.
 */
package com.telnedor.oximeter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.telnedor.oximeter.R;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.model.enums.EnumUIOrientation;

public class BackActivity extends BaseActivity {
    private static final String TAG =  BackActivity.class.getSimpleName();
    private Context mContext;
    /**
     * Stays NORMAL until a read or set answer arrives, so pressing set before any read sends
     * REVERSED.
     */
    private EnumUIOrientation mOrientation = EnumUIOrientation.NORMAL;
    /**
     * Code 0 counts as success and shows nothing; any other code shows a toast such as "write
     * failed: 3".
     */
    private final IBleWriteResponse mWriteResponse = code -> {
        if (code != 0) show("write failed: " + code);
    };


    @Override
    public View initVew() {
        // The application context, not the activity, is used for inflating, for the manager and
        // for toasts.
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_backdoor,null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText("开发界面");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.read_device_info)
    public void on_read_device_info()
    {
        manager().readDeviceBaseInfo(mWriteResponse, data -> show(data.toString()));
    }

    @OnClick(R.id.read_battery_info)
    public void on_read_battery_info()
    {
        manager().readBatterInfo(mWriteResponse, data -> show(data.toString()));
    }

    @OnClick(R.id.read_ui_orientation)
    public void on_read_ui_orientation()
    {
        manager().readDeviceUIOrientation(mWriteResponse, orientation -> {
            mOrientation = orientation;
            show("UI orientation: " + orientation);
        });
    }

    @OnClick(R.id.setting_ui_orientation)
    public void on_setting_ui_orientation()
    {
        // A two-way toggle: NORMAL gives REVERSED, and any other value gives NORMAL.
        EnumUIOrientation next = mOrientation == EnumUIOrientation.NORMAL ? EnumUIOrientation.REVERSED : EnumUIOrientation.NORMAL;
        manager().settingDeviceUIOrientation(mWriteResponse, next, orientation -> {
            // The field takes the value the device answers with, not next, so it follows the
            // device even if the device keeps its old orientation.
            mOrientation = orientation;
            show("UI orientation: " + orientation);
        });
    }

    @OnClick(R.id.start_listen_data)
    public void on_start_listen_data()
    {
        manager().startListenTestData(mWriteResponse, ack -> show("start: " + ack));
    }
    @OnClick(R.id.stop_listen_data)
    public void on_stop_listen_data()
    {
        manager().stopListenTestData(mWriteResponse, ack -> show("stop: " + ack));
    }

    private OxiOprateManager manager() {
        // Looked up on each click rather than stored; it relies on mContext from initVew.
        return OxiOprateManager.getMangerInstance(mContext);
    }

    /**
     * Shows a device answer to the developer; answers come on the main looper.
     */
    private void show(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }
}
