/*
 * Adds a new user profile or edits or deletes an existing one, depending on whether a "user" extra
 * is passed in. The profile has a name, a sex, a birthday and an avatar, and is stored as a
 * UseBean. The name dialog, the sex and birthday popups and the crop result each write one of the
 * m*Str fields and then call updateButState, which gates the add button. The avatar goes through a
 * permission chain, storage first and then camera, into either the album picker or the camera.
 * Both lead into the system crop activity, whose output file becomes mFilePath only after
 * setImageToHeadView has decoded it. The save and add buttons write a new UseBean from those
 * fields; the delete dialog removes rows by the profile's flag.
 */
package com.telnedor.oximeter.activity.setting;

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
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.callback.OnPopClickCallback;
import com.telnedor.oximeter.model.PopDataBean;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.FileUtilQ;
import com.telnedor.oximeter.util.PermissionSettingUtil;
import com.telnedor.oximeter.view.HeadIconCircleImg;
import com.telnedor.oximeter.view.PopTime2;
import com.telnedor.oximeter.view.SelectPicPopupWindow;
import com.telnedor.oximeter.view.SelectSexWindow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnPopClickCallback so the birthday picker can hand its chosen year and month back
 * through OnPopClickC.
 */
public class AddAccountActivity extends BaseActivity implements OnPopClickCallback {
    private final String TAG = AddAccountActivity.class.getSimpleName();
    /**
     * The REQUESTCODE_* values are activity-result codes and the RC_* values are permission codes;
     * they are matched in separate callbacks, so the two sets don't clash.
     */
    private static final int REQUESTCODE_PICK = 0;        // 相册选图标记
    private static final int REQUESTCODE_TAKE = 1;        // 相机拍照标记
    private static final int REQUESTCODE_CUTTING_WAY_2_XIAOMI = 20;

    private static final String IMAGE_FILE_NAME = "avatarImage.jpg";// 头像文件名称
    Context mContext;
    @BindView(R.id.head_layout_detail)
    RelativeLayout mAddAccountLayout;
    @BindView(R.id.profile_content_head)
    HeadIconCircleImg mHeadIconCircleImg;
    @BindView(R.id.profile_content_name)
    TextView mNameTv;
    @BindView(R.id.profile_content_sex)
    TextView mSexTv;
    @BindView(R.id.profile_content_birthday)
    TextView mBirthDayTv;
    @BindView(R.id.acccount_new_add)
    TextView mAddTv; //添加按钮
    @BindView(R.id.acccount_new_delete)
    TextView mDeleteTv; //删除按钮

    @BindString(R.string.add_account)
    String titlStr;
    @BindString(R.string.add_account_save)
    String mSaveStr;

    @BindString(R.string.man)
    String mStrMan;
    @BindString(R.string.woman)
    String mStrWoMan;
    @BindString(R.string.add_account_input)
    String mStringInputStr;

    /**
     * 图片由裁剪界面返回的文件
     */
    Uri mImgUri;
    SelectSexWindow mSelectSexWindow;
    SelectPicPopupWindow mSelectPicPopupWindow;
    /**
     * These strings hold the profile as currently edited. Each is written by its picker and all
     * are read by updateButState and saveUseBean; they start empty, so a new profile has to fill
     * every one before it can be added.
     */
    String mNameStr = "";
    String mFilePath = "";
    String mSexStr = "";
    String mBirthdayStr = "";
    /**
     * The flag is the key used to find rows in the delete query. It is loaded from the edited
     * user, or is empty when adding, in which case addNewAccount makes a new one.
     */
    String mFlagStr = "";
    private Dialog mDialogEdit, mDialogDelete;
    private EditText mEdit;
    private TextView mFinishTv, mCancleTv;
    /**
     * Holds the crop target path from the time the crop is launched until its result arrives, so
     * that mFilePath changes only on a successful crop.
     */
    String mFilePathHbandHeadImg = "";
    boolean isEditUser = false;

    @Override
    public View initVew() {
        // The application context is kept in mContext and used for inflating this layout, the
        // popups, permission checks and the content resolver.
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_account_detail, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(titlStr);
    }

