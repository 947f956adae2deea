/*
 * Builds the request body for placing an order: a list of Items (content type, product id,
 * quantity and optional affiliated items) plus total and payable fees, coupon id, dealer code,
 * address, earnest and agreement fields. The create overloads all reach the four-argument version,
 * which wraps one product in a single Item and takes fees and coupon from a DiscountInfo when
 * given, else the product's own prices. Moshi @Json annotations rename two fields on the wire, and
 * equals compares orders by fees, address, agreement flag, coupon and item set.
 */
package com.vallenix.android.module.pay.data;

import android.text.TextUtils;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import com.squareup.moshi.Json;

public class RequestOrder extends BaseData implements Serializable {
    /**
     * Written to JSON as "fb_source" rather than "source".
     */
    @Json(name = "fb_source")
    private String source;
    private List<Item> contents;
    private float totalFee;
    private float payFee;

    private String bizContext;
    private String dealerCode;
    private String couponId;
    private int userAddressId;
    private long userEarnestId;
    private List<Long> userSignedAgreementIds;
    private boolean signAgreement;

    /**
     * Items are equal when contentType, productId and quantity all match; affiliatedItems play no
     * part in equals or hashCode.
     */
    public static class Item extends BaseData implements Serializable {
        /** 课程 */
        public static final int TYPE_KE = 0;
        /** 图书 */
        public static final int TYPE_BOOK = 1;
        /** 申论 */
        public static final int TYPE_SHENLUN = 2;
        /** 套餐 */
        public static final int TYPE_KE_SET = 3;
        public static final int TYPE_EXTRA_INCODE = 4;
        /** 充值 */
        public static final int TYPE_RECHARGE = 5;
        /** 面试课程 */
        public static final int TYPE_INTERVIEW = 6;
        /** 团购 */
        public static final int TYPE_GROUPON = 7;
        /** 会员 */
        public static final int TYPE_MEMBER = 8;

        /**
         * 积分系统
         */
        public final static int TYPE_POINT = 9;

        /** 购买面授备注 */
        public static final int TYPE_INTERVIEW_REMARK = 10;

        public final static int TYPE_EBOOK = 18;

        private int contentType;
        /**
         * Sent as "id" in JSON.
         */
        @Json(name = "id")
        private long productId;
        private int quantity;
        private List<Item> affiliatedItems;

        public Item() {
        }

        /**
         * The instanceof test runs first and also rejects null; the identity check then
         * short-circuits comparing an item with itself.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof Item)) {
                return false;
            }

            if (obj == this) {
                return true;
            }
            Item item = (Item) obj;
            return item.contentType == contentType && item.quantity == quantity
                    && item.productId == productId;
        }

        public Item(int contentType, long productId, int quantity) {
            this.contentType = contentType;
            this.productId = productId;
            this.quantity = quantity;
        }

        public List<Item> getAffiliatedItems() {
            return affiliatedItems;
        }

        public int getContentType() {
            return contentType;
        }

        public long getProductId() {
            return productId;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Mixes the same three fields equals uses, so equal items hash alike. Example: contentType
         * 1, quantity 2, productId 100 gives 1024 + 512 + 100 = 1636; the sum is a long and the
         * cast keeps its low 32 bits.
         */
        public int hashCode() {
            return (int)((contentType << 10) + (quantity << 8) + productId);
        }


