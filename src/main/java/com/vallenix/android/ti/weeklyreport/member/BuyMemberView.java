/*
 * Shows a membership purchase panel with three parts: a buy button that opens the member payment
 * route for the given course, a two-column grid of benefits fetched for that course, and a content
 * drawer the user can drag. setup reads binding, which initView fills, and wires all three parts.
 * It then starts the benefit fetch, whose result replaces the adapter's list. Each benefit row
 * opens its link through the router and falls back to an in-app browser route. The touch listener
 * keeps the drag's start position, start translation and press time in fields that later events of
 * the same gesture read.
 */
package com.vallenix.android.ti.weeklyreport.member;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ti.databinding.TiWeeklyBuyMemberItemBinding;
import com.vallenix.android.ti.databinding.TiWeeklyBuyMemberViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.SpaceItemDecoration;
import unnamed.MemberBenefitApi;
import unnamed.Router;
import unnamed.ApiRequest;

public class BuyMemberView extends FbLinearLayout {

    /**
     * Stays null until initView inflates the layout, and every other member reads it.
     */
    public TiWeeklyBuyMemberViewBinding binding;

    public BuyMemberView(Context context) {
        super(context);
    }

    public BuyMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        // Passing true attaches the inflated layout as this view's children, so no separate
        // addView is needed.
        binding = TiWeeklyBuyMemberViewBinding.inflate(layoutInflater, this, true);
    }

    @SensorsDataInstrumented
    private void onPayClick(String course, View.OnClickListener listener, View view) {
        ApiRequest builder = new ApiRequest.Builder()
                .uri("/member/pay")
                .addParam("tiCourse", course)
                .addParam("fb_source", "member_report_xingce")
                .build();
        Router.getInstance().open(getContext(), builder);
        if (listener != null) {
            listener.onClick(binding.buyMember);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The course is used twice: as the payment route's tiCourse param and as the module whose
     * benefits are fetched. The listener may be null.
     */
    public void setup(String course, View.OnClickListener listener) {
        binding.buyMember.setOnClickListener(v -> onPayClick(course, listener, v));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both gaps go to SpaceItemDecoration in pixels, together with the column count of 2 so it
        // matches the grid layout manager.
        final int spacingH = DensityUtils.dp2px(10f);
        final int spacingV = DensityUtils.dp2px(8f);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(2, spacingH, spacingV));
        // Starts with an empty list so the grid shows nothing until the fetch answers.
        final BenefitAdapter adapter = new BenefitAdapter(new ArrayList<MemberBenefit>());
        binding.recyclerView.setAdapter(adapter);
        binding.drawerActContent.setOnTouchListener(touchListener);
        // Only the data callback is overridden here. The whole list is swapped and the whole grid
        // redrawn, so a later response replaces an earlier one.
        MemberBenefitApi.getInstance().fetchSpecifiedModuleBenefits(course).subscribe(new BaseRspObserver<List<MemberBenefit>>() {
            @Override
            public void onRspData(@NonNull List<MemberBenefit> data) {
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public class BenefitAdapter extends RecyclerView.Adapter<BenefitViewHolder> {
        public List<MemberBenefit> benefits;

        public BenefitAdapter(List<MemberBenefit> benefits) {
            this.benefits = benefits;
        }

        public void setData(List<MemberBenefit> benefits) {
            this.benefits = benefits;
        }

        @Override
        public int getItemCount() {
            // A list that CollectionUtils does not report as non-empty counts as zero items.
            return CollectionUtils.isNotEmpty(benefits) ? benefits.size() : 0;
        }

        @NonNull
        @Override
        public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // BindingViewHolder inflates the item layout from the binding class and the parent.
            return new BenefitViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
            holder.bind(benefits.get(position));
        }
    }

    public class BenefitViewHolder extends BindingViewHolder<TiWeeklyBuyMemberItemBinding> {

        public BenefitViewHolder(@NonNull ViewGroup parent) {
            super(parent, TiWeeklyBuyMemberItemBinding.class);
        }

        @SensorsDataInstrumented
        private void onBenefitClick(MemberBenefit benefit, View view) {
            // A benefit without a link is only tracked; tapping it navigates nowhere.
            if (TextUtils.isEmpty(benefit.getLinkUrl())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            boolean result = Router.getInstance().openUrl(getContext(), benefit.getLinkUrl());
            if (!result) {
                // fall back to the in-app browser when no route handles the link
                ApiRequest builder = new ApiRequest.Builder().uri("/browser")
                        .addParam("title", benefit.getTitle()).addParam("url", benefit.getLinkUrl()).build();
                Router.getInstance().open(getContext(), builder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(MemberBenefit benefit) {
            binding.title.setText(benefit.getTitle());
            binding.desc.setText(benefit.getSubTitle());
            com.bumptech.glide.Glide.with(binding.icon)
                    .load(benefit.getBannerImage())
                    .into(binding.icon);
            // The listener is set again on every bind, so a recycled holder opens the benefit it
            // currently shows.
            itemView.setOnClickListener(v -> onBenefitClick(benefit, v));
        }
    }

    /**
     * Press-to-release time in milliseconds; a gesture shorter than this counts as a quick toggle
     * whatever its distance.
     */
    public final int flingTimeout = 300;
    public float touchStartY;
    public float startTranslationY;
    public long touchDownTime = 0;

    public OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Actions other than down, move and up fall through and leave the drawer where it is.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY = event.getRawY();
                    startTranslationY = binding.drawerActContent.getTranslationY();
                    touchDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A positive offset means the finger moved down, which pushes the drawer down
                    // out of view.
                    float offset = event.getRawY() - touchStartY;
                    float to;
                    if (offset > 0) {
                        // Translation is clamped to the range 0 to content height. With a start of
                        // 0 and a height of 600, a drag of 250 gives 250, and a drag of 800 gives
                        // 600.
                        to = Math.min(startTranslationY + offset, binding.content.getHeight());
                    } else {
                        // Dragging up can bring the drawer back no further than 0, the fully shown
                        // position.
                        to = Math.max(startTranslationY + offset, 0);
                    }
                    binding.drawerActContent.setTranslationY(to);
                    break;
                case MotionEvent.ACTION_UP:
                    long touchUpTime = System.currentTimeMillis();
                    float moveOffset = event.getRawY() - touchStartY;
                    // A quick tap or flick toggles the drawer. If it started fully shown (0), it
                    // hides to the content height; from any other position it opens to 0.
                    if ((touchUpTime - touchDownTime) < flingTimeout) {
                        binding.drawerActContent.setTranslationY(startTranslationY == 0 ?
                                binding.content.getHeight() : 0);
                    } else {
                        // A slower gesture snaps only when it moved more than 20dp: downward hides
                        // the drawer, upward shows it. A shorter move restores the start
                        // translation.
                        if (Math.abs(moveOffset) > DensityUtils.dp2px(20f)) {
                            if (moveOffset > 0) {
                                binding.drawerActContent.setTranslationY(binding.content.getHeight());
                            } else {
                                binding.drawerActContent.setTranslationY(0f);
                            }
                        } else {
                            binding.drawerActContent.setTranslationY(startTranslationY);
                        }
                    }
                    break;
            }
            // Consuming every event keeps the move and up events coming to this listener for the
            // rest of the gesture.
            return true;
        }
    };
}
