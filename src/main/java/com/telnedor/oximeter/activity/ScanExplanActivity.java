/*
 * Explains the BLE scan and opens BleScanActivity once fine location permission is in place,
 * passing on any user received in the "user" extra. initVew, initHead and initData are the
 * overridden BaseActivity hooks; initData builds the settings dialog and requests the permission
 * up front. A tap on account_scan_1 checks the permission. If it is granted, or the API level is
 * below 23, the scan screen opens; if the system still allows asking, the permission is requested
 * again with code 10; otherwise the dialog leading to the system settings page is shown.
 */
package com.telnedor.oximeter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.PermissionSettingUtil;

/**
 * @Description:跳转至扫描页面入口
 */

public class ScanExplanActivity extends BaseActivity {
    private static final String TAG = ScanExplanActivity.class.getSimpleName();
    @BindView(R.id.head_img_right_tv)
    TextView mRightTv;
    @BindString(R.string.setting_ble_scan)
    String titleScanStr;
    @BindString(R.string.skip)
    String titleSkipStr;
    @BindString(R.string.location_no_permission)
    String mLocalPermissionStr;
    Context mContext;
    UseBean mUser=null;
    Dialog mPermissionSettingDialog=null;
    TextView mDiaTipTv;
    /**
     * Request code for the retry in checkFineLocation. The up-front request in requestPermission
     * uses 0, so its result never reaches the grant branch of onRequestPermissionsResult.
     */
    final int RC_ACCESS_FINE_LOCATION=10;
    @Override
    public View initVew() {
        mContext=getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_scan_explain, null);
    }

    @Override
    public void initHead() {
        // The back arrow is hidden, and the skip text is set but kept GONE.
        baseImgLeft.setVisibility(View.INVISIBLE);
        baseHeadTv.setText(titleScanStr);
        mRightTv.setVisibility(View.GONE);
        mRightTv.setText(titleSkipStr);
    }
    @Override
    public void initData() {
        initPermissionDialog();
        requestPermission();
      mUser = (UseBean) getIntent().getSerializableExtra("user");
        if (mUser!=null){
           Logger.t(TAG).i("mUser:" + mUser.toString());
       }
    }

    /**
     * The dialog cannot be dismissed with back or by touching outside it. Its only exit is the
     * button, which opens the permission settings screen through PermissionSettingUtil and then
     * closes the dialog.
     */
    private void initPermissionDialog() {
        mPermissionSettingDialog=new Dialog(this,R.style.loading_dialog);
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_permission_setting,null);
        mPermissionSettingDialog.setContentView(view);
        mPermissionSettingDialog.setCancelable(false);
        mPermissionSettingDialog.setCanceledOnTouchOutside(false);
        mDiaTipTv=view.findViewById(R.id.permission_tip);
        mDiaTipTv.setText(mLocalPermissionStr);
        TextView butTv=view.findViewById(R.id.permission_but);
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionSettingUtil permissionSettingUtil=new PermissionSettingUtil(ScanExplanActivity.this);
                permissionSettingUtil.toPerssionUI();
                mPermissionSettingDialog.dismiss();
            }
        });
    }

    private void requestPermission() {
        // Runs only on API 23 and above, the first level with runtime permissions; its result is
        // not acted on because request code 0 is not handled.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @OnClick(R.id.account_scan_1)
    public void checkFineLocation(){
        Logger.t(TAG).i(" checkFineLocation:"+Build.VERSION.SDK_INT);
        //6.0及以上
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            int hasSelfPermission= ContextCompat.checkSelfPermission(mContext,Manifest.permission.ACCESS_FINE_LOCATION);
            Logger.t(TAG).i(" ACCESS_FINE_LOCATION:"+hasSelfPermission);
            if (hasSelfPermission == PackageManager.PERMISSION_DENIED){
                Logger.t(TAG).i("ACCESS_FINE_LOCATION,权限没有被开启");
                // shouldShowRequestPermissionRationale is true after a plain denial, so a fresh
                // request is made. When it is false, the settings dialog is shown instead of
                // asking again.
                boolean isShouldShowRequestPermission= ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION);
                Logger.t(TAG).i("ACCESS_FINE_LOCATION isShouldShowRequestPermission:"+isShouldShowRequestPermission);
                if (isShouldShowRequestPermission){
                    Logger.t(TAG).i("ACCESS_FINE_LOCATION,权限不允许，可以申请");
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, RC_ACCESS_FINE_LOCATION);
                }else {
                    Logger.t(TAG).i("ACCESS_FINE_LOCATION,权限不允许，不可以申请");
                    //此时弹出对话框来跳转至设置界面
                    mPermissionSettingDialog.show();
                }
            }else {
                startActivity();
            }
        }else {
            Logger.t(TAG).i("ACCESS_FINE_LOCATION,存储权限开启了");
            //6.0以前不用适配，直接开启
            startActivity();
        }
    }

    /**
     * Overloads the platform startActivity with no arguments. The user extra is added only when
     * one was received; otherwise BleScanActivity gets no "user" extra.
     */
    public void startActivity(){
        Logger.t(TAG).i("startActivity");
        Intent intent=new Intent(this,BleScanActivity.class);
        if (mUser!=null){
            intent.putExtra("user",mUser);
        }
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Only code 10 is handled, so a grant from the up-front request in initData does not open
        // the scan screen by itself.
        if(requestCode == RC_ACCESS_FINE_LOCATION){
            //grantResult 授权结果的数组,值为0，表示同意，为-1，表示不同意；请求被中断时为空
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity();
            }
        }
    }
}
