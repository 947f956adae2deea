/*
 * Holds a user's agreement ids and a signing status, where signStatus uses one of three constants:
 * no signing needed, contract needs signing, or contract signed.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class AgreementInfo extends BaseData {

  public static final int NOT_NEED_SIGN = 0;
  public static final int NEED_SIGN_CONTRACT = 1;
  public static final int SIGNED_CONTRACT = 2;

  private long agreementId;
  private long userAgreementId;
  private int signStatus;

  public long getAgreementId() {
    return agreementId;
  }

  public int getSignStatus() {
    return signStatus;
  }

  public long getUserAgreementId() {
    return userAgreementId;
  }

  public void setSignStatus(int signStatus) {
    this.signStatus = signStatus;
  }
}
