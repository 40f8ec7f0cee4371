/*
 * A full-width popup with a title and two scrolling wheel pickers, whose items and starting
 * selections come from the first two entries of a list of PopDataBean. Each wheel's selection
 * listener stores the latest item text in its own field. OK hands both stored values to the
 * caller's callback and closes the window, while Cancel only closes it. The layout must be
 * inflated first, because every later step looks up views inside it.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.callback.OnPopClickCallback;
import com.telnedor.oximeter.model.PopDataBean;
import com.telnedor.oximeter.view.wheel.LoopView;
import com.telnedor.oximeter.view.wheel.OnItemSelectedListener;

import java.util.List;

public class PopTime2 extends PopupWindow {
    private final String TAG = PopTime2.class.getSimpleName();
    private View mView;
    private TextView mOK, mCancel, mTitle;


    private LoopView mPickerView0;
    private LoopView mPickerView1;
    private List<PopDataBean> mPopDataBean;
    /**
     * Current text of each wheel: set to the defaults from the data list, replaced on every
     * selection event, and read only when OK is pressed.
     */
    private String pickvalue0, pickvalue1;

    /**
     * The steps run in this order because setView creates mView, which initPickview,
     * setPopProperty and setClickEvent all read.
     */
    public PopTime2(Context context, String title, List<PopDataBean> popDataBean, OnPopClickCallback onPopClickCallback) {
        this.mPopDataBean = popDataBean;
        setView(context, title);
        initPickview(context);
        setPopProperty();
        setClickEvent(onPopClickCallback);
    }

    /**
     * 设置界面
     */
    private void setView(Context mContext, String title) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the window size comes from setPopProperty rather than from
        // the layout root's own parameters.
        mView = inflater.inflate(R.layout.pop_time2, null);
        mTitle = mView.findViewById(R.id.pophead2_title);
        mTitle.setText(title);
    }

    private void initPickview(Context mContext) {
        mPickerView0 = mView.findViewById(R.id.poptime2_pick1);
        mPickerView1 = mView.findViewById(R.id.poptime2_pick2);
        mPickerView0.setCenterTextColor(mContext.getResources().getColor(R.color.title_color));
        mPickerView0.setOuterTextColor(mContext.getResources().getColor(R.color.pop_un_select));
        mPickerView1.setCenterTextColor(mContext.getResources().getColor(R.color.title_color));
        mPickerView1.setOuterTextColor(mContext.getResources().getColor(R.color.pop_un_select));

        // Data and listeners are attached after the colours are set; the listeners are what keep
        // pickvalue0 and pickvalue1 current.
        initPickViewData();
    }

    /**
     * 设置监听
     */
    private void setClickEvent(OnPopClickCallback onPopClickCallback) {
        mOK = mView.findViewById(R.id.pophead2_ok);
        mCancel = mView.findViewById(R.id.pophead2_cancel);
        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 holds the first wheel's value and index 1 the second; a wheel that was
                // never scrolled still reports its default.
                onPopClickCallback.OnPopClickC(new String[]{pickvalue0, pickvalue1});
                dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setPopProperty() {
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // Alpha byte 0x00 makes the window background fully transparent, so only the inflated
        // layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        this.setOutsideTouchable(true);
    }

    /**
     * 初始化选择器的数据
     */
    private void initPickViewData() {
        initGoalStepData();
        selectGoalStepListener();
    }


    private void initGoalStepData() {
        // With fewer than two entries the wheels stay empty and both values stay null, so OK then
        // reports {null, null}; entries after index 1 are ignored.
        if (mPopDataBean.size() < 2)
            return;
        PopDataBean bean0 = mPopDataBean.get(0);
        PopDataBean bean1 = mPopDataBean.get(1);
        mPickerView0.setData(bean0.getPickData());
        mPickerView1.setData(bean1.getPickData());
        this.pickvalue0 = bean0.getDefaultvalueStr();
        this.pickvalue1 = bean1.getDefaultvalueStr();
        // String concatenation turns a null default into the text "null" instead of passing null.
        mPickerView0.setSelected("" + this.pickvalue0);
        mPickerView1.setSelected("" + this.pickvalue1);
    }

    private void selectGoalStepListener() {
        mPickerView0.setOnSelectListener(new OnItemSelectedListener() {
            @Override
            public void onSelect(String text) {
                Logger.t(TAG).e("mHourPick=" + text);
                pickvalue0 = text;
            }
        });
        mPickerView1.setOnSelectListener(new OnItemSelectedListener() {
            @Override
            public void onSelect(String text) {
                Logger.t(TAG).e("mMinutePick=" + text);
                pickvalue1 = text;
            }
        });
    }

}
