/*
 * Wraps a single child render in a section with a title header and a content area that can be
 * collapsible. The constructor adds the child and inflates the section layout, and ButterKnife
 * binds the head, content, mask and bottom-collapse views. createView then places the child's view
 * in the content container. The collapsed flag is the shared state: the head icon, the bottom
 * button and the optional CollapseAnimator all follow it. Changes made inside this class go
 * through updateCollapseState, which keeps those three in sync.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BaseItemView;
import unnamed.CompositeItemView;
import unnamed.DensityUtils;
import unnamed.ViewUtils5;

public class SectionRender extends CompositeItemView {

    @BindView(R.id.solution_section_head)
    public SectionHeadView headView;
    @BindView(R.id.solution_section_content)
    public FrameLayout contentContainer;
    @BindView(R.id.solution_section_content_mask)
    public View maskView;
    @BindView(R.id.section_bottom_collapse)
    public View bottomCollapseView;

    public Context context;
    public String title;
    public boolean collapsible;
    public boolean collapsed;
    public boolean showBottomCollapse;

    public View sectionView;
    public CollapseAnimator animator;

    /**
     * Strategy for how the content and mask look when collapsed or expanded; without one, only the
     * icon and bottom button change.
     */
    public interface CollapseAnimator {
        void animate(View content, View mask, boolean collapsed);
    }

    /**
     * When collapsed, the mask shows and the content height is capped at DensityUtils.dp(50).
     * Content taller than that is cut to the cap, shorter content keeps its height, and content
     * not yet laid out (height 0) gets the full cap. When expanded, wrap_content returns and the
     * mask is hidden.
     */
    public static class HeightCollapseAnimator implements CollapseAnimator {
        @Override
        public void animate(View content, View mask, boolean collapsed) {
            int defaultHeight = DensityUtils.dp(50.0F);
            mask.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
            if (collapsed) {
                mask.setVisibility(View.VISIBLE);
                layoutParams.height = content.getHeight() > 0 ? Math.min(content.getHeight(), defaultHeight)
                        : defaultHeight;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides or shows the whole content; the mask stays gone in both states.
     */
    public static class VisibilityCollapseAnimator implements CollapseAnimator {
        @Override
        public void animate(View content, View mask, boolean collapsed) {
            content.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            mask.setVisibility(View.GONE);
        }
    }

    /**
     * No animator, not collapsible, and expanded.
     */
    public SectionRender(Context context, String title, BaseItemView render) {
        this(context, title, render, null, false, false);
    }

    public SectionRender(Context context, String title, BaseItemView render,
                         CollapseAnimator animator, boolean collapsible, boolean collapsed) {
        this(context, title, render, animator, collapsible, false, collapsed);
    }

    /**
     * Setup runs in the constructor, so the bound views exist before createView or setExpanded is
     * called.
     */
    public SectionRender(Context context, String title, BaseItemView render,
                         CollapseAnimator animator, boolean collapsible,
                         boolean showBottomCollapse, boolean collapsed) {
        this.context = context;
        this.title = title;
        this.animator = animator;
        this.collapsible = collapsible;
        this.showBottomCollapse = showBottomCollapse;
        this.collapsed = collapsed;
        this.addChild(render);
        setupViews();
    }

    /**
     * Inflated without a parent; createView later returns this section view. For a collapsible
     * section, a tap on the header performs the icon's click, so both toggle. The bottom button
     * shows only when the section is collapsible, has it enabled, and is expanded.
     */
    private void setupViews() {
        sectionView = LayoutInflater.from(this.context).inflate(
                R.layout.split_solution_section_view, null);
        ButterKnife.bind(this, sectionView);
        if (this.collapsible) {
            headView.setContent(this.title, null, true);
            ImageView imageView = headView.getCollpaseView();
            imageView.setOnClickListener(this::onCollapseIconClick);
            headView.setOnClickListener(view -> onHeadViewClick(imageView, view));
        } else {
            headView.setTitle(this.title);
        }
        bottomCollapseView.setVisibility(collapsible && showBottomCollapse && !collapsed ? View.VISIBLE : View.GONE);
        bottomCollapseView.setOnClickListener(this::onBottomCollapseClick);
        // The initial state is applied only when an animator exists; createView repeats it after
        // the content is added.
        if (this.animator != null) {
            this.updateCollapseState(collapsed);
        }
    }

    @SensorsDataInstrumented
    public static void onHeadViewClick(ImageView imageView, View view) {
        imageView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses only the first child, and a null child view makes the section return null too. The
     * child's data object is told the view was created. The collapse state is reapplied because
     * the content container now holds real content.
     */
    @Override
    public View createView() {
        BaseItemView render = children.get(0);
        View view = render.createView();
        if (view == null) {
            return null;
        }
        if (contentContainer != null) {
            contentContainer.removeAllViews();
            ViewUtils5.addView(contentContainer, view);
            if (render.getData() != null) {
                render.getData().onViewCreated(view);
            }
        }

        if (animator != null) {
            this.updateCollapseState(collapsed);
        }
        return sectionView;
    }

    /**
     * Keeps the inflated section view's visibility in step with the render's.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        sectionView.setVisibility(visibility);
    }

    @SensorsDataInstrumented
    private void onCollapseIconClick(View v) {
        collapsed = !collapsed;
        updateCollapseState(collapsed);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Always collapses; updateCollapseState then hides the bottom button itself.
     */
    @SensorsDataInstrumented
    private void onBottomCollapseClick(View v) {
        collapsed = true;
        updateCollapseState(collapsed);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Swaps the head icon between the expand and collapse drawables, runs the animator if one is
     * set, and recomputes the bottom button's visibility.
     */
    public final void updateCollapseState(boolean collapsed) {
        headView.getCollpaseView().setImageResource(collapsed ? R.drawable.question_section_expand :
                R.drawable.question_section_collapse);
        if (animator != null) {
            animator.animate(contentContainer, maskView, collapsed);
        }
        bottomCollapseView.setVisibility(collapsible && showBottomCollapse && !collapsed ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns this so callers can chain it after construction.
     */
    public SectionRender setExpanded(boolean expanded) {
        collapsed = !expanded;
        updateCollapseState(collapsed);
        return this;
    }

    public SectionHeadView getHeadView() {
        return headView;
    }

    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public String toString() {
        return "section:" + title;
    }
}
