/*
 * Draws a round gauge: a 270° track, a thicker arc over the settable range with its two limits
 * printed at its ends, a thin inner track, the current value with a unit, a title, an image, tick
 * marks and a needle. The constructor converts sizes and builds the paints. onMeasure then derives
 * a chain of nested rectangles, each from the one before, and onDraw paints in a fixed
 * back-to-front order using those rectangles. Callers set ranges, colours and text with
 * initProperty, push readings with updateValue, and animate the needle from the previous to the
 * new reading by driving setArcAnimaProgress from 0 to 1.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.util.DpUtil;

/**
 * 自定义view 实现仪表盘控件
 */
public class DashBoardView extends View {
    private static final String TAG = DashBoardView.class.getSimpleName();

    private Context mContext;

    /**
     * Fraction of the needle's travel from mLastValue to mCurrentValue: 0 draws it at the old
     * reading, 1 at the new one; values outside 0..1 extrapolate past either end.
     */
    private float arcAnimaProgress;        //指针动画的进度

    //-----进度相关参数------
    private int START_ANGLE = 135;
    /**
     * With START_ANGLE these use the Canvas arc convention, degrees clockwise from the positive
     * x-axis: 135 is lower-left and 135+270=405 (that is, 45) is lower-right, which leaves a 90°
     * gap at the bottom.
     */
    private int SWEEP_ANGLE = 270;

    private int MIN_VALUE = 0;        //最小值
    private int MAX_VALUE = 100;        //最大值
    private int SET_MIN_VALUE = 0;        // 可设置的最小值
    private int SET_MAX_VALUE = 100;    // 可设置的最大值


    /**
     * -1 stands for "no reading": with MIN_VALUE 0, any value <= MIN_VALUE shows "--" and parks
     * the needle at the start of the track.
     */
    private float mLastValue = -1.0f;
    private float mCurrentValue = -1.0f;    //当前值
    //---视图相关参数--
    private int mBgColor = 0x00000000;//背景色
    private int mFrontColor = 0x00000000;//前景色

    private float magin = 5;    //整体view的外边框
    private float setTextWidth = 18;    //设置值的宽度
    private float setValueTextSize = 8;    // 设置值的字体大小
    private float pointImgHeight = 15;    //指针图片的高度
    private float outArcWidth = 20;  //粗圆弧的宽度
    private float titleTextSize = 12;        //标题大小
    private float formatTextSize = 11;    //单位字体大小
    private float valueTextSize = 45;    //值得字体大小
    private float radiusBig = 3;    //指针大圆
    private float radiusBSmall = 2; //指针小圆


    String mStrFormat = "";        //显示的单位文字
    String mStrTitle = "";        // 标题的string
    int mImgId = 0;            // 底部的图片
    Drawable mDrawable = null;
    int mColorFormat = 0x00000000;
    int mColorBgShadow = 0x00000000;
    int mColorTitle = 0x00000000;

    /**
     * Taken from the measure specs in onMeasure and used only to size the outer square.
     */
    int mWidth = 0;
    int mHeight = 0;

    /**
     * When true, onDraw outlines the layout rectangles with mPaintRectTest.
     */
    boolean isDebug = false;


    //初始化默认值到成员变量画笔
    private Paint mPaintOutArc;          //外层的进度条的圆弧
    private Paint mPaintInnerArc;      //内层的进度条的圆弧
    private Paint mPaintInnerValueText;    //内层的进度条实际值的
    private Paint mPaintFormatText;        //内层的进度条显示的单位文字
    private Paint mPaintTitleText;        //标题的文字
    private Paint mPaintWhirlPoint;        //进度条的指针尖
    private Paint mPaintSetValueText;    //设置值的字的画笔
    private Paint mPaintScalebar;        //刻度画笔
    private Paint mPaintBg;            //背景的画笔
    private Paint mPaintBgShadow;        //背景阴影的画笔

    //跟上面画笔对应的矩形框
    RectF pointTextRectF = null;
    /**
     * All of these stay null until onMeasure runs; onDraw dereferences them without checks.
     */
    RectF arcOutRectF = null;
    RectF arcInnerRect = null;
    RectF internalCutTextFormat = null;
    RectF innerTextValueRectF = null;

