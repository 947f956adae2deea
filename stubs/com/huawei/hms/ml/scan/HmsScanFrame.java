// Stand-in for Huawei's HMS Scan Kit (com.huawei.hms:scan / scanplus, not served): no code is ever found, so the
// callers fall back to their own zxing decoder.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

/** A photo to decode. */
public class HmsScanFrame {
    private final Bitmap bitmap;

    public HmsScanFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
