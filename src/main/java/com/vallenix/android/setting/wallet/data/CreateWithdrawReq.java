/*
 * Request body for creating a withdrawal, holding the target account, its type, the holder's real
 * name and the amount.
 */
package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

public class CreateWithdrawReq extends BaseData {
    private String account;
    private String accountType;
    private int amount;
    private String realName;

    public String getAccount() { return account; }

    public String getAccountType() { return accountType; }

    public String getRealName() { return realName; }

    /**
     * The amount field is read and written only through the Cent accessors, so it holds an integer
     * count of cents.
     */
    public int getAmountCent() { return amount; }

    public void setAccount(String account) { this.account = account; }

    public void setAccountType(String accountType) { this.accountType = accountType; }

    public void setAmountCent(int amount) { this.amount = amount; }

    public void setRealName(String realName) { this.realName = realName; }
}
