/*
 * Drives the live measurement screen of a Bluetooth oximeter. Local broadcasts bring connection
 * changes, per-second detect samples and raw ADC waveform arrays; the receiver routes them into
 * current-value fields, bounded queues and a session list. Each sample refreshes either four
 * animated dashboard gauges or four trend lines, chosen by a persisted layout flag that a button
 * toggles. The first non-zero sample starts a session and a disconnect ends it; sessions of five
 * or more samples are offered in a save dialog that stores averages plus every sample as JSON. Two
 * timers run beside this: one redraws the waveform every 100 ms while connected, the other polls
 * the battery every 10 seconds.
 */
package com.telnedor.oximeter.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.MyApplication;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BackActivity;
import com.telnedor.oximeter.activity.BleScanActivity;
import com.telnedor.oximeter.activity.setting.DeviceActivity;
import com.telnedor.oximeter.model.EDataType;
import com.telnedor.oximeter.model.LimitQueueData;
import com.telnedor.oximeter.model.TimeBean;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.BleConstant;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.DateUtil;
import com.telnedor.oximeter.util.FileUtil;
import com.telnedor.oximeter.util.ShareUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.oximeter.view.AdcLineView;
import com.telnedor.oximeter.view.AssemblyLineView;
import com.telnedor.oximeter.view.DashBoardView;
import com.telnedor.oximeter.view.HeadIconCircleImg;
import com.telnedor.oximeter.view.TestTipPopup;
import com.telnedor.oximeter.view.UseListPopWindow;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.listener.data.OnBatteryDataListener;
import com.telnedor.oximetersdk.model.data.BatteryData;
import com.telnedor.oximetersdk.model.data.DetectData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The inflated root view is cached in mHomeRootView and reused when the view is recreated, so the
 * views, receiver, dialog and timers set up in initView last as long as this fragment instance,
 * not as long as one view.
 */
public class TestFrament extends Fragment {

    private static final String TAG = TestFrament.class.getSimpleName();
    /**
     * dashboard动画时长
     */
    private static final long DURATION_ANIMATION = 1000;
    /**
     * fragment所依附的activity
     */
    private Activity mActivity = null;
    /**
     * Application context taken from the host activity; it backs the preferences, local broadcasts
     * and popups.
     */
    private Context mContext = null;
    private Fragment mFragment = null;
    /**
     * View 对象的缓存，用于view复用
     */
    private View mHomeRootView = null;

    /**
     * Serves as the anchor for the centred tip popup and as the source of the bitmap that shareImg
     * captures.
     */
    @BindView(R.id.test_scrool_view)
    NestedScrollView mScrollView;
    @BindView(R.id.test_device_name)
    TextView mDeviceNameTv;
    @BindView(R.id.test_connect_status)
    ImageView mConnectStatusImg;
    /**
     * Set from the battery poll result on the UI thread, and reset to the empty-battery icon by
     * updateConnectState when disconnected.
     */
    @BindView(R.id.test_connect_battery)
    ImageView mBatteryImageView;
    /**
     * Each gauge is configured in its initXxxDashBoard method and animated by the matching
     * ObjectAnimator on every sample while the dashboard layout is visible.
     */
    @BindView(R.id.test_dashboard_spo2h)
    DashBoardView mDashBoardSpo2h;
    @BindView(R.id.test_dashboard_heart)
    DashBoardView mDashBoardHeart;
    @BindView(R.id.test_dashboard_blood)
    DashBoardView mDashBoardBlood;
    @BindView(R.id.test_dashboard_hrv)
    DashBoardView mDashBoardHRV;
    /**
     * Redrawn from mAdcData on every tick of mDataUpdateTimer, and cleared when that queue is
     * empty or a session ends.
     */
    @BindView(R.id.test_layout_realcurve)
    AdcLineView mAdcLineView;
    @BindView(R.id.test_to_acty_headimg)
    HeadIconCircleImg mHeadImgView;
    /**
     * 显示箭头的下拉控件
     */
    @BindView(R.id.head_down_user_arrow)
    ImageView mArrowImg;
    /**
     * This container and mTestLineOut are never visible together; updateLayout shows one and hides
     * the other.
     */
    @BindView(R.id.test_layout_dahsboard)
    LinearLayout mTestDashBoard;
    @BindView(R.id.test_layout_line)
    LinearLayout mTestLineOut;

    /**
     * Toggles the layout on click; updateLayout swaps its drawable to match the layout now shown.
     */
    @BindView(R.id.img_change_view)
    ImageView mImgChangeView;
    //=============心率规格参考格式
    @BindView(R.id.layout_heart_tip_format)
    TextView mHeartTipFormat;
    @BindView(R.id.layout_hrv_tip_format)
    TextView mHRVTipFormat;

    /**
     * 血氧心率显示值
     */
    @BindView(R.id.test_custom_heart)
    AssemblyLineView mAssemblyLineViewHeart;
    @BindView(R.id.layout_heart_value)
    TextView mAssemblyHeartTextValue;

    @BindView(R.id.test_custom_spo2h)
    AssemblyLineView mAssemblyLineViewSpo2h;
    @BindView(R.id.test_custom_blood)
    AssemblyLineView mAssemblyLineViewBlood;
    @BindView(R.id.test_custom_hrv)
    AssemblyLineView mAssemblyLineViewHrv;

    @BindView(R.id.layout_spo2h_tip)
    TextView mSpo2hTipTv;
    @BindView(R.id.layout_spo2h_value)
    TextView mAssemblySpo2hTextValue;
    @BindView(R.id.layout_blood_value)
    TextView mAssemblyBloodTextValue;
    @BindView(R.id.layout_hrv_value)
    TextView mAssemblyHrvTextValue;


    /**
     * Each metric has a front and a background colour, handed to both its dashboard gauge and its
     * trend line so the two layouts look alike.
     */
    @BindColor(R.color.test_line_spo2h)
    int mFrontSpo2h;
    @BindColor(R.color.test_line_spo2h_bg)
    int mBgColorSpo2h;
    @BindColor(R.color.test_line_heart)
    int mFrontColorHeart;
    @BindColor(R.color.test_line_heart_bg)
    int mBgColorHeart;
    @BindColor(R.color.test_line_blood)
    int mFrontColorBlood;
    @BindColor(R.color.test_line_blood_bg)
    int mBgColorBlood;

    @BindColor(R.color.test_line_hrv)
    int mFrontColorHrv;
    @BindColor(R.color.test_line_hrv_bg)
    int mBgColorHrv;


