/*
 * Provides a two-part panel: a top container, a bottom container with an optional title, and an
 * arrow. The arrow only toggles the expanded state when a CollapseListener is set. setExpanded
 * changes the arrow image and then calls the listener's expand or collapse method. initView
 * inflates the layout and binds views with ButterKnife, so every setter here depends on it having
 * run.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.LayoutUtils2;

public class CetCollapseView extends FbLinearLayout {

    @BindView(R.id.question_top_view) public ViewGroup upViewContainer;
    @BindView(R.id.question_bottom_view) public ViewGroup bottomViewContainer;
    @BindView(R.id.question_bottom_title_view) public TextView bottomTitleView;
    @BindView(R.id.question_collapse_view) public ImageView collapseView;
    @BindView(R.id.question_bottom_views_group) public Group bottomViewsGroup;
    /**
     * Starts false, but the arrow image keeps its layout default until setExpanded is first
     * called.
     */
    public boolean expanded;
    public CollapseListener listener;

    public CetCollapseView(Context context) {
        super(context);
    }

    public CetCollapseView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public CetCollapseView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void setBottomTitle(String title) {
        // A null or empty title hides the title view.
        bottomTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        bottomTitleView.setText(title);
    }

    /**
     * Each call replaces the single child of the bottom container, and likewise setUpView for the
     * top.
     */
    public void setBottomView(View bottomView) {
        bottomViewContainer.removeAllViews();
        LayoutUtils2.addView(bottomViewContainer, bottomView);
    }

    public void setUpView(View upView) {
        upViewContainer.removeAllViews();
        LayoutUtils2.addView(upViewContainer, upView);
    }

    public void setBottomVisible(boolean visible) {
        // Hides or shows the whole group of bottom views at once.
        bottomViewsGroup.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewGroup getBottomViewContainer() {
        return bottomViewContainer;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_question_collapse_view, this);
        ButterKnife.bind(this);
        collapseView.setOnClickListener(v -> onArrowClick(v));
    }

    public void setListener(CollapseListener listener) {
        this.listener = listener;
    }

    private void onArrowClick(View view) {
        // Without a listener, taps on the arrow do nothing, not even the icon change.
        if (null != listener) {
            setExpanded(!expanded);
        }
    }

    public final void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
        // The icon is updated before the listener check, so collapse() and setExpanded change the
        // arrow even with no listener set.
        collapseView.setImageResource(isExpanded ?
                R.drawable.question_panel_expand : R.drawable.question_panel_collapse);
        if (null == listener) {
            return;
        }
        if (isExpanded) {
            listener.onExpand();
        } else {
            listener.onCollapse();
        }
    }

    public interface CollapseListener {
        void onExpand();
        void onCollapse();
    }
}