    RectF internalCutRect = null;
    RectF titleRect = null;
    RectF imgRect = null;

    private Paint mPaintRectTest;        //辅助画区域矩形框

    //----构造函数-------
    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor comes here, which sets mContext, converts the sizes and creates the
     * paints. initProperty and onDraw rely on that.
     */
    public DashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Sizes are converted to pixels here through DpUtil; outArcWidth is not converted and is
        // used as raw pixels for the stroke, the needle tip and the ticks.
        magin = DpUtil.getDpVlaue(context, magin);
        setTextWidth = DpUtil.getDpVlaue(context, setTextWidth);
        pointImgHeight = DpUtil.getDpVlaue(context, pointImgHeight);

        titleTextSize = DpUtil.getSpVlaue(context, titleTextSize);
        formatTextSize = DpUtil.getSpVlaue(context, formatTextSize);

        valueTextSize = DpUtil.getSpVlaue(context, valueTextSize);
        setValueTextSize = DpUtil.getSpVlaue(context, setValueTextSize);

        radiusBig = DpUtil.getDpVlaue(context, radiusBig);
        radiusBSmall = DpUtil.getDpVlaue(context, radiusBSmall);
        mColorBgShadow = mContext.getResources().getColor(R.color.ecg_line_bg_normal);
        mColorFormat = mContext.getResources().getColor(R.color.dash_board_format);
        mColorTitle = mContext.getResources().getColor(R.color.dash_board_title);

