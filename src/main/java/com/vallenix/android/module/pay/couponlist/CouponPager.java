/*
 * A paging view model that loads coupons with an integer offset as the page key. The first key is
 * 0, and each next key adds the number of items just loaded. For example, pages of 20 give keys 0,
 * 20, 40. loadPage wraps the chosen CouponSource's blocking fetch in RxUtils.fromCallable and
 * forwards the list or the error to the paging callback after PhoneTimeErrorObserver's own
 * handling. RemoteCouponSource fetches content coupons for a prefix and order, StatusCouponSource
 * fetches the user's coupons by status, and each one records an analytics event.
 */
package com.vallenix.android.module.pay.couponlist;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.CouponApi;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.PhoneTimeErrorObserver;
import unnamed.RetrofitServiceFactory;
import unnamed.RxUtils;
import unnamed.ServerUrls;

/**
 * 一个分页请求优惠券列表的PagingViewModel
 */
public class CouponPager extends PagingViewModel2<Coupon, Integer> {
    /**
     * Set once in the constructor; it decides which endpoint every page is read from.
     */
    public final CouponSource source;

    public CouponPager(CouponSource source) {
        this.source = source;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer param, List<Coupon> loadedItems) {
        // Offset arithmetic: key 20 with 15 loaded items gives 35.
        return param + loadedItems.size();
    }

    @Override
    public void loadPage(final Integer param, int loadSize, final DataCallback<Coupon> callback) {
        // Any exception thrown by the blocking fetch inside the callable reaches onError, not the
        // caller of loadPage.
        RxUtils.fromCallable(() -> fetchCoupons(param, loadSize))
                .subscribe(new PhoneTimeErrorObserver<List<Coupon>>() {
                    @Override
                    public void onNext(List<Coupon> coupons) {
                        // The base observer runs first, then the result is handed to the paging
                        // callback.
                        super.onNext(coupons);
                        callback.onSuccess(coupons);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the base observer's handling before the callback sees
                        // it.
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }

    private List<Coupon> fetchCoupons(Integer param, int loadSize)
            throws Exception {
        // The Integer key is unboxed here, so a null key would throw NullPointerException.
        return source.fetchPage(param, loadSize);
    }

    /**
     * 负责组装 list page UI 需要的数据，并告诉 CouponPager 需要获取哪些数据。
     */
    public interface CouponSource {
        /**
         * pageId receives the item offset produced by getNextKey, not a page index.
         */
        List<Coupon> fetchPage(int pageId, int pageSize) throws Exception;
    }

    public static class RemoteCouponSource implements CouponSource {
        public final int status;
        public final String prefix;
        public final RequestOrder requestOrder;

        public RemoteCouponSource(int status, String prefix, RequestOrder requestOrder) {
            this.status = status;
            this.prefix = prefix;
            this.requestOrder = requestOrder;
        }

        @Override
        public List<Coupon> fetchPage(int pageId, int pageSize)
                throws Exception {
            // blockingFirst waits on the calling thread for the first response. status == 10 is
            // passed to the API as its boolean flag.
            List<Coupon> coupons = RetrofitServiceFactory.createService(ServerUrls.getSchemeHost(), CouponApi.class)
                    .getContentCoupons(prefix, status == 10,
                            pageId, pageSize, requestOrder).blockingFirst().getData();

            // Status 10 is reported under the first label; every other status is reported under
            // the second.
            if (status == 10) {
                AnalyticsTracker.trackById(20013003L, "有可用优惠券",
                        CollectionUtils.isNotEmpty(coupons) ? "有" : "无");
            } else {
                AnalyticsTracker.trackById(20013003L, "不可用优惠券",
                        CollectionUtils.isNotEmpty(coupons) ? "有" : "无");
            }
            return coupons;
        }
    }

    public static class StatusCouponSource implements CouponSource {
        public final int status;

        public StatusCouponSource(int status) {
            this.status = status;
        }

        @Override
        public List<Coupon> fetchPage(int pageId, int pageSize)
                throws Exception {
            List<Coupon> coupons = RetrofitServiceFactory.createService(ServerUrls.getSchemeHost(), CouponApi.class)
                    .getUserCoupons(status, pageId, pageSize).blockingFirst().getData();
            // The isNotEmpty check skips the loop for a null or empty result.
            if (CollectionUtils.isNotEmpty(coupons)) {
                for (Coupon coupon : coupons) {
                    // Every coupon in the page is marked available only when the status is 0.
                    coupon.setAvailable(status == 0);
                }
            }
            // Only the first page (offset 0) of status 0 is tracked, so the event fires once per
            // load from the start.
            if (status == 0 && pageId == 0) {
                AnalyticsTracker.trackById(40011200L, "优惠券状态",
                        CollectionUtils.isNotEmpty(coupons) ? "有可用优惠券" : "无可用优惠券");
            }
            return coupons;
        }
    }
}
