/*
 * Paged RecyclerView adapter that draws goods rows in the live shopping cart. Each holder fills
 * its order number, title, explanation, price, promotion, buy label and sale-status tags from
 * GoodsPriceUtil results, and may run a one-second RxJava countdown. When a row is attached, the
 * adapter reports the item through the exposure callback and rebinds it, which restarts any
 * countdown. When a row is detached, its countdown is cancelled. The holder's last bound goods and
 * its countdown disposable are the state shared by binding, ticking and release.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartGoodsItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.Function2;
import unnamed.GoodsPriceText;
import unnamed.GoodsPriceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.StringUtils5;

public class GoodsAdapter extends PagingAdapter<Goods, GoodsAdapter.GoodsViewHolder> {
    /**
     * Handed to every holder the adapter creates and run on a row click. The returned Boolean is
     * ignored here.
     */
    public final Function2<Goods, Boolean> onGoodsClick;
    /**
     * Run each time a row is attached to the window, so a row scrolled out and back in is reported
     * again.
     */
    public final Function2<Goods, Boolean> onGoodsExposed;

    public GoodsAdapter(Function2<Goods, Boolean> onGoodsClick,
                        Function2<Goods, Boolean> onGoodsExposed) {
        this.onGoodsClick = onGoodsClick;
        this.onGoodsExposed = onGoodsExposed;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        holder.bindGoods(getItem(position));
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same item layout and the same click
        // callback.
        return new GoodsViewHolder(parent, onGoodsClick);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GoodsViewHolder holder) {
        // Exposure is reported with the item at the holder's current position, before the rebind.
        onGoodsExposed.apply(getItem(holder.getAbsoluteAdapterPosition()));
        // Detaching cancelled the countdown, so the row is rebound from its stored goods. If the
        // item still has a Long end time, this starts a new countdown.
        if (holder.goods != null) {
            holder.bindGoods(holder.goods);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GoodsAdapter.GoodsViewHolder holder) {
        // Stops the countdown so a row that is off screen does not keep updating its time text.
        GoodsViewHolder.release(holder);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public static class GoodsViewHolder extends BindingViewHolder<VideoShoppingCartGoodsItemViewBinding> {
        /**
         * Shared from the adapter, so all holders report clicks to one place.
         */
        public final Function2<Goods, Boolean> onClick;
        /**
         * The last goods passed to bindGoods. Attach rebinds from it, and countdown ticks rebind
         * from it when the time runs out.
         */
        public Goods goods;
        /**
         * The running countdown's subscription. It stays null until the first startCountdown and
         * is replaced on each start.
         */
        public Disposable countdownDisposable;

        public GoodsViewHolder(@NonNull ViewGroup parent, Function2<Goods, Boolean> onClick) {
            super(parent, VideoShoppingCartGoodsItemViewBinding.class);
            this.onClick = onClick;
        }

        /**
         * Every call sets each optional view to VISIBLE or GONE, so a recycled view carries
         * nothing over from the item it showed before. The countdown ticks call this again to
         * refresh the row.
         */
        public void bindGoods(@NonNull Goods goods) {
            this.goods = goods;
            binding.order.setText(String.valueOf(goods.getOrdinal()));
            binding.title.setText(GoodsPriceUtil.getTitleWithSpecialIdentities(itemView.getContext(), goods));
            CharSequence explanation = GoodsPriceUtil.getExplanation2(goods);
            if (!StringUtils5.isEmpty(explanation)) {
                binding.subtitle.setVisibility(View.VISIBLE);
                binding.subtitle.setText(explanation);
            } else {
                binding.subtitle.setVisibility(View.GONE);
            }
            binding.price.setText(GoodsPriceUtil.getDefaultPriceText(goods));
            String promotionSlogan = GoodsPriceUtil.getPromotionSlogan(goods);
            if (!StringUtils5.isEmpty(promotionSlogan)) {
                binding.promotion.setVisibility(View.VISIBLE);
                binding.promotion.setText(promotionSlogan);
            } else {
                binding.promotion.setVisibility(View.GONE);
            }
            int saleStatus = GoodsPriceUtil.getSaleStatus2(goods);
            // Statuses 1 and -1 give "详情", and 0 and 2 give "抢购". Any other value leaves the label
            // set by the previous bind.
            switch (saleStatus) {
                case 1:
                    binding.buy.setText("详情");
                    break;
                case 0:
                case 2:
                    binding.buy.setText("抢购");
                    break;
                case -1:
                    binding.buy.setText("详情");
                    break;
            }
            // The first element is the status text. The second is either a String shown as it is,
            // or a Long end time in epoch milliseconds that is counted down against
            // System.currentTimeMillis.
            Pair saleStatusInfo = GoodsPriceUtil.getSaleStatusInfo(goods);
            // The old countdown is cancelled before a new one may start, so each holder runs at
            // most one. This also holds when a tick's own rebind comes through here.
            cancelCountdown();
            if (!StringUtils5.isEmpty((CharSequence) saleStatusInfo.first)) {
                binding.saleStatusText.setVisibility(View.VISIBLE);
                binding.saleStatusText.setText((CharSequence) saleStatusInfo.first);
                // The time view is shown only when the second element is non-empty. Otherwise it
                // is hidden, while the status text stays visible.
                if (!CollectionUtils.isEmpty(saleStatusInfo.second)) {
                    binding.saleStatusTime.setVisibility(View.VISIBLE);
                    if (saleStatusInfo.second instanceof String) {
                        binding.saleStatusTime.setText((String) saleStatusInfo.second);
                    } else if (saleStatusInfo.second instanceof Long) {
                        // Observable.interval emits its first value after one second. Until then
                        // the time view keeps whatever text it had before.
                        startCountdown((long) saleStatusInfo.second);
                    }
                } else {
                    binding.saleStatusTime.setVisibility(View.GONE);
                }
                // Styling depends on the sale status as well as on the text. For 0 and 2, the text
                // "距停售" gets a 60dp width and the stop-style background. Any other text longer
                // than three characters gets 65.5dp and the big start background. Shorter text
                // gets 60dp. Statuses 1 and -1 share one grey style.
                switch (saleStatus) {
                    case 2:
                    case 0:
                        if (StringUtils5.isEqual((CharSequence) saleStatusInfo.first, "距停售")) {
                            binding.saleStatusText.getLayoutParams().width = DensityUtils.dp2pxInt(60f);
                            binding.saleStatusText.setBackground(itemView.getResources().getDrawable(R.drawable.video_shopping_cart_sale_status_ju_stop));
                            binding.saleStatusText.setShadowLayer(2, 0, 1, Color.parseColor("#FF3900"));
                        } else {
                            // The cast means the first element must be a String here. For example,
                            // a four-character text makes isLong true, which gives a width of
                            // 65.5dp.
                            boolean isLong = ((String) saleStatusInfo.first).length() > 3;
                            binding.saleStatusText.getLayoutParams().width = DensityUtils.dp2pxInt(isLong ? 65.5f : 60f);
                            binding.saleStatusText.setBackground(itemView.getResources().getDrawable(isLong ? R.drawable.video_shopping_cart_sale_status_ju_start_big : R.drawable.video_shopping_cart_sale_status_ju_start));
                            binding.saleStatusText.setShadowLayer(2, 0, 1, Color.parseColor("#FF8501"));
                        }
                        break;
                    case 1:
                        binding.saleStatusText.getLayoutParams().width = DensityUtils.dp2pxInt(60f);
                        binding.saleStatusText.setBackground(itemView.getResources().getDrawable(R.drawable.video_shopping_cart_sale_status_stop));
                        binding.saleStatusText.setShadowLayer(2, 0, 1, Color.parseColor("#919293"));
                        break;
                    case -1:
                        binding.saleStatusText.getLayoutParams().width = DensityUtils.dp2pxInt(60f);
                        binding.saleStatusText.setBackground(itemView.getResources().getDrawable(R.drawable.video_shopping_cart_sale_status_stop));
                        binding.saleStatusText.setShadowLayer(2, 0, 1, Color.parseColor("#919293"));
                        break;
                }
            } else {
                binding.saleStatusText.setVisibility(View.GONE);
                binding.saleStatusTime.setVisibility(View.GONE);
            }
            String saleCountStatus = Goods.getSaleCountStatus(goods);
            if (!StringUtils5.isEmpty(saleCountStatus)) {
                binding.saleCountStatus.setVisibility(View.VISIBLE);
                binding.saleCountStatus.setText(saleCountStatus);
            } else {
                binding.saleCountStatus.setVisibility(View.GONE);
            }
            // The divider appears only when at least one of the two tag views on either side of it
            // is visible.
            if (binding.saleStatusText.getVisibility() == View.VISIBLE ||
                    binding.saleCountStatus.getVisibility() == View.VISIBLE) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
            // Runs after the divider logic, so for guide content it wins and hides every tag view,
            // including the divider.
            if (GoodsPriceText.isGuideContent(goods)) {
                hideTags();
            }
            // The visibility is read after hideTags. Guide content therefore always gets 11dp of
            // bottom padding, and a visible status text gets 6dp.
            binding.rootLayout.setPadding(0, 0, 0, DensityUtils.dp2pxInt(binding.saleStatusText.getVisibility() == View.VISIBLE ? 6f : 11f));
            // The listener is set again on each bind so the lambda captures the goods now shown.
            itemView.setOnClickListener(view -> onItemClick(goods, view));
        }

        /**
         * Hides only the tag views and the divider. It does not stop a countdown that is already
         * running.
         */
        public void hideTags() {
            binding.divider.setVisibility(View.GONE);
            binding.saleCountStatus.setVisibility(View.GONE);
            binding.saleStatusText.setVisibility(View.GONE);
            binding.saleStatusTime.setVisibility(View.GONE);
        }

        /**
         * Ticks are produced on the io scheduler and handled on the main thread, so the views are
         * touched only on the main thread. The disposable is overwritten, so callers cancel first,
         * as bindGoods does.
         */
        public final void startCountdown(long endTime) {
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        onCountdownTick(endTime, aLong);
                    });
        }

        /**
         * The remaining seconds come from integer division of the milliseconds left. For example,
         * 90,500 ms left gives 90, which is formatted by DateUtils.formatClock. When the result
         * reaches zero or below, the row is rebound from the same goods, which cancels this
         * countdown and works out the status again. The tick count is not used.
         */
        private void onCountdownTick(long endTime, Long aLong) throws Exception {
            long countdown = (endTime - System.currentTimeMillis()) / TimeUnit.SECONDS.toMillis(1);
            if (countdown <= 0) {
                bindGoods(goods);
            } else {
                binding.saleStatusTime.setText(DateUtils.formatClock(countdown));
            }
        }

        /**
         * Can be called any number of times. It does nothing when no countdown was started or the
         * current one is already disposed.
         */
        public final void cancelCountdown() {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }

        /**
         * Static entry point used by the adapter when a row detaches.
         */
        public static void release(GoodsViewHolder holder) {
            holder.cancelCountdown();
        }

        @SensorsDataInstrumented
        private void onItemClick(Goods goods, View view) {
            onClick.apply(goods);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
