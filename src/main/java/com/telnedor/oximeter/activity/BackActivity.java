package com.telnedor.oximeter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.telnedor.oximeter.R;

public class BackActivity extends BaseActivity {
    private static final String TAG =  BackActivity.class.getSimpleName();
    private Context mContext;


    @Override
    public View initVew() {
        mContext = getApplicationContext();
        // Inflated without a parent because BaseActivity.onCreate passes the returned view
        // straight to setContentView, before binding.
        View view = LayoutInflater.from(mContext).inflate(R.layout.acty_backdoor,null);
        return view;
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

    }

    @OnClick(R.id.read_battery_info)
    public void on_read_battery_info()
    {

    }

    @OnClick(R.id.read_ui_orientation)
    public void on_read_ui_orientation()
    {

    }

    @OnClick(R.id.setting_ui_orientation)
    public void on_setting_ui_orientation()
    {

    }

    @OnClick(R.id.start_listen_data)
    public void on_start_listen_data()
    {

    }
    @OnClick(R.id.stop_listen_data)
    public void on_stop_listen_data()
    {

    }

}
