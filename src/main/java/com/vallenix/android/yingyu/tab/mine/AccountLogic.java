/*
 * Fills the mine screen's horizontal account row with five fixed cards and turns each card tap
 * into navigation plus an analytics event. setBinding must run first. It stores the activity and
 * fragment, seeds hostData.tiCourse, gives the adapter its host-data supplier and click listener,
 * and installs the spacing decoration and a horizontal layout manager. renderData then hands the
 * card list to the adapter, whose holders size each title by its length. A tap reaches
 * routerMethod, which sends tourists to login and otherwise picks a route by card id, some routes
 * built from tiCourse.
 */
package com.vallenix.android.yingyu.tab.mine;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuMineFragmentBinding;
import com.vallenix.android.yingyu.databinding.YingyuMineViewMyAccountItemBinding;
import com.vallenix.android.yingyu.tab.mine.data.MineSmallCardData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.DensityUtils;
import unnamed.HostDataProvider;
import unnamed.LoadMoreViewHolder;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

@Keep
class AccountLogic extends SmallCardSection {

    /**
     * Target page for the wallet card. It stays null until setWalletUrl runs and is read at tap
     * time, so a later set applies to the next tap.
     */
    private String walletUrl;
    public MineFragment fragment;

    @Override
    public CardAdapter createAdapter() {
        return new AccountAdapter();
    }

    public void renderData() {
        // The ids here are the keys routerMethod matches on, so an id change must be made in both
        // places; list order is display order.
        List<MineSmallCardData> cards = new ArrayList<>();
        cards.add(new MineSmallCardData(1, "我的钱包", R.drawable.yingyu_mine_fragment_item_my_wallet));
        cards.add(new MineSmallCardData(2, "我的能量", R.drawable.yingyu_mine_fragment_item_my_energy));
        cards.add(new MineSmallCardData(3, "专项/精品班", R.drawable.yingyu_mine_fragment_item_my_purchased));
        cards.add(new MineSmallCardData(4, "优惠券", R.drawable.yingyu_mine_fragment_item_coupon));
        cards.add(new MineSmallCardData(5, "订单记录", R.drawable.yingyu_mine_fragment_item_my_practice));
        adapter.setCards(cards);
    }

    public void setBinding(FbActivity activity, MineFragment fragment, String tiCourse, YingyuMineFragmentBinding binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.hostData.tiCourse = tiCourse;
        RecyclerView myAccountView = binding.myAccountView;
        // The supplier reads the hostData field on each call, so a tiCourse changed through
        // setTiCourse reaches holders bound afterwards.
        adapter.setHostDataProvider(() -> hostData);
        adapter.setOnCardClickListener((val, pos) -> routerMethod(val));
        myAccountView.addItemDecoration(new HorizontalSpacingDecoration());
        myAccountView.setLayoutManager(new LinearLayoutManager(myAccountView.getContext(), RecyclerView.HORIZONTAL, false));
        myAccountView.setAdapter(adapter);
    }

    /**
     * Null cards and unknown ids do nothing, and tourists get the login prompt instead of any
     * navigation. Each known id opens one route and then logs one yingyu_mine_account event with
     * an operation_type label.
     */
    private void routerMethod(MineSmallCardData val) {
        if (val == null) {
            return;
        }
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
            return;
        }
        if (val.id == 1) {
            showWalletPage(fragment, walletUrl);
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击我的钱包")
                    .submitRaw("yingyu_mine_account");
        } else if (val.id == 4) {
            Router.getInstance().open(activity, "/pay/coupons");
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击优惠券")
                    .submitRaw("yingyu_mine_account");
        } else if (val.id == 2) {
            // With tiCourse "cet4" this opens "/cet4/quest/energy"; a null tiCourse is formatted
            // as the text null.
            Router.getInstance().open(activity,
                    String.format("/%s/quest/energy", this.hostData.tiCourse));
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击我的能量")
                    .submitRaw("yingyu_mine_account");
        } else if (val.id == 5) {
            Router.getInstance().open(activity, "/pay/orders");
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击订单记录")
                    .submitRaw("yingyu_mine_account");
        } else if (val.id == 3) {
            // Builds "/yingyu/<tiCourse>/user/purchase", e.g. "/yingyu/cet4/user/purchase";
            // String.concat throws NullPointerException on null, so tiCourse must be set before
            // this card is tapped.
            final String prefix = "/".concat("yingyu");
            final String url =
                    prefix.concat("/").concat(this.hostData.tiCourse).concat("/user/purchase");
            Router.getInstance().open(activity, url);
            AnalyticsEventBuilder.obtain()
                    .putString("operation_type", "点击专项/精品班")
                    .submitRaw("yingyu_mine_account");
        }
    }

    public void setTiCourse(String tiCourse) {
        this.hostData.tiCourse = tiCourse;
    }

    public void setWalletUrl(String walletUrl) {
        this.walletUrl = walletUrl;
    }

    /**
     * Opens the /browser route through the fragment, with the wallet URL and a fixed page title,
     * then records a tracking event by its numeric id.
     */
    private static void showWalletPage(Fragment fragment, String walletUrl) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", walletUrl)
                .putParam("title", "我的红包")
                .setRequestCode(19007)
                .build();
        Router.getInstance().openFromFragment(fragment, request);

        AnalyticsTracker.trackById(50010818L);
    }

    public static final class AccountViewHolder extends CardViewHolder {

        public AccountViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yingyu_mine_view_my_account_item, parent, false));
            YingyuMineViewMyAccountItemBinding binding =
                    YingyuMineViewMyAccountItemBinding.bind(itemView);
            iconView = binding.iconView;
            titleView = binding.titleView;
        }

        @Override
        public void bind(MineSmallCardData data, HostDataProvider hostDataProvider, OnCardClickListener onCardClickListener) {
            super.bind(data, hostDataProvider, onCardClickListener);
            // Longer titles get a slightly smaller font
            if (data.title != null && data.title.length() >= 5) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
            }
        }
    }

    public static class AccountAdapter extends CardAdapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 3 gets the shared load-more holder, and every other type becomes an
            // account card.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new AccountViewHolder(parent);
        }
    }

    /**
     * Adds 6dp to each side an item shares with a neighbour, which gives 12dp between adjacent
     * cards and no inset at the outer ends.
     */
    public static class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            // Zeroing first keeps top and bottom at 0 and leaves each branch to set only its inner
            // sides.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            // With five cards, position 0 gets a right offset of 6dp, position 4 a left offset,
            // and positions 1 to 3 both; a lone item matches this first branch and still gets the
            // right offset.
            if (position == 0) {
                outRect.right = DensityUtils.dp2px(6.0F);
            } else if (position == itemCount - 1) {
                outRect.left = DensityUtils.dp2px(6.0F);
            } else {
                outRect.left = DensityUtils.dp2px(6.0F);
                outRect.right = DensityUtils.dp2px(6.0F);
            }
        }
    }
}