    @Override
    public void initData() {
        // The dialogs must exist before any click handler runs, because selectName, onDelete and
        // the permission checks call show on them without a null check.
        initDialog();
        // Runtime permissions only exist above API 22. This first request uses code 0, which
        // onRequestPermissionsResult does not handle, so it only primes the grants.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 0);
        }
        Intent intent = getIntent();
        // The extra is present only when an existing user is opened for editing; its absence
        // selects add mode.
        UseBean useBean = (UseBean) intent.getSerializableExtra("user");
        if (useBean == null) {
            //添加新用户
            isEditUser = false;
            mDeleteTv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            mDeleteTv.setVisibility(View.GONE);
            // The add button starts disabled in add mode because every field is still empty;
            // updateButState enables it later.
            mAddTv.setEnabled(false);
            mAddTv.setBackgroundResource(R.drawable.startpage_btn_bg_gray);
        } else {
            // In edit mode the add button is hidden and saving goes through the header's right
            // text button, which is wired to save.
            isEditUser = true;
            //edit data
            mDeleteTv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            mDeleteTv.setVisibility(View.VISIBLE);
            baseImgRight.setVisibility(View.GONE);
            baseRightTv.setVisibility(View.VISIBLE);
            baseRightTv.setTextColor(getResources().getColor(R.color.app_background));
            baseRightTv.setText(mSaveStr);
            initUserView(useBean);
        }
    }

    /**
     * Copies the stored profile into both the fields and the views, so a save without changes
     * writes back the same values. A stored sex other than "woman" is shown as man.
     */
    private void initUserView(UseBean useBean) {
        mFlagStr = useBean.getFlag();
        mNameStr = useBean.getName();
        mNameTv.setText(mNameStr);
        mFilePath = useBean.getFilePath();
        setHeadImg(mFilePath);
        mSexStr = useBean.getSex();
        if (mSexStr.equals("woman")) {
            mSexTv.setText(mStrWoMan);
        } else {
            mSexTv.setText(mStrMan);
        }
        mBirthdayStr = useBean.getBirthday();
        mBirthDayTv.setText(mBirthdayStr);
    }

    /**
     * Does nothing when no file exists at the path, leaving the default avatar, which covers an
     * empty path from a profile that has none.
     */
    private void setHeadImg(String path) {
        File file = new File(path);
        if (file.exists()) {
            Uri imgUri = Uri.fromFile(file);
            Bitmap bitmap = null;
            // An IOException is swallowed here, so the drawable below can wrap a null bitmap.
            try (InputStream in = mContext.getContentResolver().openInputStream(imgUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
            }
            BitmapDrawable bd = new BitmapDrawable(null, bitmap);
            mHeadIconCircleImg.setImageDrawable(bd);
        }
    }

    @OnClick(R.id.profile_content_sex)
    public void selectSex() {
        // Any popup that is still open is dismissed before a new one is built each time, so two
        // are never stacked.
        if (mSelectSexWindow != null && mSelectSexWindow.isShowing()) {
            mSelectSexWindow.dismiss();
        }
        // Choosing man or woman stores the key "man" or "woman" and the localized label
        // separately; the key is what gets persisted and what initUserView compares.
        mSelectSexWindow = new SelectSexWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.select_man:
                        mSexStr = "man";
                        mSexTv.setText(mStrMan);
                        mSelectSexWindow.dismiss();
                        break;
                    case R.id.select_woman:
                        mSexStr = "woman";
                        mSexTv.setText(mStrWoMan);
                        mSelectSexWindow.dismiss();
                        break;
                    case R.id.select_ok:
                        mSelectSexWindow.dismiss();
                        break;
                    default:
                        break;
                }
                // Runs for every button, including OK and cancel, so the add button always
                // reflects the current fields.
                updateButState();

            }
        });
        mSelectSexWindow.showAtLocation(mAddAccountLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    Dialog mPermissionSettingDialog = null;

    /**
     * This dialog has no cancel path: it can't be dismissed by back or an outside touch. Its
     * single button opens the app's permission settings through PermissionSettingUtil and closes
     * itself.
     */
    private void initPermissionDialog() {
        mPermissionSettingDialog = new Dialog(this, R.style.loading_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_permission_setting, null);
        mPermissionSettingDialog.setContentView(dialogView);
        mPermissionSettingDialog.setCancelable(false);
        mPermissionSettingDialog.setCanceledOnTouchOutside(false);
        // mDiaTipTv is shared by both permission checks, each of which sets its own message before
        // showing the dialog.
        mDiaTipTv = dialogView.findViewById(R.id.permission_tip);
        TextView butTv = dialogView.findViewById(R.id.permission_but);
        butTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionSettingUtil mPermission = new PermissionSettingUtil(AddAccountActivity.this);
                mPermission.toPerssionUI();
                mPermissionSettingDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.profile_content_head)
    public void selectHead() {
        if (mSelectPicPopupWindow != null && mSelectPicPopupWindow.isShowing()) {
            mSelectPicPopupWindow.dismiss();
        }
        mSelectPicPopupWindow = new SelectPicPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_by_ablum:
                        // mIsTakePhoto must be set before the permission check, because a storage
                        // grant in onRequestPermissionsResult reads it to decide between the
                        // camera and the album.
                        mIsTakePhoto = false;
                        checkStoragePermiss();
                        mSelectPicPopupWindow.dismiss();
                        break;
                    case R.id.img_take_photo:
                        mSelectPicPopupWindow.dismiss();
                        mIsTakePhoto = true;
                        // Storage permission is checked first. If it is not granted, this goes
                        // through the storage flow, which goes on to the camera on grant.
                        if (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            checkStoragePermiss();
                        } else {
                            //跳转相机拍照
                            checkPhotoPermiss();
                        }
                        break;
                    case R.id.img_cancel:
                        mSelectPicPopupWindow.dismiss();
                        break;
                    default:
                        break;
                }

            }
        });
        // Anchored to the root layout at the bottom centre, like the sex and birthday popups.
        mSelectPicPopupWindow.showAtLocation(mAddAccountLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Whether the last photo choice was the camera, so a storage grant goes on to it.
     */
    boolean mIsTakePhoto = false;
    private static final int RC_WRITE_EXTERNAL_STORAGE = 200;
    private static final int RC_CAMERA_PERMISSION = 201;
    @BindString(R.string.camera_no_permission)
    String mPermissionCamera;
    @BindString(R.string.storage_no_permission)
    String mPermissionStorage;

    TextView mDiaTipTv;

    /**
     * When storage is denied and the system reports that a rationale should be shown, meaning the
     * user has denied once before, the permission is requested again with
     * RC_WRITE_EXTERNAL_STORAGE. Otherwise the settings dialog is shown instead of a request. Once
     * storage is granted the album opens directly.
     */
    private void checkStoragePermiss() {
        // On API 22 and below the permission was granted at install, so the album opens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int storagePermissinCode = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Logger.t(TAG).i(" checkStoragePermiss:" + storagePermissinCode);
            if (storagePermissinCode == PackageManager.PERMISSION_DENIED) {
                Logger.t(TAG).i("checkStoragePermiss,存储权限没有被开启");
                boolean isShowPer = ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                Logger.t(TAG).i("requestPermissionStorage isShouldShowRequestPermission:" + isShowPer);
                if (isShowPer) {
                    Logger.t(TAG).i("requestPermissionStorage,权限被永久拒绝过");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            RC_WRITE_EXTERNAL_STORAGE);
                } else {
                    // Falls back to the settings dialog when the system would not show a
                    // rationale.
                    mDiaTipTv.setText(mPermissionStorage);
                    mPermissionSettingDialog.show();
                }
            } else {
                Logger.t(TAG).i("checkStoragePermiss,存储权限开启了");
                toPicDir();
            }
        } else {
            toPicDir();
        }
    }

    /**
     * ACTION_PICK on the external images collection lets the user choose one image; its Uri comes
     * back in the result intent's data under REQUESTCODE_PICK.
     */
    private void toPicDir() {
        Logger.t(TAG).i("获取图片列表");
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }

    /**
     * Follows the same pattern as checkStoragePermiss for CAMERA: it requests again only when a
     * rationale should be shown, otherwise it shows the settings dialog, and when granted it
     * starts the camera. A request's result arrives under RC_CAMERA_PERMISSION.
     */
    private void checkPhotoPermiss() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int cameraPermissinCode = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.CAMERA);
            if (cameraPermissinCode == PackageManager.PERMISSION_DENIED) {
                Logger.t(TAG).i("checkPhotoPermiss,存储权限没有被开启");
                boolean isShowPer = ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA);
                if (isShowPer) {
                    Logger.t(TAG).i("checkPhotoPermiss,可以申请");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            RC_CAMERA_PERMISSION);

                } else {
                    Logger.t(TAG).i("checkPhotoPermiss,不可以申请");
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

    /**
     * The photo goes to DCIM/avatarImage.jpg. This and the REQUESTCODE_TAKE branch of
     * onActivityResult both take its Uri from getTakePhotoTempUir. If storage is not mounted, no
     * output extra is set, and the result branch shows a toast instead.
     */
    private void startCamera() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A file Uri may not leave the app from Android 7 on, so the FileProvider's is given.
            intentFromCapture.putExtra(
                    android.provider.MediaStore.EXTRA_OUTPUT, getTakePhotoTempUir());
        }
        startActivityForResult(intentFromCapture, REQUESTCODE_TAKE);
    }

    /**
     * Both startCamera and the REQUESTCODE_TAKE result call this to rebuild the same Uri, so they
     * agree on where the photo is without storing it in between.
     */
    private Uri getTakePhotoTempUir() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file = new File(path, IMAGE_FILE_NAME);
        // Below Android 7 a plain file Uri is returned. From Android 7 on a FileProvider content
        // Uri is returned, whose authority must match a provider declared in the manifest, or
        // getUriForFile throws.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(this, "com.telnedor.oximeter.fileprovider", file);
        }
    }

    @OnClick(R.id.profile_content_name)
    public void selectName() {
        if (mDialogEdit != null && mDialogEdit.isShowing()) {
            mDialogEdit.dismiss();
        }
        // Resets the edit box to the saved name on every open, so text typed and then cancelled is
        // not shown next time.
        mEdit.setText(mNameStr);
        mDialogEdit.show();
    }

    @OnClick(R.id.profile_content_birthday)
    public void showPopBirthday() {
        String birthdayStr = mBirthDayTv.getText().toString();
        // Used as the picker's preset when the birthday text has no "-", such as the initial empty
        // or placeholder text.
        String[] dateArray = new String[]{"1999", "6"};
        if (birthdayStr.contains("-")) {
            // The birthday is stored as "year-month", as built in OnPopClickC. For example,
            // "1985-3" splits into "1985" and "3", which preset the picker to March 1985.
            String splits[] = birthdayStr.split("-");
            dateArray[0] = splits[0];
            dateArray[1] = splits[1];
        }
        PopTime2 popTime = new PopTime2(mContext, "", getBirthdayPop(dateArray[0], dateArray[1]), this);
        popTime.showAtLocation(mAddAccountLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds two picker columns: 121 years from 1900 to 2020 and months 1 to 12. Each column is
     * paired with the value to preselect.
     */
    private List<PopDataBean> getBirthdayPop(String year, String month) {
        List<PopDataBean> retList = new ArrayList<>();
        List<String> yearList = new ArrayList<>();
        for (int i = 1900; i <= 2020; i++) {
            yearList.add(String.valueOf(i));
        }
        retList.add(new PopDataBean(year, yearList));
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i));
        }
        retList.add(new PopDataBean(month, monthList));
        return retList;
    }

    @OnClick(R.id.head_img_right_tv)
    public void save() {
        // Writes a new UseBean that carries the loaded user's flag, so it shares its key with the
        // original row, and then closes the screen.
        saveUseBean(mNameStr, mBirthdayStr, mSexStr, mFilePath, mFlagStr);
        finish();
    }

    @OnClick(R.id.acccount_new_add)
    public void addNewAccount() {
        // A new profile gets a flag made from the current time by DateUtil; this is the value the
        // delete query later matches.
        String flag = DateUtil.getSystemTimeSimple();
        saveUseBean(mNameStr, mBirthdayStr, mSexStr, mFilePath, flag);
        finish();
    }

    @OnClick(R.id.acccount_new_delete)
    public void onDelete() {
        if (mDialogDelete.isShowing()) {
            mDialogDelete.dismiss();
        }
        mDialogDelete.show();
    }

    /**
     * Always builds a fresh bean rather than modifying a loaded one; save persists it through
     * ActiveAndroid.
     */
    private void saveUseBean(String name, String birth, String sex, String filePath, String flag) {
        UseBean useBean = new UseBean();
        useBean.setFlag(flag);
        useBean.setName(name);
        useBean.setSex(sex);
        useBean.setBirthday(birth);
        useBean.setFilePath(filePath);
        useBean.save();
    }

    @Override
    public void OnPopClickC(String[] data) {
        //获取出生日期
        mBirthdayStr = data[0] + "-" + data[1];
        // Stored as year "-" month without zero padding, such as picking 1985 and 3 giving
        // "1985-3", which is the format showPopBirthday splits.
        mBirthDayTv.setText(mBirthdayStr);
        updateButState();
    }

    /**
     * 当选择了图片或者相机拍照，会弹出一个裁剪图片的Activity，裁剪后点击保存，会调用onActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.t(TAG).i("onActivityResult requestCode:" + requestCode);
        switch (requestCode) {
            case REQUESTCODE_PICK:     // 如果是直接从相册获取
                try {
                    // When the album is cancelled the result intent is null, so this throws. The
                    // catch below treats that as a cancel and skips the crop.
                    Uri uri = intent.getData();
                    Logger.t(TAG).i("img from ablum uri:" + uri.getPath());
                    startPhotoZoomXiaoMI(uri);
                } catch (NullPointerException e) {
                    e.printStackTrace();     // 用户点击取消操作

                }
                break;
            case REQUESTCODE_TAKE:      // 如果是调用相机拍照时
                // A cancelled capture stops here, before the crop, and also skips the super call
                // at the end of this method.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // 判断存储卡是否可用，存储照片文件
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The same Uri as EXTRA_OUTPUT in startCamera.
                    startPhotoZoomXiaoMI(getTakePhotoTempUir());
                } else {
                    // Reached when storage was not mounted; in that case startCamera gave no
                    // output Uri, so there is no photo file to crop.
                    Toast.makeText(getApplicationContext(), "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUESTCODE_CUTTING_WAY_2_XIAOMI:
                // Runs whatever the result code, so the null-intent check in setImageToHeadView is
                // what separates a returned crop from none.
                setImageToHeadView(intent);
                updateButState();
                break;
            default:
                break;
        }
        // Only the camera cancel returns early; every other path reaches this super call.
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * 调用系统裁剪功能，裁剪结果输出到头像文件
     */
    public void startPhotoZoomXiaoMI(Uri uri) {
        Logger.t(TAG).i("cut img uri from :" + uri.getPath());
        // Uses the implicit crop action handled by the system or gallery app, so the extras below
        // are the keys that action reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
// 设置裁剪
        intent.putExtra("crop", "true");
// aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
// outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data off, the cropped image is written to the "output" Uri instead of coming
        // back in the result intent, so setImageToHeadView reads that file.
        intent.putExtra("return-data", false);
        // The picture may be a content Uri from the FileProvider, which the crop app must read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The app's files folder is created if missing, so the crop app has a directory to write
        // the head image into.
        String path1 = new FileUtilQ(mContext).get_pack_files();
        File dir1 = new File(path1);
        if (!dir1.exists()) {
            dir1.mkdirs();
        }
        // mFilePath takes the crop target path only once the crop has written it, in
        // setImageToHeadView, so a cancelled or failed crop leaves the earlier photo chosen.
        mFilePathHbandHeadImg = new FileUtilQ(mContext).get_pack_files_head_jpg();
//设置图片的输出路径，须为一个路径，不能只是连接名（这点区别于以往的直接返回Bitmap）

        mImgUri = Uri.parse("file:///" + mFilePathHbandHeadImg);
        // mImgUri is a file Uri built from the head path and kept in a field, because
        // setImageToHeadView reopens it after the crop returns.
        Logger.t(TAG).i("setImageToHeadView mFilePath:" + mFilePathHbandHeadImg + ",mImgUri=" + mImgUri);
        intent.putExtra("output", mImgUri);
//设置输出文件的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The result comes back to onActivityResult under REQUESTCODE_CUTTING_WAY_2_XIAOMI.
        startActivityForResult(intent, REQUESTCODE_CUTTING_WAY_2_XIAOMI);
    }

    private void setImageToHeadView(Intent intent) {
        Bitmap bitmap;
        if (null != intent) {
            Logger.t(TAG).i("setImageToHeadView mImgUri:" + mImgUri);
            // Reads the crop output through mImgUri rather than from the intent, matching
            // return-data false.
            try (InputStream in = getContentResolver().openInputStream(mImgUri)) {
                bitmap = BitmapFactory.decodeStream(in);
                BitmapDrawable bd = new BitmapDrawable(null, bitmap);
                mHeadIconCircleImg.setImageDrawable(bd);
                // mFilePath changes only after the stream has opened. Once set, it satisfies the
                // avatar condition in updateButState and is the path that is saved.
                mFilePath = mFilePathHbandHeadImg;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Logger.t(TAG).e("intent为null");
        }
    }

    //初始化Dialog
    private void initDialog() {
        initPermissionDialog();
        initEditDialog();
        initDeleDialog();
    }

    private void initDeleDialog() {
        mDialogDelete = new Dialog(this, R.style.loading_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pop_deleteuser, null);
        mDialogDelete.setContentView(dialogView);
        mDialogDelete.setCancelable(false);
        mDialogDelete.setCanceledOnTouchOutside(false);
        TextView sureTv = dialogView.findViewById(R.id.delete_user_sure);
        TextView cancelTv = dialogView.findViewById(R.id.delete_user_cancel);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every UseBean row whose flags column equals the flag loaded for this
                // user, then closes the screen.
                new Delete().from(UseBean.class).where("flags=?", mFlagStr).execute();
                finish();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogDelete.dismiss();
            }
        });
    }

    //初始化Dialog
    private void initEditDialog() {
// 初始化修改名称
        mDialogEdit = new Dialog(this, R.style.loading_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pop_editname, null);
        mEdit = dialogView.findViewById(R.id.conect_dialog_edit);
        mFinishTv = dialogView.findViewById(R.id.connect_dialog_yes);
        mCancleTv = dialogView.findViewById(R.id.connect_dialog_no);
        mDialogEdit.setContentView(dialogView);
        mDialogEdit.setCancelable(false);
        mDialogEdit.setCanceledOnTouchOutside(false);
        mFinishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed before being stored. A blank entry sets mNameStr to empty
                // and shows the input prompt in its place, which keeps the add button disabled.
                mNameStr = mEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(mNameStr)) {
                    mNameTv.setText(mNameStr);
                } else {
                    mNameTv.setText(mStringInputStr);
                }

                updateButState();
                mDialogEdit.dismiss();
            }
        });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the previous mNameStr and only refreshes the button state.
                updateButState();
                mDialogEdit.dismiss();
            }
        });
        mEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdit.setText(mNameStr);
        // Caps the name at 15 characters. setFilters replaces the filter list, so this becomes the
        // box's only filter.
        InputFilter lengthFilter = new InputFilter.LengthFilter(15);

        InputFilter[] arrayOfInputFilter = new InputFilter[1];
        arrayOfInputFilter[0] = lengthFilter;
        mEdit.setFilters(arrayOfInputFilter);
    }

    public void updateButState() {
        // The add button is enabled only when name, sex, avatar path and birthday are all
        // non-empty; any one of them missing greys it out. In edit mode the button is hidden, so
        // this matters only when adding.
        if (TextUtils.isEmpty(mNameStr) || TextUtils.isEmpty(mSexStr) ||
                TextUtils.isEmpty(mFilePath) || TextUtils.isEmpty(mBirthdayStr)) {
            mAddTv.setEnabled(false);
            mAddTv.setBackgroundResource(R.drawable.startpage_btn_bg_gray);
        } else {
            mAddTv.setBackgroundResource(R.drawable.startpage_btn_bg);
            mAddTv.setEnabled(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A storage grant continues into the camera or the album, according to mIsTakePhoto; a
        // camera grant starts the camera.
        switch (requestCode) {
            case RC_WRITE_EXTERNAL_STORAGE: {
                //检查返回值是PERMISSION_GRANTED 还是PERMISSION_DENIED
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意
                    // Storage was asked for on the way to the camera or to the album.
                    if (mIsTakePhoto) {
                        checkPhotoPermiss();
                    } else {
                        toPicDir();
                    }
                } else {
                    // On denial nothing further happens; the user can tap the avatar again to
                    // retry.
                    return;
                }

                break;
            }
            case RC_CAMERA_PERMISSION: {
                //检查返回值是PERMISSION_GRANTED 还是PERMISSION_DENIED
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意
                    startCamera();
                } else {
                    // A denied camera request leaves the avatar unchanged.
                    return;
                }
            }
            break;

        }
    }
}
