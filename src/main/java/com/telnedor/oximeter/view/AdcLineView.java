/*
 * Custom View that draws a graph-paper grid and, over it, a smoothed curve of the latest sample
 * array. updateAdcVlaue stores the samples, their min and max and the horizontal step, then
 * invalidates; onMeasure snaps the drawing rectangle to whole large cells and recomputes that
 * step. onDraw needs mDataRect from onMeasure, paints the grid, then draws a dot, a curve or
 * nothing. clearLine sets isClear so onDraw stops after the grid until new samples arrive.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.util.DpUtil;

public class AdcLineView extends View {
  private static final String TAG = AdcLineView.class.getSimpleName();
  private Integer mData[];//all dot data.
  private int MIN = 999999;//the min value of mData
  private int MAX = 0;//the Max value of mData
  private int mLineColor = 0;
  private float lineWidth = 2;//line width
  boolean isClear = false;
  int mWidth = 0;
  int mHeight = 0;
  Rect mDataRect = null;
  /**
   * Horizontal pixel gap between neighbouring samples, mDataRect width divided by maxDotCount.
   */
  float diffDot = 1;//dot diff
  /**
   * Side of one small grid cell in pixels.
   */
  int oneRectWidth = 5;
  /**
   * Small cells per large cell side; every fifth grid line is drawn with the bold paint.
   */
  int bigRectContianLittle = 5;
  /**
   * Number of samples that spans the full width; samples past this count are not drawn.
   */
  int maxDotCount = 500;
  /**
   * rowQutoCount counts small cells across the width and coumlnQutoCount counts them down the
   * height.
   */
  int rowQutoCount;//一共数量
  int coumlnQutoCount;

  boolean isDebug = false;

  int color_line;//细线
  int color_black;//粗线
  private Paint mPaintTest;
  private Paint mPaintAssemblyLine;
  private Paint mGridPiant;
  private Paint mBordGridPiant;

  public AdcLineView(Context context) {
    this(context, null);
  }

  public AdcLineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor comes here, which loads the colours and creates the paints.
   */
  public AdcLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    lineWidth = DpUtil.getDpVlaue(context, lineWidth);
    color_line = getResources().getColor(R.color.ecg_line_bg_normal);
    color_black = getResources().getColor(R.color.ecg_line_bg_bold);
    mLineColor = getResources().getColor(R.color.test_line_real_curve);
    // Must run after the colours load, because the grid paints read color_line and color_black.
    initPaint();
  }


  private void initPaint() {
    mPaintTest = new Paint();
    mPaintTest.setStrokeCap(Paint.Cap.SQUARE);
    mPaintTest.setColor(Color.RED);
    mPaintTest.setAntiAlias(true);
    mPaintTest.setStyle(Paint.Style.STROKE);
    mPaintTest.setStrokeWidth(1);

    mPaintAssemblyLine = new Paint();
    mPaintAssemblyLine.setColor(Color.BLACK);
    mPaintAssemblyLine.setStrokeCap(Paint.Cap.ROUND);
    mPaintAssemblyLine.setAntiAlias(true);
    mPaintAssemblyLine.setStyle(Paint.Style.STROKE);
    mPaintAssemblyLine.setStrokeWidth(5f);

    mGridPiant = new Paint();
    mGridPiant.setColor(color_line);
    mGridPiant.setStrokeWidth(2);
    mGridPiant.setStrokeCap(Paint.Cap.ROUND);
    mGridPiant.setAntiAlias(true);


    mBordGridPiant = new Paint();
    mBordGridPiant.setColor(color_black);
    mBordGridPiant.setStrokeWidth(2);
    mBordGridPiant.setStrokeCap(Paint.Cap.ROUND);
    mBordGridPiant.setAntiAlias(true);
  }

  public void clearLine() {//当检测没有手指时，清除原有信号（仅信号绘制部分）
    // Only the curve is skipped; drawBgLine still runs on every draw.
    isClear = true;
    invalidate();
  }

  /**
   * all adc update；
   *
   * @param adcArr   all dot data
   * @param maxCount max
   */
  public void updateAdcVlaue(Integer[] adcArr, int maxCount) {
    // A new sample array lifts any earlier clearLine.
    isClear = false;
    mData = adcArr;
    // For an empty array getMaxMin returns its start values, 999999 and 0.
    int arr[] = getMaxMin(adcArr);
    MIN = arr[0];
    MAX = arr[1];
    this.maxDotCount = maxCount;
    // mDataRect is null until the first measure; onMeasure then computes diffDot itself. With a
    // width of 500 and maxCount 250, diffDot is 2.
    if (mDataRect != null) {
      diffDot = (mDataRect.width() * 1.0f / this.maxDotCount);
    }
    invalidate();
  }


  private int[] getMaxMin(Integer arr[]) {
    int max = 0;
    int min = 999999;
    for (Integer val : arr) {
      if (min > val) min = val;
      if (max <= val) max = val;
    }
    return new int[]{min, max};
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = MeasureSpec.getSize(widthMeasureSpec);
    mHeight = MeasureSpec.getSize(heightMeasureSpec);
    // Cell counts round down to whole large cells: a width of 1083 gives 216 small cells, trimmed
    // to 215, so mDataRect is 1075 pixels wide.
    rowQutoCount = mWidth / oneRectWidth;
    coumlnQutoCount = mHeight / oneRectWidth;
    rowQutoCount = (rowQutoCount / bigRectContianLittle) * bigRectContianLittle;
    coumlnQutoCount = (coumlnQutoCount / bigRectContianLittle) * bigRectContianLittle;
    mDataRect = new Rect(0, 0, rowQutoCount * oneRectWidth, coumlnQutoCount * oneRectWidth);
    diffDot = (mDataRect.width() * 1.0f / this.maxDotCount);
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    //draw bg
    drawBgLine(canvas);

    //draw rect bounds rect
    if (isDebug) {
      canvas.drawRect(mDataRect, mPaintTest);
    }

    // Returns after the grid so the stale curve is not redrawn.
    if (isClear) {//clear all
      return;
    }
    //画线
    if (mData == null || mData.length <= 0) {
    } else if (mData.length == 1) {
      drawDataDot(canvas);
    } else {
      drawDataLine(canvas);
    }

  }


  private void drawBgLine(Canvas canvas) {//画背景的方格式线
    //横线
    for (int i = 0; i <= coumlnQutoCount; i++) {
      if (i % bigRectContianLittle == 0) {
        canvas.drawLine(0, oneRectWidth * i, mDataRect.width(), oneRectWidth * i, mBordGridPiant);
      } else {
        canvas.drawLine(0, oneRectWidth * i, mDataRect.width(), oneRectWidth * i, mGridPiant);
      }
    }
    //竖线
    for (int i = 0; i <= rowQutoCount; i++) {
      if (i % bigRectContianLittle == 0) {//大框
        canvas.drawLine(oneRectWidth * i, 0, oneRectWidth * i, mDataRect.height(), mBordGridPiant);
      } else {
        canvas.drawLine(oneRectWidth * i, 0, oneRectWidth * i, mDataRect.height(), mGridPiant);
      }
    }

  }


  private void drawDataDot(Canvas canvas) {//只有一个点时画一个点
    // The shared paint starts at 5f, so every draw sets the width and colour again.
    mPaintAssemblyLine.setStrokeWidth(lineWidth);
    mPaintAssemblyLine.setColor(mLineColor);
    // A single sample is a small circle at the left edge.
    PointF pointF = new PointF(mDataRect.left, getPointY(mData[0]));
    canvas.drawCircle(pointF.x, pointF.y, 1, mPaintAssemblyLine);
  }

  private void drawDataLine(Canvas canvas) {
    mPaintAssemblyLine.setStrokeWidth(lineWidth);
    mPaintAssemblyLine.setColor(mLineColor);
    PointF[] dots = getPointF(mData);
    Path assemblyPath = getCubicLinePath(dots);
    canvas.drawPath(assemblyPath, mPaintAssemblyLine);
  }//画正常的线


  private PointF[] getPointF(Integer arr[]) {
    PointF[] pointFS;//实际点数，如果太多就会做处理按照太多的
    // Only the first maxDotCount samples are kept, so x never passes the rectangle width; 300
    // samples with maxDotCount 500 fill 60% of it.
    if (arr.length <= maxDotCount) {
      pointFS = new PointF[arr.length];
    } else {
      pointFS = new PointF[maxDotCount];
    }
    for (int i = 0; i < pointFS.length; i++) {
      float x = diffDot * i;
      float y = getPointY(arr[i]);
      pointFS[i] = new PointF(x, y);
    }
    return pointFS;
  }


  /**
   * Clamps to [MIN, MAX] and maps onto the middle 6/8 of the height, with larger values higher.
   * With height 200, MIN gives y=175 and MAX gives y=25. When MIN equals MAX every sample lies
   * on the middle line.
   */
  private float getPointY(float val) {
    if (val >= MAX) val = MAX;
    if (val <= MIN) val = MIN;
    double alpha = MAX == MIN ? 0.5 : ((val - MIN) * 1.0f / (MAX - MIN));
    return (float) ((mDataRect.bottom - (mDataRect.height() / 8.0f)) - ((mDataRect.height() / 8.0f * 6.0f) * (alpha)));
  }

  /**
   * Each segment is a cubic whose two control points sit at the midpoint x, one at the current y
   * and one at the next y, giving flat tangents at every sample and S-shaped joins.
   */
  private Path getCubicLinePath(PointF[] points) {
    Path resultPath = new Path();
    for (int i = 0; i < points.length; i++) {
      PointF currentPoint = points[i];
      if (i == points.length - 1) {
        break;
      }
      PointF nextPoint = points[i + 1];
      if (nextPoint == null) {
        continue;
      }
      float midX = (currentPoint.x + nextPoint.x) / 2;
      PointF controlPoint1 = new PointF();
      PointF controlPoint2 = new PointF();
      controlPoint1.x = midX;
      controlPoint1.y = currentPoint.y;
      controlPoint2.x = midX;
      controlPoint2.y = nextPoint.y;
      // moveTo runs only once, for the first point, so all segments form one continuous path.
      if (i == 0) {
        resultPath.moveTo(currentPoint.x, currentPoint.y);
      }
      resultPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
          nextPoint.x, nextPoint.y);
    }
    return resultPath;
  }


}
