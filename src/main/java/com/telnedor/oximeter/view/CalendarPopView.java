/*
 * Shows a full-screen month calendar popup for picking a day, and reports the picked day through
 * OnCalendarCallBack. The constructor inflates the layout, wires the listeners, reads the year and
 * month from the starting date and builds the grid. updateCalendarView refills one shared list,
 * mCalendarData, with seven weekday titles followed by 35 or 42 day cells from the previous, shown
 * and next months, and the adapter renders that list. Each day cell is marked as selected when it
 * matches mSelectDate, and as having data when the database holds a record for that day and the
 * current account. Arrow, today, OK and cancel clicks and grid taps change year, month or
 * mSelectDate, then redraw the grid or dismiss the popup.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.adapter.HistoryCalendarAdatper;
import com.telnedor.oximeter.callback.OnCalendarCallBack;
import com.telnedor.oximeter.model.TimeBean;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.ColckUilt;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SpecialCalendar;
import com.telnedor.oximetersdk.util.VpDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and grid item listener, so every control routes to onClick or
 * onItemClick below.
 */
public class CalendarPopView extends PopupWindow implements View.OnClickListener,AdapterView.OnItemClickListener{
    private final static String TAG = CalendarPopView.class.getSimpleName();

    public enum DataType {
        SPORT, SLEEP,SLEEP_V1,BP,HEART,HRV,ANALYSIS,ECG
    }
    
    Context mContext;
    View mView;

    GridView mGridView;
    TextView mCalendarText, mCalendarTextOk, mCalendarTextCancle;
    ImageView mCalendarLetf, mCalendarRight, mCalendarToday;

    //当前所显示的日历
    int year, month;
    //当前月
    int todayYear, todayMonth;
    /**
     * Only its absolute value is read. A tapped day whose difference from today, as given by
     * VpDateUtil.getDiffDaybetweenDate, falls below it is refused.
     */
    int dateType;

    /**
     * The highlighted day, returned on OK. It uses the text form of TimeBean.getDateForDb(),
     * because cells are matched to it with equals.
     */
    String mSelectDate;

    String mLasterSelectDate;

    String mDateSettingError;

    HistoryCalendarAdatper mCalendarAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so grid positions in onItemClick index straight into it.
     */
    List<CalenBean> mCalendarData;

    OnCalendarCallBack onCalendarCallBack;

    /**
     * Order matters here. setView must create the views before initCalendarView attaches listeners
     * and the adapter, and both must finish before updateCalendarView writes to them.
     */
    public CalendarPopView(Context context, String date, int type, OnCalendarCallBack onCalendarCallBack) {
        Logger.t(TAG).i("CalendarPopView");
        this.mContext = context;
        this.onCalendarCallBack = onCalendarCallBack;
        this.mSelectDate=date;
        mLasterSelectDate = date;
        todayYear = ColckUilt.getSysYear();
        todayMonth = ColckUilt.getSysMonth();
        dateType=type;
        setView(context);
        initCalendarView();
        // A string longer than 8 characters is read with the year at indexes 0 to 3 and the month
        // at 5 to 6, as in yyyy-MM-dd. A shorter string falls back to the system's current month.
        if (date.length() > 8) {
            year = BaseUtil.getInterValue(date.substring(0, 4));
            month = BaseUtil.getInterValue(date.substring(5, 7));
        } else {
            year = ColckUilt.getSysYear();
            month = ColckUilt.getSysMonth();
        }
        updateCalendarView(context,year, month);
    }

    /**
     * Reuses the popup for a new starting date. Today's year and month are read again, because the
     * day may have changed since construction, and the grid is rebuilt around the new selection.
     */
    public void setSelectDate(String date) {
        this.mLasterSelectDate = date;
        this.mSelectDate=date;
        if (date.length() > 8) {
            year = BaseUtil.getInterValue(date.substring(0, 4));
            month = BaseUtil.getInterValue(date.substring(5, 7));
        } else {
            year = ColckUilt.getSysYear();
            month = ColckUilt.getSysMonth();
        }
        todayYear = ColckUilt.getSysYear();
        todayMonth = ColckUilt.getSysMonth();
        updateCalendarView(mContext,year, month);
    }

