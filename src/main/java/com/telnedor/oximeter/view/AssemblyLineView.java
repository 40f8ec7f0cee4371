/*
 * Draws a line chart in a custom View: the min and max labels sit in boxes on the left, a vertical
 * axis is drawn, and the data appears to the right as a smoothed curve, or as a single dot when
 * there is one value. onMeasure builds the label and data rectangles and the x spacing that onDraw
 * reads, so a draw needs a measure pass first. initProperty sets the value range and colours, and
 * updateVlaue stores the data and requests a redraw.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnedor.oximeter.util.DpUtil;

public class AssemblyLineView extends View {

    private static final String TAG = AssemblyLineView.class.getSimpleName();

    /**
     * Caps how many points are plotted; getPointF uses only the first sixty values and ignores the
     * rest.
     */
    public static final int MAX_DOT_COUNT=60;

    // 最小值

    private int MIN = 0;

    // 最大值
    private int MAX = 100;

    /**
     * Both colours stay 0, which is fully transparent, until initProperty sets them.
     */
    private int mTextColor = 0;
    private int mLineColor = 0;

    /**
     * These sizes are dp or sp amounts that the constructor converts to pixels; maginTop is not
     * converted, so it stays 0.
     */
    private float lineWidth = 2;
    private float maginLeft = 5;
    private float maginTop = 0;
    private float maginBottom =5;

    private float textSize = 40;
    private float textWidth = 30;
    private float textHeihgt = 20;

    int mWidth = 0, mHeight = 0;
    private Paint mPaintAssemblyLine, mPaintText;
    private Paint mPaintTest;
    Rect mTextBoundRect = new Rect();

    /**
     * Null until onMeasure runs; onDraw and the point mapping read them.
     */
    RectF mMinRect = null;
    RectF mMaxRect = null;
    RectF mDataRect = null;

    private Float[] mData;
    float diffDot = 1;

    /**
     * When set, onDraw outlines the three layout rectangles with the one-pixel test paint.
     */
    boolean isDebug=false;

    public AssemblyLineView(Context context) {
        this(context, null);
    }

    public AssemblyLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor comes here, which creates the paints and converts sizes from dp and sp.
     */
    public AssemblyLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        lineWidth = DpUtil.getDpVlaue(context, lineWidth);
        maginLeft = DpUtil.getDpVlaue(context, maginLeft);
        maginBottom = DpUtil.getDpVlaue(context, maginBottom);
        textWidth = DpUtil.getDpVlaue(context, textWidth);
        textHeihgt = DpUtil.getDpVlaue(context, textHeihgt);
        textSize = DpUtil.getSpVlaue(context, textSize);
    }

    private void initPaint() {

        mPaintTest = new Paint();
        mPaintTest.setStrokeCap(Paint.Cap.SQUARE);
        mPaintTest.setAntiAlias(true);
        mPaintTest.setStyle(Paint.Style.STROKE);
        mPaintTest.setStrokeWidth(1);

        mPaintAssemblyLine = new Paint();
        mPaintAssemblyLine.setColor(Color.BLACK);
        mPaintAssemblyLine.setStrokeCap(Paint.Cap.ROUND);
        mPaintAssemblyLine.setAntiAlias(true);
        mPaintAssemblyLine.setStyle(Paint.Style.STROKE);
        mPaintAssemblyLine.setStrokeWidth(5);


        mPaintText = new Paint();
        mPaintText.setColor(Color.BLACK);
        mPaintText.setAntiAlias(true);
        mPaintText.setStyle(Paint.Style.FILL);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setTextSize(textSize);
        mPaintText.getTextBounds("000", 0, 3, mTextBoundRect);
    }

    /**
     * 设置属性
     *
     * @param iMin      折线图中的最小值
     * @param iMax      折线图中的最大值
     * @param textColor 文字的颜色
     * @param lineColor 折线的颜色
     */
    public void initProperty(int iMin, int iMax, int textColor,int lineColor) {
        this.MIN = iMin;
        this.MAX = iMax;
        this.mTextColor = textColor;
        this.mLineColor=lineColor;
    }

    public void updateVlaue(Float[] data) {

        // Keeps the caller's array reference, so later changes to that array show up on the next
        // draw.
        this.mData = data;

        invalidate();
    }

    public void updateVlaue(Integer[] data) {
        mData = getFloatData(data);
        invalidate();
    }

    private Float[] getFloatData(Integer[] data) {
        // Null or empty input becomes an empty array, which onDraw skips, so only the labels and
        // axis are drawn.
        if (data == null || data.length == 0) {
            return new Float[0];
        } else {
            Float[] floatData = new Float[data.length];
            for (int i = 0; i < floatData.length; i++) {
                floatData[i] = (float) data[i];
            }
            return floatData;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The max label box sits at the top left and the min label box at the bottom left. The
        // data area starts right of the labels and runs to the full width.
        mMaxRect = new RectF(maginLeft, maginTop, textWidth + maginLeft, textHeihgt + maginTop);
        mMinRect = new RectF(maginLeft, mHeight - maginBottom - textHeihgt, textWidth + maginLeft, mHeight - maginBottom);
        mDataRect = new RectF(maginLeft + textWidth, maginTop, mWidth, mHeight - maginBottom);

        // Sixty points leave 59 gaps across the data area, so a 590 px wide area gives 10 px per
        // step.
        diffDot = mDataRect.width() / (MAX_DOT_COUNT - 1);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(isDebug) {
            canvas.drawRect(mMinRect, mPaintTest);
            canvas.drawRect(mMaxRect, mPaintTest);
            canvas.drawRect(mDataRect, mPaintTest);
        }

        drawStr(canvas, mMinRect, MIN);
        drawStr(canvas, mMaxRect, MAX);

        drawCoordiater(canvas);


        if (mData != null && mData.length > 0) {

            // A single value gives no segment for a curve, so it is drawn as a dot at the left
            // edge.
            if (mData.length == 1) {
                drawDataDot(canvas);
            } else {
                drawDataLine(canvas);
            }
        }


    }

    private void drawCoordiater(Canvas canvas) {
        // The axis uses the text paint, so it takes the text colour, with half the line width.
        mPaintText.setStrokeWidth(lineWidth/2);
        canvas.drawLine(mDataRect.left, mDataRect.top, mDataRect.left, mDataRect.bottom, mPaintText);
    }

    private void drawDataDot(Canvas canvas) {


        mPaintAssemblyLine.setStrokeWidth(lineWidth);
        mPaintAssemblyLine.setColor(mLineColor);

        PointF point = new PointF(mDataRect.left, getPointY(mData[0]));
        // The radius is 1, but the stroke of lineWidth makes the dot appear roughly that wide.
        canvas.drawCircle(point.x, point.y, 1, mPaintAssemblyLine);

    }


    private void drawDataLine(Canvas canvas) {

        mPaintAssemblyLine.setStrokeWidth(lineWidth);
        mPaintAssemblyLine.setColor(mLineColor);

        PointF[] pointF = getPointF(mData);
        canvas.drawPath(getCubicLinePath(pointF), mPaintAssemblyLine);

    }

    /**
     * 获取正方曲线:<br/>
     * <pre>
     * |---- c1 ----|----- c2 -----|
     *    (C1.x,C1.y),(C2.x,C2.y)
     * |---- a1 ----|----- a2 -----|; A(ax,ay)；C1和C2的Y值与A点Y值相等
     * |------------|--------------|
     *
     * </pre>
     *
     * @param points 当前点与后一个点Y中心点位
     */
    private Path getCubicLinePath(PointF[] points) {
//        当前点与后一个点之间进行计算
        Path path = new Path();
        for (int i = 0; i < points.length; i++) { // 总共画n-1条,Bézier 曲线的重点

            PointF nowP = points[i];
            if (i == points.length - 1) {
                continue;
            }
            PointF afterP = points[i + 1];
            if (afterP == null) {
                continue;
            }
            final float x = nowP.x;


            // Both control points share the midpoint x. The first keeps the current y and the
            // second takes the next y, so the curve leaves and enters each point flat. For
            // example, (0,10) to (10,30) gives controls (5,10) and (5,30).
            final float wt = (afterP.x + x) / 2;
            final PointF a1 = new PointF();
            final PointF a2 = new PointF();
            a1.x = wt;
            a1.y = nowP.y;
            a2.x = wt;
            a2.y = afterP.y;

            if (i == 0) {
                // The path starts only at the first point; each later cubicTo continues from the
                // previous end.
                path.moveTo(nowP.x, nowP.y);//设置Path的起点
            }

            path.cubicTo(a1.x, a1.y, a2.x, a2.y, afterP.x, afterP.y);
        }
        return path;
    }


    private void drawStr(Canvas canvas, RectF mTextRect, int value) {

        mPaintText.setColor(mTextColor);

        String drawStr = String.valueOf(value);
        // Font top is negative and bottom is positive, so this shift centres the glyphs
        // vertically. With top -30 and bottom 8, the baseline lands 11 px below the box centre.
        float baseline = (mTextRect.centerY()) - (mPaintText.getFontMetrics().bottom + mPaintText.getFontMetrics().top) / 2;
        canvas.drawText(drawStr, mTextRect.centerX(), baseline, mPaintText);
    }

    private PointF[] getPointF(Float[] data) {
        PointF[] pointF;
        if (data.length <= MAX_DOT_COUNT) {
            pointF = new PointF[data.length];
        } else {
            pointF = new PointF[MAX_DOT_COUNT];
        }
        for (int i = 0; i < pointF.length; i++) {
            float y = getPointY(data[i]);
            // Points are spaced evenly from the left edge of the data area by the step computed in
            // onMeasure.
            float x = mDataRect.left + diffDot * i;
            pointF[i] = new PointF(x, y);
        }
        return pointF;
    }

    private float getPointY(float value) {

        // Values outside the range are clamped, so they draw on the top or bottom edge instead of
        // leaving the area.
        value = value >= MAX ? MAX : value;
        value = value <= MIN ? MIN : value;

        value = ((value - MIN) * 1.0f / (MAX - MIN));

        // Screen y grows downward, so the fraction is measured up from the bottom. With MIN 0, MAX
        // 100 and value 25 in an area with top 0 and bottom 200, this gives 200 - 50 = 150.
        return (float) (mDataRect.bottom - (double) mDataRect.height() * value);
    }


}
