// Stand-in for Huawei's HMS Scan Kit (com.huawei.hms:scan / scanplus, not served): no code is ever found, so the
// callers fall back to their own zxing decoder.
package com.huawei.hms.ml.scan;

/** The codes a photo decode found. */
public class HmsScanResult {
    private final HmsScan[] hmsScans;

    public HmsScanResult(HmsScan[] hmsScans) {
        this.hmsScans = hmsScans;
    }

    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
