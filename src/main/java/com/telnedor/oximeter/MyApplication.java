/*
 * Runs once when the app process starts, before any activity: it registers the Android log adapter
 * so Logger output reaches logcat, and opens oximeter.db with the UseBean and DetectRecoder
 * tables.
 */
package com.telnedor.oximeter;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.model.sql.UseBean;

/**
 * Sets up the log and the database of users and records.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        ActiveAndroid.initialize(this, "oximeter.db", UseBean.class, DetectRecoder.class);
    }
}
