/*
 * Shows four threshold ranges (spo2h, heart, blood and HRV) and lets the user change them. Each
 * range is a stored min/max pair plus an on/off flag, all kept through SpUtil. In initData the
 * labels are formatted first. Then each section reads its flag and range from storage, displays
 * them and hands the range to its RulerView. When a ruler reports a change through onDataChange,
 * the two number labels are refreshed and both ends are written straight back to storage, so there
 * is no separate save step. The four toggle handlers save the flag and show or hide the matching
 * ruler layout.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.callback.OnRulerCallBack;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.VpTextUtil;
import com.telnedor.oximeter.view.RulerView;

/**
 * 阈值设置
 */
public class ThresholdSettingActivity extends BaseActivity {

    @BindView(R.id.threshlod_spo2h)
    TextView mThreshLodSpo2hTv;
    @BindView(R.id.threshlod_heart)
    TextView mThresholdHeartTv;
    @BindView(R.id.threshlod_blood)
    TextView mThresholdBloodTv;
    @BindView(R.id.threshlod_hrv)
    TextView mThresholdhrvTv;

    @BindView(R.id.spo2h_left_tv)
    TextView mLeftTvSpo2h;
    @BindView(R.id.spo2h_right_tv)
    TextView mRightTvSpo2h;
    @BindView(R.id.spo2h_rulerview)
    RulerView mRulerViewSpo2h;

    @BindView(R.id.heart_left_tv)
    TextView mLeftTvHeart;
    @BindView(R.id.heart_right_tv)
    TextView mRightTvHeart;
    @BindView(R.id.heart_rulerview)
    RulerView mRulerViewHeart;

    @BindView(R.id.blood_left_tv)
    TextView mLeftTvBlood;
    @BindView(R.id.blood_right_tv)
    TextView mRightTvBlood;
    @BindView(R.id.blood_rulerview)
    RulerView mRulerViewBlood;

    @BindView(R.id.hrv_left_tv)
    TextView mLeftTvHRV;
    @BindView(R.id.hrv_right_tv)
    TextView mRightTvHRV;
    @BindView(R.id.hrv_rulerview)
    RulerView mRulerViewHRV;

    @BindView(R.id.layout_spo2h)
    RelativeLayout mReativeSpo2h;
    @BindView(R.id.spo2h_toggle)
    ToggleButton mSpo2hToggle;

    @BindView(R.id.heart_toggle)
    ToggleButton mHeartToggle;
    @BindView(R.id.layout_heart)
    RelativeLayout mReativeHeart;

    @BindView(R.id.blood_toggle)
    ToggleButton mBloodToggle;
    @BindView(R.id.layout_blood)
    RelativeLayout mReativeBlood;

    @BindView(R.id.hrv_toggle)
    ToggleButton mHrvToggle;
    @BindView(R.id.layout_hrv)
    RelativeLayout mReativeHrv;


    /**
     * Set in initVew and used for inflation and for every SpUtil read and write, so it stays null
     * until initVew has run.
     */
    Context mContext;

    @BindString(R.string.test_spo2h)
    String mStrTestSpo2h;
    @BindString(R.string.test_heart)
    String mStrTestHeart;
    @BindString(R.string.test_blood)
    String mStrTestBlood;
    @BindString(R.string.test_hrv)
    String mStrTestHrv;

    /**
     * Unit text that initStr puts in brackets after the heart label; mStrHrvFormat does the same
     * for the HRV label.
     */
    @BindString(R.string.acty_threshold_rate_format)
    String mStrRateFormat;
    @BindString(R.string.acty_threshold_hrv_format)
    String mStrHrvFormat;

