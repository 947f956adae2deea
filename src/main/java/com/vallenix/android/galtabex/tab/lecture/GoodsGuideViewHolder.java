/*
 * Binds one goods card that holds a title, an optional subtitle and a paged ViewPager2 of sale
 * guides with a dots indicator. bind builds the summary, installs a new adapter, then asks the
 * caller's function for the guides of the goods' guide target id and pushes the result into the
 * adapter. Guide pages can differ in height, so each page selection schedules a remeasure 100 ms
 * later that resizes the pager to the selected page's content. The latest guide subscription is
 * kept so that a rebind or dispose2 can cancel it.
 */
package com.vallenix.android.galtabex.tab.lecture;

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
import com.vallenix.android.galtabex.databinding.KcLectureGuideItemBinding;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.GoodsDataModel;
import unnamed.GoodsDataModelFactory;
import unnamed.SubGoodsGuideAdapter;
import unnamed.GuideSnapHelper;
import unnamed.ViewUtils3;
import unnamed.Function2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GoodsGuideViewHolder extends RecyclerView.ViewHolder {

    /**
     * Recreated on every bind, so guides belonging to a previously bound goods do not carry over.
     */
    public SubGoodsGuideAdapter adapter;
    public final GuideSnapHelper subscriptions = new GuideSnapHelper();
    /**
     * Registered only after guides arrive, and negative positions are ignored. Posting with a
     * delay lets the newly selected page lay out before it is measured. If the page view is still
     * missing, remeasurePage does nothing.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position < 0) {
                return;
            }
            ViewUtils3.postDelayedRunnable(binding.guidesViewpager, 100L, () -> remeasureAt(position));
        }

        private void remeasureAt(int position) {
            remeasurePage(position);
        }
    };

    public final Context context;
    public final KcLectureGuideItemBinding binding;
    /**
     * Read when guides are delivered, not when bind runs, so a value assigned after bind still
     * reaches the adapter.
     */
    public String sessionKey;
    /**
     * Latest guide subscription; onSubscribe replaces it and dispose2 cancels it.
     */
    public Disposable disposable;

    public GoodsGuideViewHolder(ViewGroup parent) {
        super(KcLectureGuideItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        this.context = parent.getContext();
        this.binding = KcLectureGuideItemBinding.bind(itemView);
    }

    /**
     * Does nothing when no subscription exists. The field keeps pointing at the disposed
     * subscription afterwards.
     */
    public void dispose2() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child index 0, so the page view is
     * looked up through that RecyclerView's layout manager. The resulting measured height is what
     * the page's content needs. The pager's layout params are replaced only when that height
     * differs. Example: the pager is 300 px tall and the page needs 420 px, so the height becomes
     * 420.
     */
    public final void remeasurePage(int position) {
        RecyclerView rv = (RecyclerView) binding.guidesViewpager.getChildAt(0);
        if (rv != null && rv.getLayoutManager() != null) {
            View view = rv.getLayoutManager().findViewByPosition(position);
            if (view == null) {
                return;
            }
            int wSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);//宽精确
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);//0,高不确定,让内容自己决定高度
            view.measure(wSpec, hSpec);
            if (binding.guidesViewpager.getLayoutParams().height != view.getMeasuredHeight()) {
                ViewGroup.LayoutParams params = binding.guidesViewpager.getLayoutParams();
                params.height = view.getMeasuredHeight();
                binding.guidesViewpager.setLayoutParams(params);
            }
        }
    }

    /**
     * If the goods has no guide summary, no request is made and any earlier subscription is
     * cancelled, which leaves the new, empty adapter in place. HTTP errors are ignored, so the
     * pager stays empty in that case.
     */
    public void bind(Goods goods, Function2<Long, Observable<List<SaleGuide>>> function) {
        GoodsDataModel summary = buildSummary(goods);
        bindSummary(summary);
        adapter = new SubGoodsGuideAdapter();
        binding.guidesViewpager.setAdapter(adapter);

        binding.guidesDotsIndicator.setStyle(Color.parseColor("#7FFF6D25"), Color.parseColor("#FF6D25"));
        binding.guidesDotsIndicator.attachToPager(binding.guidesViewpager);
        subscriptions.attach(binding.guidesViewpager);

        Goods.GuideContentSummary guidesGroup = goods.getGuideContentSummary();
        if (guidesGroup != null) {
            function.apply(guidesGroup.getTargetId())
                    .subscribe(new BaseObserver<List<SaleGuide>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Cancels the request from an earlier bind of this recycled holder, so
                            // a late result cannot overwrite the guides of the newly bound goods.
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = d;
                        }

                        @Override
                        public void onData(@NonNull List<SaleGuide> guides) {
                            updateGuideList(sessionKey, goods, guides);
                        }

                        @Override
                        public void onHttpError(int code, Throwable e) {
                        }
                    });
        } else {
            dispose2();
        }
    }

    public final void updateGuideList(String sessionKey, Goods goods, List<SaleGuide> guides) {
        adapter.setData(sessionKey, goods, guides);
        // Unregistering first keeps the callback registered only once when guides load again after
        // a rebind.
        binding.guidesViewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.guidesViewpager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * A null summary leaves the previous title and subtitle in place. The subtitle view is hidden
     * when its text is empty.
     */
    public final void bindSummary(GoodsDataModel summary) {
        if (summary == null) {
            return;
        }

        CharSequence subtitle = summary.getSubtitle();
        binding.title.setText(summary.getTitle());
        binding.subtitle.setText(subtitle);
        boolean showSubtitle = CollectionUtils.hasText(subtitle);
        ViewUtils3.setVisibleOrGone(binding.subtitle, showSubtitle);
    }

    /**
     * Uses the context captured from the parent when the holder was constructed.
     */
    public GoodsDataModel buildSummary(Goods goods) {
        return GoodsDataModelFactory.create(context, goods);
    }
}
