package unnamed;

import com.vallenix.android.setting.wallet.coupon.CouponUtils;

/** Wallet amounts: the smallest balance that may be withdrawn, and how an amount in yuan is shown. */
public class WalletUtils {

    /** 1 yuan, in cents. */
    public static final int minWithdrawCent = 100;

    public static String formatAmount(double yuan) {
        return CouponUtils.formatAmount((float) yuan);
    }
}