        public void setAffiliatedItems(List<Item> affiliatedItems) {
            this.affiliatedItems = affiliatedItems;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * 根据商品信息得到订单对象
     * @param product 商品信息
     * @param discountInfo 优惠信息对象，服务端返回，如果为空，使用商品提供的价格
     * @param itemQuantity 购买商品数量
     */
    public static RequestOrder create(Product product, DiscountInfo discountInfo, int itemQuantity) {
        return create(product, discountInfo, itemQuantity, null);
    }

    public static RequestOrder create(Product product, DiscountInfo discountInfo) {
        // A product quantity of zero or less becomes 1, so 0 orders one item while 3 orders three.
        return create(product, discountInfo, product.getItemQuantity() <= 0 ? 1 : product.getItemQuantity());
    }

    /**
     * Without a DiscountInfo the order uses the product's price and pay price.
     */
    public static RequestOrder create(Product product) {
        return create(product, null, product.getItemQuantity() <= 0 ? 1 : product.getItemQuantity());
    }

    /**
     * source, dealerCode, bizContext, the earnest id and the signed agreement ids do not take part
     * in the comparison.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestOrder)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        RequestOrder requestOrder = (RequestOrder) obj;
        // Fees compare with exact float equality and couponId with TextUtils.equals, under which
        // two null ids count as equal.
        boolean result = requestOrder.getPayFee() == payFee && requestOrder.getTotalFee() == totalFee
                && requestOrder.userAddressId == userAddressId && requestOrder.signAgreement == signAgreement
                && TextUtils.equals(requestOrder.couponId, couponId);
        if (!result) {
            return false;
        }
        // Two orders with no items are equal once the scalar fields match; one empty and one
        // non-empty never are.
        if (CollectionUtils.isEmpty(requestOrder.contents) && CollectionUtils.isEmpty(contents)) {
            return true;
        } else if (CollectionUtils.isNotEmpty(requestOrder.contents) && CollectionUtils.isEmpty(contents)) {
            return false;
        } else if (CollectionUtils.isEmpty(requestOrder.contents) && CollectionUtils.isNotEmpty(contents)) {
            return false;
        } else if (requestOrder.contents.size() != contents.size()) {
            return false;
        } else {
            // With sizes equal, each of the other order's items must be found through Item.equals,
            // so item order does not matter.
            for (Item item : requestOrder.contents) {
                if (!contents.contains(item)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The product supplies content type and id for the single Item; itemQuantity is used as given,
     * with no lower bound here.
     */
    public static RequestOrder create(Product product, DiscountInfo discountInfo, int itemQuantity, List<Item> affiliatedItems) {
        RequestOrder requestOrder = new RequestOrder();
        Item item = new Item(product.getContentType(), product.getProductId(), itemQuantity);
        // An empty list leaves the item's affiliatedItems unset, so it stays null.
        if (!CollectionUtils2.isEmpty(affiliatedItems)) {
            item.setAffiliatedItems(affiliatedItems);
        }
        // singletonList is immutable: adding to the list from getContents would throw
        // UnsupportedOperationException, so replace it with setContents instead.
        requestOrder.contents = Collections.singletonList(item);
        // With a DiscountInfo, the coupon id comes from its user coupon when one is set, the
        // dealer code from its invitation code, and both fees from its totalFee and payFee.
        if (discountInfo != null) {
            if (discountInfo.getUserCoupon() != null) {
                requestOrder.couponId = discountInfo.getUserCoupon().getCouponId();
            }
            requestOrder.dealerCode = discountInfo.getInvitationCode();
            requestOrder.totalFee = discountInfo.totalFee;
            requestOrder.payFee = discountInfo.payFee;
            if (discountInfo.userCoupon != null) {
                requestOrder.couponId = discountInfo.getUserCoupon().getCouponId();
            }
            requestOrder.dealerCode = discountInfo.getInvitationCode();
        } else {
            requestOrder.totalFee = product.getPrice();
            requestOrder.payFee = product.getPayPrice();
        }
        return requestOrder;
    }

    public String getBizContext() {
        return bizContext;
    }

    public List<Item> getContents() {
        return contents;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public float getPayFee() {
        return payFee;
    }

    public String getSource() {
        return source;
    }

    /**
     * Widens the stored float to double.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public long getUserEarnestId() {
        return userEarnestId;
    }

    public List<Long> getUserSignedAgreementIds() {
        return userSignedAgreementIds;
    }

    public void setBizContext(String bizContext) {
        this.bizContext = bizContext;
    }

    public void setContents(List<Item> contents) {
        this.contents = contents;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setPayFee(float payFee) {
        this.payFee = payFee;
    }

    public void setSignAgreement(boolean signAgreement) {
        this.signAgreement = signAgreement;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserEarnestId(long userEarnestId) {
        this.userEarnestId = userEarnestId;
    }

    public void setUserSignedAgreementIds(List<Long> userSignedAgreementIds) {
        this.userSignedAgreementIds = userSignedAgreementIds;
    }
}
