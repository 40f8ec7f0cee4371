/*
 * A horizontal two-handle range slider drawn on a canvas: a background track, a highlighted
 * segment between the handles, and a rounded block with two grip lines at each handle. Values in
 * [min, max] map linearly to x positions between positionStart and positionEnd. onMeasure turns
 * the stored values into handle positions, and touch moves turn positions back into values. A
 * press grabs the nearer handle, each move reports the ordered pair to OnRulerCallBack and
 * redraws, and release re-sorts so pointOne and valueMin hold the lower end.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.callback.OnRulerCallBack;
import com.telnedor.oximeter.util.DpUtil;

/**
 * 尺子控件
 */
public class RulerView extends View {
    private final String TAG = RulerView.class.getSimpleName();
    OnRulerCallBack onRulerCallBack;
    private Paint mPaintLineBg, mPaintLineFront, mPaintBlockBg, mPaintBlockLineBg;


    //初始化的最小值
    private int min = 0;
    //初始化的最大值
    private int max = 100;

    /**
     * Pixel range of the track; positionEnd is recomputed from the measured width.
     */
    int positionStart;//尺子开始点
    int positionEnd;//尺子结束点

    /**
     * Current x of the two handles; they may cross while dragging and are re-sorted on release.
     */
    int pointOne;
    int pointTwo;

    int valueMin;
    int valueMax;

    /**
     * True while the handle at pointTwo is the one being dragged.
     */
    boolean isSelctTwo;

    int mWidth = 0, mHeight = 0;

    int rectFWidth = 30;
    float rectFHeihgt = 60;
    float rectHeihgtLine = 15;
    RectF rectFOne;
    RectF rectFTwo;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // rectFWidth is still 30 here, so positionStart stays 15 px even after rectFWidth is
        // replaced by its dp size below.
        positionStart = rectFWidth / 2;
        positionEnd = rectFWidth;

        valueMin = 0;
        valueMax = 100;

