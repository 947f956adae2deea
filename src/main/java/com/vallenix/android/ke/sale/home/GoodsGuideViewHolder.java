/*
 * Binds one goods card made of a title and a horizontally swiped ViewPager2 of sale guides, with
 * dot indicators and page snapping. bind sets the title, installs a fresh guide adapter and then
 * fetches guides through the supplied function, keyed by the guide target id. When data arrives,
 * showGuides fills the adapter and registers a page callback. On each page change, that callback
 * resizes the pager to the selected page's height after a short delay and tracks an exposure
 * event. The disposable field always holds the latest request, so each rebind cancels the previous
 * one, and the owner can cancel it with dispose().
 */
package com.vallenix.android.ke.sale.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.KeGoodsGuideItemBinding;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CourseTrackHelper;
import io.reactivex.disposables.Disposable;
import unnamed.Function2;
import unnamed.GuideSnapHelper;
import io.reactivex.Observable;
import unnamed.StringUtils5;
import unnamed.SubGoodsGuideAdapter;
import unnamed.GoodsDataModel;
import unnamed.GoodsDataModelFactory;

public class GoodsGuideViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final String prefix;
    public final KeGoodsGuideItemBinding binding;
    public SubGoodsGuideAdapter guideAdapter;
    /**
     * Holds the request of the latest bind; onSubscribe swaps it in and cancels the older one.
     */
    public Disposable disposable;
    public final GuideSnapHelper snapHelper = new GuideSnapHelper();
    /**
     * Kept so that showGuides can unregister the old callback before registering a new one, which
     * leaves one callback per pager.
     */
    public ViewPager2.OnPageChangeCallback pageCallback;

    public GoodsGuideViewHolder(ViewGroup parent, String routePrefix) {
        super(KeGoodsGuideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());

        // Binds again from itemView because only the root of the inflated binding was passed to
        // the superclass.
        this.binding = KeGoodsGuideItemBinding.bind(itemView);
        this.context = parent.getContext();
        this.prefix = routePrefix;
    }

    /**
     * Each bind installs a new empty adapter, so guides from a previous goods item disappear until
     * the new response arrives.
     */
    public void bind(Goods goods, Function2<Long, Observable<List<SaleGuide>>> guideFetcher) {
        GoodsDataModel titleInfo = buildTitleInfo(goods);
        bindTitle(titleInfo);

        // 使用viewPager2 显示攻略
        guideAdapter = new SubGoodsGuideAdapter();
        binding.guidesViewpager.setAdapter(guideAdapter);
        // 设置滑动圆点
        binding.guidesDotsIndicator.setStyle(Color.parseColor("#7FFF6D25"), Color.parseColor("#FF6D25"));
        // 设置滑动圆点与viewPager2交互
        binding.guidesDotsIndicator.attachToPager(binding.guidesViewpager);
        // 添加pageSnap
        snapHelper.attach(binding.guidesViewpager);

        // 拉取攻略
        Goods.GuideContentSummary guideSummary = goods.getGuideContentSummary();
        // Without a guide summary, any request still in flight is cancelled so its data cannot
        // land on this reused holder, and the pager stays empty.
        if (guideSummary == null) {
            dispose();
            return;
        }
        Observable<List<SaleGuide>> dataObservable = guideFetcher.apply(guideSummary.getTargetId());
        dataObservable.subscribe(new BaseObserver<List<SaleGuide>>() {
            // HTTP errors are swallowed; the pager simply stays empty.
            @Override
            public void onHttpError(int errorCode, Throwable throwable) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs before any data, so the earlier request is cancelled before the
                // new one can emit.
                super.onSubscribe(disposable);

                // 取消上次的请求
                if (GoodsGuideViewHolder.this.disposable != null) {
                    GoodsGuideViewHolder.this.disposable.dispose();
                }
                GoodsGuideViewHolder.this.disposable = disposable;
            }

            @Override
            public void onData(@NonNull List<SaleGuide> saleGuides) {
                // Uses the goods and prefix captured at bind time, which match this response.
                showGuides(prefix, goods, saleGuides);
            }
        });
    }

    public GoodsDataModel buildTitleInfo(Goods goods) {
        return GoodsDataModelFactory.create(context, goods);
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // viewPager2 的 item 高度不一致的时候会导致空白的问题
    public final void updateHeight(int position) {
        // Relies on the first child of ViewPager2 being its internal RecyclerView, and gives up
        // quietly if it or its layout manager is missing.
        RecyclerView rv = (RecyclerView) binding.guidesViewpager.getChildAt(0);
        if (rv == null || rv.getLayoutManager() == null) {
            return;
        }

        View item = rv.getLayoutManager().findViewByPosition(position);
        if (item == null) {
            return;
        }
        // Measuring with the exact current width and an unspecified height yields the page's
        // natural height.
        item.measure(View.MeasureSpec.makeMeasureSpec(item.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Skips the layout request when the height already matches; for example, moving from a
        // 200px page to a 320px page sets the pager to 320px.
        if (binding.guidesViewpager.getLayoutParams().height == item.getMeasuredHeight()) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = binding.guidesViewpager.getLayoutParams();
        layoutParams.height = item.getMeasuredHeight();
        binding.guidesViewpager.setLayoutParams(layoutParams);
    }


    public final void showGuides(String prefix, Goods goods, List<SaleGuide> saleGuides) {
        guideAdapter.setData(prefix, goods, saleGuides);

        // 监听切换
        if (pageCallback != null) {
            binding.guidesViewpager.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Negative positions are ignored, so nothing below them indexes the list.
                if (position < 0) {
                    return;
                }

                // Waits 100 ms so the selected page is laid out before it is measured.
                binding.guidesViewpager.postDelayed(() -> {
                    updateHeightIfAttached(position);
                }, 100L);

                // 打点
                Map<String, String> map = new HashMap<>();
                map.put("guide_type", "guidecenter");
                // Uses the pager position as an index into the list passed to showGuides.
                map.put("slide_product_id", String.valueOf(saleGuides.get(position).getId()));

                // The exposure is tracked through the exposure manager with a 300 ms delay,
                // carrying the guide type and the id of the shown guide.
                ViewExposureManager.forView(itemView).watchWithDelay(itemView, view -> {
                    trackExposure(prefix, goods, map, view);
                }, 300L);
            }

            private void trackExposure(String prefix, Goods goods, Map<String, String> map, View view) {
                CourseTrackHelper.trackGoodsClick(itemView.getContext(),
                        prefix, goods,
                        "fb_courselist_exposure", map);
            }

            private void updateHeightIfAttached(int position) {
                // 页面已结束时不再调整高度
                if (itemView.getContext() instanceof FbActivity
                        && ((FbActivity) itemView.getContext()).isFinishing()) {
                    return;
                }
                updateHeight(position);
            }


        };
        binding.guidesViewpager.registerOnPageChangeCallback(pageCallback);
    }

    public final void bindTitle(GoodsDataModel info) {
        if (info == null)
            return;

        binding.title.setText(info.getTitle());
        binding.subtitle.setText(info.getSubtitle());
        // Hides the subtitle view when the subtitle is empty, so no blank line is left under the
        // title.
        binding.subtitle.setVisibility(StringUtils5.isEmpty(info.getSubtitle()) ? View.GONE : View.VISIBLE);
    }
}
