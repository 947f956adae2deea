/*
 * Home screen entry data for a user: coupon, order and wallet entries, each a MessageBean holding
 * one news string.
 */
package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

public class UserHomeBean extends BaseData {
    public MessageBean userCouponEntry;
    public MessageBean userOrderEntry;
    public MessageBean userWalletEntry;

    public MessageBean getUserCouponEntry() { return userCouponEntry; }

    public MessageBean getUserWalletEntry() { return userWalletEntry; }

    public void setUserCouponEntry(MessageBean userCouponEntry) { this.userCouponEntry = userCouponEntry; }

    public void setUserWalletEntry(MessageBean userWalletEntry) { this.userWalletEntry = userWalletEntry; }

    /**
     * Each entry carries only a news text. An entry never set stays null, and calling getNews on
     * it would throw.
     */
    public static class MessageBean extends BaseData {
        private String news;

        public String getNews() { return news; }

        public void setNews(String news) { this.news = news; }
    }
}
