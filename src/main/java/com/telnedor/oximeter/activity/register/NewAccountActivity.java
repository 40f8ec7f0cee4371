/*
 * Runs the new-account screen, where the user types a name, picks a gender and a birth year and
 * month, and sets an avatar before going on to ScanExplanActivity. A tap on the avatar shows a
 * camera-or-album popup. Its clicks pass through storage and camera permission checks to
 * startCamera or toPicDir. onActivityResult then hands the picture Uri to startPhotoZoomXiaoMI for
 * a square crop, and setImageToHeadView shows the cropped file and records its path. mIsTakePhoto
 * carries the camera-or-album choice across the asynchronous storage request. changeNextImg runs
 * after every name edit, birthday pick and crop, and enables Next only when all three values are
 * present.
 */
package com.telnedor.oximeter.activity.register;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.activity.ScanExplanActivity;
import com.telnedor.oximeter.callback.OnPopClickCallback;
import com.telnedor.oximeter.model.PopDataBean;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.FileUtilQ;
import com.telnedor.oximeter.util.PermissionSettingUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.view.HeadIconCircleImg;
import com.telnedor.oximeter.view.PopTime2;
import com.telnedor.oximeter.view.SelectPicPopupWindow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the picture popup through onClick and as the birthday picker's
 * callback through OnPopClickC.
 */
public class NewAccountActivity extends BaseActivity implements View.OnClickListener, OnPopClickCallback {

    private static final String TAG = NewAccountActivity.class.getSimpleName();
    /**
     * Permission request codes that let onRequestPermissionsResult tell whether a storage or a
     * camera request is being answered.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE = 200;
    private static final int RC_CAMERA_PERMISSION = 201;
    public static final int RC_CAMERA = 108;

    /**
     * Activity request codes that onActivityResult switches on; each external app launched here
     * returns through one of them.
     */
    private static final int REQUESTCODE_PICK = 0; // 相册选图标记
    private static final int REQUESTCODE_TAKE = 1; // 相机拍照标记
    private static final int REQUESTCODE_CUTTING_WAY_2_XIAOMI = 20; // 裁剪标记
    /**
     * Camera output name inside DCIM. startCamera and the REQUESTCODE_TAKE branch both take their
     * Uri from getTakePhotoTempUir, which builds it from this name.
     */
    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";

    String mSexStr = "man";//性别：男
    /**
     * Set by changeNextImg to the trimmed name, so a name made only of spaces keeps Next disabled.
     */
    String mNameStr;
    /**
     * Null until OnPopClickC stores the picked "year-month", such as "1999-6"; changeNextImg
     * requires it to be non-empty.
     */
    String mBirthdayStr;
    /**
     * Stays empty until a crop has written the avatar. changeNextImg treats empty as "no avatar",
     * so Next stays disabled.
     */
    String mFilePathHbandHeadImg = "";
    /**
     * The crop's target file; it becomes mFilePathHbandHeadImg only once the crop has written it.
     */
    String mCropHeadImgPath = "";
    @BindView(R.id.account_head_camera)
    ImageView mCameraImg;
    @BindView(R.id.account_man)
    ImageView mImgMan;
    @BindView(R.id.account_woman)
    ImageView mImgWoMan;
    @BindView(R.id.account_head_img)
    HeadIconCircleImg mImgHead;
    @BindView(R.id.head_layout_new_account)
    RelativeLayout mNewAccountLayout;
    @BindView(R.id.account_name)
    EditText mAccountNameTv;
    @BindView(R.id.account_next)
    ImageView mNextImg;
    @BindView(R.id.account_birthday)
    TextView mBirthDayTv;

    /**
     * Application context set in initVew and used for inflating the page, toasts, permission
     * checks and popups; the dialog and the permission requests use the activity itself.
     */
    private Context mContext;
    /**
     * Built once by initPermissionDialog and shared by the storage and camera checks; mDiaTipTv is
     * set just before each show, so the dialog names the permission that is missing.
     */
    Dialog mPermissionSettingDialog = null;
    TextView mDiaTipTv;//权限时的提示文字
    @BindString(R.string.storage_no_permission)
    String mPermissionStorage;
    @BindString(R.string.camera_no_permission)
    String mPermissionCamera;
    @BindString(R.string.account_name_null)
    String mAccountNameNull;
    SelectPicPopupWindow mSelectPicPopupWindow;//选择 拍摄和从相册获取 弹窗
    /**
     * Starts false, so if no gender icon is tapped accuount saves "woman".
     */
    boolean isMan = false;

