/*
 * Read-only display material for the "second floor" entry: two colour/text pairs, dynamic image
 * strings, static image strings and two text colour strings. The two text colours are turned into
 * Android colour ints on demand through a shared parse helper, and the result is memoised in a
 * per-field int cache.
 */
package com.vallenix.android.home.dialog.secondfloor;

import android.graphics.Color;
import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;

public class SecondFloorMaterial extends BaseData {

    private String color1;
    private String text1;
    private String color2;
    private String text2;
    private String androidDynamicImageLocalAppear;
    private String androidDynamicImageLocalCycle;
    private String androidDynamicImageGlobalAppear;
    private String androidDynamicImageGlobalCycle;
    private String staticImage1Double;
    private String staticImage2Double;
    private String staticImage1Triple;
    private String staticImage2Triple;
    private String text1Color;
    private String text2Color;

    /**
     * Zero marks "not parsed yet", so a colour whose parsed value is 0 is never kept and is parsed
     * again on every call.
     */
    private int text1ColorInt = 0;
    private int text2ColorInt = 0;

    public String getColor1() {
        return color1;
    }

    public String getText1() {
        return text1;
    }

    public String getColor2() {
        return color2;
    }

    public String getText2() {
        return text2;
    }

    public String getAndroidDynamicImageLocalAppear() {
        return androidDynamicImageLocalAppear;
    }

    public String getAndroidDynamicImageLocalCycle() {
        return androidDynamicImageLocalCycle;
    }

    public String getAndroidDynamicImageGlobalAppear() {
        return androidDynamicImageGlobalAppear;
    }

    public String getAndroidDynamicImageGlobalCycle() {
        return androidDynamicImageGlobalCycle;
    }

    public String getStaticImage1Double() {
        return staticImage1Double;
    }

    public String getStaticImage2Double() {
        return staticImage2Double;
    }

    public String getStaticImage1Triple() {
        return staticImage1Triple;
    }

    public String getStaticImage2Triple() {
        return staticImage2Triple;
    }

    /**
     * Returns the cache when it is non-zero. Otherwise an empty string or a string
     * Color.parseColor rejects falls back to Color.WHITE; e.g. "#FF0000" gives 0xFFFF0000 and
     * "red!" gives white. Because white is non-zero, the fallback is cached too.
     */
    private static int parseColor(String colorStr, int cache) {
        if (cache != 0) return cache;

        if (TextUtils.isEmpty(colorStr)) return Color.WHITE;
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public int getText1Color() {
        // Writes the result back so later calls return early from the cache check.
        text1ColorInt = parseColor(text1Color, text1ColorInt);
        return text1ColorInt;
    }

    public int getText2Color() {
        text2ColorInt = parseColor(text2Color, text2ColorInt);
        return text2ColorInt;
    }
}
