package com.telnedor.oximeter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    private static String TAG = ImageUtil.class.getSimpleName();

    /**
     * 改变图片颜色
     */
    public static void setTintColor(Context mContext, ImageView img, int id, int color) {
        final Drawable drawable = getDrawable(mContext, id);
        if (drawable == null) return;
        // A new drawable from the constant state, then mutate(), means the tint does not spread to
        // other users of the same resource.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.getConstantState().newDrawable()).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        img.setImageDrawable(wrappedDrawable);
    }

    /**
     * 获取图片
     */
    public static Drawable getDrawable(Context mContext, int id) {
        // Returns null for a null context so callers can skip the image.
        if (mContext == null) return null;
        return ContextCompat.getDrawable(mContext, id);
    }

    /*
     * 保存位图到本地
     * @param bitmap
     * @param path 本地路径
     * @return
     */
    public static boolean saveImage(String path, Bitmap bitmap) throws IOException {
        // Saves at quality 100.
        return saveImage(path, bitmap, 100);
    }

    /**
     * Returns false for a null path or bitmap. I/O errors are thrown to the caller.
     */
    public static boolean saveImage(String path, Bitmap bitmap, int quality) throws IOException {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        // Any existing file is deleted first. If the delete fails, the result is only logged.
        if (file.exists()) {
            boolean isDelete = file.delete();
            Logger.t(TAG).e("onMapScreenShot file delete:" + isDelete);
        }
        // The stream is closed when the write fails too.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The whole image is encoded in memory, as JPEG at the given quality like the .jpeg
            // names it is saved under, before being written in a single call.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            Logger.t(TAG).e("fos.write");
            fos.write(baos.toByteArray());
        }
        Logger.t(TAG).e("fos.close");
        return true;
    }
}
