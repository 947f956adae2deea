/*
 * Carries a boolean result and a tip string; ZenletiaResultRequester.checkSubmit passes the
 * server's instance on, or builds one from an HTTP error.
 */
package com.vallenix.android.module.jingpinban.zenletia.home.result;

import com.vallenix.android.common.data.BaseData;

public class SubmitCheck extends BaseData {
    private String tip;
    private boolean result;

    public SubmitCheck(boolean result, String tip) {
        this.result = result;
        this.tip = tip;
    }

    public SubmitCheck() {
    }

    public String getTip() {
        return tip;
    }

    public boolean isResult() {
        return result;
    }
}
