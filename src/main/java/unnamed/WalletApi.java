/*
 * Retrofit declaration of the wallet endpoints: balance, wallet and home summaries, paged balance
 * details, cooperation platforms, withdrawals and balance-content coupons. Each method returns an
 * RxJava Observable that emits the BaseRsp-wrapped result. The requests are made through the
 * Retrofit instance that creates this interface.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;
import com.vallenix.android.setting.wallet.coupon.data.UserBalanceBean;
import com.vallenix.android.setting.wallet.coupon.data.UserCoupon;
import com.vallenix.android.setting.wallet.data.CooperationPlatform;
import com.vallenix.android.setting.wallet.data.CreateWithdrawReq;
import com.vallenix.android.setting.wallet.data.CreateWithdrawRespBean;
import com.vallenix.android.setting.wallet.data.ScholarshipItemBean;
import com.vallenix.android.setting.wallet.data.UserHomeBean;
import com.vallenix.android.setting.wallet.data.UserWalletBean;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Headers;

public interface WalletApi {
    @GET("/android/v3/user_balance/get")
    Observable<BaseRsp<UserBalanceBean>> getUserBalance();

    @GET("/android/v3/user_home/wallet")
    Observable<BaseRsp<UserWalletBean>> getUserWallet();

    /**
     * Paged by offset: start gives the starting point and len the page size, both sent as query
     * parameters.
     */
    @GET("/android/v3/user_balance/detail")
    Observable<BaseRsp<List<ScholarshipItemBean>>> getBalanceDetails(@Query("len") int limit, @Query("start") long start);

    /**
     * The header lets a cached response up to 86400 seconds (one day) stale be used for this
     * request.
     */
    @Headers("Cache-Control:max-stale=86400")
    @GET("/android/v3/redeem/cooperation_platform")
    Observable<BaseRsp<List<CooperationPlatform>>> getCooperationPlatforms();

    @POST("/android/v3/user_balance/withdraw")
    Observable<BaseRsp<CreateWithdrawRespBean>> createWithdraw(@Body CreateWithdrawReq withdrawReq);

    @GET("/android/v3/user_home/entries")
    Observable<BaseRsp<UserHomeBean>> getUserHome();

    @GET("/android/v3/user_balance/balance_content/list")
    Observable<BaseRsp<List<ExchangeCoupon>>> getExchangeCoupons();

    @POST("/android/v3/user_balance/balance_content/do_exchange")
    Observable<BaseRsp<String>> exchangeCoupon(@Query("balance_content_id")  int id);

    @GET("/android/v3/user_balance/balance_content/my")
    Observable<BaseRsp<List<UserCoupon>>> getUserCoupons();
}
