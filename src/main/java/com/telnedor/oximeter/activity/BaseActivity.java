/*
 * Base class for the app's screens. onCreate sets the content from the subclass's initVew,
 * registers a locale receiver, colours the status bar, binds the header views and then calls
 * initHead and initData in that order. The header fields stay null until ButterKnife.bind runs, so
 * subclasses may use them from initHead onward. A locale change finishes the task and ends the
 * whole process. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.telnedor.oximeter.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.util.BaseUtil;

public abstract class BaseActivity extends Activity {

    @BindView(R.id.head_tv_center) public TextView baseHeadTv;
    @BindView(R.id.head_img_left) public ImageView baseImgLeft;
    @BindView(R.id.head_img_right_tv) public TextView baseRightTv;
    @BindView(R.id.head_img_right) public ImageView baseImgRight;
    @BindView(R.id.head_layout) public RelativeLayout mHeadLayout;

    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Must return the full content view, and that view must contain every header id, because
     * binding searches it and throws on a missing view.
     */
    public abstract View  initVew();

    public abstract void initHead();

    public abstract  void initData();

    /**
     * Changes only the centre title and hides the right image; it needs the bound fields, so call
     * it from initHead or later.
     */
    public void initHeadView(String titleStr)
    {


       this.baseHeadTv.setText(titleStr);
       this.baseImgRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view has to be set before bind, because the binding searches the window's
        // decor view.
        setContentView(initVew());
        registerBroadcaster();
        BaseUtil.setWindowStatusColor(this);
        // This binds the header fields and the back click; initHead runs only after this step, so
        // it sees bound views.
        ButterKnife.bind(this);
        initHead();
        initData();

    }

    private void registerBroadcaster() {
        IntentFilter intfr = new IntentFilter();
        intfr.addAction(Intent.ACTION_LOCALE_CHANGED);
        // This is a system-wide registration on the activity. It is paired with unregisterReceiver
        // in onDestroy, so each created instance registers once.
        this.registerReceiver(localeChangedReceiver, intfr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(localeChangedReceiver);
    }

    @OnClick(R.id.head_img_backlayout)
    public void back(){
        finish();
    }

    /**
     * Each open BaseActivity has its own receiver. On a locale change the process exits instead of
     * recreating the screens.
     */
    private BroadcastReceiver localeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                Log.i("base","ACTION_LOCALE_CHANGED");
                killApp();
            }
        }
    };

    //结束任务并退出进程
    public void killApp()
    {
        // finishAndRemoveTask exists from API 21 and also drops the task from recents. Older
        // systems use finishAffinity, which finishes this activity and the ones below it with the
        // same affinity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finishAffinity();
        }

        // Ends the process at once, right after the finish calls are made.
        System.exit(0);
    }
}
