/*
 * Wallet summary grouping three entries: a balance (UserBalanceBean), a points total, and
 * redeem-code data with a count and a reminder text. Each entry is its own object and stays null
 * until set, so readers check an entry before reading its fields.
 */
package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.setting.wallet.coupon.data.UserBalanceBean;

public class UserWalletBean extends BaseData {
    private UserBalanceBean    balanceEntry;
    private PointsEntry        pointsEntry;
    private RedeemCodeEntry    redeemCodeEntry;

    public UserBalanceBean getBalanceEntry() { return balanceEntry; }

    public PointsEntry getPointsEntry() { return pointsEntry; }

    public RedeemCodeEntry getRedeemCodeEntry() { return redeemCodeEntry; }

    public void setBalanceEntry(UserBalanceBean balanceEntry) { this.balanceEntry = balanceEntry; }

    public void setPointsEntry(PointsEntry pointsEntry) { this.pointsEntry = pointsEntry; }

    public void setRedeemCodeEntry(RedeemCodeEntry redeemCodeEntry) { this.redeemCodeEntry = redeemCodeEntry; }

    /**
     * Points are an int, with no unit or bound checked here.
     */
    public static class PointsEntry extends BaseData {
        private int points;

        public int getPoints() { return points; }

        public void setPoints(int points) { this.points = points; }
    }

    /**
     * redeemCodeCount defaults to 0 when unset, and reminder is free text with no check.
     */
    public static class RedeemCodeEntry extends BaseData {
        private int redeemCodeCount;
        private String reminder;

        public int getRedeemCodeCount() { return redeemCodeCount; }

        public String getReminder() { return reminder; }

        public void setRedeemCodeCount(int redeemCodeCount) { this.redeemCodeCount = redeemCodeCount; }

        public void setReminder(String reminder) { this.reminder = reminder; }
    }
}
