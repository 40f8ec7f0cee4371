/*
 * Connects HistoryFrament's annotated fields and click handlers to views inside a given root, and
 * disconnects them on unbind. The constructor finds each required view by id, assigns the typed
 * fields, and keeps each clickable view so unbind can clear its listener. Every listener is
 * debounced and forwards to the fragment; history_date and history_canlendar both call
 * showCalendarPop and then onClickClendar. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.telnedor.oximeter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.view.HeadIconCircleImg;

public class HistoryFrament_ViewBinding implements Unbinder {
    private HistoryFrament target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View historyHeadView;
    private View historyDateView;
    private View historyNextView;
    private View historyCanlendarView;
    private View historyPreView;

    public HistoryFrament_ViewBinding(final HistoryFrament target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description if the id is absent from
        // the root, so a layout missing a bound id fails here rather than later.
        view = Utils.findRequiredView(source, R.id.history_head, "field 'mHeadImgView' and method 'showPopupWindow'");
        target.mHeadImgView = Utils.castView(view, R.id.history_head, "field 'mHeadImgView'", HeadIconCircleImg.class);
        historyHeadView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables shortly after, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPopupWindow(p0);
            }
        });
        target.mRecoderLayout = Utils.findRequiredViewAsType(source, R.id.history_norecoder, "field 'mRecoderLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mRecyclerView'", RecyclerView.class);
        // history_date is both the mDateTv field and a click target, so tapping the label opens
        // the calendar just as the calendar icon does.
        view = Utils.findRequiredView(source, R.id.history_date, "field 'mDateTv', method 'showCalendarPop', and method 'onClickClendar'");
        target.mDateTv = Utils.castView(view, R.id.history_date, "field 'mDateTv'", TextView.class);
        historyDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCalendarPop();
                target.onClickClendar();
            }
        });
        view = Utils.findRequiredView(source, R.id.history_next, "field 'mDayRightImg' and method 'onClickRight'");
        target.mDayRightImg = Utils.castView(view, R.id.history_next, "field 'mDayRightImg'", ImageView.class);
        historyNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight();
            }
        });
        target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.history_head_arrow, "field 'mArrowImg'", ImageView.class);
        // history_canlendar has no field; it is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.history_canlendar, "method 'showCalendarPop' and method 'onClickClendar'");
        historyCanlendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCalendarPop();
                target.onClickClendar();
            }
        });
        view = Utils.findRequiredView(source, R.id.history_pre, "method 'onClickLeft'");
        historyPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryFrament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled and the stored views dropped after their listeners are cleared, so
        // the bindings hold no references to the views.
        target.mHeadImgView = null;
        target.mRecoderLayout = null;
        target.mRecyclerView = null;
        target.mDateTv = null;
        target.mDayRightImg = null;
        target.mArrowImg = null;

        historyHeadView.setOnClickListener(null);
        historyHeadView = null;
        historyDateView.setOnClickListener(null);
        historyDateView = null;
        historyNextView.setOnClickListener(null);
        historyNextView = null;
        historyCanlendarView.setOnClickListener(null);
        historyCanlendarView = null;
        historyPreView.setOnClickListener(null);
        historyPreView = null;
    }
}
