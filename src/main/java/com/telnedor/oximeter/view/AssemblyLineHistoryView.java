/*
 * Draws a line chart of a value series between MIN and MAX, with MIN and MAX labels in the left
 * column, a left and a bottom axis, and an optional marker bubble showing one point's value and
 * clock time. updateVlaue stores the series and derives the point count and horizontal spacing,
 * onMeasure lays out the label and data rectangles, and onDraw draws labels, axes, then a dot or a
 * smoothed curve. The drawn point positions are kept in mPointF, which the marker and the touch
 * lookup both read. Touches inside the data area are turned into the nearest point index and
 * passed to the OnClickPosition listener; the marker only appears once setMarkerView is called
 * with an index.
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
import android.view.MotionEvent;
import android.view.View;

import com.telnedor.oximeter.callback.OnClickPosition;
import com.telnedor.oximeter.model.TimeBean;
import com.telnedor.oximeter.util.DpUtil;

public class AssemblyLineHistoryView extends View {

    private static final String TAG = AssemblyLineHistoryView.class.getSimpleName();
    /**
     * Marker text size in sp. The constructor converts it to pixels before the marker text paint
     * is created.
     */
    private float reMarktextSize = 50;

    private Context mContext;
    /**
     * MIN and MAX set the value range: MIN maps to the bottom of the data area and MAX to its top,
     * and both are printed as labels.
     */
    private int MIN = 0;
    private int MAX = 100;
    /**
     * Text and line colours default to 0, which is fully transparent, so labels and the line stay
     * invisible until initProperty is called.
     */
    private int mTextColor = 0;
    private int mLineColor = 0;
    private float lineWidth = 2;

    /**
     * The margins and text box sizes below are dp values. The constructor converts them to pixels.
     */
    private float maginLeft = 5;

    private float maginTop = 0;

    private float maginBottom = 5;

    private float textSize = 40;

    /**
     * Width of the label column. The same width is also left empty on the right edge of the data
     * area.
     */
    private float textWidth = 30;

    private float textHeihgt = 20;

    /**
     * Number of points across the width. The default of 2 makes diffDot span the whole data width
     * until data arrives; each non-null updateVlaue replaces it with the array length.
     */
    public int MAX_DOT_COUNT = 2;
    int mWidth = 0;
    int mHeight = 0;
    Rect mTextBoundRect = new Rect();
    Rect mRemarkTextBoundRect = new Rect();
    RectF mMinRect = null;
    RectF mMaxRect = null;
    RectF mDataRect = null;
    /**
     * Horizontal pixel distance between neighbouring points, computed as data width /
     * (MAX_DOT_COUNT - 1).
     */
    float diffDot = 1;
    private Paint mPaintAssemblyLine;
    private Paint mPaintText;
    private Paint mPaintTest;
    private Paint mPaintReMarkBg;
    private Paint mPaintReMarkText;
    private Float[] mData;
    boolean isDebug = false;

    /**
     * Index of the point that shows the marker bubble; -1 means no marker.
     */
    int mClickPosition = -1;

    TimeBean mStartTimeBean;
    public AssemblyLineHistoryView(Context context) {
        this(context, null);
    }

    public AssemblyLineHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssemblyLineHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        lineWidth = DpUtil.getDpVlaue(context, lineWidth);
        maginLeft = DpUtil.getDpVlaue(context, maginLeft);
        maginBottom = DpUtil.getDpVlaue(context, maginBottom);
        textWidth = DpUtil.getDpVlaue(context, textWidth);
        textHeihgt = DpUtil.getDpVlaue(context, textHeihgt);

        textSize = DpUtil.getSpVlaue(context, textSize);
        reMarktextSize = DpUtil.getSpVlaue(context, reMarktextSize);
        // After the sizes are converted, since the text paints take their sizes when created.
        initPaint();

    }

    private void initPaint() {
        mPaintTest = new Paint();
        mPaintTest.setStrokeCap(Paint.Cap.SQUARE);
        mPaintTest.setAntiAlias(true);
        mPaintTest.setStyle(Paint.Style.FILL_AND_STROKE);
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

        // Alpha 153 of 255 is a 60% opaque black, used for the marker dot, arrow and bubble.
        int a = 153;
        int r = 0;
        int g = 0;
        int b = 0;
        int color = Color.argb(a, r, g, b);

        mPaintReMarkBg = new Paint();
        mPaintReMarkBg.setColor(color);
        mPaintReMarkBg.setAntiAlias(true);
        mPaintReMarkBg.setStyle(Paint.Style.FILL);
        mPaintReMarkBg.setTextAlign(Paint.Align.CENTER);

        mPaintReMarkText = new Paint();
        mPaintReMarkText.setColor(Color.WHITE);
        mPaintReMarkText.setAntiAlias(true);
        mPaintReMarkText.setStyle(Paint.Style.FILL);
        mPaintReMarkText.setTextSize(reMarktextSize);
        mPaintReMarkText.setTextAlign(Paint.Align.CENTER);

        // Measures sample strings once. The "00:00:00" bounds size the marker bubble, because
        // every time string from getAfterTime has that shape.
        mPaintText.getTextBounds("000", 0, "000".length(), mTextBoundRect);
        mPaintReMarkText.getTextBounds("00:00:00", 0, "00:00:00".length(), mRemarkTextBoundRect);
    }

    /**
     * Sets the label range and colours. It does not call invalidate, so the values take effect on
     * the next draw.
     */
    public void initProperty(int min, int max, int textColor, int lineColor) {
        this.MIN = min;
        this.MAX = max;
        this.mTextColor = textColor;
        this.mLineColor = lineColor;
    }

    OnClickPosition mOnClickPosition;

    /**
     * Replaces the series and clears any marker. diffDot is recomputed here only if layout has
     * already run; otherwise onMeasure computes it. A null array clears the chart but keeps the
     * previous point count.
     */
    public void updateVlaue(TimeBean timeBean, Float[] datas, OnClickPosition onClickPosition) {
        mClickPosition = -1;
        mStartTimeBean = timeBean;
        mOnClickPosition = onClickPosition;
        mData = datas;
        if (datas != null) {
            MAX_DOT_COUNT = datas.length;

            if (mDataRect != null) {
                diffDot = mDataRect.width() / (MAX_DOT_COUNT - 1);
            }
        }

        invalidate();
    }

    /**
     * Integer version of updateVlaue: a null or empty array becomes an empty Float array, so
     * onDraw stops after the axes.
     */
    public void updateVlaue(TimeBean timeBean, Integer[] numbers, OnClickPosition onClickPosition) {
        mClickPosition = -1;
        mStartTimeBean = timeBean;
        mOnClickPosition = onClickPosition;
        mData = getFloatData(numbers);

        if (numbers != null) {
            MAX_DOT_COUNT = numbers.length;

            if (mDataRect != null) {
                diffDot = mDataRect.width() / (MAX_DOT_COUNT - 1);
            }
        }

        invalidate();
    }

    /**
     * Shows the marker at this index. The index must be valid for both mData and the mPointF of
     * the next draw.
     */
    public void setMarkerView(int position){
        mClickPosition = position;
        invalidate();
    }

    /**
     * Boxes each Integer as a Float of the same value. Empty or null input gives a zero-length
     * array.
     */
    private Float[] getFloatData(Integer[] numbers) {
        if (numbers == null || numbers.length == 0) {
            return new Float[0];
        }

        Float[] datas = new Float[numbers.length];

        for (int i = 0; i < datas.length; i++) {
            datas[i] = numbers[i].floatValue();
        }
        return datas;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the spec sizes directly, so the layout follows whatever size the parent offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Max label box at top-left, min label box at bottom-left, and the data area between the
        // label column and a right margin of textWidth. For example, with width 1000, left margin
        // 15 and text width 90 (pixels), the data spans x 105 to 910.
        mMaxRect = new RectF(maginLeft, this.maginTop,
                maginLeft + textWidth, maginTop + textHeihgt);

        mMinRect = new RectF(maginLeft, mHeight - maginBottom - textHeihgt,
                maginLeft + textWidth, mHeight - maginBottom);

        mDataRect = new RectF(maginLeft + textWidth, this.maginTop,
                mWidth - textWidth, mHeight - maginBottom);

        diffDot = mDataRect.width() / (MAX_DOT_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDebug) {
            canvas.drawRect(mMinRect, mPaintTest);
            canvas.drawRect(mMaxRect, mPaintTest);
            canvas.drawRect(mDataRect, mPaintTest);
        }



        // Labels and axes are drawn even when there is no data.
        drawStr(canvas, mMinRect, MIN);
        drawStr(canvas, mMaxRect, MAX);

        drawCoordiater(canvas);

        if (mData == null || mData.length <= 0) {
            return;
        }

        // A single value becomes a dot, because the curve needs a pair of points for each segment.
        if(mData.length == 1){
            drawDataDot(canvas);
        }else{
            drawDataLine(canvas);
        }



        if(mClickPosition == -1){
            return;
        }

        drawMarkView(canvas);

    }

    private void drawMarkView(Canvas canvas) {
        // mPointF was refreshed earlier in this same onDraw by drawDataDot or drawDataLine, so it
        // matches the current data.
        float pointX = mPointF[mClickPosition].x;
        float pointY = mPointF[mClickPosition].y;

        //绘制点击处标记点
        canvas.drawCircle(pointX, pointY, 2, mPaintReMarkBg);

        // The arrow is pathTop (4dp) tall, with a base pathHeihgt (9dp) wide.
        float pathTop = DpUtil.getDpVlaue(mContext, 4);
        float pathHeihgt = DpUtil.getDpVlaue(mContext, 9);

        // Size of one text row: the time text bounds plus 6dp. The bubble stacks two rows, so its
        // height is roundRectHeight * 2.
        float roundRectWidth = DpUtil.getDpVlaue(mContext, 6) + mRemarkTextBoundRect.width();
        float roundRectHeight = DpUtil.getDpVlaue(mContext, 6) + mRemarkTextBoundRect.height();


        RectF markRect = null;
        RectF valueRect = null;
        RectF timeRect = null;

        // Places the bubble above the point unless it would cross the top of the data area, in
        // which case it goes below. Example: pointY 50, arrow 8, row 40 gives 50 - 8 - 80 = -38,
        // which is above a top of 0, so the bubble drops below.
        if (pointY - pathTop - roundRectHeight * 2 < mDataRect.top) {
            //绘制气泡小箭头
            Path pathDown = getPathDown(pointX, pointY, pathTop, pathHeihgt);
            canvas.drawPath(pathDown, mPaintReMarkBg);
            //气泡框
            markRect = getMarkRoundRectLineDown(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);
            //1级文字框[数值]
            valueRect = getMarkViewRectValueLineDown(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);
            //2级文字框[时间]
            timeRect = getMarkViewRectTimeLineDown(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);

        } else {
            //绘制气泡小箭头
            Path pathUp = getPathLineUp(pointX, pointY, pathTop, pathHeihgt);
            canvas.drawPath(pathUp, mPaintReMarkBg);
            //气泡框
            markRect = getMarkRoundRectLineUp(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);
            //1级文字框[数值]
            valueRect = getMarkViewRectValueLineUp(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);
            //2级文字框[时间]
            timeRect = getMarkViewRectTimeLineUp(pointX, pointY, pathTop, roundRectWidth, roundRectHeight);
        }
        //绘制气泡框
        canvas.drawRoundRect(markRect, 10, 10, mPaintReMarkBg);
        //绘制1级文字
        float aPointY = mData[mClickPosition];
        // Multiplying by 10 and taking % 10 isolates the first decimal digit. 97.0 gives 0 and
        // prints "97"; 97.5 gives 5 and prints "97.5".
        float value = (aPointY * 10 % 10);
        String valueStr = (value == 0) ? String.valueOf((int) aPointY) : String.valueOf(aPointY);
        drawMarkStr(canvas, valueRect, valueStr);
        //绘制2级文字
        drawMarkStr(canvas, timeRect, getAfterTime(mClickPosition));

    }

    /**
     * Treats each index as one second after the start time. For example, 10:59:58 with index 3
     * gives 39601 seconds, which prints "11:00:01". Hours past 23 are not wrapped.
     */
    private  String getAfterTime(int index){
        if(mStartTimeBean == null){
            return "00:00:00";
        }
        int second = mStartTimeBean.getHour() * 60 * 60 + mStartTimeBean.getMinute() * 60 + mStartTimeBean.getSecond() + index;
        int hour = second / 3600;
        int minute = (second - hour * 3600) / 60;
        int itemSecond = second - hour * 3600 - minute * 60;
        return getTwo(hour) +":"+ getTwo(minute) +":"+ getTwo(itemSecond);
    }

    /**
     * Pads values 0 to 9 to two digits.
     */
    private String getTwo(int time){
        if(time < 10){
            return "0"+ time;
        }else{
            return String.valueOf(time);
        }
    }


    private void drawMarkStr(Canvas canvas, RectF rect, String value) {
        //设置文字居中
        Paint.FontMetrics fontMetrics = mPaintReMarkText.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative above the baseline, so subtracting (top + bottom) / 2 from the rect
        // centre puts the text's vertical middle on that centre.
        float baseLineY = rect.centerY() - (bottom + top) / 2;//基线中间点的y轴计算公式

        canvas.drawText(value, rect.centerX(), baseLineY, mPaintReMarkText);
    }


    /**
     * Triangle with its apex on the point and its base pathTop below it, where the downward bubble
     * begins.
     */
    private Path getPathDown(float pointX, float pointY, float pathTop, float pathHeihgt) {
        Path path = new Path();
        path.moveTo(pointX, pointY);
        float notePointX = pointX - (pathHeihgt / 2);
        float notePointY = pointY + pathTop;
        path.lineTo(notePointX, notePointY);
        float roughPointX = pointX + (pathHeihgt / 2);
        path.lineTo(roughPointX, notePointY);
        path.close();
        return path;
    }

    /**
     * Mirror of getPathDown: the base sits pathTop above the point, where the upward bubble ends.
     */
    private Path getPathLineUp(float pointX, float pointY, float pathTop, float pathHeihgt) {
        Path path = new Path();

        path.moveTo(pointX, pointY);

        float notePointX = pointX - (pathHeihgt / 2);
        float notePointY = pointY - pathTop;
        path.lineTo(notePointX, notePointY);

        float roughPointX = pointX + (pathHeihgt / 2);
        path.lineTo(roughPointX, notePointY);

        path.close();
        return path;
    }

    /**
     * Upward bubble: two rows tall, ending at the arrow base. Inside it, the value row is the
     * lower half and the time row the upper half.
     */
    private RectF getMarkRoundRectLineUp(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY - pathTop - roundRectHeight * 2;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY - pathTop;

        return new RectF(noteX, noteY, roughX, roughY);
    }


    /**
     * Downward bubble: starts at the arrow base. Here the value row is the upper half and the time
     * row the lower half.
     */
    private RectF getMarkRoundRectLineDown(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY + pathTop;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY + pathTop + roundRectHeight * 2;

        return new RectF(noteX, noteY, roughX, roughY);
    }

    private RectF getMarkViewRectValueLineUp(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY - pathTop - roundRectHeight;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY - pathTop;

        return new RectF(noteX, noteY, roughX, roughY);
    }

    private RectF getMarkViewRectValueLineDown(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY + pathTop;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY + pathTop + roundRectHeight;

        return new RectF(noteX, noteY, roughX, roughY);
    }

    private RectF getMarkViewRectTimeLineUp(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY - pathTop - roundRectHeight * 2;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY - pathTop - roundRectHeight;

        return new RectF(noteX, noteY, roughX, roughY);
    }

    private RectF getMarkViewRectTimeLineDown(float pointX, float pointY, float pathTop, float roundRectWidth, float roundRectHeight) {
        float noteX = pointX - (roundRectWidth / 2);
        float noteY = pointY + pathTop + roundRectHeight;

        float roughX = pointX + (roundRectWidth / 2);
        float roughY = pointY + pathTop + roundRectHeight * 2;

        return new RectF(noteX, noteY, roughX, roughY);
    }


    /**
     * Draws the left and bottom edges of the data area with the label paint at half the line
     * width, so they pick up mTextColor only after drawStr has set it.
     */
    private void drawCoordiater(Canvas canvas) {
        mPaintText.setStrokeWidth(lineWidth / 2);
        canvas.drawLine(mDataRect.left, mDataRect.top, mDataRect.left,
                mDataRect.bottom, mPaintText);
        canvas.drawLine(mDataRect.left, mDataRect.bottom, mDataRect.right,
                mDataRect.bottom, mPaintText);
    }

    private void drawDataDot(Canvas canvas) {
        mPaintAssemblyLine.setStrokeWidth(lineWidth);
        mPaintAssemblyLine.setColor(mLineColor);
        // A lone point sits at the left edge, at the height of its value.
        PointF pointF = new PointF(mDataRect.left, getPointY(mData[0]));
        // Kept as the only point, so the marker and touches find this value.
        mPointF = new PointF[]{pointF};

        canvas.drawCircle(pointF.x, pointF.y, 10, mPaintAssemblyLine);
    }


    private void drawDataLine(Canvas canvas) {
        mPaintAssemblyLine.setStrokeWidth(lineWidth);
        mPaintAssemblyLine.setColor(mLineColor);
        // Recomputes positions from the current data and spacing on every draw.
        mPointF = getPointF(mData);
        canvas.drawPath(getCubicLinePath(mPointF), mPaintAssemblyLine);
    }


    /**
     * Centres the number in its box using the same baseline formula as drawMarkStr.
     */
    private void drawStr(Canvas canvas, RectF rect, int value) {
        mPaintText.setColor(mTextColor);
        String s = String.valueOf(value);
        //设置文字居中
        Paint.FontMetrics fontMetrics = mPaintText.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        float baseLineY = rect.centerY() - (bottom + top) / 2;//基线中间点的y轴计算公式
        canvas.drawText(s, rect.centerX(), baseLineY, mPaintText);
    }

    /**
     * Point positions from the last draw, shared by drawMarkView and getTouchPosition. It stays
     * null until data has been drawn.
     */
    PointF[] mPointF = null;

    /**
     * x steps by diffDot from the left edge. Reads MAX_DOT_COUNT entries, so datas must hold at
     * least that many; updateVlaue keeps the two equal.
     */
    private PointF[] getPointF(Float[] datas) {
        PointF[] pointF = new PointF[MAX_DOT_COUNT];
        for (int i = 0; i < pointF.length; i++) {
            float pointX = mDataRect.left + diffDot * i;
            float value = getPointY(datas[i]);
            pointF[i] = new PointF(pointX, value);
        }
        return pointF;
    }

    /**
     * Clamps to [MIN, MAX], scales to 0..1, then measures up from the bottom. Example: MIN 70, MAX
     * 100, value 85 and a data area from y 0 to 300 give 0.5, so y is 150.
     */
    private float getPointY(float data) {
        data = data >= MAX ? MAX : data;
        data = data <= MIN ? MIN : data;
        data = (1.0f * (data - MIN) / (MAX - MIN));
        return (float) (mDataRect.bottom - mDataRect.height() * data);
    }

    /**
     * Each segment is a cubic whose two control points share the midpoint x and keep the start and
     * end y. The curve therefore leaves and enters each point flat and never passes beyond the two
     * y values. The last point only ends the previous segment.
     */
    private Path getCubicLinePath(PointF[] pointFS) {
        Path path = new Path();

        for (int i = 0; i < pointFS.length; i++) {
            PointF pointF = pointFS[i];
            if (i == pointFS.length - 1) {
                continue;
            }
            PointF nextPointF = pointFS[i + 1];
            if (nextPointF != null) {
                float c1x = (pointF.x + nextPointF.x) / 2.f;
                PointF c1 = new PointF();
                PointF c2 = new PointF();
                c1.x = c1x;
                c1.y = pointF.y;
                c2.x = c1x;
                c2.y = nextPointF.y;

                if (i == 0) {
                    path.moveTo(pointF.x, pointF.y);
                }

                path.cubicTo(c1.x, c1.y, c2.x, c2.y,
                        nextPointF.x, nextPointF.y);

            }
        }
        return path;
    }

    float rawX;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Positions outside the data area's x range are consumed but not reported.
        rawX = event.getX();
        if (rawX < mDataRect.left || rawX > mDataRect.right) {
            return true;

        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Down, move and up each report the nearest index; showing the marker is left to
                // the listener via setMarkerView.
                int i = getTouchPosition(rawX);
                if (mOnClickPosition != null) {
                    mOnClickPosition.onTouchPoint(i);
                }
                break;
        }
        return true;
    }

    /**
     * Finds the pair of points whose x values strictly enclose the touch and returns whichever is
     * nearer; a tie picks the left one. Example: points at 100 and 150 with x 130 give 30 vs 20,
     * so the right index is returned. Otherwise it returns 0.
     */
    private int getTouchPosition(float rawX) {
        int position = 0;
        // no line points exist before a multi-point line has been drawn
        if (mPointF == null) {
            return position;
        }
        for (int i = 0; i < mPointF.length - 1; i++) {
            PointF pointF = mPointF[i];
            PointF rightPointF = mPointF[i + 1];
            if (rawX <= pointF.x || rawX >= rightPointF.x) {
                continue;
            }
            float a = rawX - pointF.x;
            float b = rightPointF.x - rawX;
            position = (a > b) ? i + 1 : i;
            break;
        }
        return position;
    }
}
