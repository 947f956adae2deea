// Stand-in for Huawei's HMS Scan Kit (com.huawei.hms:scan / scanplus, not served): no code is ever found, so the
// callers fall back to their own zxing decoder.
package com.huawei.hms.ml.scan;

/** Which code types a photo decode looks for, and whether the results are parsed. */
public class HmsScanFrameOptions {
    public final int mode;
    public final boolean parseResult;
    public final boolean photoMode;

    private HmsScanFrameOptions(int mode, boolean parseResult, boolean photoMode) {
        this.mode = mode;
        this.parseResult = parseResult;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int mode;
        private boolean parseResult;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) {
                mode |= t;
            }
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(mode, parseResult, photoMode);
        }
    }
}
