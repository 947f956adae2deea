/*
 * Holds the coupon popup payload: a home-page coupon group and a recommended coupon group. The
 * home-page group takes precedence whenever its template list is non-empty, and getDesc and
 * isCouponAvailable both apply that rule. RecCoupon exposes only its first template to other
 * classes.
 */
package com.vallenix.android.home.dialog.coupon;

import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

public class CouponDialogInfo extends BaseData {

    public HomePageCoupon homePageCoupons;
    public RecCoupon recCoupons;


    public String getDesc() {
        // Returns desc from the home-page group if its list is non-empty, otherwise recDesc if the
        // recommended list is non-empty, otherwise "".
        if (homePageCoupons != null && !CollectionUtils.isEmptyList(homePageCoupons.couponTemplates)) {
            return homePageCoupons.desc;
        }
        if (recCoupons != null && !CollectionUtils.isEmptyList(recCoupons.couponTemplates)) {
            return recCoupons.recDesc;
        }
        return "";
    }

    /**
     * True when the home-page list is non-empty, or else when the recommended group has a first
     * template. For example, a null home group with one recommended template gives true, and both
     * groups empty give false.
     */
    public boolean isCouponAvailable() {
        boolean isValid = true;
        // homePageCoupons 优先
        if (homePageCoupons == null || CollectionUtils.isEmptyList(homePageCoupons.couponTemplates)) {
            isValid = false;
            // 若为空则判断 recommend
            if (recCoupons != null && !CollectionUtils.isEmptyObject(recCoupons.getCouponTemplate())) {
                isValid = true;
            }
        }
        return isValid;
    }

    public static class HomePageCoupon extends BaseData {

        public long id;
        public String title;
        public List<CouponTemplate> couponTemplates;
        public String desc;

    }

    public static class RecCoupon extends BaseData {

        /**
         * Private, so other classes reach it through getCouponTemplate; the enclosing class's
         * getDesc reads it directly.
         */
        private List<CouponTemplate> couponTemplates;
        public String recDesc;

        public CouponTemplate getCouponTemplate() {
            // A null or empty list gives null, so callers need only a null check.
            if (CollectionUtils.isEmptyList(couponTemplates)) {
                return null;
            }
            return couponTemplates.get(0);
        }
    }


}
