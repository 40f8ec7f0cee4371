/*
 * A full-screen popup explaining one measurement type chosen by EDataType: setContent picks an
 * icon, a title and a tip text and shows them. All titles and tips are read from resources once in
 * the constructor, so they are ready before any setContent call. The titles other than SpO2 get a
 * suffix such as (PR), (PI) or (HRV). For SPO2H an extra row and a second title line are shown and
 * the texts pass through VpTextUtil.getSpo2hText, while every other type hides them. Tapping the
 * content view dismisses the window.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.model.EDataType;
import com.telnedor.oximeter.util.VpTextUtil;

public class TestTipPopup extends PopupWindow {
    private View mConentView;
    private Context mContext;

    ImageView mPopImg;
    TextView mPopTitleTv, mSpo2hPopTitleTv, mPopTipTv;
    LinearLayout mLinearSpo2h;

    public TestTipPopup(Context mContext) {
        this.mContext = mContext;
        initStr();
        initView();
    }

    private void initStr() {
        mStrTipSpo2h = mContext.getResources().getString(R.string.acty_about_test_content_spo2h);
        mStrTipHeart = mContext.getResources().getString(R.string.acty_about_test_content_heart);
        mStrTipBlood = mContext.getResources().getString(R.string.acty_about_test_content_blood);
        mStrTipHrv = mContext.getResources().getString(R.string.acty_about_test_content_hrv);

        mStrTitleSpo2h = mContext.getResources().getString(R.string.test_spo2h);
        // The SpO2 suffix is kept apart because setContent shows it in its own text view.
        mStrTitleSpo2hAdd = "(" + "SpO2" + ")";

        mStrTitleHeart = mContext.getResources().getString(R.string.test_heart);
        // Appends the abbreviation: a resource text T becomes "T(PR)".
        mStrTitleHeart = String.format("%s(PR)", mStrTitleHeart);

        mStrTitleBlood = mContext.getResources().getString(R.string.test_blood);
        mStrTitleBlood = String.format("%s(PI)", mStrTitleBlood);

        mStrTitleHrv = mContext.getResources().getString(R.string.test_hrv);
        mStrTitleHrv = String.format("%s(HRV)", mStrTitleHrv);

    }

    private void initView() {
        mConentView = LayoutInflater.from(mContext).inflate(R.layout.test_pop, null);
        findView(mConentView);

        //设置弹出窗体的View
        this.setContentView(mConentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //点击空白出消失
        this.setOutsideTouchable(true);

        setOnClickListener();
    }

    private void findView(View mConentView) {
        mPopImg = mConentView.findViewById(R.id.pop_img);
        mPopTitleTv = mConentView.findViewById(R.id.pop_title);
        mSpo2hPopTitleTv = mConentView.findViewById(R.id.spo2h_title);
        mPopTipTv = mConentView.findViewById(R.id.pop_tip);
        mLinearSpo2h = mConentView.findViewById(R.id.pop_just_for_spo2h);
    }

    public void setContent(EDataType dataType) {
        // Only SPO2H shows the extra row; every other type hides it, so switching types on one
        // instance resets the layout.
        if (dataType == EDataType.SPO2H) {
            mLinearSpo2h.setVisibility(View.VISIBLE);

        } else
            mLinearSpo2h.setVisibility(View.GONE);


        mPopImg.setImageResource(getImageId(dataType));
        String title = getTitle(dataType);

        if (dataType == EDataType.SPO2H) {
            mSpo2hPopTitleTv.setVisibility(View.VISIBLE);
            // The SpO2 title and its suffix both pass through getSpo2hText before display; other
            // titles are shown as plain text.
            mPopTitleTv.setText(VpTextUtil.getSpo2hText(title));
            mSpo2hPopTitleTv.setText(VpTextUtil.getSpo2hText(mStrTitleSpo2hAdd));
        } else {
            mSpo2hPopTitleTv.setVisibility(View.GONE);
            mPopTitleTv.setText(title);
        }

        String tip = getTip(dataType);
        if (dataType == EDataType.SPO2H) {
            mPopTipTv.setText(VpTextUtil.getSpo2hText(tip));

        } else
            mPopTipTv.setText(tip);
    }

    private int getImageId(EDataType dataType) {
        // The switch overwrites this start value in every case; HRV and any unlisted type get the
        // HRV icon.
        int result = R.drawable.measure_icon_trend_spo2;

        switch (dataType) {
            case SPO2H:
                result = R.drawable.measure_icon_trend_spo2;
                break;
            case HEART:
                result = R.drawable.measure_icon_trend_pr;
                break;
            case PI:
                result = R.drawable.measure_icon_trend_pi;
                break;
            case HRV:
            default:
                result = R.drawable.measure_icon_trend_hrv;

                break;
        }

        return result;
    }

    private String getTitle(EDataType dataType) {
        // A type outside the four cases gets an empty title, and getTip likewise gives an empty
        // tip.
        String result = "";
        switch (dataType) {
            case SPO2H:
                result = mStrTitleSpo2h;
                break;
            case HEART:
                result = mStrTitleHeart;
                break;
            case PI:
                result = mStrTitleBlood;
                break;
            case HRV:
                result = mStrTitleHrv;
                break;
        }
        return result;
    }

    private String getTip(EDataType dataType) {
        String result = "";

        switch (dataType) {
            case SPO2H:
                result = mStrTipSpo2h;
                break;
            case HEART:
                result = mStrTipHeart;
                break;
            case PI:
                result = mStrTipBlood;
                break;
            case HRV:
                result = mStrTipHrv;
                break;
        }
        return result;
    }

    /**
     * Filled once by initStr; the title fields already hold the final text with its suffix.
     */
    String mStrTipSpo2h, mStrTipHeart, mStrTipBlood, mStrTipHrv;
    String mStrTitleSpo2h, mStrTitleSpo2hAdd, mStrTitleHeart, mStrTitleBlood, mStrTitleHrv;

    private void setOnClickListener() {
        mConentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }
}
