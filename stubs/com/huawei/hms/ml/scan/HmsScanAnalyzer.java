// Stand-in for Huawei's HMS Scan Kit (com.huawei.hms:scan / scanplus, not served): no code is ever found, so the
// callers fall back to their own zxing decoder.
package com.huawei.hms.ml.scan;

import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;

/** Analyzes one frame; with no scan engine linked the result is always empty. */
public class HmsScanAnalyzer {
    private final HmsScanAnalyzerOptions options;

    public HmsScanAnalyzer(HmsScanAnalyzerOptions options) {
        this.options = options;
    }

    public SparseArray<HmsScan> analyseFrame(MLFrame frame) {
        return new SparseArray<>();
    }
}
