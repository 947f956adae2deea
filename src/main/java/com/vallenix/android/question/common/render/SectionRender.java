/*
 * Wraps a single child item view in a titled section whose body can be folded. Every fold change
 * goes through updateCollapseState, which swaps the header icon, lets the pluggable CollapseStyle
 * hide or shrink the content container, and shows the bottom fold button only while expanded and
 * enabled. The constructor builds the section view and binds its parts through ButterKnife;
 * createView later puts the child's content into the container and reapplies the fold state.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.question.common.view.common.SectionView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseItemView;
import unnamed.CompositeItemView;
import unnamed.DensityUtils;
import unnamed.ViewUtils5;

public class SectionRender extends CompositeItemView {
    @BindView(R.id.solution_section_head)
    public SectionHeadView headView;
    @BindView(R.id.solution_section_content)
    public FrameLayout contentContainer;
    @BindView(R.id.section_bottom_collapse)
    public View bottomCollapseView;
    /**
     * Gates header toggling and, together with showBottomCollapse, the bottom fold button.
     */
    public boolean collapsible;
    public boolean collapsed;
    public boolean showBottomCollapse;

    public String title;
    public Context context;
    public View sectionView;
    @BindView(R.id.solution_section_content_mask)
    public View maskView;
    public CollapseStyle collapseStyle;

    /**
     * Receives the content container, not the child's own view, plus the mask overlay.
     */
    public interface CollapseStyle {
        void apply(View view, View mask, boolean collapsed);
    }

    public static class SimpleCollapseStyle implements CollapseStyle {
        @Override
        public void apply(View contentView, View maskView, boolean collapsed) {
            // The mask stays hidden in both states.
            contentView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            maskView.setVisibility(View.GONE);
        }
    }

    /**
     * Folding clamps the container to the smaller of its current height and the
     * DensityUtils.dp(50.0F) value, using that value alone while the height is still 0, and keeps
     * the mask over it; unfolding restores WRAP_CONTENT and hides the mask. Example: with a value
     * of 150, a current height of 400 becomes 150 and 80 stays 80.
     */
    public static class HeightCollapseStyle implements CollapseStyle {
        @Override
        public void apply(View contentView, View maskView, boolean collapsed) {
            int collapsedHeight = DensityUtils.dp(50.0F);
            maskView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (collapsed) {
                maskView.setVisibility(View.VISIBLE);
                int currentHeight = contentView.getHeight();
                lp.height = currentHeight > 0 ? Math.min(currentHeight, collapsedHeight) : collapsedHeight;
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                maskView.setVisibility(View.GONE);
            }
        }
    }

    public SectionRender(Context context, String title, BaseItemView child) {
        // Non-collapsible, no style, expanded.
        this(context, title, child, null, false, false);
    }

    public SectionRender(Context context, String title, BaseItemView child, CollapseStyle collapseStyle, boolean collapsible, boolean collapsed) {
        // showBottomCollapse defaults to false here.
        this(context, title, child, collapseStyle, collapsible, false, collapsed);
    }

    /*
     * 重载
     * */
    public SectionRender(Context context, String title, BaseItemView child, CollapseStyle collapseStyle, boolean collapsible, boolean showBottomCollapse, boolean collapsed) {
        this.context = context;
        this.title = title;
        this.collapseStyle = collapseStyle;
        this.collapsible = collapsible;
        this.showBottomCollapse = showBottomCollapse;
        this.collapsed = collapsed;
        addChild(child);
        initView();
    }

    private void initView() {
        sectionView = new SectionView(context);
        // Binding must run before any bound field is used below.
        ButterKnife.bind(this, sectionView);
        if (collapsible) {
            headView.updateHeader(title, null, true);
            ImageView imageView = headView.getCollapseView();
            imageView.setOnClickListener(this::onCollapseClick);
            // A header tap clicks the icon, so both paths toggle through onCollapseClick.
            headView.setOnClickListener(view -> onHeadClick(imageView, view));
        } else {
            headView.setTitle(title);
        }
        bottomCollapseView.setVisibility(collapsible && showBottomCollapse && !collapsed ? View.VISIBLE : View.GONE);
        bottomCollapseView.setOnClickListener(this:: onBottomCollapseClick);
        // Without a style the initial state is not applied here; later toggles still swap the icon
        // and bottom button but leave the content as it is.
        if (collapseStyle != null) {
            updateCollapseState(collapsed);
        }
    }

    /** Opens (or folds) the section; returns this so it can be chained after the constructor. */
    public SectionRender setExpanded(boolean expanded) {
        collapsed = !expanded;
        updateCollapseState(collapsed);
        return this;
    }

    private void onCollapseClick(View view) {
        collapsed = !collapsed;
        updateCollapseState(collapsed);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public static void onHeadClick(ImageView imageView, View view) {
        imageView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBottomCollapseClick(View view) {
        // The bottom button only folds; reopening goes through the header.
        collapsed = true;
        updateCollapseState(collapsed);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Keeps the section's root view in step with the item's visibility.
        sectionView.setVisibility(i);
    }

    @Override
    public View createView() {
        // The one child added in the constructor; a null content view makes the whole section
        // return null.
        BaseItemView child = children.get(0);
        View content = child.createView();
        if (content == null) {
            return null;
        }
        if (contentContainer != null) {
            contentContainer.removeAllViews();
            ViewUtils5.addView(contentContainer, content);
            if (child.getData() != null) {
                child.getData().onViewCreated(content);
            }
        }

        if (collapseStyle != null) {
            // Reapplied once content is in place, since HeightCollapseStyle reads the container's
            // current height.
            updateCollapseState(collapsed);
        }
        return sectionView;
    }


    public final void updateCollapseState(boolean isCollapsed) {
        headView.getCollapseView().setImageResource(isCollapsed ? R.drawable.question_section_expand : R.drawable.question_section_collapse);
        // With no style only the icon and the bottom button change.
        if (collapseStyle != null) {
            collapseStyle.apply(contentContainer, maskView, isCollapsed);
        }
        bottomCollapseView.setVisibility(collapsible && showBottomCollapse && !isCollapsed ? View.VISIBLE : View.GONE);
    }

    public SectionHeadView getHeadView() {
        return headView;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        return "section:" + title;
    }
}
