/*
 * Shows member benefits as a three-column grid that can collapse to the first few items or expand
 * to all of them. setBenefits stores the list, builds a fresh adapter through setupRecyclerView,
 * and then refreshes the toggle row. toggle, expand and collapse keep the view's expanded flag and
 * the adapter's flag in step and rebind every item. Benefit clicks and toggle changes go to an
 * optional BenefitsCardListener.
 */
package com.vallenix.android.module.vip.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.HexCodec;

public class MemberBenefitsCardView extends FbLinearLayout {
    /**
     * The adapter receives this same list reference, and its size drives the toggle visibility and
     * the toggle text.
     */
    public List<MemberBenefit> benefits;
    /**
     * setupRecyclerView copies this flag into each new adapter, so replacing the list keeps the
     * current expanded state.
     */
    public boolean expanded = false;

    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toggle_container)
    public ViewGroup toggleContainer;
    @BindView(R.id.toggle_text_view)
    public TextView toggleTextView;
    @BindView(R.id.triangle_view)
    public ImageView triangleView;

    /**
     * This is null while the list is empty, and updateToggleText treats that as having no toggle.
     */
    public BenefitsAdapter adapter;

    public BenefitsCardListener listener;

    public MemberBenefitsCardView(Context context) {
        super(context);
    }

    public MemberBenefitsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberBenefitsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // The layout is inflated into this view itself so that the following bind call can find
        // its child views.
        inflater.inflate(R.layout.vip_benefits_card_view, this);
        ButterKnife.bind(this);
    }

    /**
     * A list that CollectionUtils2 reports as empty clears the adapter and leaves the grid blank.
     * Nested scrolling is turned off so the grid scrolls with its parent.
     */
    public final void setupRecyclerView() {
        if (CollectionUtils2.isEmpty(benefits)) {
            adapter = null;
            recyclerView.setAdapter(null);
            return;
        }

        // Three columns per row means the default collapsed limit of 6 fills two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new BenefitsAdapter();
        adapter.setBenefits(benefits);
        adapter.setExpanded(expanded);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The toggle shows only when there are more benefits than the limit. With a limit of 6, 8
     * benefits show it and 6 hide it. The collapsed text embeds the full count, such as 8, and the
     * triangle drawable switches with the flag.
     */
    public final void updateToggleText() {
        if (adapter == null) {
            toggleContainer.setVisibility(View.GONE);
            return;
        }
        toggleContainer.setVisibility(benefits.size() > adapter.getVisibleLimit() ? View.VISIBLE : View.GONE);

        if (expanded) {
            toggleTextView.setText("收起权益");
            triangleView.setImageDrawable(getResources().getDrawable(R.drawable.shape_regular_triangle));
        } else {
            toggleTextView.setText(String.format("全部%d个权益", benefits.size()));
            triangleView.setImageDrawable(getResources().getDrawable(R.drawable.shape_inverted_triangle));
        }
    }

    /**
     * The order matters here, because updateToggleText reads the adapter that setupRecyclerView
     * has just created or cleared.
     */
    public void setBenefits(List<MemberBenefit> benefits) {
        this.benefits = benefits;
        setupRecyclerView();
        updateToggleText();
    }

    /**
     * The listener is called after the state change, so onCollapse and onExpand see the new flag.
     */
    @OnClick(R.id.toggle_container)
    public void toggle() {
        if (expanded) {
            collapse();
            if (listener != null) {
                listener.onCollapse();
            }
        } else {
            expand();
            if (listener != null) {
                listener.onExpand();
            }
        }
    }

    /**
     * This needs an adapter, which exists only after a non-empty list was set. The flag must be
     * updated before updateToggleText, which reads it.
     */
    public void expand() {
        adapter.setExpanded(true);
        adapter.notifyDataSetChanged();
        expanded = true;
        updateToggleText();
    }

    public void collapse() {
        adapter.setExpanded(false);
        adapter.notifyDataSetChanged();
        expanded = false;
        updateToggleText();
    }

    public void setListener(BenefitsCardListener listener) {
        this.listener = listener;
    }

    /**
     * onBenefitClick must be implemented, while the collapse and expand callbacks default to doing
     * nothing.
     */
    public interface BenefitsCardListener {
        void onBenefitClick(int position, MemberBenefit benefit);

        default void onCollapse() {
        }

        default void onExpand() {
        }
    }

    /**
     * Every benefit stays in the item count. Items past the limit are hidden at bind time instead
     * of being trimmed from the list.
     */
    public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder> {
        public List<MemberBenefit> benefits;

        // Number of items shown while collapsed
        public int visibleLimit = 6;
        public boolean expanded = false;

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setBenefits(List<MemberBenefit> benefits) {
            this.benefits = benefits;
        }

        @Override
        public int getItemCount() {
            return benefits.size();
        }

        public int getVisibleLimit() {
            return visibleLimit;
        }

        public class BenefitViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup mainContainer;
            public ImageView benefitIconView;
            public TextView benefitTitleView;
            public TextView benefitSubtitleView;

            public BenefitViewHolder(View itemView) {
                super(itemView);
                mainContainer = itemView.findViewById(R.id.main_container);
                benefitIconView = itemView.findViewById(R.id.benefit_icon_view);
                benefitTitleView = itemView.findViewById(R.id.benefit_title_view);
                benefitSubtitleView = itemView.findViewById(R.id.benefit_subtitle_view);
            }
        }

        @NonNull
        @Override
        public BenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_member_benefit_item_view, parent, false);

            return new BenefitViewHolder(view);
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, MemberBenefit benefit, View v) {
            if (listener != null) {
                listener.onBenefitClick(position, benefit);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onBindViewHolder(@NonNull BenefitViewHolder holder, int position) {
            MemberBenefit benefit = benefits.get(position);
            Glide.with(getContext())
                    .load(benefit.getBannerImage())
                    .into(holder.benefitIconView);
            holder.benefitTitleView.setText(benefit.getTitle());
            holder.benefitSubtitleView.setText(benefit.getSubTitle());

            // The lambda captures the position and benefit at the time of binding.
            holder.mainContainer.setOnClickListener(v -> onItemClick(position, benefit, v));

            // While collapsed, positions at or past the limit are hidden and given zero-size
            // params so they take no grid space. With a limit of 6, position 6, the seventh item,
            // is hidden. Visible items always get fresh full-width params, because a recycled
            // holder may still carry the zero-size ones.
            if (!expanded && position >= visibleLimit) {
                holder.mainContainer.setVisibility(GONE);
                holder.mainContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            } else {
                holder.mainContainer.setVisibility(VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.topMargin = HexCodec.floatToIntHalfUp(25.0F);
                params.gravity = Gravity.CENTER;
                holder.mainContainer.setLayoutParams(params);
            }
        }
    }
}
