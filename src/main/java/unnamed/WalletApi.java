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

/**
 * Wallet, balance and coupon endpoints; every payload arrives wrapped in BaseRsp.
 */
public interface WalletApi {
    @GetPath("/android/v3/user_balance/get")
    Observable3<BaseRsp<UserBalanceBean>> getUserBalance();

    @GetPath("/android/v3/user_home/wallet")
    Observable3<BaseRsp<UserWalletBean>> getUserWallet();

    @GetPath("/android/v3/user_balance/detail")
    Observable3<BaseRsp<List<ScholarshipItemBean>>> getBalanceDetails(@QueryParam("len") int limit, @QueryParam("start") long start);

    /**
     * Allows a cached platform list to be served up to 86400 s (one day) stale.
     */
    @StaticHeaders("Cache-Control:max-stale=86400")
    @GetPath("/android/v3/redeem/cooperation_platform")
    Observable3<BaseRsp<List<CooperationPlatform>>> getCooperationPlatforms();

    /**
     * The withdrawal request is sent as the body.
     */
    @PostPath("/android/v3/user_balance/withdraw")
    Observable3<BaseRsp<CreateWithdrawRespBean>> createWithdraw(@BodyParam CreateWithdrawReq withdrawReq);

    @GetPath("/android/v3/user_home/entries")
    Observable3<BaseRsp<UserHomeBean>> getUserHome();

    @GetPath("/android/v3/user_balance/balance_content/list")
    Observable3<BaseRsp<List<ExchangeCoupon>>> getExchangeCoupons();

    /**
     * The coupon id travels as a query parameter on this POST, not in the body.
     */
    @PostPath("/android/v3/user_balance/balance_content/do_exchange")
    Observable3<BaseRsp<String>> exchangeCoupon(@QueryParam("balance_content_id")  int id);

    @GetPath("/android/v3/user_balance/balance_content/my")
    Observable3<BaseRsp<List<UserCoupon>>> getUserCoupons();
}
