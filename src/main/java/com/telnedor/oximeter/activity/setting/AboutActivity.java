/*
 * Fills the base screen's three hooks with the about layout, the about title and a version line
 * that joins a label and the installed version name.
 */
package com.telnedor.oximeter.activity.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.util.BaseUtil;

/**
 * The app's version and what each measurement means.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public View initVew() {
        return LayoutInflater.from(getApplicationContext()).inflate(R.layout.acty_about, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(R.string.setting_about);
    }

    @Override
    public void initData() {
        TextView versionTv = findViewById(R.id.app_version);
        // BaseUtil.getAppVersion returns an empty string when the package lookup fails, so the
        // line then ends in the label and a space.
        versionTv.setText(getString(R.string.acty_about_curent_version) + " " + BaseUtil.getAppVersion(this));
    }
}