    @BindString(R.string.title_threshold)
    String titleStr;

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_threshold, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(titleStr);
    }

    @Override
    public void initData() {
        initStr();
        initRulerView();
    }

    private void initStr() {
        // The "(%)" suffix is joined into the argument, not the format string, so the percent sign
        // prints as is instead of being parsed as a conversion.
        String spo2hStr = String.format("%s", mStrTestSpo2h + "(%)");
        mThreshLodSpo2hTv.setText(VpTextUtil.getSpo2hText(spo2hStr));

        // %1s and %2s are minimum widths of 1 and 2, not argument positions, and the arguments
        // fill in order: label "A" with unit "BC" gives "A(BC)", while a one-character unit is
        // left-padded with a space to width 2.
        String heartStr = String.format("%1s(%2s)", mStrTestHeart, mStrRateFormat);
        mThresholdHeartTv.setText(heartStr);

        // Uses the same literal-percent approach as the spo2h label, but the text is set directly
        // without going through VpTextUtil.
        String bloodStr = String.format("%s", mStrTestBlood + "(%)");
        mThresholdBloodTv.setText(bloodStr);

        // Uses the same width-based format as the heart label, with the HRV unit text.
        String hrvStr = String.format("%1s(%2s)", mStrTestHrv, mStrHrvFormat);
        mThresholdhrvTv.setText(hrvStr);

    }

    /**
     * All four sections are set up the same way, and each reads only its own storage keys.
     */
    private void initRulerView() {
        setRulerSpo2h();
        setRulerHeart();
        setRulerBlood();
        setRulerHRV();
    }

    /**
     * Restores the spo2h section. The flag defaults to on when it was never saved and sets both
     * the toggle and the layout visibility. The stored min/max, or the Constant defaults if
     * missing, fill the labels and seed the ruler.
     */
    private void setRulerSpo2h() {
        boolean toogle = SpUtil.getBoolean(mContext, Constant.TOGGLE_SPO2H, true);
        mSpo2hToggle.setChecked(toogle);
        if (toogle) {
            mReativeSpo2h.setVisibility(View.VISIBLE);
        } else {
            mReativeSpo2h.setVisibility(View.GONE);
        }
        // Stored values take priority over the defaults: if an earlier drag saved 90, defaultMin
        // is 90 whatever SPO2H_MIN_DEFAULT is.
        int defaultMin = SpUtil.getInt(mContext, Constant.SETTING_SPO2H_MIN, Constant.SPO2H_MIN_DEFAULT);
        int defaultMax = SpUtil.getInt(mContext, Constant.SETTING_SPO2H_MAX, Constant.SPO2H_MAX_DEFAULT);
        setLeftRightTv(mLeftTvSpo2h, mRightTvSpo2h, defaultMin, defaultMax);
        // The ruler gets the allowed bounds SPO2H_MIN..SPO2H_MAX and the starting pair. Every pair
        // it reports is shown and saved at once, so the last one reported is what setRulerSpo2h
        // reads back on the next visit.
        mRulerViewSpo2h.setOnRulerViewCallback(new OnRulerCallBack() {
            @Override
            public void onDataChange(int dataMin, int dataMax) {
                setLeftRightTv(mLeftTvSpo2h, mRightTvSpo2h, dataMin, dataMax);
                SpUtil.saveInt(mContext, Constant.SETTING_SPO2H_MIN, dataMin);
                SpUtil.saveInt(mContext, Constant.SETTING_SPO2H_MAX, dataMax);
            }
        }, Constant.SPO2H_MIN, Constant.SPO2H_MAX, defaultMin, defaultMax);
    }

    /**
     * Same flow as setRulerSpo2h, using the heart keys, defaults and bounds.
     */
    private void setRulerHeart() {

        boolean toogle = SpUtil.getBoolean(mContext, Constant.TOGGLE_HEART, true);
        mHeartToggle.setChecked(toogle);
        if (toogle) {
            mReativeHeart.setVisibility(View.VISIBLE);
        } else {
            mReativeHeart.setVisibility(View.GONE);
        }
        int defaultMin = SpUtil.getInt(mContext, Constant.SETTING_HEART_MIN, Constant.HEART_MIN_DEFAULT);
        int defaultMax = SpUtil.getInt(mContext, Constant.SETTING_HEART_MAX, Constant.HEART_MAX_DEFAULT);

        setLeftRightTv(mLeftTvHeart, mRightTvHeart, defaultMin, defaultMax);
        mRulerViewHeart.setOnRulerViewCallback(new OnRulerCallBack() {
            @Override
            public void onDataChange(int dataMin, int dataMax) {
                setLeftRightTv(mLeftTvHeart, mRightTvHeart, dataMin, dataMax);
                SpUtil.saveInt(mContext, Constant.SETTING_HEART_MIN, dataMin);
                SpUtil.saveInt(mContext, Constant.SETTING_HEART_MAX, dataMax);
            }
        }, Constant.HEART_MIN, Constant.HEART_MAX, defaultMin, defaultMax);
    }

    /**
     * Same flow as setRulerSpo2h, using the blood keys, defaults and bounds.
     */
    private void setRulerBlood() {

        boolean toogle = SpUtil.getBoolean(mContext, Constant.TOGGLE_BLOOD, true);
        mBloodToggle.setChecked(toogle);
        if (toogle) {
            mReativeBlood.setVisibility(View.VISIBLE);
        } else {
            mReativeBlood.setVisibility(View.GONE);
        }
        int defaultMin = SpUtil.getInt(mContext, Constant.SETTING_BLOOD_MIN, Constant.BLOOD_MIN_DEFAULT);
        int defaultMax = SpUtil.getInt(mContext, Constant.SETTING_BLOOD_MAX, Constant.BLOOD_MAX_DEFAULT);

        setLeftRightTv(mLeftTvBlood, mRightTvBlood, defaultMin, defaultMax);
        mRulerViewBlood.setOnRulerViewCallback(new OnRulerCallBack() {
            @Override
            public void onDataChange(int dataMin, int dataMax) {
                setLeftRightTv(mLeftTvBlood, mRightTvBlood, dataMin, dataMax);
                SpUtil.saveInt(mContext, Constant.SETTING_BLOOD_MIN, dataMin);
                SpUtil.saveInt(mContext, Constant.SETTING_BLOOD_MAX, dataMax);
            }
        }, Constant.BLOOD_MIN, Constant.BLOOD_MAX, defaultMin, defaultMax);
    }

    /**
     * Same flow as setRulerSpo2h, using the HRV keys, defaults and bounds.
     */
    private void setRulerHRV() {

        boolean toogle = SpUtil.getBoolean(mContext, Constant.TOGGLE_HRV, true);
        mHrvToggle.setChecked(toogle);
        if (toogle) {
            mReativeHrv.setVisibility(View.VISIBLE);
        } else {
            mReativeHrv.setVisibility(View.GONE);
        }

        int defaultMin = SpUtil.getInt(mContext, Constant.SETTING_HRV_MIN, Constant.HRV_MIN_DEFAULT);
        int defaultMax = SpUtil.getInt(mContext, Constant.SETTING_HRV_MAX, Constant.HRV_MAX_DEFAULT);

        setLeftRightTv(mLeftTvHRV, mRightTvHRV, defaultMin, defaultMax);
        mRulerViewHRV.setOnRulerViewCallback(new OnRulerCallBack() {
            @Override
            public void onDataChange(int dataMin, int dataMax) {
                setLeftRightTv(mLeftTvHRV, mRightTvHRV, dataMin, dataMax);
                SpUtil.saveInt(mContext, Constant.SETTING_HRV_MIN, dataMin);
                SpUtil.saveInt(mContext, Constant.SETTING_HRV_MAX, dataMax);
            }
        }, Constant.HRV_MIN, Constant.HRV_MAX, defaultMin, defaultMax);
    }

    /**
     * Writes the pair as plain decimal text, so 60 and 100 become "60" and "100". It is called
     * once with the stored values at setup and again for every ruler change.
     */
    private void setLeftRightTv(TextView leftTv, TextView rightTv, int dataMin, int dataMax) {
        leftTv.setText(String.valueOf(dataMin));
        rightTv.setText(String.valueOf(dataMax));

    }


    /**
     * Called by the binding's checked-change listener, and reads the new state from the button
     * instead of a parameter. It shows or hides the ruler layout, then saves the flag so
     * setRulerSpo2h restores it next time.
     */
    @OnCheckedChanged(R.id.spo2h_toggle)
    public void spo2hToggle() {
        boolean toggle = mSpo2hToggle.isChecked();
        if (toggle) {
            mReativeSpo2h.setVisibility(View.VISIBLE);
        } else {
            mReativeSpo2h.setVisibility(View.GONE);
        }
        SpUtil.saveBoolean(mContext, Constant.TOGGLE_SPO2H, toggle);
    }

    /**
     * Same as spo2hToggle for the heart section, except the flag is saved before the visibility
     * changes; both steps depend only on the read state, so the order does not change the result.
     */
    @OnCheckedChanged(R.id.heart_toggle)
    public void heartToggle() {
        boolean toggle = mHeartToggle.isChecked();
        SpUtil.saveBoolean(mContext, Constant.TOGGLE_HEART, toggle);
        if (toggle) {
            mReativeHeart.setVisibility(View.VISIBLE);
        } else {
            mReativeHeart.setVisibility(View.GONE);
        }
    }

    /**
     * Same as heartToggle for the blood section and its flag key.
     */
    @OnCheckedChanged(R.id.blood_toggle)
    public void bloodToggle() {
        boolean toggle = mBloodToggle.isChecked();
        SpUtil.saveBoolean(mContext, Constant.TOGGLE_BLOOD, toggle);
        if (toggle) {
            mReativeBlood.setVisibility(View.VISIBLE);
        } else {
            mReativeBlood.setVisibility(View.GONE);
        }
    }

    /**
     * Same as heartToggle for the HRV section and its flag key.
     */
    @OnCheckedChanged(R.id.hrv_toggle)
    public void hrvToggle() {
        boolean toggle = mHrvToggle.isChecked();
        SpUtil.saveBoolean(mContext, Constant.TOGGLE_HRV, toggle);
        if (toggle) {
            mReativeHrv.setVisibility(View.VISIBLE);
        } else {
            mReativeHrv.setVisibility(View.GONE);
        }
    }
}