        initPaint();
        rectFWidth = (int) DpUtil.getDpVlaue(context, 8);
        rectFHeihgt = (int) DpUtil.getDpVlaue(context, 16);
        rectHeihgtLine = (int) DpUtil.getDpVlaue(context, 6);

    }

    /**
     * Stores the range and starting values; handle positions are derived from them only in
     * onMeasure, so they appear after the next measure pass.
     */
    public void setOnRulerViewCallback(OnRulerCallBack onRulerViewCallback, int min, int max, int valueMin, int valueMax) {
        this.onRulerCallBack = onRulerViewCallback;
        this.min = min;
        this.max = max;


        this.valueMin = valueMin;
        this.valueMax = valueMax;
    }

    private void initPaint() {
        int bgLineColor = getResources().getColor(R.color.ruler_line_bg);
        int bgColor = getResources().getColor(R.color.ruler_block_bg);
        int bg2Color = getResources().getColor(R.color.white);
        mPaintLineBg = new Paint();
        mPaintLineBg.setColor(bgLineColor);//画笔颜色
        mPaintLineBg.setStrokeCap(Paint.Cap.SQUARE);
        mPaintLineBg.setAntiAlias(true);//抗锯齿
        mPaintLineBg.setStrokeWidth(10);//画笔粗细

        mPaintLineFront = new Paint();
        mPaintLineFront.setColor(bgColor);//画笔颜色
        mPaintLineFront.setStrokeCap(Paint.Cap.SQUARE);
        mPaintLineFront.setAntiAlias(true);//抗锯齿
        mPaintLineFront.setStrokeWidth(10);//画笔粗细

        mPaintBlockBg = new Paint();
        mPaintBlockBg.setColor(bgColor);//画笔颜色
        mPaintBlockBg.setStrokeCap(Paint.Cap.SQUARE);
        mPaintBlockBg.setAntiAlias(true);//抗锯齿
        mPaintBlockBg.setStrokeWidth(1);//画笔粗细

        mPaintBlockLineBg = new Paint();
        mPaintBlockLineBg.setColor(bg2Color);//画笔颜色
        mPaintBlockLineBg.setStrokeCap(Paint.Cap.SQUARE);
        mPaintBlockLineBg.setAntiAlias(true);//抗锯齿
        mPaintBlockLineBg.setStrokeWidth(5);//画笔粗细

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);  //获取宽的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); //获取高的尺寸
        mWidth = widthSize;
        mHeight = heightSize;
        positionEnd = mWidth - rectFWidth / 2;

        Logger.t(TAG).i("positionStart=" + positionStart + ",positionEnd=" + positionEnd);
        // Handles are placed from the stored values on every measure, so a layout pass puts them
        // back at valueMin and valueMax.
        pointOne = getPositionX(valueMin);
        pointTwo = getPositionX(valueMax);
    }

    private int getPositionX(int value) {
        // Example: min 0, max 100, positionStart 15 and width 1080 with rectFWidth 24 (positionEnd
        // 1068): value 50 gives p 0.5 and x = 0.5 * 1053 + 15 = 541.5, truncated to 541.
        float p = (value - min) * 1.0f / (max - min);
        float x = p * (positionEnd - positionStart) + positionStart;
        return (int) x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An inverted range draws nothing.
        if (max < min) return;

        //draw line
        canvas.drawLine(rectFWidth / 2, mHeight / 2, mWidth - rectFWidth / 2, mHeight / 2, mPaintLineBg);

        canvas.drawLine(pointOne, mHeight / 2, pointTwo, mHeight / 2, mPaintLineFront);

        rectFOne = drawRect(canvas, pointOne);
        rectFTwo = drawRect(canvas, pointTwo);
    }

    private RectF drawRect(Canvas canvas, int position) {
        RectF rectF = getRectF(position);
        canvas.drawRoundRect(rectF, 10, 10, mPaintBlockBg);
        // Two short white grip lines sit at one third and two thirds of the block width,
        // rectHeihgtLine tall and centred vertically.
        canvas.drawLine(rectF.left + rectF.width() / 3, rectF.centerY() - rectHeihgtLine / 2, rectF.left + rectF.width() / 3, rectF.centerY() + rectHeihgtLine / 2, mPaintBlockLineBg);
        canvas.drawLine(rectF.left + rectF.width() / 3 * 2, rectF.centerY() - rectHeihgtLine / 2, rectF.left + rectF.width() / 3 * 2, rectF.centerY() + rectHeihgtLine / 2, mPaintBlockLineBg);


        return rectF;
    }

    private RectF getRectF(int position) {
        // Vertical inset that centres the block: mHeight 150 and rectFHeihgt 48 give t = 51, so
        // the block spans 51 to 99.
        int t = (int) ((mHeight - rectFHeihgt) / 2);
        return new RectF(position - rectFWidth / 2, t, position + rectFWidth / 2, mHeight - t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Clamping keeps every touch on the track, so getValue stays within [min, max].
        x = x < positionStart ? positionStart : x;
        x = x > positionEnd ? positionEnd : x;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Strictly greater means a touch equally far from both handles picks the handle at
                // pointOne.
                isSelctTwo = Math.abs(x - pointOne) > Math.abs(x - pointTwo) ? true : false;
                Logger.t(TAG).i("isSelctTwo=" + isSelctTwo);

                moveRecent(x);
                break;
            case MotionEvent.ACTION_MOVE:
                moveRecent(x);
                break;
            case MotionEvent.ACTION_UP:
                isSelctTwo = false;

                // The handles may have crossed during the drag; swapping restores pointOne <=
                // pointTwo and valueMin <= valueMax for the next gesture.
                int minIndex = pointTwo > pointOne ? pointOne : pointTwo;
                int maxIndex = pointTwo > pointOne ? pointTwo : pointOne;
                pointOne = minIndex;
                pointTwo = maxIndex;

                minIndex = valueMin > valueMax ? valueMax : valueMin;
                maxIndex = valueMin > valueMax ? valueMin : valueMax;
                valueMin = minIndex;
                valueMax = maxIndex;
                break;
        }

        // Consuming every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    private void moveRecent(int x) {
        if (isSelctTwo) {
            pointTwo = x;
            valueMax = getValue(pointTwo);
        } else {
            pointOne = x;
            valueMin = getValue(pointOne);
        }

        // When both handles give the same value, the callback and the redraw are skipped for this
        // move.
        if (valueMax == valueMin) return;

        // The callback gets the lower value first, even while the handles are crossed.
        int min = valueMin > valueMax ? valueMax : valueMin;
        int max = valueMin > valueMax ? valueMin : valueMax;

        if (onRulerCallBack != null) {
            onRulerCallBack.onDataChange(min, max);
        }

        Logger.t(TAG).i("valueMin=" + valueMin + ",valueMax=" + valueMax);
        invalidate();
    }

    private int getValue(int x) {
        // Inverse of getPositionX, truncated toward zero: with the numbers above, x 541 gives p =
        // 526 / 1053 and value 49.95, reported as 49.
        float p = (x - positionStart) * 1.0f / (positionEnd - positionStart);
        float value = min + p * (max - min);

        return (int) value;
    }
}