    /**
     * Titles drawn on the dashboard gauges.
     */
    @BindString(R.string.test_spo2h)
    String mStrSpo2h;
    @BindString(R.string.test_heart)
    String mStrHeart;
    @BindString(R.string.test_blood)
    String mStrBlood;
    @BindString(R.string.test_hrv)
    String mStrHrv;
    @BindString(R.string.acty_threshold_rate_format)
    String mStrHeartFormat;
    @BindString(R.string.acty_threshold_hrv_format)
    String mStrHrvFormat;

    @BindString(R.string.unconnect)
    String mUnConnectStr;
    /**
     * Toast text after a session is saved; mShortSaveStr below is the text for a session discarded
     * for having too few samples.
     */
    @BindString(R.string.time_save_normal)
    String mNormlSaveStr;
    @BindString(R.string.time_save_short)
    String mShortSaveStr;


    /**
     * The single switch between layouts: updateDashBoard only draws when it is true and
     * updateAssemblyLine only when it is false.
     */
    boolean isShowDashBroad = false;
    /**
     * dashboard进度动画
     */
    ObjectAnimator mObjectAnimaSpo2h;
    /**
     * Each animator drives its gauge's arcAnimaProgress from 0 to 1 over DURATION_ANIMATION and is
     * restarted on every sample, so each new value sweeps in.
     */
    ObjectAnimator mObjectAnimaHeart;
    ObjectAnimator mObjectAnimaBlood;
    ObjectAnimator mObjectAnimaHrv;
    /**
     * 全局application
     */
    MyApplication mMyApplication;

    /**
     * 实时数据
     */

    TimeBean mStartTime = new TimeBean();
    /**
     * Stamped with the current time in isSaveData when a disconnect ends a session; mStartTime is
     * stamped in addDetectData on the first recorded sample.
     */
    TimeBean mStopTime = new TimeBean();
    /**
     * Samples of the running session. Only samples with at least one non-zero value are added; the
     * list is emptied by either save-dialog button or by a session that is too short.
     */
    List<DetectData> mDetectDataList = new ArrayList<>();

    /**
     * 图标上方的提示pop
     */
    TestTipPopup mTestTipPopup;
    /**
     * 用户列表pop
     */
    UseListPopWindow mUseListPopWindow;

    /**
     * 点击5次跳转隐藏页面
     */
    int count = 0;

    //血氧数据
    int currentSpo2h = -1;
    /**
     * Latest sample values; -1 until the first sample arrives and again after a disconnect ends a
     * session. The trend text shows "--" for any value of zero or below.
     */
    int currentHeart = -1;
    float currentBlood = -1;
    int currentHrv = -1;

    /**
     * Unit text drawn on the SpO2 gauge.
     */
    String mStrSpo2hFormat = "(%)";
    /**
     * Alarm thresholds for SpO2, filled by getDefalutSpo2h from preferences or set to the full
     * scale when the threshold toggle is off.
     */
    int defaultMinSpo2h;
    int defaultMaxSpo2h;
    /**
     * Value shown before the current sample; updateDashBoard animates each gauge from this to the
     * new value, and updateData moves current into last only afterwards.
     */
    int lastSpo2h = -1;

    /**
     * Each trend line keeps a queue of as many samples as it shows, fed once per sample by updateData.
     */
    LimitQueueData<Integer> mSpo2hData = new LimitQueueData<>(AssemblyLineView.MAX_DOT_COUNT);
    /**
     * Empty typed arrays given to the queues' toArray so the result comes back as Integer[] or
     * Float[], the types the line views accept.
     */
    Integer[] mIntType = {};
    Float[] mFloatType = {};


    //===============心率数据===============

    int defaultMinHeart;
    /**
     * Heart-rate thresholds, filled by getDefalutHeart.
     */
    int defaultMaxHeart;
    int lastHeart = -1;
    /**
     * Heart-rate history for its trend line, fed one value per sample in updateData.
     */
    LimitQueueData<Integer> mHeartData = new LimitQueueData<>(AssemblyLineView.MAX_DOT_COUNT);
    //===============灌注指数数据===============
    String mStrBloodFormat = "(%)";
    int defaultMinBlood;
    int defaultMaxBlood;
    /**
     * Kept as a float because the perfusion index is fractional.
     */
    float lastBlood = -1;
    LimitQueueData<Float> mBloodData = new LimitQueueData<>(AssemblyLineView.MAX_DOT_COUNT);
    //===============HRV数据===============
    int lastHrv = -1;
    /**
     * These starting values are replaced by getDefalutHrv when initHrvDashBoard runs, before any
     * gauge is drawn.
     */
    int defaultMinHrv = 0;
    int defaultMaxHrv=120;
    /**
     * HRV history for its trend line, fed one value per sample in updateData.
     */
    LimitQueueData<Integer> mHrvData = new LimitQueueData<>(AssemblyLineView.MAX_DOT_COUNT);


    /**
     * fragment暂停状态
     */
    boolean isOnpause = false;
    /**
     * 实时更新动态血氧曲线
     */
    LimitQueueData<Integer> mAdcData = new LimitQueueData<>(500);
    /**
     * 曲线更新定时器
     */
    Timer mDataUpdateTimer = null;
    /**
     * 设备信息定时器
     */
    Timer deviceInfoTimer = null;
    //==功能代码==


