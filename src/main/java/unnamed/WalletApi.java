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

/**
 * Wallet, balance and coupon endpoints; every payload arrives wrapped in BaseRsp.
 */
public interface WalletApi {
    @GetPath("/android/v3/user_balance/get")
    Observable<BaseRsp<UserBalanceBean>> getUserBalance();

    @GetPath("/android/v3/user_home/wallet")
    Observable<BaseRsp<UserWalletBean>> getUserWallet();

    @GetPath("/android/v3/user_balance/detail")
    Observable<BaseRsp<List<ScholarshipItemBean>>> getBalanceDetails(@QueryParam("len") int limit, @QueryParam("start") long start);

    /**
     * Allows a cached platform list to be served up to 86400 s (one day) stale.
     */
    @StaticHeaders("Cache-Control:max-stale=86400")
    @GetPath("/android/v3/redeem/cooperation_platform")
    Observable<BaseRsp<List<CooperationPlatform>>> getCooperationPlatforms();

    /**
     * The withdrawal request is sent as the body.
     */
    @PostPath("/android/v3/user_balance/withdraw")
    Observable<BaseRsp<CreateWithdrawRespBean>> createWithdraw(@BodyParam CreateWithdrawReq withdrawReq);

    @GetPath("/android/v3/user_home/entries")
    Observable<BaseRsp<UserHomeBean>> getUserHome();

    @GetPath("/android/v3/user_balance/balance_content/list")
    Observable<BaseRsp<List<ExchangeCoupon>>> getExchangeCoupons();

    /**
     * The coupon id travels as a query parameter on this POST, not in the body.
     */
    @PostPath("/android/v3/user_balance/balance_content/do_exchange")
    Observable<BaseRsp<String>> exchangeCoupon(@QueryParam("balance_content_id")  int id);

    @GetPath("/android/v3/user_balance/balance_content/my")
    Observable<BaseRsp<List<UserCoupon>>> getUserCoupons();
}
