/*
 * Settings screen showing the current user's picture, a popup for switching the current user, and
 * rows that each start a settings activity. The root view is inflated and bound only once, then
 * reused across view re-creations. The picture is reloaded on each resume and whenever the user
 * popup closes; both paths go through setHeadImg, which reads the current-user flag from
 * preferences.
 */
package com.telnedor.oximeter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.setting.AboutActivity;
import com.telnedor.oximeter.activity.setting.AccountManagerActivity;
import com.telnedor.oximeter.activity.setting.DataSyncActivity;
import com.telnedor.oximeter.activity.setting.DeviceActivity;
import com.telnedor.oximeter.activity.setting.ThresholdSettingActivity;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.oximeter.view.HeadIconCircleImg;
import com.telnedor.oximeter.view.UseListPopWindow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SettingFrament extends Fragment {
    private static final String TAG = SettingFrament.class.getSimpleName();
    private Activity mActivity = null;
    private Context mContext = null;
    private Fragment mFragment = null;
    /**
     * Cached root view, so binding and the popup are built only on the first onCreateView.
     */
    private View mHomeRootView = null;
    UseListPopWindow mUseListPopWindow;

    @BindView(R.id.setting_head)
    HeadIconCircleImg mHeadImgView;

    @BindView(R.id.setting_head_arrow)
    ImageView mArrowImg;

    @Override
    public void onAttach(Context context) {
        Logger.t(TAG).d("HomeFragment  onAttach");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("onCreateView");
        // mActivity serves intents and the content resolver, while mContext is the application
        // context used for preferences and the popup; both are kept once set.
        if (mActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mActivity = activity;
                mContext = activity.getApplicationContext();
            }
        }
        mFragment = this;
        // Bound before initView so the bound fields exist; inflated with no parent because the
        // framework attaches the returned view.
        if (mHomeRootView == null) {
            Logger.t(TAG).d("onCreateView first time");
            mHomeRootView = inflater.inflate(R.layout.fragment_setting, null);
            ButterKnife.bind(this, mHomeRootView);
            initView();
        }
        // A reused root may still sit in its previous container, and a view can have only one
        // parent, so it is detached before returning.
        ViewGroup p = (ViewGroup) mHomeRootView.getParent();
        if (p != null) {
            Logger.t(TAG).d("removeCreateView");
            p.removeView(mHomeRootView);
        }
        return mHomeRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.t(TAG).d("onActivityCreated");
        // Fills mActivity and mContext if getActivity returned null during onCreateView; existing
        // values are kept.
        if (mActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mActivity = activity;
                mContext = activity.getApplicationContext();
            }
        }
        mFragment = this;
    }


    private void initView() {
        initPop();
    }

    /**
     * Looks through the stored users for the first whose flag equals the current-user flag in
     * preferences, and takes that user's picture path.
     */
    private void setHeadImg() {
        List<UseBean> useBeanList = SqlHelper.getUseBeanList();
        String currentUserFlag = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
        String filePath = "";
        for (UseBean useBean : useBeanList) {
            if (useBean.getFlag().equals(currentUserFlag)) {
                filePath = useBean.getFilePath();
                break;
            }
        }

        File file = new File(filePath);
        // A file that exists at the path is decoded through the content resolver; otherwise the
        // bundled default user picture is shown.
        if (file.exists()) {
            Uri photoPath = Uri.fromFile(file);
            Bitmap bitmap = null;
            try (InputStream in = mActivity.getContentResolver().openInputStream(photoPath)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
            }
            BitmapDrawable bd = new BitmapDrawable(null, bitmap);
            mHeadImgView.setImageDrawable(bd);
        } else {
            mHeadImgView.setImageResource(R.drawable.startpage_icon_userpic_user);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Refreshes the picture each time the screen resumes, so it follows whatever user is current
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setHeadImg();
    }


    /**
     * Each row opens its own activity with mActivity as the intent's context; nothing is read back
     * here, and onResume refreshes the picture on return.
     */
    @OnClick(R.id.setting_account)
    public void toAccount() {
        Intent intent = new Intent(mActivity, AccountManagerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_device)
    public void toDevice() {
        Intent intent = new Intent(mActivity, DeviceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_threshold)
    public void toThresholdSetting() {
        Intent intent = new Intent(mActivity, ThresholdSettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_data_sync)
    public void toDataSync() {
        Intent intent = new Intent(mActivity, DataSyncActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_aboutus)
    public void toAbout() {
        Intent intent = new Intent(mActivity, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike the HistoryFrament version, closing the popup here reloads only the picture, since
     * this screen has no record list.
     */
    private void initPop() {
        mUseListPopWindow = new UseListPopWindow(mContext);
        mUseListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setHeadImg();
            }
        });
    }

    /**
     * Bound to the head image setting_head, while the popup is anchored under mArrowImg. Tapping
     * toggles the popup.
     */
    @OnClick(R.id.setting_head)
    public void showPopupWindow(View view) {
        // The outer isShowing check chooses between dismiss and show; mUseListPopWindow is built
        // in initView on the first onCreateView, before any tap can arrive.
        if (mUseListPopWindow.isShowing()) {
            if (mUseListPopWindow != null && mUseListPopWindow.isShowing()) {
                mUseListPopWindow.dismiss();
                Logger.t(TAG).i("unShowpop dismiss");
            }
        } else {
            mUseListPopWindow.showPopupWindow(mArrowImg);
        }
    }
}
