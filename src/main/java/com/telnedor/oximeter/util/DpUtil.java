/*
 * Both methods convert through the display metrics of the context's resources, so sp also follows
 * the user's font scale: 18sp at density 2 and font scale 1 gives 36px.
 */
package com.telnedor.oximeter.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp and sp values in pixels of this screen.
 */
public class DpUtil {

    public static float getDpVlaue(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float getSpVlaue(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