    /**
     * Inflates the calendar layout and looks up every control. The popup properties are applied
     * last, once mView exists.
     */
    private void setView(Context context) {
        Logger.t(TAG).i("setView");
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.layout_history_calendar, null);
        mGridView = mView.findViewById(R.id.layout_history_calendar);
        mCalendarLetf = mView.findViewById(R.id.layout_history_calendar_arrowleft);
        mCalendarRight = mView.findViewById(R.id.layout_history_calendar_arrowright);
        mCalendarToday = mView.findViewById(R.id.layout_history_calendar_today);
        mCalendarText = mView.findViewById(R.id.layout_history_calendar_day);
        mCalendarTextOk = mView.findViewById(R.id.layout_history_calendar_ok);
        mCalendarTextCancle = mView.findViewById(R.id.layout_history_calendar_cancle);
        if (year * 12 + month >= todayYear * 12 + todayMonth) {
            mCalendarRight.setVisibility(View.GONE);
            mCalendarRight.setEnabled(false);
        }
        mDateSettingError = mContext.getResources().getString(R.string.dat_error);
        setPopProperty();
    }

    private void setPopProperty() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // The int 0xffffff has a zero alpha byte, so this background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);
        setOutsideTouchable(false);
    }

    /**
     * Creates the empty backing list before the adapter, so both hold the same instance.
     */
    private void initCalendarView() {
        Logger.t(TAG).i("initCalendarView");
        mCalendarData = new ArrayList<CalenBean>();
        mCalendarAdapter = new HistoryCalendarAdatper(mContext, mCalendarData);
        mGridView.setOnItemClickListener(this);

        mGridView.setAdapter(mCalendarAdapter);

        mCalendarLetf.setOnClickListener(this);
        mCalendarRight.setOnClickListener(this);
        mCalendarTextOk.setOnClickListener(this);
        mCalendarToday.setOnClickListener(this);
        mCalendarTextCancle.setOnClickListener(this);
    }

    /**
     * Rebuilds the whole grid for one month. year*12+month turns a month into a single count. With
     * today in month 5 of year Y, showing month 4 gives a smaller count and keeps the right arrow,
     * while showing month 5 hides and disables it.
     */
    private void updateCalendarView(Context context,int year, int month) {
        if (year * 12 + month >= todayYear * 12 + todayMonth) {
            mCalendarRight.setVisibility(View.GONE);
            mCalendarRight.setEnabled(false);
        } else {
            mCalendarRight.setVisibility(View.VISIBLE);
            mCalendarRight.setEnabled(true);
        }
        Logger.t(TAG).i("updateCalendarView");
        // The list is cleared in place so the adapter's reference to it stays valid.
        if (mCalendarData != null && !mCalendarData.isEmpty())
            mCalendarData.clear();
        List<CalenBean> dataList01 = this.getCalendarTitle(context);
        List<CalenBean> dataList02 = getCalendarInstance(year, month);

        // The month is padded to two digits, so month 3 shows as "-03" after the year.
        mCalendarText.setText(year + "-" + (month < 10 ? "0" + month : month + ""));
        mCalendarData.addAll(dataList01);
        mCalendarData.addAll(dataList02);

        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the day cells of one month: the leading cells from the previous month, every day of
     * this month, then trailing cells until the grid is full.
     */
    public List<CalenBean> getCalendarInstance(int year, int month) {
        int daysCountOfMonth = SpecialCalendar.getDaysOfMonth(year, month);
        int WeekofFirst = SpecialCalendar.getWeekdayOfMonth(year, month);
        List<CalenBean> dataList = this.initCalendarList(daysCountOfMonth, WeekofFirst);
        return this.addCalendarList(dataList, year, month, daysCountOfMonth, WeekofFirst);
    }

    /**
     * Seven title cells, in the order of the calendar_week_sunday through calendar_week_saturday
     * strings. They have no TimeBean, which is how the selection code and onItemClick tell them
     * apart from day cells.
     */
    private List<CalenBean> getCalendarTitle(Context context) {
        String sunDay = context.getResources().getString(R.string.calendar_week_sunday);
        String monday = context.getResources().getString(R.string.calendar_week_monday);
        String tuesday = context.getResources().getString(R.string.calendar_week_tuesday);
        String wendesday = context.getResources().getString(R.string.calendar_week_wendesday);
        String thursday = context.getResources().getString(R.string.calendar_week_thursday);
        String friday = context.getResources().getString(R.string.calendar_week_friday);
        String saturday = context.getResources().getString(R.string.calendar_week_saturday);

        List<CalenBean> dataList = new ArrayList<CalenBean>();
        CalenBean calenBean01 = new CalenBean(sunDay, true);
        CalenBean calenBean02 = new CalenBean(monday, true);
        CalenBean calenBean03 = new CalenBean(tuesday, true);
        CalenBean calenBean04 = new CalenBean(wendesday, true);
        CalenBean calenBean05 = new CalenBean(thursday, true);
        CalenBean calenBean06 = new CalenBean(friday, true);
        CalenBean calenBean07 = new CalenBean(saturday, true);
        dataList.add(calenBean01);
        dataList.add(calenBean02);
        dataList.add(calenBean03);
        dataList.add(calenBean04);
        dataList.add(calenBean05);
        dataList.add(calenBean06);
        dataList.add(calenBean07);

        return dataList;
    }

    /**
     * Only reserves capacity, and the returned list is empty. More than 35 cells (five rows) needs
     * a sixth row, so 42 is reserved.
     */
    private List<CalenBean> initCalendarList(int daysCountOfMonth, int WeekofFirst) {
        List<CalenBean> dataList;
        if (daysCountOfMonth + WeekofFirst > 35) {
            dataList = new ArrayList<CalenBean>(42);
        } else {
            dataList = new ArrayList<CalenBean>(35);
        }
        return dataList;
    }

    /**
     * Appends in calendar order, so list position maps to grid column. First come WeekofFirst
     * leading cells, then the month, then the remainder computed by the int overload of
     * getNextMonthDay.
     */
    private List<CalenBean> addCalendarList(List<CalenBean> dataList, int year, int month, int daysCountOfMonth, int WeekofFirst) {
        List<CalenBean> dataListLasterMonth = getLasterMonthDay(year, month, WeekofFirst);
        List<CalenBean> dataListCurrnetMonth = getCurrentMonthDay(year, month, daysCountOfMonth);
        List<CalenBean> dataListNextMonth = getNextMonthDay(year, month, getNextMonthDay(daysCountOfMonth, WeekofFirst));
        dataList.addAll(dataListLasterMonth);
        dataList.addAll(dataListCurrnetMonth);
        dataList.addAll(dataListNextMonth);
        return dataList;
    }

    /**
     * Builds nextMonthLenght cells numbered from day 1 of the following month, rolling month 12
     * over to month 1 of the next year.
     */
    private List<CalenBean> getNextMonthDay(int year, int month, int nextMonthLenght) {
        int realyear, realMonth;
        if (month == 12) {
            realMonth = 1;
            realyear = year + 1;
        } else {
            realyear = year;
            realMonth = month + 1;
        }
        List<CalenBean> dataList = new ArrayList<CalenBean>();
        for (int i = 1; i <= nextMonthLenght; i++) {
            //非标题
            TimeBean nextTimeBean01 = new TimeBean(realyear, realMonth, i);
            CalenBean nextCalenBean01 = new CalenBean(nextTimeBean01, false);
            nextCalenBean01.setNextMonth(true);
            String date01 = nextTimeBean01.getDateForDb();
            if (date01.equals(mSelectDate)) {
                nextCalenBean01.setSelected(true);
            }
            nextCalenBean01.setHaveData(isHaveListData(date01));
            dataList.add(nextCalenBean01);
        }
        return dataList;
    }

    /**
     * Converts the date to slash-separated form before matching the dates column, and counts the
     * rows for the account saved under CURRENT_USER_FLAG, or for an empty account if none is
     * saved. Any nonzero count marks the cell. One count query runs per day cell, so each redraw
     * issues up to 42 queries on the calling thread.
     */
    private boolean isHaveListData(String date01) {
        date01=date01.replace("-","/");
        String account = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
        int isCount= (int)new Select().from(DetectRecoder.class)
                .where("dates=?", date01)
                .where("accounts=?",account)
                .count();
        if (isCount!=0){
            return true;
        }
        return false;
    }

    /**
     * Fills the leading cells with the last WeekofFirst days of the previous month, rolling month
     * 1 back to month 12 of the prior year. With a 30-day previous month and WeekofFirst 3, i runs
     * 28, 29, 30, and with WeekofFirst 0 the loop adds nothing. WeekofFirst must therefore equal
     * the zero-based title column of day 1.
     */
    private List<CalenBean> getLasterMonthDay(int year, int month, int WeekofFirst) {
        int realyear, realMonth;
        if (month == 1) {
            realMonth = 12;
            realyear = year - 1;
        } else {
            realyear = year;
            realMonth = month - 1;
        }
        int lasterMonthLenght = SpecialCalendar.getDaysOfMonth(realyear, realMonth);

        List<CalenBean> dataList = new ArrayList<CalenBean>();
        for (int i = lasterMonthLenght - WeekofFirst + 1; i <= lasterMonthLenght; i++) {
            //非标题
            TimeBean lasterTimeBean01 = new TimeBean(realyear, realMonth, i);
            CalenBean lastercalenBean01 = new CalenBean(lasterTimeBean01, false);
            lastercalenBean01.setLasterMonth(true);
            String date01 = lasterTimeBean01.getDateForDb();
            if (date01.equals(mSelectDate)) {
                lastercalenBean01.setSelected(true);
            }
            lastercalenBean01.setHaveData(isHaveListData(date01));
            dataList.add(lastercalenBean01);
        }
        return dataList;
    }

    /**
     * One cell per day, from 1 to daysCountOfMonth, each flagged as part of the shown month.
     */
    private List<CalenBean> getCurrentMonthDay(int year, int month, int daysCountOfMonth) {
        List<CalenBean> dataList = new ArrayList<CalenBean>();
        for (int i = 1; i <= daysCountOfMonth; i++) {
            //非标题
            TimeBean curremtTimeBean01 = new TimeBean(year, month, i);
            CalenBean CurrentcalenBean01 = new CalenBean(curremtTimeBean01, false);
            CurrentcalenBean01.setCurrnetMohth(true);
            String date01 = curremtTimeBean01.getDateForDb();
            if (date01.equals(mSelectDate)) {
                CurrentcalenBean01.setSelected(true);
            }
            CurrentcalenBean01.setHaveData(isHaveListData(date01));
            dataList.add(CurrentcalenBean01);
        }
        return dataList;
    }

    /**
     * One grid cell. A title cell holds a weekday name in tiltle and a null timeBean. A day cell
     * built in this class holds a TimeBean and exactly one of the three month flags. As a
     * non-static inner class, it needs an enclosing CalendarPopView instance.
     */
    public class CalenBean {
        private boolean isLasterMonth,isCurrnetMohth,isNextMonth;
        private boolean isTitle;
        private boolean isSelected;
        private boolean isHaveData;
        private String tiltle;
        TimeBean timeBean;

        public void setLasterMonth(boolean lasterMonth) {
            isLasterMonth = lasterMonth;
        }

        public void setCurrnetMohth(boolean currnetMohth) {
            isCurrnetMohth = currnetMohth;
        }

        public void setNextMonth(boolean nextMonth) {
            isNextMonth = nextMonth;
        }

        public CalenBean(TimeBean timeBean, boolean isTitle) {
            this.timeBean = timeBean;
            this.isTitle = isTitle;
        }

        /**
         * The String parameter is stored as the title text, not parsed as a date.
         */
        public CalenBean(String timeBean, boolean isTitle) {
            this.tiltle = timeBean;
            this.isTitle = isTitle;
        }

        public TimeBean getTimeBean() {
            return timeBean;
        }

        public void setTimeBean(TimeBean timeBean) {
            this.timeBean = timeBean;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        public String getTiltle() {
            return tiltle;
        }

        public void setTiltle(String tiltle) {
            this.tiltle = tiltle;
        }

        public boolean isLasterMonth() {
            return isLasterMonth;
        }

        public boolean isCurrnetMohth() {
            return isCurrnetMohth;
        }

        public boolean isNextMonth() {
            return isNextMonth;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isHaveData() {
            return isHaveData;
        }

        public void setHaveData(boolean haveData) {
            isHaveData = haveData;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_history_calendar_arrowleft:
                // Steps back one month, wrapping month 1 to month 12 of the previous year. The
                // right arrow is shown again here, and updateCalendarView then checks it once more
                // against today's month.
                year = month == 1 ? year - 1 : year;
                month = month == 1 ? 12 : month - 1;
                if (!mCalendarRight.isEnabled()) {
                    mCalendarRight.setVisibility(View.VISIBLE);
                    mCalendarRight.setEnabled(true);
                }
                updateCalendarView(mContext,year, month);
                break;
            case R.id.layout_history_calendar_arrowright:
                // Steps forward one month, wrapping month 12 to month 1 of the next year, and
                // hides the arrow on reaching today's month.
                year = month == 12 ? year + 1 : year;
                month = month == 12 ? 1 : month + 1;
                if (year * 12 + month >= todayYear * 12 + todayMonth) {
                    mCalendarRight.setVisibility(View.GONE);
                    mCalendarRight.setEnabled(false);
                }
                updateCalendarView(mContext,year, month);
                break;
            case R.id.layout_history_calendar_ok:
                // Whatever the comparison gives, mSelectDate is passed to the callback before the
                // popup closes.
                if (VpDateUtil.getDiffDaybetweenDate(mSelectDate,VpDateUtil.getToday())>=Math.abs(dateType)){
                    onCalendarCallBack.getDate(mSelectDate);
                }else {
                    onCalendarCallBack.getDate(mSelectDate);
                }
                dismiss();
                break;
            case R.id.layout_history_calendar_today:
                // Jumps to today's month and selects today. This path skips the |dateType| check
                // that grid taps apply.
                mSelectDate=VpDateUtil.getToday();
                year=todayYear;
                month=todayMonth;
                updateCalendarView(mContext,year,month);
                updateSelectView(mSelectDate);
                break;
            case R.id.layout_history_calendar_cancle:
                // Closes the popup without calling the callback.
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mCalendarData directly, so positions 0 to 6 are the title cells, and
        // taps on them are ignored.
        CalenBean calenBean = mCalendarData.get(position);
        if (!calenBean.isTitle()) {
            String date = calenBean.getTimeBean().getDateForDb();
            // A date whose day difference from today is below |dateType| is refused with a toast,
            // and mSelectDate and the highlight stay as they were.
            int temp= VpDateUtil.getDiffDaybetweenDate(date,VpDateUtil.getToday());
            if (temp<Math.abs(dateType)){
                Toast.makeText(mContext,mDateSettingError+":"+date,Toast.LENGTH_SHORT).show();
            }else {
                mSelectDate=date;
                // The highlight moves to the tapped cell only when its date is taken.
                updateSelectView(position);
            }
            Logger.t(TAG).i("onItemClick: forDb" + date);
        }
    }
    /**
     * Marks only the cell at position as selected and clears every other day cell. Title cells are
     * skipped because their TimeBean is null.
     */
    private void updateSelectView(int position) {
        if (mCalendarData != null && !mCalendarData.isEmpty()) {
            for (int i = 0; i < mCalendarData.size(); i++) {
                CalenBean bean= mCalendarData.get(i);
                if (bean.getTimeBean()!=null){
                    if (i==position){
                        bean.setSelected(true);
                    }else {
                        bean.setSelected(false);
                    }
                }
            }
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * Works like the int overload but matches cells by date text, so every cell equal to
     * selectDate is marked. The today button uses it because it has no grid position.
     */
    private void updateSelectView(String selectDate) {
        if (mCalendarData != null && !mCalendarData.isEmpty()) {
            for (int i = 0; i < mCalendarData.size(); i++) {
                CalenBean bean= mCalendarData.get(i);
                TimeBean timeBean=bean.getTimeBean();
                if (timeBean!=null){
                    if (timeBean.getDateForDb().equals(selectDate)){
                        bean.setSelected(true);
                    }else {
                        bean.setSelected(false);
                    }
                }
            }
        }
        mCalendarAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the trailing cells: it fills to 42 when the leading cells plus the month exceed 35,
     * otherwise to 35. A 31-day month with 5 leading cells gives 36, so 42-36=6. A 30-day month
     * with none gives 35-30=5, and a 28-day month with none gives 7, a full extra row.
     */
    private int getNextMonthDay(int daysCountOfMonth, int WeekofFirst) {
        int remainDay;
        if (daysCountOfMonth + WeekofFirst > 35) {
            remainDay = 42 - daysCountOfMonth - WeekofFirst;
        } else {
            remainDay = 35 - daysCountOfMonth - WeekofFirst;
        }
        return remainDay;
    }

}
