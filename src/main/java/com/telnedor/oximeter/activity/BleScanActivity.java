/*
 * Screen that scans for nearby BLE devices, lists them and asks for a connection to the one
 * tapped. initData registers a local broadcast receiver, builds the permission dialog, the list
 * and the popup, then requests location permission; once permission is granted, a scan starts
 * through the shared OxiOprateManager. Scan results arrive in mSearchResponse, are deduplicated by
 * address and shown sorted by DeviceCompare. Tapping a row stops the scan and broadcasts
 * WANT_CONNECT_DEVICE with the mac and name. The screen moves to MainActivity only when
 * CONNECT_DEVICE_NOTIFY arrives and the stored connect-and-notify flag is true. Pull-to-refresh
 * and the bottom button start a new scan, and a stop or cancel resets the views.
 */
package com.telnedor.oximeter.activity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.adapter.BleScanViewAdapter;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;
import com.telnedor.oximeter.model.DeviceCompare;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.PermissionSettingUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.view.ScanPopup;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BleScanActivity extends BaseActivity implements OnRecycleViewClickCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ble_scan_swipere_list) RecyclerView mRecyclerView;
    @BindView(R.id.ble_scan_swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.setting_ble_scan_centen) LinearLayout mCenterLayout;
    @BindView(R.id.setting_ble_head_tip) TextView mTopTipTv;
    @BindView(R.id.setting_ble_scan_bottom_tv) TextView mBottomTipTv;
    @BindView(R.id.setting_ble_scan_bottom_img) ImageView mBottomImg;
    @BindView(R.id.scan_framelayout) FrameLayout mScanFrameLayout;
    @BindView(R.id.scan_linearlayout) LinearLayout mScanLinearLayout;


    @BindString(R.string.setting_ble_scan) String titleScanStr;
    @BindString(R.string.setting_ble_tip_scan) String mStrSettingBle;
    @BindString(R.string.location_no_permission) String mLocalPermissionStr;
    @BindString(R.string.connecting) String mConnectStr;
    @BindString(R.string.scaning) String mScanStr;


    @BindColor(R.color.white) int whiteColor;

    /**
     * The adapter is built around mListData itself, so the list is changed in place with clear and
     * add, followed by a notify, and never replaced.
     */
    BleScanViewAdapter mBleConnectAdatpter;

    private static final String TAG = BleScanActivity.class.getSimpleName();
    Context mContext;

    OxiOprateManager mBLeManager;
    /**
     * Request code 0x55 (85) belongs to the coarse location request; the fine location request
     * uses 0.
     */
    final int MY_PERMISSIONS_REQUEST_BLUETOOTH = 0X55;

    /**
     * Passed on unchanged to MainActivity when the connection succeeds.
     */
    UseBean mUser=null;//当前传过来的用户对象，可能是空


    //权限设置对话框
    Dialog mPermissionSettingDialog = null;
    TextView mDiaTipTv;

    /**
     * Kept in step with mListAddress: a new device goes into both at once, both are cleared at the
     * start of each scan, and the address list is the one checked for repeats.
     */
    List<SearchResult> mListData = new ArrayList<>();
    List<String> mListAddress = new ArrayList<>();
    ScanPopup mScanPopup;


    /**
     * The callback that onDeviceFounded receives posts its list and view changes with
     * runOnUiThread, so they happen on the UI thread.
     */
    private final SearchResponse mSearchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {
            Logger.t(TAG).i("onSearchStarted");
        }

        @Override
        public void onDeviceFounded(final SearchResult device) {
            Logger.t(TAG).i(String.format("device for %s-%s-%d", device.getName(), device.getAddress(), device.rssi));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String address = device.getAddress();
                    // A device seen again is not added again, so one address reported three times
                    // gives one row. The first SearchResult is kept, so its rssi is not updated.
                    if(!mListAddress.contains( address ))
                    {
                        mTopTipTv.setVisibility(View.VISIBLE);
                        mListData.add(device);
                        mListAddress.add(address);
                        mCenterLayout.setVisibility(View.GONE);
                        mBottomTipTv.setVisibility(View.GONE);
                        mBottomImg.setVisibility(View.VISIBLE);

                    }
                    //排序
                    Collections.sort(mListData,new DeviceCompare());
                    // Sorting and the notify run even for a repeated device.
                    mBleConnectAdatpter.notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onSearchStopped() {
            // A stop and a cancel both clear the refresh spinner, the popup and the bottom views.
            refreshStop();
            Logger.t(TAG).i("onSearchStopped");
        }

        @Override
        public void onSearchCanceled() {
            refreshStop();
            Logger.t(TAG).i("onSearchCanceled");
        }
    };

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.acty_ble_scan,null);
        // Fetched here so it exists before initData can start a scan.
        mBLeManager = OxiOprateManager.getMangerInstance(mContext);
        return view;
    }

    @Override
    public void initHead() {
        baseImgLeft.setVisibility(View.INVISIBLE);
        baseHeadTv.setText(titleScanStr);
    }

    @Override
    public void initData() {

        //获取传过来的数据
        mUser = (UseBean) getIntent().getSerializableExtra("user");
        if(mUser !=null)
        {
            Logger.t(TAG).i("mUser:"+mUser.toString());
        }

        registerBroadCast();//注册广播
        initPermissionDialog();
        initRecyleView();
        initPop();

        // The fine location request goes out first. checkPermission may then start a scan at once
        // if coarse location is already granted, or send its own request.
        requestPermission0();
        checkPermission();
    }

    private void requestPermission0()
    {
        // Above 22 means API 23 and up, where location is a runtime permission. This asks for fine
        // location with request code 0, separate from the coarse request, unless it is granted;
        // onRequestPermissionsResult handles its answer as it does the coarse one.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission. ACCESS_FINE_LOCATION},0);
        }

    }

    private void registerBroadCast()
    {
        // A local broadcast registration, so only in-app broadcasts with these actions arrive; it
        // is removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiverBroadcast, getFilter());
    }

    private IntentFilter getFilter() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BleConstant.CONNECT_DEVICE_STATE);
        intentFilter.addAction(BleConstant.CONNECT_DEVICE_NOTIFY);

        return intentFilter;
    }

    private void initPop() {
        mScanPopup = new ScanPopup(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void checkPermission()
    {
        Logger.t(TAG).i("Build.VERSION.SDK_INT ="+Build.VERSION.SDK_INT);
        // Up to API 22 location is not a runtime permission. This branch only checks Bluetooth and
        // does not scan; a scan waits for a refresh or the bottom button.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            checkBLE();

        }else
        {
            int hasSelfPermission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if(hasSelfPermission == PackageManager.PERMISSION_GRANTED)
            {
                Logger.t(TAG).i("checkPermission,PERMISSION_GRANTED");
                // The result of checkBLE is ignored. scanDevice checks Bluetooth again itself and
                // shows a toast if it is off.
                checkBLE();
                scanDevice();

            }else if(hasSelfPermission == PackageManager.PERMISSION_DENIED)
            {
                //申请权限
                checkSelfPermission();
                //不具有获取权限，需要进行权限申请
                Logger.t(TAG).i("checkPermission,PERMISSION_DENIED");
            }
        }

    }

    private boolean checkBLE()
    {
        //检测蓝牙是否开启
        if (!BluetoothUtils.isBluetoothEnabled()) {
            // Opens the system prompt to turn Bluetooth on and returns false straight away,
            // without waiting for the user's answer.
            final int REQUEST_ENABLE_BT = 0x10;
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BT);
            return false;
        }
        return true;
    }


    /**9,初始化对话框**/
    private void initPermissionDialog() {
        // Neither back nor a touch outside closes this dialog; only its button does, after opening
        // the app's permission settings.
        mPermissionSettingDialog = new Dialog(this, R.style.loading_dialog);
        View parentView = LayoutInflater.from(this).inflate(R.layout.dialog_permission_setting,null);
        mPermissionSettingDialog.setContentView(parentView);
        mPermissionSettingDialog.setCancelable(false);
        mPermissionSettingDialog.setCanceledOnTouchOutside(false);

        /**9.1, 初始化提示文字**/
        mDiaTipTv = parentView.findViewById(R.id.permission_tip);
        mDiaTipTv.setText(mLocalPermissionStr);//设置提示文字


        /**9.2,给button,设置监听**/
        TextView mButton = parentView.findViewById(R.id.permission_but);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**9.2.1 把授权信息的权限界面弄出来 **/
                PermissionSettingUtil permissionSettingUtil = new PermissionSettingUtil(BleScanActivity.this);
                permissionSettingUtil.toPerssionUI();

                /**9.2.2 取消对话框 **/
                mPermissionSettingDialog.dismiss();

            }
        });
    }


    private void checkSelfPermission()
    {
        // Checked on each call, so a refresh or rescan prompts only while coarse location is still
        // missing.
        int hasSelfPermission = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        if(hasSelfPermission != PackageManager.PERMISSION_GRANTED)
        {
            boolean shouldRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            // The system prompt is asked for whether or not a rationale is due, since none is due
            // on the first ask either. A refusal with no rationale due ("don't ask again") opens
            // the dialog that sends the user to settings, in onRequestPermissionsResult.
            if(shouldRequestPermission) {


                // 申请权限
                Logger.t(TAG).i("requestPermission,shouldShowRequestPermissionRationale");
            }

            // 参数3+1，返回码，可以根据这个码进行判断授权结果
            // MY_PERMISSIONS_REQUEST_BLUETOOTH是自己定义的常量
            ActivityCompat.requestPermissions(this,
                    new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },
                    MY_PERMISSIONS_REQUEST_BLUETOOTH);

        }else
        {
             Logger.t(TAG).i("requestPermission,shouldShowRequestPermissionRationale hehe");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            // Answers to the fine request (code 0) and the coarse request (0x55) are handled alike
            // when granted.
            case 0:
            case MY_PERMISSIONS_REQUEST_BLUETOOTH:{

                Logger.t(TAG).i("onRequestPermissionsResult,MY_PERMISSIONS_REQUEST_BLUETOOTH ");
                // An empty grantResults means the request was interrupted, and it is treated as a
                // refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //授权成功之后，调用系统蓝牙服务打开蓝牙
                    checkBLE();
                    //扫描设备
                    scanDevice();

                } else {

                    //权限申请失败后操作
                    refreshStop();
                    // A refusal of the fine request only stops the refresh; only the coarse
                    // request can open the settings dialog.
                    if (requestCode == MY_PERMISSIONS_REQUEST_BLUETOOTH && grantResults.length > 0
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        mPermissionSettingDialog.show();
                    }
                }
            }
        }
    }

    private void initRecyleView()
    {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mBleConnectAdatpter = new BleScanViewAdapter(this,mListData );
        mRecyclerView.setAdapter(mBleConnectAdatpter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // A row click reaches OnRecycleViewClick with the row's position.
        mBleConnectAdatpter.setBleItemOnclick(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    //点击设备，发送连接请求广播
    @Override
    public void OnRecycleViewClick(int position) {

        if(mBLeManager !=null)
        {
            mBLeManager.stopScanDevice();
        }
        showPopWindow(mConnectStr);

        // The position indexes mListData, the same list the adapter shows, so the row and the
        // entry match.
        SearchResult searchResult = mListData.get(position);
        String mac = searchResult.getAddress();
        byte[] scanRecord =searchResult.getScanRecord();
        String name = "";
        try {
            // The name comes from the advertised data in the scan record, not from getName. If
            // parsing throws IllegalArgumentException, an empty name is sent.
            name = VpBleByteUtil.parseAdertisedData(scanRecord).getName();

        }catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            name ="";
        }

        Intent intent = new Intent(BleConstant.WANT_CONNECT_DEVICE);
        intent.putExtra("mac", mac);
        intent.putExtra("name", name);
        Logger.t(TAG).i("OnRecycleViewClick:name="+name
                +",mac="+mac);
        // This screen does not connect by itself. It only sends the request, then waits for
        // CONNECT_DEVICE_NOTIFY in mReceiverBroadcast.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    //显示弹出屏
    public void showPopWindow(String content)
    {
        // A popup already on screen is dismissed first, then shown again with the new text.
        if(mScanPopup.isShowing())
        {
            mScanPopup.dismiss();
            Logger.t(TAG).i("showPopWindow dismiss");
        }

        mScanPopup.setContent(content);
        mScanPopup.showAtLocation(mScanFrameLayout, Gravity.CENTER, 0, 0);

    }

    //下拉刷新时，触发事件
    @Override
    public void onRefresh() {
        Logger.t(TAG).i("onRefresh");
        // checkSelfPermission only prompts. The scan starts whenever Bluetooth is on, without
        // waiting for the permission answer.
        checkSelfPermission();
        if (checkBLE()) {
            //开始扫描
            scanDevice();
        }
    }

    //底部扫描按钮
    @OnClick(R.id.setting_ble_scan_bottom_img)
    public void reScan()
    {
        // This flag makes scanDevice show the scanning popup; refreshStop resets it.
        isClickBottomScan = true;
        checkSelfPermission();
        // Runs even with Bluetooth off, in which case scanDevice clears the list and shows a
        // toast.
        scanDevice();
    }

    boolean isClickBottomScan = false;
    /**
     * Returns true when Bluetooth is off and no scan starts, and false when a scan starts; the
     * callers ignore the result.
     */
    private boolean  scanDevice()
    {

        // Old results are cleared before each scan so the repeat check starts fresh. The adapter
        // is notified only if there were rows, and the clearing happens even when Bluetooth is
        // off.
        if(!mListAddress.isEmpty())
        {
            mListAddress.clear();
        }

        if(!mListData.isEmpty())
        {
            mListData.clear();
            mBleConnectAdatpter.notifyDataSetChanged();
        }

        if (!BluetoothUtils.isBluetoothEnabled()) {
            Toast.makeText(mContext, mStrSettingBle,
                    Toast.LENGTH_SHORT).show();
            return true;
        }

        if(isClickBottomScan)
        {
            showPopWindow(mScanStr);
        }
        // While scanning, the bottom area shows the tip text instead of the scan image, until
        // refreshStop swaps them back.
        mCenterLayout.setVisibility(View.GONE);
        mTopTipTv.setVisibility(View.GONE);
        mBottomImg.setVisibility(View.GONE);
        mBottomTipTv.setVisibility(View.VISIBLE);

        mBLeManager.startScanDevice(mSearchResponse);

        return false;
    }

    private void unShowPopWindow()
    {
        Logger.t(TAG).i("showPopWindow unShowPopWindow");
        mScanPopup.dismiss();
    }

    //广播接收器
    private final BroadcastReceiver mReceiverBroadcast = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(BleConstant.CONNECT_DEVICE_STATE))
            {
                /*connect device state*/
                SpUtil.getBoolean(mContext,Constant.IS_CONNECT_SUCCESS,false);
            }

            //连接成功并且通知成功
            else if(action.equals(BleConstant.CONNECT_DEVICE_NOTIFY))
            {
                /*connect device state*/
                boolean is_success = SpUtil.getBoolean(mContext,Constant.IS_CONNECT_AND_NOTIFY_SUCCESS,false);
                // Moves on only if the stored flag is true; a missing flag reads as false and
                // keeps this screen open.
                if(is_success)
                {
                    Intent tempIntent =new Intent(BleScanActivity.this,MainActivity.class);
                    // SINGLE_TOP reuses a MainActivity already at the top of the task instead of
                    // stacking a new one.
                    tempIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if(mUser !=null)
                    {
                        tempIntent.putExtra("user",mUser);
                    }

                    // Marks the intent with the screen it came from.
                    tempIntent. putExtra("from","blescan");

                    startActivity(tempIntent);
                    // This screen is finished, so going back from MainActivity does not return to
                    // it.
                    finish();
                }

            }
        }
    };

    //刷新完毕
    void refreshStop()
    {
        // Cleared so a later scan started by refresh does not show the scanning popup.
        isClickBottomScan =false;
        Logger.t(TAG).i("refreshComlete");
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // The empty-state layout is shown only when no device was found.
        if (mListAddress.isEmpty()) {
            mCenterLayout.setVisibility(View.VISIBLE);
        } else {
            mCenterLayout.setVisibility(View.GONE);
        }

        Logger.t(TAG).i("refreshStop unShowPopWindow");
        unShowPopWindow();
        mBottomTipTv.setVisibility(View.GONE);
        mBottomImg.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed and the scan stopped so no more broadcasts or results reach this
        // finished screen; the popup is dismissed as well.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiverBroadcast);
        if(mBLeManager !=null)
        {
            mBLeManager.stopScanDevice();
        }
        Logger.t(TAG).i("onDestroy unShowPopWindow");
        unShowPopWindow();

    }

}
