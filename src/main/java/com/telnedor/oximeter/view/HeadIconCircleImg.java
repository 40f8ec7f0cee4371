/*
 * onDraw turns the current drawable into a bitmap and scales it so it covers the whole view,
 * centred. It then paints a circle filled by a bitmap shader. The circle's diameter is the view's
 * shorter side, and the cropped overflow is cut off by the circle.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A head image cut to a circle. A drawable without a bitmap (a photo that could not be read) draws
 * nothing.
 */
public class HeadIconCircleImg extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public HeadIconCircleImg(Context context) {
        super(context);
    }

    public HeadIconCircleImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        int width = getWidth(), height = getHeight();
        // An empty view or a drawable that gives no bitmap leaves the canvas untouched.
        if (bitmap == null || width == 0 || height == 0) return;
        // Centre-crop the bitmap onto the view, then fill a circle with it.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
        // CLAMP only matters at the edges. After cover scaling the circle never reaches past the
        // bitmap.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, mPaint);
    }

    /**
     * A BitmapDrawable gives its own bitmap. Other drawables are drawn once at their intrinsic
     * size. Drawables without a size, such as a ColorDrawable, which reports -1, give null.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
