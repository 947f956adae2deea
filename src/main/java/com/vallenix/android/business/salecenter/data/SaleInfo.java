/*
 * Base sale data shared by subclasses such as SaleCenterSummary: sale status, several float
 * prices, a price display type, customer service config, sale start and stop times, a sales text
 * and user product info. Fields are public and also have getters, so they can be read or written
 * either way. Moshi @Json annotations map JSON keys to differently named fields, for example
 * "salesText" into saleCountStatus.
 */
package com.vallenix.android.business.salecenter.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class SaleInfo extends BaseData {
    // 售卖状态 可以售卖 已结束 未开始
    public static final int SALE_STATUS_AVAILABLE = 0;
    public static final int SALE_STATUS_END = 1;
    public static final int SALE_STATUS_PREPARED = 2;
    /**
     * A fourth, negative status value beside the three named in the comment above; status is a
     * plain int and nothing here limits it to these four.
     */
    public static final int SALE_STATUS_EXPIRED = -1;

    public int status;
    public String title;
    public float price;

    /**
     * May be null; getKeFuConfig returns this same field without the annotation, so callers of the
     * getter still need a null check.
     */
    @Nullable
    public KeFuConfig keFuConfig;

    public float payPrice;
    public float floorPrice;
    public float topPrice;
    // 价格展示类型
    public int priceDisplayType;

    public String promotionSlogan;

    public long stopSaleTime;
    public long startSaleTime;
    /**
     * Moshi reads the JSON key "salesText" into this field, so renaming the Java field does not
     * change the JSON it reads.
     */
    @Json(name = "salesText")
    public String saleCountStatus;
    // 用户商品信息
    public UserProductInfo userProductInfo;

    public float getFloorPrice() {
        return floorPrice;
    }

    public KeFuConfig getKeFuConfig() {
        return keFuConfig;
    }

    public float getPayPrice() {
        return payPrice;
    }

    public float getPrice() {
        return price;
    }

    public int getPriceDisplayType() {
        return priceDisplayType;
    }

    public String getPromotionSlogan() {
        return promotionSlogan;
    }

    public String getSaleCountStatus() {
        return saleCountStatus;
    }

    public long getStartSaleTime() {
        return startSaleTime;
    }

    public int getStatus() {
        return status;
    }

    public long getStopSaleTime() {
        return stopSaleTime;
    }

    public String getTitle() {
        return title;
    }

    public float getTopPrice() {
        return topPrice;
    }

    public UserProductInfo getUserProductInfo() {
        return userProductInfo;
    }

    public void setPayPrice(float payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Customer service switches plus details; "config" is read into kefuInfo and "contentName"
     * into salesTitle, which getTitle returns.
     */
    public static class KeFuConfig extends BaseData {
        public boolean hasOnlineChat;
        public boolean hasWechatInstructor;
        public boolean hasPhoneSupport;

        @Json(name = "config")
        public KefuInfo kefuInfo;

        @Json(name = "contentName")
        public String salesTitle;

        public String getTitle() {
            return salesTitle;
        }
    }

    public static class KefuInfo extends BaseData {
        public String phone;
        public String udeskGroupId;
        public int id;
        /**
         * The JSON key "robotName" is read into imAccount.
         */
        @Json(name = "robotName")
        public String imAccount;
        public String wechatInstructorUrl;
        public String udeskPhone;
        public String skillGroup;
    }

}
