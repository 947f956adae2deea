package com.vallenix.android.truman.common.data;

import android.graphics.Bitmap;

/**
 * One video frame as a bitmap, turned by rotation degrees.
 */
public class RGBData {

    public final int rotation;
    public final Bitmap bitmap;

    public RGBData(int rotation, Bitmap bitmap) {
        this.rotation = rotation;
        this.bitmap = bitmap;
    }
}
