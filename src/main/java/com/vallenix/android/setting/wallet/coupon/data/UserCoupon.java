/*
 * Data holder for a coupon that a user owns. An outer record with an id, content type, amount and
 * user id wraps a UserCouponBean with the coupon's own details. The bean keeps its type, status,
 * validity window and money values as plain fields rather than deriving them from its
 * CouponTemplate as ExchangeCoupon does. Neither class declares Serializable itself.
 */
package com.vallenix.android.setting.wallet.coupon.data;

import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;

public class UserCoupon extends BaseData {
    private int id;
    /**
     * An int here, whereas ExchangeCoupon keeps its content type as an Object.
     */
    private int contentType;
    /**
     * An integer read and written through the Cent-named accessors, while the nested bean's money
     * fields are doubles.
     */
    private int amount;
    /**
     * Null until set. Callers reach the coupon's details only through getUserCoupon.
     */
    private UserCouponBean userCoupon;
    private int userId;

    public int getAmountCent() {
        return amount;
    }

    public int getContentType() {
        return contentType;
    }

    public int getId() {
        return id;
    }

    public UserCouponBean getUserCoupon() {
        return userCoupon;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmountCent(int amount) {
        this.amount = amount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserCoupon(UserCouponBean userCoupon) {
        this.userCoupon = userCoupon;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The coupon's own details, separate from the outer record's ownership data, with its own
     * userId field alongside the outer one.
     */
    public static class UserCouponBean extends BaseData {

        private long createdTime;
        private String couponId;
        /**
         * Stored as a raw int. Nothing in this class ties it to the STATUS constants on
         * ExchangeCoupon.
         */
        private int status;
        private double cashAmount;
        /**
         * The validity bounds are stored and returned unchanged, with no check here that start
         * comes before end.
         */
        private long validEndTime;
        private long validStartTime;
        private int templateId;
        /**
         * Stored directly, so it can differ from the type on couponTemplate; nothing here keeps
         * the two in step.
         */
        private int type;

        private CouponTemplate couponTemplate;
        private double discountAmount;
        private double minContentFee;
        private int userId;
        private double priceBreakAmount;

        public double getCashAmount() {
            return cashAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public CouponTemplate getCouponTemplate() {
            return couponTemplate;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getMinContentFee() {
            return minContentFee;
        }

        public double getPriceBreakAmount() {
            return priceBreakAmount;
        }

        public int getStatus() {
            return status;
        }

        public int getTemplateId() {
            return templateId;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public long getValidStartTime() {
            return validStartTime;
        }

        public void setCashAmount(double cashAmount) {
            this.cashAmount = cashAmount;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponTemplate(
                CouponTemplate couponTemplate) {
            this.couponTemplate = couponTemplate;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setMinContentFee(double minContentFee) {
            this.minContentFee = minContentFee;
        }

        public void setPriceBreakAmount(double priceBreakAmount) {
            this.priceBreakAmount = priceBreakAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setValidEndTime(long validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setValidStartTime(long validStartTime) {
            this.validStartTime = validStartTime;
        }
    }
}
