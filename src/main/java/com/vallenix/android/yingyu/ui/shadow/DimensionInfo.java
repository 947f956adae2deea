/*
 * Holds a size description: a width and height that default to the screen's dimensions, a scale
 * factor that defaults to 1, a mode chosen from the three constants, and four per-side margins.
 * Nothing here reads the mode; it only stores it for callers.
 */
package com.vallenix.android.yingyu.ui.shadow;

import com.vallenix.android.common.data.BaseData;

import unnamed.ScreenUtils;

public class DimensionInfo extends BaseData {
    public static final int MODE_WIDTH = 0;
    public static final int MODE_HEIGHT = 1;
    public static final int MODE_MIN = 2;

    public int height;
    /**
     * Field initialisers run before every constructor body, so constructors that take a width
     * overwrite this screen width.
     */
    public int width = ScreenUtils.getScreenWidth();
    public float scale = 1f;
    /**
     * Defaults to MODE_WIDTH unless a constructor receives a mode.
     */
    public int mode = MODE_WIDTH;
    public int leftMaigin;
    public int topMaigin;
    public int rightMaigin;
    public int bottomMaigin;

    public DimensionInfo() {
        this.height = ScreenUtils.getScreenHeight();
    }

    public DimensionInfo(int mode) {
        this.height = ScreenUtils.getScreenHeight();
        this.mode = mode;
    }

    /**
     * scale is set only here; every other constructor leaves it at 1.
     */
    public DimensionInfo(int mode, float scale, int width, int height) {
        ScreenUtils.getScreenHeight();
        this.mode = mode;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /**
     * The screen-height call's result is not stored; height comes only from the argument.
     */
    public DimensionInfo(int mode, int width, int height) {
        ScreenUtils.getScreenHeight();
        this.mode = mode;
        this.width = width;
        this.height = height;
    }


}
