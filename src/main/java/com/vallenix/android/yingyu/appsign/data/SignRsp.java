/*
 * Read-only holder of two boolean flags, each exposed through an isXxx getter and false until
 * assigned.
 */
package com.vallenix.android.yingyu.appsign.data;

import com.vallenix.android.common.data.BaseData;

public class SignRsp extends BaseData {
    private boolean signSuccess;
    private boolean validToSign;

    public boolean isSignSuccess() {
        return signSuccess;
    }

    public boolean isValidToSign() {
        return validToSign;
    }
}
