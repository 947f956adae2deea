/*
 * Shows the wallet screen. onCreate labels the entry rows, wires each click to a route and
 * requests the wallet once. showWallet then writes the balance, the points and the redeem-code
 * count into the binding.
 */
package com.vallenix.android.setting.wallet;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.databinding.WalletHomeActivityBinding;
import com.vallenix.android.setting.wallet.data.UserWalletBean;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.MoneyUtils;
import unnamed.Router;
import unnamed.WalletApis;

/**
 * The wallet: the scholarship balance with withdraw and exchange, and the points, redeem code and
 * lottery award entries. The redeem code entry only shows its count and reminder.
 */
@Route("/wallet/home")
public class WalletActivity extends BaseActivity {

    @ViewBinding
    public WalletHomeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.coinMall.setTitle("积分");
        binding.coinMall.setUnit("积分");
        binding.exchangeCenter.setTitle("兑换码");
        binding.exchangeCenter.setUnit("个");
        binding.lotteryAward.setTitle("我的奖品");
        // The award row keeps its label hidden. Only the redeem row's label is shown later, and
        // only when there is a reminder.
        binding.lotteryAward.setLabelVisibility(false);
        binding.scholarshipDetail.setOnClickListener(v -> Router.getInstance().open(this, "/scholarship/home"));
        binding.cashWithdrawal.setOnClickListener(v -> Router.getInstance().open(this, "/wallet/withdraw"));
        binding.exchange.setOnClickListener(v -> Router.getInstance().open(this, "/coupon/exchange"));
        binding.coinMall.setOnClickListener(v -> Router.getInstance().open(this, "/my/points"));
        binding.lotteryAward.setOnClickListener(v -> Router.getInstance().open(this, "/award/list"));
        loadWallet();
    }

    public final void loadWallet() {
        // A reply without data leaves the rows with the titles and units set above and no counts.
        WalletApis.get().getUserWallet().subscribe(new ApiObserver<BaseRsp<UserWalletBean>>(this) {
            @Override
            public void onData(BaseRsp<UserWalletBean> rsp) {
                if (rsp != null && rsp.getData() != null) {
                    showWallet(rsp.getData());
                }
            }
        });
    }

    public final void showWallet(UserWalletBean wallet) {
        // A missing balance entry shows as zero. The balance arrives in cents and goes through
        // toYuan before formatting.
        int balanceCent = wallet.getBalanceEntry() == null ? 0 : wallet.getBalanceEntry().getBalanceCent();
        binding.balance.setText(MoneyUtils.formatMoney(MoneyUtils.toYuan(balanceCent)));
        // Without a points entry, the points row gets no count at all rather than zero.
        if (wallet.getPointsEntry() != null) {
            binding.coinMall.setCount(String.valueOf(wallet.getPointsEntry().getPoints()));
        }
        UserWalletBean.RedeemCodeEntry redeem = wallet.getRedeemCodeEntry();
        if (redeem != null) {
            binding.exchangeCenter.setCount(String.valueOf(redeem.getRedeemCodeCount()));
            binding.exchangeCenter.setLabel(redeem.getReminder());
            // A null or empty reminder hides the label, so the text set just before stays unseen.
            binding.exchangeCenter.setLabelVisibility(redeem.getReminder() != null && !redeem.getReminder().isEmpty());
        }
    }
}
