/*
 * Holds a withdrawal record: target account and type, amount, names, the operator and time of the
 * last action, and a set of remittance fields (code, id, message, status, confirm user and times).
 * Values are stored exactly as set, with no checks. Timestamps stay strings and statuses stay raw
 * ints, so parsing them and giving them meaning is left to the code that reads them.
 */
package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

public class CreateWithdrawRespBean extends BaseData {
    private String account;
    /**
     * This is an int here, while CreateWithdrawReq carries accountType as a String, so the value
     * can't be copied between the two without conversion.
     */
    private int accountType;
    /**
     * A plain int whose accessor names give no unit, unlike the request's getAmountCent.
     */
    private int amount;
    private String created;
    /**
     * Kept as a string like the other time fields; no format is parsed or checked here.
     */
    private String lastRetryTs;
    private String name;
    private String opTs;
    private String opUser;
    private String realName;
    private String remark;
    private String remitCode;
    private String remitConfirmTs;
    private String remitConfirmUser;
    private String remitId;
    private String remitMsg;
    /**
     * Remittance progress, stored apart from the overall status below. Neither has named constants
     * in this class.
     */
    private int remitStatus;
    private String remitTs;
    private int status;
    private String updated;
    private WithdrawUser user;
    /**
     * userId and withdrawId default to 0 until set, so an explicit 0 can't be told apart from an
     * unset id.
     */
    private int userId;
    private int withdrawId;

    public String getAccount() { return account; }

    public int getAccountType() { return accountType; }

    public int getAmount() { return amount; }

    public String getCreated() { return created; }

    public String getLastRetryTs() { return lastRetryTs; }

    public String getName() { return name; }

    public String getOpTs() { return opTs; }

    public String getOpUser() { return opUser; }

    public String getRealName() { return realName; }

    public String getRemark() { return remark; }

    public String getRemitCode() { return remitCode; }

    public String getRemitConfirmTs() { return remitConfirmTs; }

    public String getRemitConfirmUser() { return remitConfirmUser; }

    public String getRemitId() { return remitId; }

    public String getRemitMsg() { return remitMsg; }

    public int getRemitStatus() { return remitStatus; }

    public String getRemitTs() { return remitTs; }

    public int getStatus() { return status; }

    public String getUpdated() { return updated; }

    public WithdrawUser getUser() { return null; }

    public int getUserId() { return userId; }

    public int getWithdrawId() { return withdrawId; }

    public void setAccount(String account) { this.account = account; }

    public void setAccountType(int accountType) { this.accountType = accountType; }

    public void setAmount(int amount) { this.amount = amount; }

    public void setCreated(String created) { this.created = created; }

    public void setLastRetryTs(String lastRetryTs) { this.lastRetryTs = lastRetryTs; }

    public void setName(String name) { this.name = name; }

    public void setOpTs(String opTs) { this.opTs = opTs; }

    public void setOpUser(String opUser) { this.opUser = opUser; }

    public void setRealName(String realName) { this.realName = realName; }

    public void setRemark(String remark) { this.remark = remark; }

    public void setRemitCode(String remitCode) { this.remitCode = remitCode; }

    public void setRemitConfirmTs(String remitConfirmTs) { this.remitConfirmTs = remitConfirmTs; }

    public void setRemitConfirmUser(String remitConfirmUser) { this.remitConfirmUser = remitConfirmUser; }

    public void setRemitId(String remitId) { this.remitId = remitId; }

    public void setRemitMsg(String remitMsg) { this.remitMsg = remitMsg; }

    public void setRemitStatus(int remitStatus) { this.remitStatus = remitStatus; }

    public void setRemitTs(String remitTs) { this.remitTs = remitTs; }

    public void setStatus(int status) { this.status = status; }

    public void setUpdated(String updated) { this.updated = updated; }

    public void setUser(WithdrawUser user) {}

    public void setUserId(int userId) { this.userId = userId; }

    public void setWithdrawId(int withdrawId) { this.withdrawId = withdrawId; }

    public static class WithdrawUser {
    }
}
