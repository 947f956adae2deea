/*
 * Exposes coupon requests as LiveData. Each call creates a new holder that stays empty until the
 * single network response arrives, then holds the response's data. If the request fails, it holds
 * null.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.retrofit.data.BaseRsp;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CouponViewModel extends ViewModel {

    public LiveData<CouponReceiveRsp> requestReceiveCoupon(
            final int couponId, int keSource, String keCaFrom) {
        // Fires a separate request for the source URL and ignores its result. The coupon request
        // below does not wait for it.
        ServiceLocator9.getService().getByUrl(keCaFrom).subscribe(new PhoneTimeErrorObserver<>());
        final MutableLiveData<CouponReceiveRsp> result = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so these callbacks rely on the streams
        // delivering their results there.
        PayApis.getInstance()
                .receiveCoupon(couponId, keSource).subscribe(new PhoneTimeErrorObserver<BaseRsp<CouponReceiveRsp>>() {
            @Override
            public void onNext(BaseRsp<CouponReceiveRsp> couponReceiveRsp) {
                result.setValue(couponReceiveRsp.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Failure is reported as null, the same value a successful response with no data
                // would give, so observers cannot tell the two apart.
                result.setValue(null);
            }
        });
        return result;
    }

    public LiveData<LectureRecCoupons> requestLectureCoupons(int lectureId, long planId, String kePageFrom) {
        final MutableLiveData<LectureRecCoupons> result = new MutableLiveData<>();
        // Follows the same pattern as requestReceiveCoupon: a fresh holder per call, filled once
        // with the data, or with null on error.
        ServiceLocator9.getService().getLectureRecCoupons(lectureId, planId, kePageFrom)
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<LectureRecCoupons>>() {
                    @Override
                    public void onNext(BaseRsp<LectureRecCoupons> lectureRecCouponsBaseRsp) {
                        result.setValue(lectureRecCouponsBaseRsp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.setValue(null);
                    }
                });
        return result;
    }
}
