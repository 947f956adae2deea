/*
 * Read-only pair of strings: a format value and a redirect URL.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class UserAgreementInfo extends BaseData {

  private String format;
  private String redirectUrl;

  public String getFormat() {
    return format;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }
}
