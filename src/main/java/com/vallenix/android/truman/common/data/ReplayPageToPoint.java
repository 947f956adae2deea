/*
 * An immutable pair of an npt value, held as a long, and the page number pageTo, both fixed at
 * construction.
 */
package com.vallenix.android.truman.common.data;

public class ReplayPageToPoint {
    private final long npt;
    private final int pageTo;

    public ReplayPageToPoint(long npt, int pageTo) {
        this.npt = npt;
        this.pageTo = pageTo;
    }

    public long getNpt() {
        return npt;
    }

    public int getPageTo() {
        return pageTo;
    }
}
