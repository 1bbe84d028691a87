/*
 * Multiplies a dp value by the display density and adds 0.5 before truncating, so 10 dp at density
 * 2.75 gives 28 px.
 */
package io.dcloud.uniplugin.util;

import android.content.Context;

/**
 * Converts dp values to pixels for the current screen density.
 */
public class DipAndPx {

    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