        // Must run after the conversions above, because the paints copy setValueTextSize,
        // valueTextSize, formatTextSize and titleTextSize when they are created.
        initPaint();
    }

    //----------参数设置入口--------

    // 仪表盘的参数入口
    public void initProperty(int minValue, int maxValue, int setMinValue, int setMaxValue, int bgColor, int frontColor,
                             String strFormat, String strTitle, int imgId) {
        //数据范围
        MIN_VALUE = minValue;
        MAX_VALUE = maxValue;
        SET_MIN_VALUE = setMinValue;
        SET_MAX_VALUE = setMaxValue;

        //颜色设置
        mBgColor = bgColor;
        mFrontColor = frontColor;

        //文字设置
        mStrFormat = strFormat;
        mStrTitle = strTitle;

        //图片资源
        mImgId = imgId;
        // imgId must name a drawable resource, since it is resolved at once. strFormat and
        // strTitle must not be null either, because the draw methods call length() on them.
        mDrawable = mContext.getResources().getDrawable(mImgId);
    }

    // 重新设定阀值
    public void updateSetValue(int setMinValue, int setMaxValue) {
        // No invalidate here; the new range shows on the next redraw, for example after
        // updateValue or setArcAnimaProgress.
        SET_MIN_VALUE = setMinValue;
        SET_MAX_VALUE = setMaxValue;
    }

    public void updateValue(float mLastValue, float mCurrentValue) {
        // arcAnimaProgress is not reset, so if it already stands at 1 the needle jumps straight to
        // the new value until the caller restarts the animation.
        this.mLastValue = mLastValue;
        this.mCurrentValue = mCurrentValue;

        invalidate();
    }

    private void initPaint() {
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        mPaintRectTest = new Paint();
        mPaintRectTest.setColor(Color.BLACK);
        mPaintRectTest.setStrokeCap(Paint.Cap.SQUARE);
        mPaintRectTest.setAntiAlias(true);
        mPaintRectTest.setStyle(Paint.Style.STROKE);
        mPaintRectTest.setStrokeWidth(1);

        mPaintBg = new Paint();
        mPaintBg.setColor(Color.WHITE);
        mPaintBg.setStyle(Paint.Style.FILL);
        mPaintBg.setStrokeCap(Paint.Cap.SQUARE);
        mPaintBg.setAntiAlias(true);
        mPaintBg.setStrokeWidth(10);

        //-------背景阴影的设置---------
        mPaintBgShadow = new Paint();
        mPaintBgShadow.setColor(Color.WHITE);
        mPaintBgShadow.setStyle(Paint.Style.FILL);
        mPaintBgShadow.setStrokeCap(Paint.Cap.SQUARE);
        mPaintBgShadow.setAntiAlias(true);
        mPaintBgShadow.setStrokeWidth(10);
        // The shadow uses blur radius 10 with an offset of (10, 20), so it falls to the lower
        // right of the inner background circle.
        mPaintBgShadow.setShadowLayer(10, 10, 20, mColorBgShadow);//半径越大，阴影越大
        mPaintBgShadow.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));


        //指针最上面的圆形的画笔
        mPaintWhirlPoint = new Paint();
        mPaintWhirlPoint.setStrokeCap(Paint.Cap.SQUARE);
        mPaintWhirlPoint.setStyle(Paint.Style.FILL);
        mPaintWhirlPoint.setAntiAlias(true);
        mPaintWhirlPoint.setStrokeWidth(1);

        //设置值的单位文本的画笔
        mPaintSetValueText = new Paint();
        mPaintSetValueText.setStrokeCap(Paint.Cap.SQUARE);
        mPaintSetValueText.setStyle(Paint.Style.FILL);
        mPaintSetValueText.setAntiAlias(true);
        mPaintSetValueText.setTextSize(setValueTextSize);
        mPaintSetValueText.setStrokeWidth(3);

        //外部较粗圆
        mPaintOutArc = new Paint();
        mPaintOutArc.setStrokeCap(Paint.Cap.ROUND);
        mPaintOutArc.setStyle(Paint.Style.STROKE);
        mPaintOutArc.setAntiAlias(true);
        mPaintOutArc.setStrokeWidth(outArcWidth);

        //外部的刻度
        mPaintScalebar = new Paint();
        mPaintScalebar.setStrokeCap(Paint.Cap.ROUND);
        mPaintScalebar.setColor(Color.WHITE);
        mPaintScalebar.setStyle(Paint.Style.STROKE);
        mPaintScalebar.setAntiAlias(true);
        mPaintScalebar.setStrokeWidth(6);

        //内部第二圈圆
        mPaintInnerArc = new Paint();
        mPaintInnerArc.setStrokeCap(Paint.Cap.ROUND);
        mPaintInnerArc.setStyle(Paint.Style.STROKE);
        mPaintInnerArc.setAntiAlias(true);
        mPaintInnerArc.setStrokeWidth(5);

        //内部的值的画笔设置
        mPaintInnerValueText = new Paint();
        mPaintInnerValueText.setStrokeCap(Paint.Cap.SQUARE);
        mPaintInnerValueText.setTextAlign(Paint.Align.CENTER);
        mPaintInnerValueText.setAntiAlias(true);
        mPaintInnerValueText.setStyle(Paint.Style.FILL);
        mPaintInnerValueText.setTextSize(valueTextSize);

        //内部的单位画笔设置
        mPaintFormatText = new Paint();
        mPaintFormatText.setStrokeCap(Paint.Cap.SQUARE);
        mPaintFormatText.setTextAlign(Paint.Align.CENTER);
        mPaintFormatText.setStyle(Paint.Style.FILL);
        mPaintFormatText.setAntiAlias(true);
        mPaintFormatText.setTextSize(formatTextSize);

        //主题的画笔设置
        mPaintTitleText = new Paint();
        mPaintTitleText.setStrokeCap(Paint.Cap.SQUARE);
        mPaintTitleText.setTextAlign(Paint.Align.CENTER);
        mPaintTitleText.setColor(Color.BLACK);
        mPaintTitleText.setStyle(Paint.Style.FILL);
        mPaintTitleText.setAntiAlias(true);
        mPaintTitleText.setTextSize(titleTextSize);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are read straight from the specs whatever their mode, so the gauge sizes
        // itself to whatever bounds the parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = width;
        mHeight = height;

        // The order matters, because each rectangle is derived from the previous ones. For
        // example, at 300x400 px with density 1: outer square side 290, arc radius 127, inner arc
        // radius 112, value box half-side about 52.8.
        pointTextRectF = getPointTextRectF();
        arcOutRectF = getArcOut(pointTextRectF);
        arcInnerRect = getArcInner(arcOutRectF);

        internalCutRect = getinternalCutRectF(arcInnerRect);
        innerTextValueRectF = getInnerTextValueRectF(internalCutRect);
        internalCutTextFormat = getInnerTextFormatRectF(internalCutRect, innerTextValueRectF);

        titleRect = getTitleRect(arcInnerRect, arcOutRectF);
        imgRect = getImageRect(pointTextRectF, titleRect, internalCutTextFormat);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //调试的框框
        if (isDebug) {
            canvas.drawRect(pointTextRectF, mPaintRectTest);
            canvas.drawRect(internalCutRect, mPaintRectTest);
            canvas.drawRect(innerTextValueRectF, mPaintRectTest);
            canvas.drawRect(internalCutTextFormat, mPaintRectTest);
            canvas.drawRect(titleRect, mPaintRectTest);
            canvas.drawRect(imgRect, mPaintRectTest);
        }

        //最淡的一圈的背景圆和阴影
        drawBackAndShadow(canvas);


        //---------------------------绘制圆弧(背景、进度、可设值)---------------------------------
        //1.画最外层圆的背景
        mPaintOutArc.setColor(mBgColor);
        // The ROUND cap extends each end of the arc by half the stroke width past the exact start
        // and end angles.
        canvas.drawArc(arcOutRectF, START_ANGLE, SWEEP_ANGLE, false, mPaintOutArc);

        //2.圆弧的前景色 -- 外部最粗的设定值范围圈
        mPaintOutArc.setColor(mFrontColor);
        // With MIN 0, MAX 100 and a settable range of 90..100: start = 135 + 270*0.9 = 378 and
        // sweep = 270*0.1 = 27, so the highlighted arc runs from 378 to 405, that is, from 18° to
        // 45° below the right horizontal.
        float startAngle = getStartAngle();
        float sweepAngle = getSweepAngle();
        canvas.drawArc(arcOutRectF, startAngle, sweepAngle, false, mPaintOutArc);

        //3.绘制可设置的值
        // 左侧的值
        drawSetText(canvas, pointTextRectF, startAngle, String.valueOf(SET_MIN_VALUE));
        //右侧的值
        drawSetText(canvas, pointTextRectF, startAngle + sweepAngle, String.valueOf(SET_MAX_VALUE));

        //4.绘制第二层 -- 靠内部一圈的圆弧
        mPaintInnerArc.setColor(mBgColor);
        canvas.drawArc(arcInnerRect, START_ANGLE, SWEEP_ANGLE, false, mPaintInnerArc);

        //---------------------------绘制文本(当前值、值单位、标题等)---------------------------------
        //5.绘制中间的最大的字
        drawInnerTextValueStr(canvas, innerTextValueRectF);

        //6.绘制内部的单位的字
        drawFomatStr(canvas, internalCutTextFormat);

        //7.标题的字

        drawTitleStr(canvas, titleRect);

        //8.底下的图片的绘制
        drawImg(canvas, imgRect);

        //---------------------------绘制刻度---------------------------------
        //9.刻度线
        drawScalebar(canvas, arcOutRectF);

        //---------------------------绘制指针---------------------------------
        //10.指针
        drawWhirlPointe(canvas, arcOutRectF, arcInnerRect);
    }

    //=================背景和阴影
    private void drawBackAndShadow(Canvas canvas) {
        // The white disc fills the whole outer square; the shadowed disc, 10 px smaller, is then
        // composited with DST_ATOP.
        float pointRound = pointTextRectF.width() / 2;
        float pointCenterX = pointTextRectF.centerX();
        float pointCenterY = pointTextRectF.centerY();

        canvas.drawCircle(pointCenterX, pointCenterY, pointRound, mPaintBg);
        canvas.drawCircle(pointCenterX, pointCenterY, pointRound - 10, mPaintBgShadow);
    }

    //可设置的值的位置
    private void drawSetText(Canvas canvas, RectF pointRect, float angle, String value) {
        float modeCir = (pointRect.width() / 2);
        float centerX = pointRect.centerX();
        float centerY = pointRect.centerY();

        // The labels sit on a circle halfway across the setTextWidth band between the square's
        // edge and the arc centreline: 145 - 9 = 136 in the example above.
        float modeTemp = modeCir - setTextWidth / 2;
        // Using cos(360 - a) and subtracting the sine from centerY works out to centerX +
        // r*cos(a), centerY + r*sin(a), which matches the clockwise Canvas angle used by drawArc.
        double tempX = modeTemp * Math.cos(Math.toRadians(360 - angle));
        double dx = centerX + tempX;

        double tempY = modeTemp * Math.sin(Math.toRadians(360 - angle));
        double dy = centerY - tempY;

        //画出

        Rect rectStr = new Rect();
        String str = String.valueOf(value);
        mPaintSetValueText.getTextBounds(str, 0, str.length(), rectStr);
        mPaintSetValueText.setColor(mFrontColor);

        // Shifting by half the text bounds centres the text on the computed point; the halves use
        // integer division.
        canvas.drawText(str, (float) dx - rectStr.width() / 2,
                (float) dy + rectStr.height() / 2, mPaintSetValueText);
    }

    private void drawWhirlPointe(Canvas canvas, RectF pointRect, RectF innerRect) {
        // drawWhirlPointe receives arcOutRectF as pointRect, so the tip radius is the arc radius
        // minus outArcWidth (127 - 20 = 107 in the example), and the base sits on the inner arc
        // radius (112). The needle therefore points inward from the inner arc.
        float modeInnerCircle = (innerRect.width() / 2);//内层圆半径
        float modeExternCircle = (pointRect.width() / 2) - outArcWidth;//外层圆半径

        float centerX = pointRect.centerX();
        float centerY = pointRect.centerY();

        double angle = 0;
        double angleLast = 0;
        double angleCurrent = 0;
        // At or below MIN_VALUE the start and end angles are equal, so the needle stays at the
        // track start whatever the progress is.
        if (mCurrentValue <= MIN_VALUE) {
            angle = getWhirlAngle(MIN_VALUE);
            angleLast = angle;//修改从上一位置开始
            angleCurrent = angle;
        } else {
            angle = getWhirlAngle(mLastValue);
            angleLast = angle;//修改从上一位置开始
            angleCurrent = getWhirlAngle(mCurrentValue);
        }

        // Linear interpolation between the two counter-clockwise angles. With last 90, current 95
        // and range 0..100, the angles are -18 and -31.5, and progress 0.5 gives -24.75°.
        double angleA = angle + (angleCurrent - angleLast) * arcAnimaProgress;//记录当前角度

        //math --- 给定度数的角度来计算正弦函数
        double tempX = modeInnerCircle * Math.cos(Math.toRadians(angleA));

        float dInnerX = (float) (centerX + tempX);

        double tempY = modeInnerCircle * Math.sin(Math.toRadians(angleA));

        float dInnerY = (float) (centerY - tempY);

        // The base corners lie 3° on either side of the needle angle on the inner circle, forming
        // a thin triangle with the tip.
        double tempXLef = modeInnerCircle * Math.cos(Math.toRadians(angleA - 3));

        float dInnerLeftX = (float) (centerX + tempXLef);

        double tempYLeft = modeInnerCircle * Math.sin(Math.toRadians(angleA - 3));

        float dInnerLeftY = (float) (centerY - tempYLeft);

        double tempRight = modeInnerCircle * Math.cos(Math.toRadians(angleA + 3));
        float dInnerRightX = (float) (centerX + tempRight);

        double tempYRight = modeInnerCircle * Math.sin(Math.toRadians(angleA + 3));
        float dInnerRightY = (float) (centerY - tempYRight);


        double extenXX = modeExternCircle * Math.cos(Math.toRadians(angleA));
        float dExternx = (float) (centerX + extenXX);

        double externY = modeExternCircle * Math.sin(Math.toRadians(angleA));
        float dExterny = (float) (centerY - externY);

        //画圆
        mPaintWhirlPoint.setColor(mFrontColor);
        // The hub circle in mFrontColor is drawn before the triangle; the white dot drawn last
        // sits on top of both.
        canvas.drawCircle(dInnerX, dInnerY, radiusBig, mPaintWhirlPoint);
        //画三角
        Path path = new Path();
        path.moveTo(dInnerLeftX, dInnerLeftY);
        path.lineTo(dExternx, dExterny);
        path.lineTo(dInnerRightX, dInnerRightY);
        path.close();  //封闭
        canvas.drawPath(path, mPaintWhirlPoint);

        //中间的小圆
        mPaintWhirlPoint.setColor(Color.WHITE);
        canvas.drawCircle(dInnerX, dInnerY, radiusBSmall, mPaintWhirlPoint);

    }

    private double getWhirlAngle(double angleValue) {
        // Maps a value onto the Canvas angle and then flips it to the counter-clockwise convention
        // used by the cos and minus-sin maths. For example, 50 in 0..100 gives 135 + 135 = 270,
        // which returns 90, the top of the dial. Values outside MIN..MAX land off the track.
        double temp = ((angleValue * 1.0) - (MIN_VALUE * 1.0)) / (MAX_VALUE - MIN_VALUE);
        double angle = START_ANGLE + SWEEP_ANGLE * temp;

        //转换为逆时针方向的角度
        return 360 - angle;
    }

   //刻度
    private void drawScalebar(Canvas canvas, RectF pointRect) {
        // 14 ticks at 360/14 ≈ 25.7° apart, counted counter-clockwise from the top (90°).
        int lineNum = 14;
        float itemAngle = (float) 360 / lineNum;
        float centerX = pointRect.centerX();
        float centerY = pointRect.centerY();

        float pointWidth = 5f;
        // The ticks run from r + 7.5 to r - 7.5 when outArcWidth is 20, while the stroke covers r
        // ± 10, so each tick stops 2.5 px short of the arc's edges.
        float sRound = pointRect.width() / 2 + (outArcWidth - pointWidth) / 2;
        float eRound = sRound - (outArcWidth - pointWidth);

        for (int i = 0; i < lineNum; i++) {
            // Indices 6..8 fall at about 244°, 270° and 296°, inside the bottom gap (225° to 315°
            // counter-clockwise), so 11 ticks are drawn. Index 5 (about 219°) and index 9 (about
            // 321°) lie just outside the gap.
            if (i >= 6 && i <= 8) continue;

            // 开始点的位置
            double tempEpointX = sRound * Math.cos(Math.toRadians(90 + itemAngle * i));
            double epointX = centerX + tempEpointX;

            double tempEpointY = sRound * Math.sin(Math.toRadians(90 + itemAngle * i));
            double ePointY = centerY - tempEpointY;

            //结束点
            double tempSPointX = eRound * Math.cos(Math.toRadians(90 + itemAngle * i));
            double sPointX = centerX + tempSPointX;

            double tempSPointY = eRound * Math.sin(Math.toRadians(90 + itemAngle * i));
            double sPointY = centerY - tempSPointY;

            //画线
            canvas.drawLine((float) epointX, (float) ePointY, (float) sPointX, (float) sPointY, mPaintScalebar);
        }
    }

    private void drawImg(Canvas canvas, RectF rectImg) {
        // With no drawable (for example, before initProperty), the image step is skipped.
        if (null == mDrawable) {
            return;
        }


        //画图片
        Rect rectPic = new Rect((int) rectImg.left, (int) rectImg.top, (int) rectImg.right, (int) rectImg.bottom);
        mDrawable.setBounds(rectPic);
        mDrawable.draw(canvas);

    }

    private void drawInnerTextValueStr(Canvas canvas, RectF rect) {

        //画内部圆的字
        Rect rectStr = new Rect();
        String str = String.valueOf(mCurrentValue);
        // For example: 0 or less shows "--", 97.0 shows "97", 97.5 shows "97.5", and 97.05 keeps
        // the full float text, because 970.5 % 10 is not 0.
        if (mCurrentValue <= MIN_VALUE) {
            str = "--";
        } else {
            if ((mCurrentValue * 10) % 10 == 0) {
                str = "" + (int) mCurrentValue;
            }
        }

        mPaintInnerValueText.getTextBounds(str, 0, str.length(), rectStr);

        mPaintInnerValueText.setColor(mFrontColor);
        Paint.FontMetrics fontMetrics = mPaintInnerValueText.getFontMetrics();
        // FontMetrics top is negative, so this offset centres the glyphs vertically: top -40 and
        // bottom 10 give -15, and the baseline lands at centerY + 15.
        float distance = (fontMetrics.bottom + fontMetrics.top) / 2;
        float baseline = rect.centerY() - distance;
        canvas.drawText(str, rect.centerX(), baseline, mPaintInnerValueText);

    }

    private void drawFomatStr(Canvas canvas, RectF rect) {
        //画文字
        Rect rectStr = new Rect();
        mPaintFormatText.getTextBounds(mStrFormat, 0, mStrFormat.length(), rectStr);
        // The colour comes from a resource loaded in the constructor, not from initProperty; an
        // empty mStrFormat draws nothing.
        mPaintFormatText.setColor(mColorFormat);
        Paint.FontMetrics fontMetrics = mPaintFormatText.getFontMetrics();
        float distance = (fontMetrics.bottom + fontMetrics.top) / 2;
        float baseline = rect.centerY() - distance;
        canvas.drawText(mStrFormat, rect.centerX(), baseline, mPaintFormatText);
    }

    /**
     * 标题文本的绘制
     * @param canvas
     * @param rect
     */
    private void drawTitleStr(Canvas canvas, RectF rect) {
        //画文字
        Rect rectStr = new Rect();
        mPaintTitleText.getTextBounds(mStrTitle, 0, mStrTitle.length(), rectStr);
        mPaintTitleText.setColor(mColorTitle);
        Paint.FontMetrics fontMetrics = mPaintTitleText.getFontMetrics();
        float distance = (fontMetrics.bottom + fontMetrics.top) / 2;
        float baseline = rect.centerY() - distance;
        canvas.drawText(mStrTitle, rect.centerX(), baseline, mPaintTitleText);
    }

    private RectF getImageRect(RectF pointTextRectF, RectF titleRect, RectF internalCutTextFormat) {

        //图片大小和位置
        float imageWidth = 1.2f * internalCutTextFormat.width();
        float startX = pointTextRectF.centerX() - imageWidth / 2;
        float startY = titleRect.bottom + 15;
        return new RectF(startX, startY, startX + imageWidth, startY + imageWidth);
    }

    //格式的框框
    private RectF getInnerTextFormatRectF(RectF internalCutRect, RectF innerTextValueRectF) {
        //底部的单位文字的位置
        float innerTextFormetWidth = innerTextValueRectF.width() / 3;
        float innerTextFormatsRx = innerTextValueRectF.centerX() - innerTextFormetWidth / 2;
        float formatysRy = innerTextValueRectF.bottom;

        float innerTextFormetRs = innerTextValueRectF.centerX() + innerTextFormetWidth / 2;
        float formatReb = internalCutRect.bottom;
        return new RectF(innerTextFormatsRx, formatysRy, innerTextFormetRs, formatReb);
    }

    //中间的大的矩形框
    private RectF getInnerTextValueRectF(RectF rectF) {
        // Two thirds of the inscribed square, centred: side 158.4 becomes 105.6.
        float x = (rectF.width() / 3) * 2;//缩小框
        float y = (rectF.height() / 3) * 2;//缩小框

        float varStartX = rectF.centerX() - x / 2;
        float varStartY = rectF.centerY() - y / 2;
        float varEndX = rectF.centerX() + x / 2;
        float varEndY = rectF.centerY() + y / 2;
        return new RectF(varStartX, varStartY, varEndX, varEndY);
    }

    //title的
    private RectF getTitleRect(RectF rect, RectF rectOut) {
        float x = rectOut.width() / 2;  //大圆的半径
        float y = rect.width() / 2;     //小圆的半径

        // sqrt(2x²) is the diagonal of a square with side x: 127 gives about 179.6, less 30 is
        // 149.6 for the box width.
        float ncutSide = (float) Math.sqrt(x * x * 2);

        float imgWidth = pointImgHeight;

        float startX = rect.centerX();
        float startY = rect.centerY() + y + 20;

        float ncutW = ncutSide - 30;

        float endX = rect.centerX() + ncutW / 2;
        // The bottom edge is 20 px below the inner arc's lowest point, and the box is
        // pointImgHeight tall, so it sits in the gap at the bottom of the dial.
        float endY = rect.centerY() + y + 20;

        float mStartX = startX - ncutW / 2;
        float mStartY = endY - imgWidth;

        return new RectF(mStartX, mStartY, endX, endY);
    }

    //内部的barCut去路径
    private RectF getinternalCutRectF(RectF pointTextRectF) {
        float x = pointTextRectF.width() / 2;
        // r/√2 is the half-side of the square inscribed in a circle of radius r: 112 gives about
        // 79.2.
        float y = (float) Math.sqrt(x * x / 2);//勾股定律 a^2 + b^2 = c^2

        float rectStartX = pointTextRectF.centerX() - y;
        float rectStartY = pointTextRectF.centerY() - y;
        float rectEndX = pointTextRectF.centerX() + y;
        float rectEndY = pointTextRectF.centerY() + y;
        return new RectF(rectStartX, rectStartY, rectEndX, rectEndY);
    }

    //最内层的圆弧区域
    private RectF getArcInner(RectF rectFOut) {
        // The inner arc sits pointImgHeight inside the thick arc's centreline.
        float radius = (rectFOut.width() / 2 - pointImgHeight);  //指针高度就是
        float startX = rectFOut.centerX() - radius;
        float startY = rectFOut.centerY() - radius;
        float endX = rectFOut.centerX() + radius;
        float endY = rectFOut.centerY() + radius;
        return new RectF(startX, startY, endX, endY);
    }

    //最外面粗进度条的框
    private RectF getArcOut(RectF rectF) {
        //外圆相对于pointText缩进setTextWidth
        float radius = (rectF.width() / 2 - setTextWidth);
        // The setTextWidth band left between the outer square and the arc centreline holds the
        // limit labels drawn by drawSetText.
        float startX = rectF.centerX() - radius;
        float startY = rectF.centerY() - radius;
        float endX = rectF.centerX() + radius;
        float endY = rectF.centerY() + radius;
        return new RectF(startX, startY, endX, endY);
    }

    //获取最外层能看到整个view的背景框
    private RectF getPointTextRectF() {
        RectF rect = new RectF(0, 0, mWidth, mHeight);

        // The gauge is a square of side min(width, height) minus magin on each side, centred in
        // the view: 300x400 gives 290.
        float width = mWidth > mHeight ? mHeight : mWidth;
        width = width - magin * 2;

        float startX = rect.centerX() - width / 2;
        float startY = rect.centerY() - width / 2;
        float endX = rect.centerX() + width / 2;
        float endY = rect.centerY() + width / 2;
        return new RectF(startX, startY, endX, endY);
    }

    private float getStartAngle() {
        // The settable range is scaled by the full range, so SET values outside MIN..MAX push the
        // arc past the track ends. The divisor is MAX_VALUE - MIN_VALUE.
        float temp = ((SET_MIN_VALUE * 1.0f) - (MIN_VALUE * 1.0f)) / (MAX_VALUE - MIN_VALUE);
        return START_ANGLE + SWEEP_ANGLE * temp;
    }

    private float getSweepAngle() {
        float temp = ((SET_MAX_VALUE * 1.0f) - (SET_MIN_VALUE * 1.0f)) / (MAX_VALUE - MIN_VALUE);
        return SWEEP_ANGLE * temp;
    }

    public float getArcAnimaProgress() {
        return arcAnimaProgress;
    }

    /**
     * Each step redraws, so driving this from an animator moves the needle frame by frame.
     */
    public void setArcAnimaProgress(float arcAnimaProgress) {
        this.arcAnimaProgress = arcAnimaProgress;
        invalidate();
    }
}
