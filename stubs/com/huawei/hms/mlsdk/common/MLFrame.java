// Stand-in for Huawei's HMS Scan Kit (com.huawei.hms:scan / scanplus, not served): no code is ever found, so the
// callers fall back to their own zxing decoder.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/** An image handed to an analyzer. */
public class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap readBitmap() {
        return bitmap;
    }
}
