/*
 * Shows the data sync screen by inflating its layout and putting the bound title string in the
 * header; initData loads nothing.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindString;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;

public class DataSyncActivity extends BaseActivity {

    Context mContext;

    @BindString(R.string.setting_data_sync)
    String titleStr;

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        // Inflated with no parent view, so the layout's root layout parameters are not applied
        // here.
        return LayoutInflater.from(mContext).inflate(R.layout.acty_datasync, null);
    }


    @Override
    public void initHead() {
        baseHeadTv.setText(titleStr);
    }


    @Override
    public void initData() {

    }

}
