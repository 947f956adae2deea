/*
 * Read-only holder for a format string and a redirect URL, exposed only through getters.
 */
package com.vallenix.android.module.pay.orderlist;

import com.vallenix.android.common.data.BaseData;

public class UserAgreementInfo extends BaseData{

    private String format;

    private String redirectUrl;

    public String getFormat() {
        return format;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
