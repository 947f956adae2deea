/*
 * Carries a server-computed price quote for a purchase: total, deal, coupon and payable amounts,
 * the applied user coupon, and the payment channels on offer, each of which may list instalment
 * plans. RequestOrder.create reads totalFee, payFee, the coupon and the invitation code from it
 * when building an order. Channels and instalment plans implement SelectableItem through a
 * transient selected flag, and the chosen plan is kept in currInstalmentInfo, so selection state
 * lives on the client alongside the quote.
 */
package com.vallenix.android.module.pay.data;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SelectableItem;

public class DiscountInfo extends BaseData {
    public float totalFee;//总费用
    public float dealFee;//商品费用（带上原价和vip折扣）
    public float couponFee;//优惠券优惠金额
    public float payFee;//应付金额
    public Coupon userCoupon;
    /**
     * Transient and set only through setInvitationCode; RequestOrder.create copies it into the
     * order's dealer code.
     */
    private transient String invitationCode;

    public List<ChannelInfo> tradeChannels;

    // 选中的分期付款信息
    public transient InstalmentInfo currInstalmentInfo;

    /**
     * Widens the float field to double.
     */
    public double getCouponFee() {
        return couponFee;
    }

    public float getDealFee() {
        return dealFee;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public float getPayFee() {
        return payFee;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public Coupon getUserCoupon() {
        return userCoupon;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setUserCoupon(Coupon userCoupon) {
        this.userCoupon = userCoupon;
    }

    public static class ChannelInfo extends BaseData implements SelectableItem {
        public PayApis.TradeChannel channel;
        public String name;
        public List<String> promotionHints;
        public List<InstalmentInfo> instalmentFees;
        private boolean enableInstalment;

        /**
         * Instalments are offered only when the flag is on and at least one plan exists, so a true
         * flag with an empty plan list gives false.
         */
        public boolean enableInstalment() {
            return enableInstalment && !CollectionUtils.isEmpty(instalmentFees);
        }

        // 当前是否被选中
        public transient boolean selected;

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class InstalmentInfo extends BaseData implements SelectableItem {
        public int period; // 期数

        public float totalOriginPayFee; // 在无优惠的情况下，所有期总支付费用
        public float totalPayFee; // 在有优惠的情况下，所有期总支付费用
        public float totalServiceFee; // 所有期总服务费用

        public float periodTotalPayFee; // 每一期总支付费用
        public float periodOriginPayFee; // 无优惠的情况下，每一期支付费用
        public float periodServiceFee; // 每一期服务费用
        public float serviceFeeRate; // 服务费比率

        // 当前是否被选中
        public transient boolean selected;

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
