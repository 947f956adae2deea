/*
 * Holds one live-room activity, either a coupon or a lottery, as read from JSON, with its details
 * kept as raw JSON strings. The two getters decode those strings on first use, choosing the target
 * class from type, and cache the result in transient fields so the decoded objects stay out of
 * serialization. Callers cast the returned Object themselves: ContentCoupon for coupons,
 * LotteryPrize for lotteries, and UserAward for the user's lottery record.
 */
package com.vallenix.android.module.video.live.common.components.activity;

import com.vallenix.android.business.ke.data.UserAwardDetail;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.json.JsonString;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonUtil2;

public class ActivityInfo extends BaseData {
    /**
     * Values of type; they choose the class that getPayloadObj decodes payload into.
     */
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_LOTTERY = 2;

    /** 未开始 */
    public static final int STATUS_INITIAL = 0;
    /** 进行中 */
    public static final int STATUS_STARTED = 1;
    /** 已结束 */
    public static final int STATUS_ENDED   = 2;
    /** 开奖中 */
    public static final int STATUS_OPENING = 3;
    /** 已开奖 */
    public static final int STATUS_OPENED = 4;

    /** 优惠券 */
    public static final int PRIZE_COUPON = 2;
    /** 实体商品 */
    public static final int PRIZE_ENTITY_PRODUCT = 1;
    /** 会员 */
    public static final int PRIZE_MEMBER = 3;
    /** 积分 */
    public static final int PRIZE_POINTS = 4;

    public String title;
    public String brief;
    public int type;
    public boolean hasUserReceive;
    @JsonString
    public String payload;
    @JsonString
    public String userReceivedPayload;
    /**
     * Caches of the decoded payloads; transient keeps them out of serialization.
     */
    private transient Object payloadObj;
    private transient Object receivedObj;

    public transient Address mallingAddress;

    public static class LotteryPrize extends BaseData {
        public int prizeType;
        public long activityItemId;
        public String title;
        public String brief;
        public String tip;
        public CouponTemplate couponPrize;
        public int quota;
        public int awardUserCount;

        public int status;

        public boolean hasAddress;

        /**
         * Decided by hasAddress alone, not by prizeType.
         */
        public boolean isPhysicalProduct() {
            return hasAddress;
        }
    }

    public static class ContentCoupon extends BaseData {
        @Json(name = "userCoupon")
        public Coupon coupon;

    }

    public static class UserAward extends BaseData{
        public int type;

        public int episodeLotteryId;

        public boolean hasBingo;

        private UserAwardDetail record;
    }

    public Object getPayloadObj() {
        // Only a non-null result is cached, so an empty payload or an unknown type yields null and
        // is checked again on every call.
        if (payloadObj != null) {
            return payloadObj;
        }
        if (CollectionUtils.isNotEmpty(payload)) {
            switch (type) {
                case TYPE_COUPON:
                    payloadObj = JsonUtil2.fromJson5(payload, ContentCoupon.class);
                    break;
                case TYPE_LOTTERY:
                    payloadObj = JsonUtil2.fromJson5(payload, LotteryPrize.class);
                    break;
                default:
                    break;
            }
        }
        return payloadObj;
    }

    public Object getReceivePayload() {
        if (receivedObj != null) {
            return receivedObj;
        }
        // Only lottery activities decode a received record; for any other type, with nothing
        // cached, this returns null.
        if (CollectionUtils.isNotEmpty(userReceivedPayload) && type == TYPE_LOTTERY) {
            receivedObj = JsonUtil2.fromJson5(userReceivedPayload, UserAward.class);
        }
        return receivedObj;
    }
}
