/*
 * Draws a vertical wheel of strings around a fractional position: mInitPosition plus totalScrollY
 * counted in item heights. Touch moves totalScrollY within the list's bounds. On release, a
 * SmoothScrollTimerTask runs every 10 ms on a single-thread executor with the remaining offset to
 * the nearest item. Messages posted to the main-thread handler redraw the wheel, and MSG_SELECTED
 * also reports the selected text to the listener.
 */
package com.telnedor.oximeter.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telnedor.oximeter.util.DpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel of text items: dragging scrolls it, and on release it settles on the nearest item
 * (SmoothScrollTimerTask) and tells the listener that item's text.
 */
public class LoopView extends View {
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SELECTED = 3000;
    private static final int VISIBLE_HALF = 3;

    /**
     * Scrolled distance in pixels from the item set by setSelected; moved by touch and by
     * SmoothScrollTimerTask.
     */
    int totalScrollY;
    /**
     * Runs on the main looper, so messages from the executor thread can safely invalidate the
     * view.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
            // Only MSG_SELECTED reaches the listener. The empty check keeps get from being called
            // on an empty list.
            if (msg.what == MSG_SELECTED && mListener != null && !mItems.isEmpty()) {
                mListener.onSelect(mItems.get(getSelectedIndex()));
            }
        }
    };
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private ScheduledFuture<?> mFuture;
    private List<String> mItems = new ArrayList<>();
    private int mInitPosition;
    private int mCenterTextColor = 0xFF333333;
    private int mOuterTextColor = 0xFFAFAFAF;
    private OnItemSelectedListener mListener;
    private float mLastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(DpUtil.getSpVlaue(context, 18));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The item height is 2.2 text heights. At 18sp and density 2 that is 36 * 2.2 = 79.2 px.
        mItemHeight = mPaint.getTextSize() * 2.2f;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setOuterTextColor(int color) {
        mOuterTextColor = color;
    }

    /**
     * Keeps the caller's list object and resets to the first item with no scroll.
     */
    public void setData(List<String> items) {
        mItems = items;
        mInitPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Scrolls to the item with this text, if there is one.
     */
    public void setSelected(String text) {
        // Unknown text leaves the current position unchanged.
        int index = mItems.indexOf(text);
        if (index >= 0) {
            mInitPosition = index;
            totalScrollY = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int getSelectedIndex() {
        // The scroll is rounded to whole items. With mInitPosition 2, item height 79.2 and
        // totalScrollY 100, round(1.26) = 1 gives index 3. The result is then clamped to the list,
        // and it is 0 when the list is empty.
        int index = mInitPosition + Math.round(totalScrollY / mItemHeight);
        return Math.max(0, Math.min(mItems.size() - 1, index));
    }

    /**
     * Cancelling with interruption stops a settling animation, so the finger takes over
     * immediately.
     */
    void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float position = mInitPosition + totalScrollY / mItemHeight;
        // ascent is negative, so subtracting half of descent + ascent moves the baseline until the
        // text is vertically centred on the view.
        float centerY = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        // Draws at most three items above and four below the current position. With an empty list
        // last is -1, so nothing is drawn.
        int first = Math.max(0, (int) position - VISIBLE_HALF);
        int last = Math.min(mItems.size() - 1, (int) position + VISIBLE_HALF + 1);
        for (int i = first; i <= last; i++) {
            // Only the item within half an item of the centre gets the centre colour.
            mPaint.setColor(Math.abs(i - position) < 0.5f ? mCenterTextColor : mOuterTextColor);
            canvas.drawText(mItems.get(i), getWidth() / 2f, centerY + (i - position) * mItemHeight, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The bounds keep the wheel between the first and the last item. Moving the finger
                // up raises totalScrollY, which means later items.
                float min = -mInitPosition * mItemHeight;
                float max = (mItems.size() - 1 - mInitPosition) * mItemHeight;
                totalScrollY = (int) Math.max(min, Math.min(max, totalScrollY + mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                break;
            default:
                // Any action other than down or move, such as up or cancel, starts the settle
                // toward the nearest item. With totalScrollY 100 and item height 79.2 the offset
                // is 79.2 - 100 = -20.8, which becomes -20.
                int offset = (int) (Math.round(totalScrollY / mItemHeight) * mItemHeight - totalScrollY);
                mFuture = mExecutor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
                break;
        }
        return true;
    }
}