    /**
     * File Uri of mCropHeadImgPath; the crop app writes to it, and setImageToHeadView reads the
     * picture back from it.
     */
    Uri mImgUri;//头像保存uri

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_account, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(mStrNewAccount);
        // INVISIBLE rather than GONE, so the hidden left image still takes its space in the
        // header.
        baseImgLeft.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        // The dialog has to exist first, because checkStoragePermiss and checkPhotoPermiss show it
        // and write into mDiaTipTv.
        initPermissionDialog();
        requestPermission();
        // Next starts disabled with the grey image; after this, changeNextImg keeps the enabled
        // state and the image in step.
        mNextImg.setEnabled(false);
        mNextImg.setImageResource(R.drawable.startpage_btn_next_gray);
        // Only onTextChanged acts, so every edit of the name re-runs the Next check.
        mAccountNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeNextImg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void requestPermission() {
        // Runtime permissions exist only above LOLLIPOP_MR1 (API 22). Storage and camera are asked
        // for together with code 0, which has no case in onRequestPermissionsResult, so the answer
        // only shows in later checks.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE CAMERA权限申请");
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            }, 0);
        }
    }

    private void initPermissionDialog() {
        // Neither back nor an outside touch closes this dialog, so its single button is the only
        // way out; that button opens the permission settings through PermissionSettingUtil and
        // then dismisses the dialog.
        mPermissionSettingDialog = new Dialog(this, R.style.loading_dialog);
        View vDia = LayoutInflater.from(this).inflate(R.layout.dialog_permission_setting, null);
        mPermissionSettingDialog.setContentView(vDia);
        mPermissionSettingDialog.setCancelable(false); // 用户不能通过点击回退按钮取消对话框显示
        mPermissionSettingDialog.setCanceledOnTouchOutside(false);

        mDiaTipTv = vDia.findViewById(R.id.permission_tip);
        TextView mirrorCancelTV = vDia.findViewById(R.id.permission_but);
        mirrorCancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PermissionSettingUtil(NewAccountActivity.this).toPerssionUI();
                mPermissionSettingDialog.dismiss();
            }
        });

    }

    /**
     * Ends in toPicDir when storage is already granted. Otherwise it asks again when the rationale
     * flag is true, and shows the settings dialog when it is false. A storage grant obtained here
     * continues in onRequestPermissionsResult, which uses mIsTakePhoto to pick the camera or the
     * album.
     */
    private void checkStoragePermiss() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int iStoreCheckDeny = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Logger.t(TAG).i(" checkStoragePermiss:" + iStoreCheckDeny);
            if (iStoreCheckDeny == PackageManager.PERMISSION_DENIED) {
                Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE 权限没有被开启");
                boolean isShouldShowRequestPermission = ActivityCompat.
                        shouldShowRequestPermissionRationale(NewAccountActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE isShouldShowRequestPermission:" + isShouldShowRequestPermission);
                // shouldShowRequestPermissionRationale is false after "don't ask again", and a
                // request would then be refused at once, so the user is sent to settings instead.
                if (isShouldShowRequestPermission) {
                    Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE,权限不允许，可以申请");
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, RC_WRITE_EXTERNAL_STORAGE);
                } else {
                    Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE,权限不允许，不可申请");
                    mDiaTipTv.setText(mPermissionStorage);
                    mPermissionSettingDialog.show();
                }
            } else {
                Logger.t(TAG).i("WRITE_EXTERNAL_STORAGE,存储权限开启了");
                toPicDir();
            }
        } else {
            // Granted at install before API 23.
            toPicDir();
        }
    }

    /**
     * Same pattern as checkStoragePermiss for the camera: a granted camera leads straight to
     * startCamera, a grantable one is requested with RC_CAMERA_PERMISSION, and otherwise the
     * settings dialog opens.
     */
    private void checkPhotoPermiss() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int iPhotoChkDeny = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (iPhotoChkDeny == PackageManager.PERMISSION_DENIED) {
                Logger.t(TAG).i("CAMERA权限没有被开启");
                boolean isShouldShowRequestPermission = ActivityCompat.
                        shouldShowRequestPermissionRationale(NewAccountActivity.this,
                                Manifest.permission.CAMERA);

                if (isShouldShowRequestPermission) {
                    Logger.t(TAG).i("CAMERA权限,可以申请");
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA
                    }, RC_CAMERA_PERMISSION);
                } else {
                    Logger.t(TAG).i("CAMERA权限,不可申请");
                    mDiaTipTv.setText(mPermissionCamera);
                    mPermissionSettingDialog.show();
                }
            } else {
                startCamera();
            }

        } else {
            // Granted at install before API 23.
            startCamera();
        }
    }

    @OnClick({R.id.account_head_img, R.id.account_man, R.id.account_woman})
    public void onClickImg(View view) {
        // isMan is the only gender state that accuount reads; the two icons only display it.
        switch (view.getId()) {
            case R.id.account_head_img:
                showSelectPopImg();
                break;
            case R.id.account_man:
                isMan = true;
                isSelectMan(isMan);
                break;
            case R.id.account_woman:
                isMan = false;
                isSelectMan(isMan);
                break;
        }
    }

    /**
     * 选中男还是女的处理
     *
     * @param isMan 是否选中男
     */
    private void isSelectMan(boolean isMan) {
        // Both icons are set on every call, so exactly one shows as selected.
        if (isMan) {
            mImgMan.setImageResource(R.drawable.startpage_icon_gender_male_selected);
            mImgWoMan.setImageResource(R.drawable.startpage_icon_gender_female_normal);
        } else {
            mImgMan.setImageResource(R.drawable.startpage_icon_gender_male_normal);
            mImgWoMan.setImageResource(R.drawable.startpage_icon_gender_female_selected);
        }
    }

    /**
     * 显示选择是从相册中选择还是拍照
     */
    private void showSelectPopImg() {

        // A popup still showing is dismissed before it is replaced, so two never stack. The new
        // popup gets this activity as its listener, which routes its buttons to onClick.
        if (mSelectPicPopupWindow != null && mSelectPicPopupWindow.isShowing()) {
            mSelectPicPopupWindow.dismiss();
        }
        mSelectPicPopupWindow = new SelectPicPopupWindow(mContext, this);
        // 显示窗口
        mSelectPicPopupWindow.showAtLocation(mNewAccountLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 启动相机
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A file Uri may not leave the app from Android 7 on, so the FileProvider's is given.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getTakePhotoTempUir());
        }
        startActivityForResult(intent, REQUESTCODE_TAKE);
    }

    /**
     * 显示出生日期
     */
    @OnClick(R.id.account_birthday)
    public void showPopBirthday() {
        // Parses the current "year-month" text so the picker reopens at the saved date; for
        // example "1985-3" opens at 1985 and 3. While the field has no "-", it opens at 1999 and
        // 6.
        String birthday = mBirthDayTv.getText().toString();

        String[] strYearMonth = new String[]{"1999", "6"};
        if (birthday.contains("-")) {
            String[] mBirthdays = birthday.split("-");
            strYearMonth[0] = mBirthdays[0];
            strYearMonth[1] = mBirthdays[1];
        }
        // The title is empty; the chosen values come back through OnPopClickC because this
        // activity is passed as the callback.
        PopTime2 popTime = new PopTime2(mContext, "",
                getBirthdayPop(strYearMonth[0], strYearMonth[1]), this);
        popTime.showAtLocation(mNewAccountLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds two picker columns: 121 years from 1900 to 2020 with year preselected, then months 1
     * to 12 with month preselected. The values are unpadded, so March appears as "3".
     */
    private List<PopDataBean> getBirthdayPop(String year, String month) {
        List<PopDataBean> popDataBeans = new ArrayList<PopDataBean>();
        List<String> strs = new ArrayList<String>();
        for (int i = 1900; i <= 2020; i++) {
            strs.add(String.valueOf(i));
        }
        PopDataBean bean = new PopDataBean(year, strs);
        popDataBeans.add(bean);
        // A fresh list is needed because the first one now belongs to the year bean.
        strs = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            strs.add(String.valueOf(i));
        }
        bean = new PopDataBean(month, strs);
        popDataBeans.add(bean);
        return popDataBeans;
    }

    /**
     * 完成
     */
    @OnClick(R.id.account_next)
    public void accuount() {
        String mName = mAccountNameTv.getText().toString();
        // Only the untrimmed name is checked here; the avatar and the birthday are required
        // through changeNextImg, which keeps Next disabled without them.
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(mContext, mAccountNameNull, Toast.LENGTH_SHORT).show();
            return;
        }
        String mBirthday = mBirthDayTv.getText().toString();
        String mSex;
        if (isMan) {
            mSex = "man"; // 男
        } else {
            mSex = "woman"; // 女
        }

        // The same time string is saved as the current-user flag and becomes this user's flag in
        // UseBean, which links the preference to the record.
        String mCurrentTime = DateUtil.getSystemTimeSimple();
        SpUtil.saveString(mContext, Constant.CURRENT_USER_FLAG, mCurrentTime);

        UseBean userBean = getUserBean(mName, mBirthday, mSex, mCurrentTime, mFilePathHbandHeadImg);

        // The user record is only passed on as the "user" extra; this activity does not store it
        // anywhere else.
        Intent intentGo = new Intent(this, ScanExplanActivity.class);
        intentGo.putExtra("user", userBean);
        startActivity(intentGo);

        Logger.t(TAG).i("mFilePathHbandHeadImg:" + mFilePathHbandHeadImg);
    }

    /**
     * Skips registration: it stores the guest flag as the current user and opens
     * ScanExplanActivity with no user extra. This no-argument method sits beside
     * Activity.startActivity, and the call inside uses the Intent overload.
     */
    @OnClick(R.id.user_striaght)
    public void startActivity() {
        SpUtil.saveString(mContext, Constant.CURRENT_USER_FLAG, Constant.GUEST_FLAG);// 访客
        Intent intentGo = new Intent(this, ScanExplanActivity.class);
        startActivity(intentGo);
    }

    private UseBean getUserBean(String mName, String mBirthday, String mSex, String mCurrentTime, String mFilePathHbandHeadImg) {
        UseBean userBean = new UseBean();
        userBean.setFlag(mCurrentTime);
        userBean.setName(mName);
        userBean.setSex(mSex);
        userBean.setBirthday(mBirthday);
        userBean.setFilePath(mFilePathHbandHeadImg);
        return userBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.t(TAG).i("onActivityResult requestCode:" + requestCode);
        switch (requestCode) {
            // Album result. resultCode is not checked here; a cancelled pick leaves data null, and
            // the caught NullPointerException means nothing further happens.
            case REQUESTCODE_PICK:// 直接从相册获取
                try {
                    Uri uri = data.getData();
                    Logger.t(TAG).i("img from ablum uri:" + uri.getPath());
                    startPhotoZoomXiaoMI(uri);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_TAKE:// 调用相机拍照
                // A cancelled photo returns early, so super.onActivityResult at the end runs only
                // for the other paths.
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The same Uri as EXTRA_OUTPUT in startCamera.
                    startPhotoZoomXiaoMI(getTakePhotoTempUir());
                } else {
                    Toast.makeText(getApplicationContext(), "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // 裁剪完成
            case REQUESTCODE_CUTTING_WAY_2_XIAOMI:
                // The crop result is handled whatever resultCode is; setImageToHeadView only
                // requires that data is non-null.
                setImageToHeadView(data);// 方法中获取bitmap
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取相机临时保存照片的 Uri
     *
     * @return 临时照片的 Uri
     */
    private Uri getTakePhotoTempUir() {
        // Always the same DCIM file, so each new photo overwrites the last one. Below API 24 it is
        // a file Uri. From API 24 on it is a content Uri from FileProvider, whose authority string
        // must match the provider declared in the manifest.
        File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File tempFile = new File(pictureDir, IMAGE_FILE_NAME);
        String names = getString(R.string.app_package_name_provider);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                Uri.fromFile(tempFile) :
                FileProvider.getUriForFile(this, names, tempFile);
    }

    /**
     * 裁剪图片
     *
     * @param uri 待裁剪图片的 Uri
     */
    public void startPhotoZoomXiaoMI(Uri uri) {
        Logger.t(TAG).i("cut img uri from :" + uri.getPath());

        // Implicit crop Intent: a 1:1 frame scaled to 300 by 300, written to EXTRA_OUTPUT instead
        // of being returned as a bitmap, since return-data is false.
        Intent intent = new Intent("com.android.camera.action.CROP"); // 裁剪 Action
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        intent.putExtra("aspectX", 1);    // 裁剪框宽高比
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// 输出尺寸
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        // The picture may be a content Uri from the FileProvider, which the crop app must read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Creates the app's files directory from FileUtilQ if it is missing, so the head jpg has a
        // place to be written.
        String packDir = new FileUtilQ(mContext).get_pack_files();
        File packFile = new File(packDir);
        if (!packFile.exists()) {
            packFile.mkdirs();
        }
        // The target is recorded when cropping starts; it becomes the avatar path, which
        // changeNextImg uses as the avatar-present test, only when the crop returns the picture.
        mCropHeadImgPath = new FileUtilQ(mContext).get_pack_files_head_jpg();
        // The output is a file Uri, unlike the input, which may be a FileProvider content Uri.
        mImgUri = Uri.parse("file:///" + mCropHeadImgPath);
        Logger.t(TAG).i("setImageToHeadView mFilePath:" + mCropHeadImgPath + ",mImgUri=" + mImgUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImgUri); // 目标 Uri，指定去存储
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUESTCODE_CUTTING_WAY_2_XIAOMI);
    }

    /**
     * 将裁剪后的图片设置为页面头像
     *
     * @param picdata 裁剪返回的 Intent
     */
    private void setImageToHeadView(Intent picdata) {

        // A null Intent means the crop returned nothing, and the current avatar stays as it is.
        if (picdata != null) {
            Logger.t(TAG).i("setImageToHeadView mImgUri:" + mImgUri);
            // The picture is read from mImgUri, the file the crop wrote, not from the Intent;
            // try-with-resources closes the stream.
            try (InputStream in = getContentResolver().openInputStream(mImgUri)) {
                Bitmap bm = BitmapFactory.decodeStream(in);

                BitmapDrawable drawable = new BitmapDrawable(null, bm);
                mImgHead.setImageDrawable(drawable);
                // The camera badge is hidden and the avatar path is taken from mCropHeadImgPath
                // only after a successful open, so a failed read leaves Next as it was.
                mCameraImg.setVisibility(View.GONE);
                mFilePathHbandHeadImg = mCropHeadImgPath;
                changeNextImg();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            Logger.t(TAG).e("intent为null");
        }
    }

    // 相机拍照、从相册选择图片
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_take_photo:// 相机拍照
                // The camera path needs storage too. When storage is missing, mIsTakePhoto=true
                // makes a later storage grant continue on to the camera check.
                mSelectPicPopupWindow.dismiss();
                mIsTakePhoto = true;
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermiss();
                } else {
                    checkPhotoPermiss();
                }
                break;
            case R.id.img_by_ablum:// 从相册获取图片
                // The album needs only storage, so it goes straight to checkStoragePermiss with
                // mIsTakePhoto cleared.
                mIsTakePhoto = false;
                checkStoragePermiss();
                mSelectPicPopupWindow.dismiss();
                break;
            case R.id.img_cancel:// 隐藏 = 选择拍摄或从相册选择
                mSelectPicPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Whether the last photo choice was the camera, so a storage grant goes on to it.
     */
    boolean mIsTakePhoto = false;

    /**
     * 去获取相册里面的图片
     */
    private void toPicDir() {
        Logger.t(TAG).i("获取图片列表");
        // ACTION_PICK on the external images collection; the chosen picture's Uri comes back under
        // REQUESTCODE_PICK.
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        // set 为了过滤“图片”（而非"视频"）
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intentFromGallery, REQUESTCODE_PICK);
    }

    /**
     * Enables Next only when the trimmed name, the avatar path and the birthday are all non-empty.
     * For example, name "Ann" with birthday "1990-5" but no cropped avatar keeps the grey disabled
     * button.
     */
    public void changeNextImg() {
        mNameStr = mAccountNameTv.getText().toString().trim();
        if (!TextUtils.isEmpty(mNameStr) && !TextUtils.isEmpty(mFilePathHbandHeadImg)
                && !TextUtils.isEmpty(mBirthdayStr)) {
            mNextImg.setImageResource(R.drawable.startpage_btn_next);
            mNextImg.setEnabled(true);
        } else {
            mNextImg.setEnabled(false);
            mNextImg.setImageResource(R.drawable.startpage_btn_next_gray);
        }
    }

    @BindString(R.string.new_account)
    public String mStrNewAccount;

    @Override
    public void OnPopClickC(String[] strs) {
        mBirthdayStr = strs[0] + "-" + strs[1];
        mBirthDayTv.setText(mBirthdayStr);
        mBirthDayTv.setTextColor(getResources().getColor(R.color.text_second));
        changeNextImg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A denied storage request does nothing here; the next tap goes through
            // checkStoragePermiss again and may show the settings dialog.
            case RC_WRITE_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 存储权限开启了
                    // Storage was asked for on the way to the camera or to the album.
                    if (mIsTakePhoto) {
                        checkPhotoPermiss();
                    } else {
                        toPicDir();
                    }
                }
                break;
            case RC_CAMERA_PERMISSION:
                // A camera grant goes straight on to startCamera, because storage was already
                // checked on the way in.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                }
                break;
        }
    }

}
