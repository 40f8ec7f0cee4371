/*
 * Fills a grid of calendar cells for browsing history by date. Title cells show weekday labels,
 * and day cells show the day number colored by whether it falls in the previous, current or next
 * month. Days with data show a dot, and the selected day gets a tinted highlight with white text.
 * Colors are resolved once in the constructor and reused by getView, which applies month styling
 * first and selection styling second.
 */
package com.telnedor.oximeter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.model.TimeBean;
import com.telnedor.oximeter.util.ImageUtil;
import com.telnedor.oximeter.view.CalendarPopView;

import java.util.List;

/**
 * @descri: 日历控件
 */

public class HistoryCalendarAdatper extends BaseAdapter {

    Context context;
    LayoutInflater mLayoutInflater;

    /**
     * isWeek treats positions in groups of seven. The list must not be null, because getCount and
     * getItem use it without a check.
     */
    private List<CalendarPopView.CalenBean> mCalendarData;

    // calendar color
    private int colorTitle;
    private int colorOvlationYellow;
    private int colorOvlationGray;
    private int colorSecurityBlack;
    private int colorBgWhite;
    private int colorBgBlue;

    // 加载颜色
    private void getColor(Context mContext) {
        colorTitle = mContext.getResources().getColor(R.color.text_second);
        colorOvlationYellow = mContext.getResources().getColor(R.color.his_calendar_red);
        colorOvlationGray = mContext.getResources().getColor(R.color.text_four);
        colorSecurityBlack = mContext.getResources().getColor(R.color.black_666666);
        colorBgWhite = mContext.getResources().getColor(R.color.white);
        colorBgBlue = mContext.getResources().getColor(R.color.app_background);
    }

    public  HistoryCalendarAdatper(Context context, List<CalendarPopView.CalenBean> mCalendarDatas) {
        this.context = context;
        this.mCalendarData = mCalendarDatas;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getColor(context);
    }

    @Override
    public int getCount() {
        return mCalendarData.size();
    }

    @Override
    public Object getItem(int position) {
        return mCalendarData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHold holder;
        // A null convertView means a new cell: it is inflated and its child views are cached in a
        // GridHold tag. Otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_calendargridview, null);
            holder = new GridHold();
            holder.calendarClickBg = convertView.findViewById(R.id.item_gridview_bg_click);
            holder.calendarDay = convertView.findViewById(R.id.item_gridview_day);
            holder.calendarDot = convertView.findViewById(R.id.item_gridview_dot);
            convertView.setTag(holder);
        } else {
            holder = (GridHold) convertView.getTag();
        }
        CalendarPopView.CalenBean tcb = mCalendarData.get(position);
        // Recycled cells keep their old backgrounds and tint, so both are cleared before this cell
        // is styled.
        holder.calendarDay.setBackgroundResource(0);
        holder.calendarClickBg.setBackgroundResource(0);
        ImageUtil.setTintColor(context, holder.calendarClickBg, R.drawable.calendarview_today, 0);
        if (tcb.isTitle()) {
            // show week
            holder.calendarDay.setTextColor(colorTitle);
            holder.calendarDay.setText("" + tcb.getTiltle());
            // set tex week color
            if (isWeek(position)) {
                holder.calendarDay.setTextColor(colorOvlationYellow);
            }
        } else {
            TimeBean timeBean = tcb.getTimeBean();
            if (timeBean == null) {
                // A day cell with no TimeBean is returned without its text or colors being set for
                // this position.
                return convertView;
            }

            // The month styling below must run before the selection styling. Selection overrides
            // the text color and reads the dot visibility that month styling sets.
            holder.calendarDay.setText("" + timeBean.getDay());
            // set text day color by month
            setTextBackgroundByMonth(position, holder, tcb);
            // set select
            setTextBackgroundSelect(holder, tcb);
        }
        return convertView;
    }

    private boolean isWeek(int position) {
        boolean isWeek = false;
        // Matches the first and last cell of each group of seven, for example positions 0, 6, 7
        // and 13.
        if (position % 7 == 0 || (position + 1) % 7 == 0) {
            isWeek = true;
        }
        return isWeek;
    }

    /**
     * For previous- and next-month days, the gray set last wins, so those days end gray in every
     * column. Current-month days are black, or the colorOvlationYellow color in the first and last
     * column of a row.
     */
    private void setTextBackgroundByMonth(int position, GridHold holder, CalendarPopView.CalenBean tcb) {
        // last month
        if (tcb.isLasterMonth()) {
            // set text 5 6 red
            if (isWeek(position)) {
                holder.calendarDay.setTextColor(colorOvlationYellow);
            }
            holder.calendarDay.setTextColor(colorOvlationGray);
        } else if (tcb.isCurrnetMohth()) {

            holder.calendarDay.setTextColor(colorSecurityBlack);
            // 5 6 red
            if (isWeek(position)) {
                holder.calendarDay.setTextColor(colorOvlationYellow);
            }
        } else if (tcb.isNextMonth()) {
            if (isWeek(position)) {
                holder.calendarDay.setTextColor(colorOvlationYellow);
            }
            holder.calendarDay.setTextColor(colorOvlationGray);
        }
        // show dot for days with data
        if (tcb.isHaveData()) {
            holder.calendarDot.setVisibility(View.VISIBLE);
        } else {
            holder.calendarDot.setVisibility(View.INVISIBLE);
        }
    }

    // select
    private void setTextBackgroundSelect(GridHold holder, CalendarPopView.CalenBean tcb) {
        // Selected days get the calendarview_today drawable tinted with the app_background color,
        // white text and a white dot. Unselected days get tint 0 and a dot in the app_background
        // color. The dot's color changes only when the dot is visible.
        if (tcb.isSelected()) {
            int bg = context.getResources().getColor(R.color.app_background);
            ImageUtil.setTintColor(context, holder.calendarClickBg, R.drawable.calendarview_today, bg);
            holder.calendarDay.setTextColor(colorBgWhite);
            // set to dot for white
            if (holder.calendarDot.getVisibility() != View.INVISIBLE) {
                holder.calendarDot.setTextColor(colorBgWhite);
            }
        } else {
            holder.calendarClickBg.setBackgroundResource(0);
            ImageUtil.setTintColor(context, holder.calendarClickBg, R.drawable.calendarview_today, 0);
            // change dot to blue
            if (holder.calendarDot.getVisibility() != View.INVISIBLE) {
                holder.calendarDot.setTextColor(colorBgBlue);
            }
        }
    }

    // view holder
    static class GridHold {
        TextView calendarDay, calendarDot;
        ImageView calendarClickBg;
    }
}
