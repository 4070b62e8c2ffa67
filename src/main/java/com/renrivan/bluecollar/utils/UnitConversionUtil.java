/*
 * Converts between dp and pixels using the screen density, adding 0.5 before truncating to round
 * to the nearest integer: 10 dp at density 2.75 is 27.5, which becomes 28.
 */
package com.renrivan.bluecollar.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class UnitConversionUtil {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
