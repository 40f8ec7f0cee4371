/*
 * Lists one day's detection records for the current user, with a date label, previous and next
 * arrows, and a calendar popup for choosing the day. The field mDate holds the shown day. The
 * arrows, the calendar callback, onResume and closing the user popup each set or reuse it and then
 * call getDetectList. That method queries SqlHelper on a new thread and hands the rows back on the
 * UI thread. The root view is inflated and bound only once, then reused. Tapping a row opens
 * HistoryDataAcitivity for that record, and the head image opens a popup for switching the current
 * user.
 */
package com.telnedor.oximeter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.control.HistoryDataAcitivity;
import com.telnedor.oximeter.adapter.HistoryViewAdapter;
import com.telnedor.oximeter.callback.OnCalendarCallBack;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.oximeter.view.CalendarPopView;
import com.telnedor.oximeter.view.HeadIconCircleImg;
import com.telnedor.oximeter.view.UseListPopWindow;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HistoryFrament extends Fragment implements OnRecycleViewClickCallback {
    private static final String TAG = HistoryFrament.class.getSimpleName();
    /**
     * The shown day, in the format DateUtil.getToday and getOffsetDate use, so that equals checks
     * against today and yesterday hold; the calendar popup receives it with each '/' turned into
     * '-'.
     */
    String mDate = "";
    private Activity mActivity = null;
    private Context mContext = null;
    private Fragment mFragment = null;
    /**
     * Cached root view, kept across view re-creations so the bound views, adapter and popups are
     * built only once.
     */
    private View mHomeRootView = null;
    @BindView(R.id.history_head)
    HeadIconCircleImg mHeadImgView;
    @BindView(R.id.history_norecoder)
    LinearLayout mRecoderLayout;
    @BindView(R.id.history_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_date)
    TextView mDateTv;
    @BindView(R.id.history_next)
    ImageView mDayRightImg;
    @BindView(R.id.history_head_arrow)
    ImageView mArrowImg;

    HistoryViewAdapter mHistoryViewAdapter;
    /**
     * Handed to the adapter in initRecyleView and refilled in place by getDetectList, followed by
     * notifyDataSetChanged; the reference itself is never replaced.
     */
    List<DetectRecoder> mListData = new ArrayList<>();

    UseListPopWindow mUseListPopWindow;
    CalendarPopView calendarPopView;

    @Override
    public void onAttach(Context context) {
        Logger.t(TAG).d("HomeFragment  onAttach");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("HomeFragment  onCreateView");
        // mActivity serves intents, the window, the content resolver and runOnUiThread, while
        // mContext holds the application context for preferences, the adapter and the popups; once
        // set, both are kept.
        if (mActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mActivity = activity;
                mContext = activity.getApplicationContext();
            }
        }
        mFragment = this;
        // Inflated with no parent and bound only on the first call; initView uses the bound views,
        // so it must run after ButterKnife.bind.
        if (mHomeRootView == null) {
            Logger.t(TAG).d("onCreateView first time");
            mHomeRootView = inflater.inflate(R.layout.fragment_history, null);
            ButterKnife.bind(this, mHomeRootView);

            initView();
        }
        // A reused root may still belong to the previous container, and a view can have only one
        // parent, so it is detached before being returned for the framework to attach.
        ViewGroup p = (ViewGroup) mHomeRootView.getParent();
        if (p != null) {
            Logger.t(TAG).d("removeCreateView");
            p.removeView(mHomeRootView);
        }
        return mHomeRootView;
    }


    private void initView() {
        // mDate must be set before initCalendar, which passes it as the popup's starting date, and
        // before initDay and the first getDetectList call.
        mDate = DateUtil.getToday();
        mDateTv.setText(mDate);

        initPop();
        initRecyleView();
        initCalendar();
        initDay();
        getDetectList(mDate);
    }

    /**
     * Only ever disables the next arrow; because initView has just set mDate to today, the arrow
     * starts disabled and the user cannot step past today.
     */
    private void initDay() {
        String today = DateUtil.getToday();
        if (mDate.equals(today)) {
            mDayRightImg.setEnabled(false);
            mDayRightImg.setImageResource(R.drawable.history_icon_date_next2);
        }
    }

    /**
     * Finds the first stored user whose flag equals the current-user flag in preferences and shows
     * that user's picture file, falling back to the bundled default picture when no file exists at
     * the found path.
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

    /**
     * Repeats the activity capture from onCreateView in case getActivity returned null there;
     * values already set are not replaced.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.t(TAG).d("onActivityCreated");
        if (mActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mActivity = activity;
                mContext = activity.getApplicationContext();
            }
        }
        mFragment = this;
    }

    /**
     * Passes this fragment to the adapter as its OnRecycleViewClickCallback, through which
     * OnRecycleViewClick receives row positions.
     */
    private void initRecyleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryViewAdapter = new HistoryViewAdapter(mContext, mListData);
        mRecyclerView.setAdapter(mHistoryViewAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mHistoryViewAdapter.setBleItemOnclick(this);
    }


    /**
     * Reloads the picture and the shown day's records each time the fragment resumes, so they
     * follow whatever user is current on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setHeadImg();
        getDetectList(mDate);
    }

    @Override
    public void OnRecycleViewClick(int position) {
        // The position indexes mListData, the list handed to the adapter; the record's flag and
        // date are passed on under the keys "flag" and "date".
        DetectRecoder detectRecoder = mListData.get(position);
        String flag = detectRecoder.getFlag();
        String date = detectRecoder.getDate();
        Intent intent = new Intent(mActivity, HistoryDataAcitivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("date", date);
        startActivity(intent);
    }

    private void initCalendar() {
        // The popup starts on mDate with '/' turned into '-', and its callback reverses that swap,
        // so mDate keeps the label's format.
        calendarPopView = new CalendarPopView(mContext, mDate.replace("/", "-"), 0, new OnCalendarCallBack() {
            @Override
            public void getDate(String date) {
                String dateReplace = date.replace("-", "/");
                mDate = dateReplace;
                if (!TextUtils.isEmpty(dateReplace)) {
                    // The next arrow is enabled for any picked day other than today and disabled
                    // on today, matching the rule the arrow handlers keep.
                    if (!dateReplace.equals(DateUtil.getToday())) {
                        Drawable rightDrawable1 = getResources().getDrawable(R.drawable.history_icon_date_next1);
                        mDayRightImg.setImageDrawable(rightDrawable1);
                        mDayRightImg.setEnabled(true);
                    } else {
                        Drawable rightDrawable2 = getResources().getDrawable(R.drawable.history_icon_date_next2);
                        mDayRightImg.setImageDrawable(rightDrawable2);
                        mDayRightImg.setEnabled(false);
                    }
                    mDateTv.setText(dateReplace);
                    getDetectList(mDate);
                }
            }
        });
    }

    @OnClick({R.id.history_date, R.id.history_canlendar})
    public void showCalendarPop() {

    }

    @OnClick({R.id.history_date, R.id.history_canlendar})
    public void onClickClendar() {
        // Returns early if the popup has not been built yet; initCalendar builds it during the
        // first onCreateView.
        if (calendarPopView == null) {
            return;
        }
        // Takes the day from the label and preselects it in the calendar with '-' separators; the
        // popup is shown at the bottom of the activity window only when it is not already open.
        mDate = mDateTv.getText().toString();
        calendarPopView.setSelectDate(mDate.replace("/", "-"));
        if (!calendarPopView.isShowing()) {
            calendarPopView.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }


    }

    @OnClick(R.id.history_pre)
    public void onClickLeft() {
        // Moving back one day always leaves a day before today, so the next arrow is re-enabled if
        // it was off.
        mDate = DateUtil.getOffsetDate(mDate, -1);
        if (!mDayRightImg.isEnabled()) {
            Drawable rightDrawable = getResources().getDrawable(R.drawable.history_icon_date_next1);
            mDayRightImg.setImageDrawable(rightDrawable);
            mDayRightImg.setEnabled(true);
        }


        mDateTv.setText(mDate);
        getDetectList(mDate);
    }

    @OnClick(R.id.history_next)
    public void onClickRight() {

        // The check runs before stepping: when the shown day is yesterday, one step forward
        // reaches today, so the arrow is disabled before mDate advances and cannot carry the view
        // past today.
        if (mDate.equals(DateUtil.getYesterday())) {
            Drawable rightDrawable = getResources().getDrawable(R.drawable.history_icon_date_next2);
            mDayRightImg.setImageDrawable(rightDrawable);
            mDayRightImg.setEnabled(false);
        }

        mDate = DateUtil.getOffsetDate(mDate, 1);
        mDateTv.setText(mDate);
        getDetectList(mDate);
    }

    /**
     * Starts a new thread for each call. The user flag is read inside that thread at run time, so
     * a reload after switching users queries the new user. date is captured per call, which lets
     * the UI-thread step compare it with the latest mDate.
     */
    private void getDetectList(String date) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String userFlag = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
                List<DetectRecoder> detectRecoderList = SqlHelper.getDetectRecoderList(date, userFlag);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A day stepped away from while its query ran is not shown under the new
                        // day's label.
                        if (!date.equals(mDate)) return;
                        mListData.clear();
                        mListData.addAll(detectRecoderList);
                        mHistoryViewAdapter.notifyDataSetChanged();
                        // An empty result shows the no-record layout in place of the list;
                        // otherwise the list is shown and that layout hidden.
                        if (mListData.isEmpty()) {
                            mRecoderLayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mRecoderLayout.setVisibility(View.GONE);
                        }
                    }
                });

            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }


    /**
     * Closing the user popup reloads both the picture and the list, so whichever user is current
     * after it closes is shown.
     */
    private void initPop() {
        mUseListPopWindow = new UseListPopWindow(mContext);
        mUseListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setHeadImg();
                getDetectList(mDate);
            }
        });
    }

    @OnClick(R.id.history_head)
    public void showPopupWindow(View view) {
        // Tapping the head toggles the popup anchored under the arrow image: an open popup is
        // dismissed, otherwise it is shown.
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