    /**
     * 接收app发来的广播数据
     */
    private final BroadcastReceiver mReceiverBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With the filter from getFilter only the four actions below reach this method.
            String action = intent.getAction();
            // Connection change: refresh the header, end a running session if the link is gone,
            // and stop battery polling while disconnected. isSaveData must see isDetecting before
            // anything resets it.
            if (action.equals(BleConstant.CONNECT_DEVICE_STATE)) {
                //更新通用的状态
                updateConnectState();
                //判断逻辑保存数据
                isSaveData();
                // Battery polling resumes later through CONNECT_DEVICE_NOTIFY once notifications
                // succeed.
                if (!SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false)) {
                    cancleDeviceTimer();
                }
            } else if (action.equals(BleConstant.DATA_DETECT_DATA)) {
                //保存dialog在显示中，不更新数据
                if (mDialogSave.isShowing()) return;
                // One detect sample, read from the "detect_data" extra; samples are dropped above
                // while the save dialog is open so the list being saved does not change.
                DetectData detectData = (DetectData) intent.getSerializableExtra("detect_data");
                addDetectData(detectData);
            } else if (action.equals(BleConstant.DATA_LIGHT_ADC)) {
                // Raw waveform values from the "adc_value" extra; a missing extra is tolerated by
                // addAdcToline.
                int[] lightAdcData = intent.getIntArrayExtra("adc_value");
                addAdcToline(lightAdcData);
            } else if (action.equals(BleConstant.CONNECT_DEVICE_NOTIFY)) {
                // Battery polling starts only once notifications are set up; readBattery checks
                // the same flag again on each tick.
                if (SpUtil.getBoolean(mContext, Constant.IS_CONNECT_AND_NOTIFY_SUCCESS, false)) {
                    scheReadDeviceInfo();
                } else cancleDeviceTimer();

            }
        }
    };
    /**
     * Created once in initSaveDialog; the receiver, onResume and showSaveDialog all rely on it
     * existing.
     */
    Dialog mDialogSave = null;

    /**
     * True from the first recorded sample until a disconnect; it gates isSaveData and decides when
     * mStartTime is stamped.
     */
    private boolean isDetecting = false;

    @Override
    public void onAttach(Context context) {
        // Only logs; the activity and context are resolved in onCreateView and onActivityCreated
        // instead.
        Logger.t(TAG).d("onAttach");
        super.onAttach(context);
    }

    /**
     * fragment创建，绑定布局时调用，缓存对象只会new一次
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("onCreateView");
        // The activity is resolved once; onActivityCreated repeats the same check in case
        // getActivity returned null here.
        if (mActivity == null) {
            //获得fragment所依附的acitvity
            FragmentActivity activity = TestFrament.this.getActivity();
            if (activity != null) {
                mActivity = activity;
                // The application context, not the activity, is kept for preferences and
                // broadcasts.
                mContext = activity.getApplicationContext();
                mMyApplication = (MyApplication) mContext.getApplicationContext();
            }
        }
        mFragment = this;
        // Inflation, binding and initView run only on the first call; later calls return the
        // cached view, so the receiver and timers are never set up twice.
        if (mHomeRootView == null) {
            Logger.t(TAG).d("onCreateView first time");
            // Inflated without a parent; the fragment container attaches it after this method
            // returns.
            mHomeRootView = inflater.inflate(R.layout.fragment_test, null);
            //Fragment要使用ButterKnife必须在这里bind
            ButterKnife.bind(this, mHomeRootView);
            // initView needs mContext and mActivity already set above, since it registers the
            // receiver and builds the dialog and popups with them.
            initView();
        }
        // 缓存的 View 需要判断是否已经被加过 parent
        // 如果有 parent 需要从 parent 删除，要不然会发生这个 view 已经有 parent 的错误。
        ViewGroup parent = (ViewGroup) mHomeRootView.getParent();
        if (parent != null) {
            Logger.t(TAG).d("removeCreateView");
            parent.removeView(mHomeRootView);
        }

        return mHomeRootView;
    }


    /**
     * fragment绑定activity时调用这里
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fallback for the case where onCreateView ran before the activity was available.
        super.onActivityCreated(savedInstanceState);
        Logger.t(TAG).d("onActivityCreated");
        if (mActivity == null) {
            //获得fragment所依附的acitvity
            Activity activity = TestFrament.this.getActivity();
            if (activity != null) {
                mActivity = activity;
                mContext = activity.getApplicationContext();
                mMyApplication = (MyApplication) mContext.getApplicationContext();
            }
        }
        mFragment = this;
    }


    /**
     * Order matters: the layout flag must be read before the gauges and lines are filled, and the
     * timers start last, after every view they touch is set up.
     */
    private void initView() {
        registerBroadCast();
        initPop();
        initSaveDialog();
        // The unit strings are wrapped in parentheses for the trend-line headers.
        mHeartTipFormat.setText(String.format("(%s)", getString(R.string.acty_threshold_rate_format)));
        mHRVTipFormat.setText(String.format("(%s)", getString(R.string.acty_threshold_hrv_format)));

        // Applies the saved layout; the first run defaults to the dashboards.
        updateBroadLayout();
        initSpo2hDashBoard();
        initHeartDashBoard();
        initBloodDashBoard();
        initHrvDashBoard();

        initSpo2AssemblyLine();
        initHeartAssemblyLine();
        initBloodAssemblyLine();
        initHrvAssemblyLine();

        //启动timer更新
        runningTimer();
        // Starts polling at once; readBattery returns early until connected and notified.
        scheReadDeviceInfo();
    }

    /**
     * 注册广播接收器
     */
    private void registerBroadCast() {
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
        // process reach the receiver; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiverBroadcast, getFilter());
    }

    private IntentFilter getFilter() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(BleConstant.DATA_DETECT_DATA);
        iFilter.addAction(BleConstant.DATA_LIGHT_ADC);
        iFilter.addAction(BleConstant.CONNECT_DEVICE_STATE);
        iFilter.addAction(BleConstant.CONNECT_DEVICE_NOTIFY);
        return iFilter;
    }

    /**
     * 设置对应用户的头像
     */
    private void setHeadImg() {
        // Finds the current user's picture path by matching the stored user flag; if no user
        // matches or the path names no existing file, the bundled default picture is shown.
        List<UseBean> useBeanList = SqlHelper.getUseBeanList();
        //设置当前的用户图片
        String curentUse = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
        String filepath = "";
        for (UseBean bean : useBeanList) {
            if (bean.getFlag().equals(curentUse)) {
                filepath = bean.getFilePath();
                break;
            }
        }
        Logger.t(TAG).i("curentUse:" + curentUse + ",filepath:" + filepath);
        File file = new File(filepath);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            Bitmap bitmapCompress = null;
            // try-with-resources closes the stream once the bitmap is decoded.
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
                bitmapCompress = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
            }

            BitmapDrawable bd = new BitmapDrawable(null, bitmapCompress);
            mHeadImgView.setImageDrawable(bd);
        } else
            mHeadImgView.setImageResource(R.drawable.startpage_icon_userpic_user);
    }

    /**
     * Both popups are built once; closing the user list refreshes the head image, since the user
     * may have been switched in it.
     */
    private void initPop() {
        mTestTipPopup = new TestTipPopup(mContext);
        //用户选择切换列表
        mUseListPopWindow = new UseListPopWindow(mContext);
        //关闭pop的时候更新haead _img
        mUseListPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Logger.t(TAG).i("onDismiss");
                setHeadImg();
            }
        });

    }

    /**
     * 保存正常的数据到数据库
     */
    private void saveDetectRecoder() {
        // Resolves the current user by matching the stored flag against the saved users.
        List<UseBean> useBeans = SqlHelper.getUseBeanList();
        String userFlag = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
        //获得当前用户的flag
        UseBean toModUseBean = null;
        for (UseBean useBeanTemp : useBeans)
            if (useBeanTemp.getFlag().equals(userFlag)) {
                toModUseBean = useBeanTemp;
                break;
            }

        //提示保存
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, mNormlSaveStr, Toast.LENGTH_SHORT).show();
            }
        });

        String userName = toModUseBean.getName();
        String userflag = toModUseBean.getFlag();

        // The record flag joins the user flag and the start stamp, giving one key per user and
        // start second.
        String date_clock_forsleep_forSecond = mStartTime.getDateAndClockForSleepSecond();
        String clokcAndSecond = mStartTime.getColckAndSecond();

        String flag = userflag + "-" + date_clock_forsleep_forSecond;

        DetectRecoder recoder = new DetectRecoder();
        recoder.setAccountFlag(userflag);
        // Date stored with "/" as separator.
        recoder.setDate(mStartTime.getDateForDb("/"));
        recoder.setFlag(flag);
        recoder.setStartTime(clokcAndSecond);
        recoder.setStopTime(mStopTime.getColckAndSecond());
        // Duration text from getStrMS, e.g. "02m05s" or "01h02m05s".
        recoder.setAllTime(getStrMS(mStartTime, mStopTime));


        // Averages over the session, computed by getAver.
        DetectData aver = getAver(mDetectDataList);

        recoder.setAveSpo2h(aver.getSpo2h() + "");
        recoder.setAveHeart(aver.getHeart() + "");
        recoder.setAvePerfusionIndex(aver.getPerfusionIndex() + "");
        recoder.setAveHrv(aver.getHrv() + "");

        // Every sample of the session is kept as a JSON array in the record's content.
        String jsonContent = new Gson().toJson(mDetectDataList);
        recoder.setContent(jsonContent);

        // Persists the record; the dialog's button handler clears the session list right after
        // this returns.
        recoder.save();

        Logger.t(TAG).i("saveDetectRecoder:" + recoder.toString());
    }

    /**
     * Both times are formatted and parsed back to Date, then the millisecond gap is split into
     * hours, minutes and seconds. Example: 3725 s gives h=1, then 125 s left, m=2, s=5, so
     * "01h02m05s"; 125 s gives h=0 and "02m05s".
     */
    private String getStrMS(TimeBean startTime, TimeBean stopTime) {
        String startStr = startTime.getDateAndClockForSleepSecond();
        Date fromStr = startTime.getDateFromStr(startStr);
        long start = fromStr.getTime();//毫秒

        String stopStr = stopTime.getDateAndClockForSleepSecond();
        fromStr = stopTime.getDateFromStr(stopStr);
        long stop = fromStr.getTime();//毫秒

        long time = stop - start;//毫秒

        long s = time / 1000;

        long h = s / 3600;

        s = s - 3600 * h;

        long m = s / 60;//分钟数

        s = s - 60 * m;//秒数 = 秒数-分钟数对应的秒数

        if (h == 0)
            return getTwo(m) + "m" + getTwo(s) + "s";
        else
            return getTwo(h) + "h" + getTwo(m) + "m" + getTwo(s) + "s";
    }

    /**
     * Pads values below 10 with a zero: 7 gives "07" and 12 gives "12".
     */
    private String getTwo(long h) {
        if (h < 10) return "0" + h;
        else return String.valueOf(h);
    }

    /**
     * An empty or null list gives zeros. Otherwise integer metrics are summed and divided with
     * integer truncation, e.g. SpO2 97, 98, 98 sums to 293, and 293/3 gives 97; the perfusion
     * index keeps a float average passed through BaseUtil.getPositionFloat with 1.
     */
    private DetectData getAver(List<DetectData> list) {
        DetectData detectData = new DetectData();

        if (list == null || list.size() == 0) {
            detectData.setSpo2h(0);
            detectData.setHeart(0);
            detectData.setHrv(0);
            detectData.setPerfusionIndex(0);
            return detectData;
        }

        int spo2h = 0;
        int heart = 0;
        int hrv = 0;
        float pi = 0;
        for (int i = 0; i < list.size(); i++) {
            DetectData dectectTemp = list.get(i);
            int spo2h1 = dectectTemp.getSpo2h();
            int heart1 = dectectTemp.getHeart();
            int hrv1 = dectectTemp.getHrv();
            float pi1 = dectectTemp.getPerfusionIndex();

            spo2h = spo2h + spo2h1;
            heart = heart + heart1;
            hrv = hrv + hrv1;
            pi = pi + pi1;

        }

        int aspo2h = spo2h / list.size();
        int aHeart = heart / list.size();
        int aHrv = hrv / list.size();
        float aPi = pi / list.size();

        detectData.setSpo2h(aspo2h);
        detectData.setHeart(aHeart);
        detectData.setHrv(aHrv);
        aPi = BaseUtil.getPositionFloat(aPi, 1);
        detectData.setPerfusionIndex(aPi);

        return detectData;
    }

    /**
     * 收到新数据后更新显示
     */
    private void updateData() {
        //背景dash更新临时对象
        updateDashBoard(currentSpo2h, currentHeart, currentBlood, currentHrv);

        // The gauges animate from the old last values to the current ones in the call above; only
        // after that do the last values move forward, so swapping these steps would start every
        // animation at its end point.
        lastSpo2h = currentSpo2h;
        lastHeart = currentHeart;
        lastBlood = currentBlood;
        lastHrv = currentHrv;

        // Every sample is queued, including all-zero ones, so the lines keep advancing while the
        // trend layout is hidden and are current when it is shown.
        mSpo2hData.offer(lastSpo2h);
        mHeartData.offer(currentHeart);
        mBloodData.offer(currentBlood);
        mHrvData.offer(currentHrv);


        //更新静态曲线
        updateAssemblyLine(currentSpo2h, currentHeart, currentBlood, currentHrv);

    }

    /**
     * Every fifth tap opens BackActivity and resets the counter; the counter is not reset
     * otherwise, so the taps need not be close in time.
     */
    @OnClick(R.id.test_title)
    public void clickTitle() {
        count++;
        if (count >= 5) {
            startActivity(new Intent(mActivity, BackActivity.class));
            count = 0;
        }
    }

    /**
     * 更新是显示曲线还是dashboard
     */
    private void updateBroadLayout() {
        // Defaults to true, so the dashboards are shown until the user switches.
        isShowDashBroad = SpUtil.getBoolean(mContext, Constant.TEST_SHOW_DASH_BROAD, true);
        updateLayout(isShowDashBroad);
    }

    @OnClick(R.id.img_change_view)
    public void changeLayout() {
        // The flag flips first, since each update returns at once unless its layout is the one
        // shown.
        if (isShowDashBroad) {
            isShowDashBroad = false;
            // The trend lines were skipped while hidden, so their text and lines are refreshed now
            // with the latest values.
            updateAssemblyLine(currentSpo2h, currentHeart, currentBlood, currentHrv);
            SpUtil.saveBoolean(mContext, Constant.TEST_SHOW_DASH_BROAD, false);
        } else {
            isShowDashBroad = true;
            // Likewise the gauges are brought up to the latest values as they become visible.
            updateDashBoard(currentSpo2h, currentHeart, currentBlood, currentHrv);
            SpUtil.saveBoolean(mContext, Constant.TEST_SHOW_DASH_BROAD, true);
        }
        updateLayout(isShowDashBroad);
    }

    /**
     * @param isDashBoard 是否显示dashboard view
     */
    public void updateLayout(boolean isDashBoard) {

        // Also writes the flag to preferences on each call, so the shown layout and the stored
        // flag stay in step.
        if (isDashBoard) {
            //部分line 不显示 ，部分dash 显示
            mTestLineOut.setVisibility(View.GONE);
            mTestDashBoard.setVisibility(View.VISIBLE);

            mImgChangeView.setImageResource(R.drawable.measure_icon_view_trend);
            SpUtil.saveBoolean(mContext, Constant.TEST_SHOW_DASH_BROAD, true);

        } else {
            //部分line 显示 ，部分dash 不显示
            mTestLineOut.setVisibility(View.VISIBLE);
            mTestDashBoard.setVisibility(View.GONE);

            mImgChangeView.setImageResource(R.drawable.measure_icon_view_module);
            SpUtil.saveBoolean(mContext, Constant.TEST_SHOW_DASH_BROAD, false);
        }
    }

    /**
     * 初始化血氧view
     */
    private void initSpo2hDashBoard() {
        // ObjectAnimator drives the view's arcAnimaProgress property through its setter, from 0 to
        // 1, eased by the interpolator below.
        mObjectAnimaSpo2h = ObjectAnimator.ofFloat(mDashBoardSpo2h, "arcAnimaProgress", 0f, 1f).setDuration(DURATION_ANIMATION);
        mObjectAnimaSpo2h.setInterpolator(new AccelerateDecelerateInterpolator());
        // Thresholds are loaded before initProperty, which takes them.
        getDefalutSpo2h();

        // Passes the full-scale range constants, then the threshold range, colours, unit, title
        // and trend icon.
        mDashBoardSpo2h.initProperty(Constant.SPO2H_MIN, Constant.SPO2H_MAX, defaultMinSpo2h, defaultMaxSpo2h, mBgColorSpo2h, mFrontSpo2h, mStrSpo2hFormat, mStrSpo2h, R.drawable.measure_icon_trend_spo2);
    }

    private void initSpo2AssemblyLine() {
        // Trend lines take the full range and colours but no thresholds; the first draw shows
        // whatever the queue holds, empty at start.
        mAssemblyLineViewSpo2h.initProperty(Constant.SPO2H_MIN, Constant.SPO2H_MAX, mBgColorSpo2h, mFrontSpo2h);
        mAssemblyLineViewSpo2h.updateVlaue(mSpo2hData.toArray(mIntType));
    }


    private void initHeartDashBoard() {
        mObjectAnimaHeart = ObjectAnimator.ofFloat(mDashBoardHeart, "arcAnimaProgress", 0f, 1f).setDuration(DURATION_ANIMATION);
        mObjectAnimaHeart.setInterpolator(new AccelerateDecelerateInterpolator());
        getDefalutHeart();

        // The heart-rate unit resource is wrapped in parentheses for the gauge.
        String heartUnit = String.format("(%s)", mStrHeartFormat);
        mDashBoardHeart.initProperty(Constant.HEART_MIN, Constant.HEART_MAX, defaultMinHeart, defaultMaxHeart, mBgColorHeart, mFrontColorHeart, heartUnit, mStrHeart
                , R.drawable.measure_icon_trend_pr);

    }

    private void initHeartAssemblyLine() {
        mAssemblyLineViewHeart.initProperty(Constant.HEART_MIN, Constant.HEART_MAX, mBgColorHeart, mFrontColorHeart);
        mAssemblyLineViewHeart.updateVlaue(mHeartData.toArray(mIntType));
    }

    private void initBloodDashBoard() {
        mObjectAnimaBlood = ObjectAnimator.ofFloat(mDashBoardBlood, "arcAnimaProgress", 0f, 1f).setDuration(DURATION_ANIMATION);
        mObjectAnimaBlood.setInterpolator(new AccelerateDecelerateInterpolator());
        // Blood thresholds are loaded before initProperty, which takes them.
        getDefalutBlood();
        mDashBoardBlood.initProperty(Constant.BLOOD_MIN, Constant.BLOOD_MAX, defaultMinBlood, defaultMaxBlood, mBgColorBlood, mFrontColorBlood, mStrBloodFormat, mStrBlood, R.drawable.measure_icon_trend_pi);
    }

    private void initBloodAssemblyLine() {
        mAssemblyLineViewBlood.initProperty(Constant.BLOOD_MIN, Constant.BLOOD_MAX, mBgColorBlood, mFrontColorBlood);
        // Uses the Float queue, since the perfusion index is fractional.
        mAssemblyLineViewBlood.updateVlaue(mBloodData.toArray(mFloatType));
    }

    private void initHrvDashBoard() {
        mObjectAnimaHrv = ObjectAnimator.ofFloat(mDashBoardHRV, "arcAnimaProgress", 0f, 1f).setDuration(DURATION_ANIMATION);
        mObjectAnimaHrv.setInterpolator(new AccelerateDecelerateInterpolator());

        getDefalutHrv();

        // The HRV unit resource is wrapped in parentheses for the gauge.
        String hrvUnit = String.format("(%s)", mStrHrvFormat);

        mDashBoardHRV.initProperty(Constant.HRV_MIN, Constant.HRV_MAX, defaultMinHrv, defaultMaxHrv, mBgColorHrv, mFrontColorHrv, hrvUnit, mStrHrv, R.drawable.measure_icon_trend_hrv);
    }

    private void initHrvAssemblyLine() {
        mAssemblyLineViewHrv.initProperty(Constant.HRV_MIN, Constant.HRV_MAX, mBgColorHrv, mFrontColorHrv);
        mAssemblyLineViewHrv.updateVlaue(mHrvData.toArray(mIntType));
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is set, showSaveDialog does not show the dialog.
        isOnpause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog still showing is dismissed so its window does not outlive the fragment.
        if (mDialogSave != null)
            if (mDialogSave.isShowing())
                mDialogSave.dismiss();
        // The receiver and both timers, set up once with the view, end with the fragment.
        if (mHomeRootView != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiverBroadcast);
            stopTimer();
            cancleDeviceTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnpause = false;
        // A session that ended while paused kept its samples without the dialog; it is offered now.
        if (!isDetecting && !mDetectDataList.isEmpty()) mDialogSave.show();

        // Refreshes the head image in case the user was switched on another screen.
        setHeadImg();

        //当activity 从后台切换到前台时候，根据最新的设置读取阀值
        updateDefaultConfigValue();
        // Refreshes the header in case the link changed while the fragment was in the background.
        updateConnectState();
    }

    /**
     * Rereads all four threshold pairs and pushes them to the gauges only; the trend lines take no
     * thresholds.
     */
    private void updateDefaultConfigValue() {
        getDefalutSpo2h();
        mDashBoardSpo2h.updateSetValue(defaultMinSpo2h, defaultMaxSpo2h);

        getDefalutHeart();
        mDashBoardHeart.updateSetValue(defaultMinHeart, defaultMaxHeart);

        getDefalutBlood();
        mDashBoardBlood.updateSetValue(defaultMinBlood, defaultMaxBlood);

        getDefalutHrv();
        mDashBoardHRV.updateSetValue(defaultMinHrv, defaultMaxHrv);
    }

    /**
     * With the SpO2 toggle off, the thresholds span the full scale SPO2H_MIN to SPO2H_MAX instead
     * of the stored settings.
     */
    private void getDefalutSpo2h() {
        boolean toggleSpo2h = SpUtil.getBoolean(mContext, Constant.TOGGLE_SPO2H, true);
        if (toggleSpo2h) {
            defaultMinSpo2h = SpUtil.getInt(mContext, Constant.SETTING_SPO2H_MIN, Constant.SPO2H_MIN_DEFAULT);
            defaultMaxSpo2h = SpUtil.getInt(mContext, Constant.SETTING_SPO2H_MAX, Constant.SPO2H_MAX_DEFAULT);
        } else {
            defaultMinSpo2h = Constant.SPO2H_MIN;
            defaultMaxSpo2h = Constant.SPO2H_MAX;
        }

    }

    /**
     * Same rule as getDefalutSpo2h, for the heart rate.
     */
    private void getDefalutHeart() {
        boolean toggleHeart = SpUtil.getBoolean(mContext, Constant.TOGGLE_HEART, true);
        if (toggleHeart) {
            defaultMinHeart = SpUtil.getInt(mContext, Constant.SETTING_HEART_MIN, Constant.HEART_MIN_DEFAULT);
            defaultMaxHeart = SpUtil.getInt(mContext, Constant.SETTING_HEART_MAX, Constant.HEART_MAX_DEFAULT);
        } else {
            defaultMinHeart = Constant.HEART_MIN;
            defaultMaxHeart = Constant.HEART_MAX;
        }

    }

    /**
     * Same rule as getDefalutSpo2h, for the perfusion index.
     */
    private void getDefalutBlood() {
        boolean toggleBlood = SpUtil.getBoolean(mContext, Constant.TOGGLE_BLOOD, true);
        if (toggleBlood) {
            defaultMinBlood = SpUtil.getInt(mContext, Constant.SETTING_BLOOD_MIN, Constant.BLOOD_MIN_DEFAULT);
            defaultMaxBlood = SpUtil.getInt(mContext, Constant.SETTING_BLOOD_MAX, Constant.BLOOD_MAX_DEFAULT);
        } else {
            defaultMinBlood = Constant.BLOOD_MIN;
            defaultMaxBlood = Constant.BLOOD_MAX;
        }


    }

    /**
     * Same rule as getDefalutSpo2h, for HRV.
     */
    private void getDefalutHrv() {
        boolean toggleHrv = SpUtil.getBoolean(mContext, Constant.TOGGLE_HRV, true);
        if (toggleHrv) {
            defaultMinHrv = SpUtil.getInt(mContext, Constant.SETTING_HRV_MIN,Constant.HRV_MIN_DEFAULT);
            defaultMaxHrv = SpUtil.getInt(mContext, Constant.SETTING_HRV_MAX, Constant.HRV_MAX_DEFAULT);
        } else {
            defaultMinHrv = Constant.HRV_MIN;
            defaultMaxHrv = Constant.HRV_MAX;
        }

    }

    /**
     * 实时更新静态view内容
     *
     * @param spo2hValue
     * @param heartValue
     */
    public void updateAssemblyLine(int spo2hValue, int heartValue, float bloodValue, int hrvValue) {


        // Nothing is drawn while the dashboards are shown; changeLayout calls this again when the
        // lines become visible.
        if (isShowDashBroad) return;

        String spo2hStr = String.valueOf(spo2hValue) + "%";
        // Zero or below shows "--", e.g. -1 after a disconnect or 0 from an all-zero sample; 97
        // shows "97%".
        spo2hStr = spo2hValue <= 0 ? "--" : spo2hStr;

        mAssemblySpo2hTextValue.setText(spo2hStr);

        Integer[] spo2hVlaue = mSpo2hData.toArray(mIntType);
        mAssemblyLineViewSpo2h.updateVlaue(spo2hVlaue);


        String heartStr = String.valueOf(heartValue);
        heartStr = heartValue <= 0 ? "--" : heartStr;
        mAssemblyHeartTextValue.setText(heartStr);
        mAssemblyLineViewHeart.updateVlaue(mHeartData.toArray(mIntType));

        String hrvStr = String.valueOf(hrvValue);
        hrvStr = hrvValue <= 0 ? "--" : hrvStr;
        mAssemblyHrvTextValue.setText(hrvStr);
        mAssemblyLineViewHrv.updateVlaue(mHrvData.toArray(mIntType));


        // The perfusion index text comes from String.valueOf, so 1.5f shows "1.5".
        String bloodStr = String.valueOf(bloodValue);
        bloodStr = bloodValue <= 0 ? "--" : bloodStr;
        mAssemblyBloodTextValue.setText(bloodStr);

        Float[] bloodFloat = mBloodData.toArray(mFloatType);
        mAssemblyLineViewBlood.updateVlaue(bloodFloat);


    }

    /**
     * 实时更新dashboard的值
     *
     * @param spo2hValue
     * @param heartValue
     */
    public void updateDashBoard(int spo2hValue, int heartValue, float bloodValue, int hrvValue) {


        // Nothing is drawn while the trend lines are shown; changeLayout calls this again when the
        // gauges become visible.
        if (!isShowDashBroad) return;

        // Each gauge gets its old and new value, then its animator restarts to sweep between them.
        mDashBoardSpo2h.updateValue(lastSpo2h, spo2hValue);
        mObjectAnimaSpo2h.start();

        mDashBoardHeart.updateValue(lastHeart, heartValue);
        mObjectAnimaHeart.start();

        mDashBoardBlood.updateValue(lastBlood, bloodValue);
        mObjectAnimaBlood.start();

        mDashBoardHRV.updateValue(lastHrv, hrvValue);
        mObjectAnimaHrv.start();

    }

    /**
     * stopTimer runs first, so at most one refresh timer exists, and the waveform queue starts
     * empty.
     */
    private void runningTimer() {

        stopTimer();
        //重新启动定时器
        mDataUpdateTimer = new Timer();
        //每100ms刷新一次adc曲线
        mDataUpdateTimer.scheduleAtFixedRate(new TimerTask() {
                                                 @Override
                                                 public void run() {
                                                     // Runs on the Timer thread; nothing is drawn while
                                                     // disconnected, so the line keeps its last picture.
                                                     boolean connsucess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
                                                     if (!connsucess) return;
                                                     // View work is posted to the main thread, where the
                                                     // receiver also fills mAdcData.
                                                     mActivity.runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             // An empty queue, e.g. right after a session ended,
                                                             // clears the line instead of drawing.
                                                             if (mAdcData != null && mAdcData.size() > 0) {
                                                                 // The 500 passed here matches the capacity of
                                                                 // mAdcData.
                                                                 mAdcLineView.updateAdcVlaue(mAdcData.toArray(mIntType), 500);
                                                             } else {
                                                                 mAdcLineView.clearLine();
                                                             }

                                                         }
                                                     });
                                                 }
                                             }
                , 0, 100);

    }

    /**
     * Clears the waveform queue even when no timer is running.
     */
    private void stopTimer() {
        //停止绘制曲线
        mAdcData.clear();
        if (mDataUpdateTimer != null) {
            Logger.t(TAG).i("蓝牙断开了,定时调度更新曲线关掉");
            mDataUpdateTimer.cancel();
            mDataUpdateTimer = null;
        }
    }

    /**
     * Any earlier timer is cancelled first; the first read runs at once, then one every 10 seconds
     * on the Timer thread.
     */
    private void scheReadDeviceInfo() {
        cancleDeviceTimer();
        deviceInfoTimer = new Timer();
        deviceInfoTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                readBattery();

            }
        }, 0, 10 * 1000);
    }

    /**
     * Nulling the field lets repeated calls, from the receiver and onDestroy, cancel only once.
     */
    private void cancleDeviceTimer() {
        if (deviceInfoTimer != null) {
            deviceInfoTimer.cancel();
            deviceInfoTimer = null;
        }
    }

    /**
     * Reads only when connected, notifications are set up and the device is not in OAD mode; any
     * failed check skips this tick.
     */
    private void readBattery() {
        boolean connsucess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
        if (!connsucess) return;

        boolean connAndSucess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_AND_NOTIFY_SUCCESS, false);
        if (!connAndSucess) return;
        boolean is_oadmodel = SpUtil.getBoolean(mContext, Constant.IS_OADMODEL, false);
        if (is_oadmodel) return;

        // The write result is ignored; only the battery data callback updates the screen.
        OxiOprateManager.getMangerInstance(mContext).readBatterInfo(new IBleWriteResponse() {
                                                                        @Override
                                                                        public void onResponse(int code) {

                                                                        }
                                                                    }
                , new OnBatteryDataListener() {
                    @Override
                    public void onDataChange(final BatteryData batteryData) {
                        Logger.t(TAG).i("onDataChange batteryData data:" + batteryData.toString());
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The level is mapped to an icon on the main thread, since the
                                // callback may arrive elsewhere.
                                mBatteryImageView.setImageResource(getBatteryImg(batteryData.getBatterLevel()));
                            }
                        });


                    }
                });

    }


    @OnClick(R.id.test_to_acty_device)
    public void toActyDevice() {

        // Connected opens device settings; otherwise a disconnect request is broadcast before the
        // scan screen opens.
        boolean isConnectSuccess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
        if (isConnectSuccess) {
            startActivity(new Intent(mActivity, DeviceActivity.class));
        } else {
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(BleConstant.WANT_DISCONNECT_DEVICE));
            startActivity(new Intent(mActivity, BleScanActivity.class));
        }

    }

    /**
     * The gauge and its label in the trend layout share one handler, so both show the same tip.
     */
    @OnClick({R.id.test_dashboard_spo2h, R.id.layout_spo2h_tag})
    public void onClickSpo2h() {
        shopTipPop(EDataType.SPO2H);
    }

    @OnClick({R.id.test_dashboard_heart, R.id.layout_heart_tag})
    public void onClickHeart() {
        shopTipPop(EDataType.HEART);
    }

    @OnClick({R.id.test_dashboard_blood, R.id.layout_blood_tag})
    public void onClickPi() {
        shopTipPop(EDataType.PI);
    }

    @OnClick({R.id.test_dashboard_hrv, R.id.layout_hrv_tag})
    public void onClickHrv() {
        shopTipPop(EDataType.HRV);
    }

    /**
     * A popup already showing is dismissed first, so it reappears centred with the new metric's
     * content.
     */
    public void shopTipPop(EDataType type) {
        if (mTestTipPopup.isShowing())
            mTestTipPopup.dismiss();

        mTestTipPopup.setContent(type);
        mTestTipPopup.showAtLocation(mScrollView, Gravity.CENTER, 0, 0);
    }

    /**
     * 蓝牙切换时候update设备连接名称
     */
    public void updateConnectState() {
        // Falls back to "Oximeter" when no device name was stored.
        boolean isConnectSuccess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);

        if (isConnectSuccess) {
            String device_name = SpUtil.getString(mContext, Constant.DEVICE_NAME, "Oximeter");
            mDeviceNameTv.setText(device_name);
            mConnectStatusImg.setImageResource(R.drawable.measure_icon_dev_link_1);
        } else {
            mDeviceNameTv.setText(mUnConnectStr);
            // The battery icon is reset on disconnect, since no poll will update it until
            // reconnection.
            mBatteryImageView.setImageResource(R.drawable.measure_icon_dev_battery_0);
            mConnectStatusImg.setImageResource(R.drawable.measure_icon_dev_link_0);
        }
    }

    @OnClick(R.id.test_to_acty_headimg)
    public void showPopupWindow(View view) {
        // Toggles the user list: a tap while it shows closes it, otherwise it opens under the
        // arrow; closing it refreshes the head image.
        if (mUseListPopWindow.isShowing()) {


            if (mUseListPopWindow != null)
                if (mUseListPopWindow.isShowing()) {
                    mUseListPopWindow.dismiss();
                    Logger.t(TAG).i("unShowpop dismiss");
                }
        } else
            mUseListPopWindow.showPopupWindow(mArrowImg);

    }

    /**
     * 构建真实场景的测量曲线图
     */

    int chartLength = 150;
    LimitQueueData queue = new LimitQueueData<>(chartLength);


    /**
     * 断开连接且正在测量时，结束测量并判断是否保存数据库
     */
    private void isSaveData() {
        // Ends a session only on the disconnect that follows recording; a disconnect with no
        // session running does nothing.
        boolean connsucess = SpUtil.getBoolean(mContext, Constant.IS_CONNECT_SUCCESS, false);
        if (!connsucess && isDetecting) {
            //清理环形域
            currentSpo2h = -1;
            currentHeart = -1;
            currentBlood = -1;
            currentHrv = -1;
            // Passing -1 makes the gauges animate from their last values to the empty state; it
            // draws only if the dashboards are shown.
            updateDashBoard(currentSpo2h, currentHeart, currentBlood, currentHrv);

            // 清理实时adc轨迹线
            mAdcLineView.clearLine();
            //记录结束时间
            mStopTime.setCurrentTime();
            Logger.t(TAG).i("mStopTime:" + mStopTime.toString());
            // Cleared before the dialog so the next non-zero sample starts a new session with a
            // fresh start time.
            isDetecting = false;
            showSaveDialog();
        }
    }

    /**
     * 初始化保存dialog
     */
    private void initSaveDialog() {
        // 实例化dialog
        mDialogSave = new Dialog(mActivity, R.style.loading_dialog);
        // Cancel and outside touches are disabled below, so only the two buttons close the dialog.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pop_savedata, null);// 得到加载view
        mDialogSave.setContentView(v);
        mDialogSave.setCancelable(false);
        mDialogSave.setCanceledOnTouchOutside(false);
        TextView saveTypeSure = v.findViewById(R.id.savedata_sure);
        TextView saveTypeCancel = v.findViewById(R.id.savedata_cancel);

        saveTypeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving must come before the clear below, as saveDetectRecoder reads
                // mDetectDataList.
                saveDetectRecoder();
                mDialogSave.dismiss();
                mAdcData.clear();
                mDetectDataList.clear();
            }
        });
        saveTypeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the session: the same cleanup as saving, without writing a record.
                mDialogSave.dismiss();
                mAdcData.clear();
                mDetectDataList.clear();
            }
        });
    }

    private void showSaveDialog() {
        //数据少于5条时不保存
        if (mDetectDataList.size() < 5) {
            // Fewer than five samples, e.g. four, are discarded with a toast; five or more go to
            // the dialog.
            Toast.makeText(mActivity, mShortSaveStr, Toast.LENGTH_SHORT).show();
            mDetectDataList.clear();
        } else {
            // While paused the dialog is not shown; mDetectDataList is kept and onResume shows it.
            if (!isOnpause)
                mDialogSave.show();
        }
        // The waveform queue is emptied in every case, so the next timer tick clears the line.
        mAdcData.clear();
    }

    /**
     * LocalBroadcastManager delivers on the main thread, as do the timer's drawing runnables, so
     * this queue is filled and read on one thread.
     */
    private void addAdcToline(int[] datas) {
        if (datas == null)
            return;

        for (int adcValue : datas) {
            mAdcData.offer(adcValue);
        }

    }

    private void addDetectData(DetectData detectData) {

        // The current fields are set before the update is posted, so updateData reads this sample.
        currentSpo2h = detectData.getSpo2h();
        currentHeart = detectData.getHeart();
        currentBlood = detectData.getPerfusionIndex();
        currentHrv = detectData.getHrv();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateData();
            }
        });

        // An all-zero sample still updates the display but is not recorded and does not start a
        // session; e.g. SpO2 97 with the rest 0 is recorded.
        if (!(currentSpo2h == 0 && currentHeart == 0 && currentBlood == 0 && currentHrv == 0)) {
            Logger.t(TAG).i("addDetectData:" + detectData.getTimeData().toString());
            // Only the first recorded sample of a session stamps mStartTime.
            if (!isDetecting) {
                mStartTime.setCurrentTime();
            }
            isDetecting = true;
            mDetectDataList.add(detectData);
        }


    }


    @OnClick(R.id.head_user_share)
    public void shareImg() {
        // Taps within 3000 ms of the last accepted one show a wait toast and do nothing else.
        if (System.currentTimeMillis() - lastOnclickTime < 3 * 1000) {
            Toast.makeText(mActivity, getResources().getString(R.string.share_wait), Toast.LENGTH_LONG).show();
            return;
        }
        lastOnclickTime = System.currentTimeMillis();

        ShareUtil shareUtil = new ShareUtil(mActivity);
        FileUtil fileUtil = new FileUtil(mContext);//路径管理器


        //有缓存的情况下，删除缓存
        String packFilesOximeter = fileUtil.getPackFilesOximeter();
        File file = new File(packFilesOximeter);
        if (!file.exists())
            file.mkdir();


        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {

                String name = f.getName();
                if (name.contains("share"))
                    f.delete();
            }
        }

        // The new image is named share_ plus a time stamp with a .jpeg suffix, under the path from
        // getPackFilesOximeters.
        mFileNameShare = fileUtil.getPackFilesOximeters() + "share_" + DateUtil.getSystemTimeSimple() + ".jpeg";
        try {

            //生成图片
            Bitmap bmp = BaseUtil.getNetScrollViewBitMap(mScrollView);
            // Renders the captured scroll view bitmap to that file and starts sharing it.
            shareUtil.shareAction(mFileNameShare, bmp);
        } catch (Exception e) {
            // A failure is told to the user, who may try again at once.
            e.printStackTrace();
            lastOnclickTime = 0;
            Toast.makeText(mActivity, getResources().getString(R.string.share_fail), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Path of the latest share image, set on each accepted tap.
     */
    public String mFileNameShare = "";
    /**
     * Time of the last accepted share tap; 0 lets the next tap through.
     */
    long lastOnclickTime = 0;

    /**
     * 根据当前的电量，拿到返回对应的图标
     *
     * @param batteryLevel
     * @return
     */
    private int getBatteryImg(int batteryLevel) {
        // Levels 0 to 4 map to their own icons; any other value, e.g. 7 or -1, gets the level-2
        // icon.
        switch (batteryLevel) {
            case 0:
                return R.drawable.measure_icon_dev_battery_0;
            case 1:
                return R.drawable.measure_icon_dev_battery_1;
            case 2:
                return R.drawable.measure_icon_dev_battery_2;
            case 3:
                return R.drawable.measure_icon_dev_battery_3;
            case 4:
                return R.drawable.measure_icon_dev_battery_4;
        }
        return R.drawable.measure_icon_dev_battery_2;
    }

}
