/*
 * Hosts the app's three tabs (test, history, settings) in a FragmentTabHost and, once a device is
 * connected, reads the device's id and firmware version, stores them in preferences, then asks the
 * server for newer firmware and offers an upgrade dialog. The device read runs from onResume when
 * the activity was opened from the BLE scan screen. It also runs for each local
 * CONNECT_DEVICE_NOTIFY broadcast that arrives while the activity is resumed, because that
 * receiver is registered in onResume and removed in onPause. Both paths end in checkForOadUpdate,
 * which sets mTOadVersion before showing mAlertDialog; the dialog's confirm button reads that
 * field to start DfuActivity. A system locale change ends the whole process.
 */
package com.telnedor.oximeter.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.setting.DfuActivity;
import com.telnedor.oximeter.fragment.HistoryFrament;
import com.telnedor.oximeter.fragment.SettingFrament;
import com.telnedor.oximeter.fragment.TestFrament;
import com.telnedor.oximeter.https.HttpUtil;
import com.telnedor.oximeter.model.TOadVersion;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.listener.data.OnDeviceDataListener;
import com.telnedor.oximetersdk.model.data.DeviceData;

import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

import rx.Subscriber;

/**
 * @Description:主界面，通过TableHost，设置三个fragment
 */

public class MainActivity extends FragmentActivity implements TabHost.OnTabChangeListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    @BindString(R.string.app_name)
    String appNameStr;
    @BindString(R.string.main_home_test)
    String mStrTabTest;
    @BindString(R.string.main_home_history)
    String mStrTabHistory;
    @BindString(R.string.main_home_setting)
    String mStrTabSetting;
    @BindString(R.string.exit_app)
    String exitApp;

    private Context mContext;
    private FragmentTabHost mTabHost;
    /**
     * mImageArray and mFragmentArray run parallel to the label array built in initTableHost: index
     * i gives tab i its icon, fragment class and title. All three must keep the same length and
     * order, and the tab loop takes its count from mFragmentArray.length.
     */
    private int mImageArray[] = {R.drawable.main_tab_test,R.drawable.main_tab_history,R.drawable.main_tab_setting};
    private Class mFragmentArray[] = {TestFrament.class,HistoryFrament.class,SettingFrament.class};
    //判断是否是通过扫描界面进过来的，如果是，就从新获取设备编号和版本，
    // 以便进行OAD升级判断
    boolean isFormScan=false;
    /**
     * Built once in initDialog and reused for every update check. Its confirm button reads
     * mTOadVersion when clicked, so that field must be set before show().
     */
    AlertDialog mAlertDialog=null;
    /**
     * Holds the last server reply whose version is newer than the device's; it stays null until
     * checkForOadUpdate finds one.
     */
    TOadVersion mTOadVersion=null;
    //按下两次返回键退出
    long lastOnclickTime=0;
    //语言改变监听
    private BroadcastReceiver localeChangedReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered with registerReceiver in onCreate and unregistered in onDestroy, so any
            // locale change while this activity exists calls killProgress and ends the process;
            // the next launch starts fresh under the new language.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())){
                Logger.t(TAG).i("ACTION_LOCALE_CHANGED");
                //更改APP语言
                killProgress();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_main);
        mContext=getApplicationContext();
        // Binding fills the tab label strings before initTableHost reads them; initDialog instead
        // needs mContext, which is set on the line above.
        ButterKnife.bind(this);
        initDialog();
        registerBroadcaster();
        // Records under IS_IN_MAIN in preferences that the main screen has been reached.
        SpUtil.saveBoolean(mContext,Constant.IS_IN_MAIN,true);
        initTableHost();
        UseBean mUser=(UseBean) getIntent().getSerializableExtra("user");
        String from=getIntent().getStringExtra("from");
        Logger.t(TAG).i("onCreate from:"+from);
        // Only an explicit "blescan" extra sets isFormScan. A null or empty extra leaves it false,
        // and the isEmpty check keeps equals from running on null.
        if (!TextUtils.isEmpty(from)&&from.equals("blescan")){
            isFormScan=true;
        }
        //传入的用户要保存到数据库
        if (mUser!=null){
            Logger.t(TAG).i("mUser:"+mUser.toString());
            // A user passed in the "user" extra is saved to the database as received; without the
            // extra nothing is saved here.
            mUser.save();
        }
        //保存访客用户
        saveUseBean("Guest","2020-01","woman", Constant.GUEST_FLAG,"");
        //保持屏幕为常亮状态
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Builds the upgrade prompt without showing it. The confirm handler copies the description,
     * version, download URL and MD5 from mTOadVersion into the DfuActivity intent. Cancel only
     * closes the dialog.
     */
    private void initDialog() {
        mAlertDialog=new AlertDialog
                .Builder(this)
                .setTitle("")
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setMessage(mContext.getString(R.string.device_can_dfu))
                .setPositiveButton(mContext.getString(R.string.sure), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        Logger.t(TAG).e("服务器上有最新版本");
                        Intent intent=new Intent(MainActivity.this,DfuActivity.class);
                        intent.putExtra(Constant.DFU_DES,mTOadVersion.getOtaDes());
                        intent.putExtra(Constant.DFU_NETVERSION,mTOadVersion.getVersion());
                        intent.putExtra(Constant.DFU_HTTPURL,mTOadVersion.getDownloadUrl());
                        intent.putExtra(Constant.DFU_MD5,mTOadVersion.getMd5());
                        startActivity(intent);
                    }
                })
                .setNegativeButton(mContext.getString(R.string.new_account_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        /* User clicked Cancel */
                    }
                })
                .create();
    }

    /**
     * Uses a normal context registration because ACTION_LOCALE_CHANGED is sent by the system,
     * whereas LocalBroadcastManager only delivers broadcasts sent through it inside the app.
     */
    private void registerBroadcaster() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(localeChangedReceiver, intentFilter);
    }

    /**
     * Called from onResume and undone in onPause, so connect notices are handled only while this
     * activity is in the foreground, with each registration matched by one unregistration.
     */
    private void registerConnectBroadCast() {
        Logger.t(TAG).i("registerConnectBroadCast");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiverBroadcast, getFilter());
    }
    private void unRegisterConnectBroadCast() {
        Logger.t(TAG).i("unRegisterConnectBroadCast");
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiverBroadcast);
    }
    /**
     * 注意这个action必须和发送广播时的名字相同
     * */
    private IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleConstant.CONNECT_DEVICE_NOTIFY);
        return filter;
    }

    //设备连接并通知成功的广播
    private final BroadcastReceiver mReceiverBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Runs for each CONNECT_DEVICE_NOTIFY sent through LocalBroadcastManager. The write
            // response code is ignored and all work happens in the data callback, which stores the
            // id under DEVICE_NUMBER and the version under DEVICE_VERSION for checkForOadUpdate to
            // read back.
            if(action.equals(BleConstant.CONNECT_DEVICE_NOTIFY)){
                //请求下设备信息，便于判断是否可以OAD升级
                OxiOprateManager.getMangerInstance(mContext).readDeviceBaseInfo(new IBleWriteResponse() {
                    @Override
                    public void onResponse(int code) {

                    }
                }, new OnDeviceDataListener() {
                    @Override
                    public void onDataChange(DeviceData deviceData) {
                        Logger.t(TAG).i("main readDeviceBaseInfo:" + deviceData.toString());
                        SpUtil.saveString(mContext,Constant.DEVICE_NUMBER,""+deviceData.getId());
                        SpUtil.saveString(mContext,Constant.DEVICE_VERSION,deviceData.getVersion());
                        //检查oad版本
                        checkForOadUpdate();
                    }
                });
            }
        }
    };
    private void initTableHost() {
        mTabHost = findViewById(R.id.home_tabhost);
        // setup must come before any addTab. It ties the host to this activity's fragment manager
        // and to the realtabcontent container, where the selected tab's fragment is shown.
        mTabHost.setup(this,getSupportFragmentManager(),R.id.realtabcontent);
        int count = mFragmentArray.length;
        String[] strArray={mStrTabTest,mStrTabHistory,mStrTabSetting};
        for(int i=0;i<count;i++){
            View tabIndicator = getTabItemView(i,strArray);
            // The label also serves as the tab id, so the three label strings need to differ.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(strArray[i]).setIndicator(tabIndicator);
            mTabHost.addTab(tabSpec,mFragmentArray[i],null);
            // The tag is overwritten on each pass, so the host ends up tagged with count-1, which
            // is 2 for three tabs.
            mTabHost.setTag(i);
        }
        mTabHost.setOnTabChangedListener(this);
        // Selecting tab 0 again may not call onTabChanged, so the first tab's text colour is set
        // directly below.
        mTabHost.setCurrentTab(0);
        //设置初始文字颜色
        TextView tv = mTabHost.getTabWidget().getChildAt(0).findViewById(R.id.textview);
        tv.setTextColor(getResources().getColor(R.color.main_tab_tv_check));
    }
    @Override
    public void onTabChanged(String tabId) {
        // Every tab is reset to the unchecked colour and then the current one is highlighted. The
        // tab tag in tabId is not used.
        int tabCount=mTabHost.getTabWidget().getTabCount();
        int currentTab=mTabHost.getCurrentTab();
        for (int i=0;i<tabCount;i++){
            // Child i of the tab widget is the indicator that getTabItemView inflated for tab i,
            // so its R.id.textview is that tab's label.
            TextView innerTextView=mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.textview);
            innerTextView.setTextColor(getResources().getColor(R.color.main_tab_tv_uncheck));
            if (i==currentTab){
                innerTextView.setTextColor(getResources().getColor(R.color.main_tab_tv_check));
            }
        }
    }

    /**
     *  添加tab使用的view
     * */
    private View getTabItemView(int index ,String[] strArray){
        // Inflated with a null parent because setIndicator attaches the view later. index must be
        // a valid position in both mImageArray and strArray.
        View view = LayoutInflater.from(this).inflate(R.layout.item_table_view, null);
        ImageView imageview = view.findViewById(R.id.imageview);
        imageview.setImageResource(mImageArray[index]);
        TextView textview = view.findViewById(R.id.textview);
        textview.setText(strArray[index]);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置状态栏字体颜色
        BaseUtil.setWindowStatusColor(this);
        Logger.t(TAG).i("onResume");
        //如果此次是通过扫描页面进来的，就需要请求下设备编号和版本
        if (isFormScan){
            //请求下设备信息，便于判断是否可以OAD升级
            OxiOprateManager.getMangerInstance(mContext).readDeviceBaseInfo(new
                 IBleWriteResponse() {
                // The write result code is ignored; only onDataChange continues the flow.
                @Override
                public void onResponse(int code) {

                }
            }, new OnDeviceDataListener() {
                @Override
                public void onDataChange(DeviceData deviceData) {
                    // Same handling as the connect broadcast receiver: store the id and version,
                    // then check the server.
                    Logger.t(TAG).i("main readDeviceBaseInfo:" + deviceData.toString());
                    SpUtil.saveString(mContext,Constant.DEVICE_NUMBER,""+deviceData.getId());
                    SpUtil.saveString(mContext,Constant.DEVICE_VERSION,deviceData.getVersion());
                    //检查oad版本
                    checkForOadUpdate();
                }
            });
            // The flag is cleared right after the request is sent, so later resumes, such as
            // returning from DfuActivity, do not read the device again; any further reads come
            // only from the connect broadcast.
            isFormScan=false;
        }
        //注册接收信息广播
        registerConnectBroadCast();
    }

    @Override
    protected void onPause() {
        Logger.t(TAG).i("onPause");
        super.onPause();
        // Matches the registration in onResume, so a connect notice sent while paused is not
        // received by this activity.
        unRegisterConnectBroadCast();
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 2000 ms apart send the task to the background instead of finishing
        // it. For example, a press at t=0 stores the time and shows the exitApp toast; a second
        // press at t=1500 ms moves the task back, while one at t=2500 ms only shows the toast
        // again. lastOnclickTime starts at 0, so the first press always takes the else branch.
        if((System.currentTimeMillis() - lastOnclickTime) < 2000){
            moveTaskToBack(true);
        }else {
            lastOnclickTime = System.currentTimeMillis();
            Toast.makeText(this,exitApp,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.t(TAG).i("onDestroy");
        // Pairs with registerBroadcaster in onCreate.
        unregisterReceiver(localeChangedReceiver);
    }

    /**
     * Removes the task on API 21 and above, or finishes this activity and those below it in the
     * task on older levels. System.exit(0) then ends the process.
     */
    public void killProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finishAffinity();
        }
        System.exit(0);
    }
    /**
     * Saves one UseBean built from the arguments: uid becomes the flag, year the birthday and
     * fileName the file path. onCreate calls it on every creation with the guest values and
     * Constant.GUEST_FLAG.
     */
    private void saveUseBean(String uname, String year, String sex, String uid, String fileName) {
        UseBean useBean = new UseBean();
        useBean.setFlag(uid);//唯一标识
        useBean.setName(uname);
        useBean.setSex(sex);
        useBean.setBirthday(year);//生日
        useBean.setFilePath(fileName);
        useBean.save();
    }
    /**
     * 向服务器查询设备固件版本，有新版本时弹窗提示升级
     */
    private void checkForOadUpdate() {
        //蓝牙没有连接成功（设备验证没有弄完）
        if(!SpUtil.getBoolean(mContext,Constant.IS_CONNECT_AND_NOTIFY_SUCCESS,false)){
            // No check is made until preferences say the device is connected and notified; the
            // default false covers a missing key.
            return ;
        }
        //都没有网络，不访问网络
        if(!BaseUtil.isNetworkConnected(mContext)){
            // With no network, no request is sent and no dialog appears; the stored id and version
            // remain for the next call.
            return;
        }
        // Every request field comes from state saved earlier. Device number and version come from
        // the readDeviceBaseInfo callbacks and are empty strings if nothing has been saved yet.
        String appversion=BaseUtil.getAppVersion(mContext);
        String lang = Locale.getDefault().getLanguage();
        String device_number=SpUtil.getString(mContext,Constant.DEVICE_NUMBER,"");
        String device_version=SpUtil.getString(mContext,Constant.DEVICE_VERSION,"");
        //设备真实的codeversion
        final String codeversion=device_version;

        // onError shows the throwable's message as a toast. onNext acts only on a successful HTTP
        // response with a non-null body and otherwise just logs.
        Subscriber<Response<TOadVersion>> subscriber=new Subscriber<Response<TOadVersion>>() {
            @Override
            public void onCompleted() {
                Logger.t(TAG).i("onCompleted");
            }
            @Override
            public void onError(Throwable e) {
                String msg=e.getMessage();
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                Logger.t(TAG).i("err");
            }
            @Override
            public void onNext(Response<TOadVersion> tOadVersionResponse) {
                if (tOadVersionResponse.isSuccessful()){
                    TOadVersion tOadVersion=tOadVersionResponse.body();
                    if (tOadVersion==null){
                        Logger.t(TAG).e("网络问题 tOadVersion null");
                        return ;
                    }
                    String serverversion=tOadVersion.getVersion();
                    // Versions are compared as numbers through BaseUtil.verisonStrTranInt. The
                    // dialog is shown only when the device version converts lower than the
                    // server's; an equal or higher device version only logs.
                    if (BaseUtil.verisonStrTranInt(codeversion)>=BaseUtil.verisonStrTranInt(serverversion)){
                        Logger.t(TAG).e("当前是最新版本");
                    }else {
                         // Stored before show() because the dialog's confirm button reads this
                         // field.
                         mTOadVersion=tOadVersion;
                        // A dialog already showing from an earlier reply is dismissed first and
                        // then shown again with the same message.
                        if (mAlertDialog!=null&&mAlertDialog.isShowing()){
                            mAlertDialog.dismiss();
                        }
                        Logger.t(TAG).e("弹出窗口 show");
                        mAlertDialog.show();
                    }
                }else {
                    Logger.t(TAG).e("网络问题");
                }
            }
        };


        // Request map for HttpUtil.getDeviceVersion. lang is only the language part of the default
        // locale, for example "en" for en_US, and appType is always "android".
        Map<String, String> maps=new ArrayMap<>();
        maps.put("deviceNumber",device_number);
        maps.put("deviceVersion",device_version);
        maps.put("lang",lang);
        maps.put("appType","android");
        maps.put("appVersion",appversion);
        maps.put("appName",appNameStr);

        HttpUtil.getInstance().getDeviceVersion(maps,subscriber);


    }
}
