/*
 * A section header row that inflates its layout into itself and binds four children: a title, a
 * tip view, a collapse icon and a slot for caller-supplied content. Callers fill it through
 * setContent, or setTitle for a title-only header. They can reach the children through the getters
 * for further styling or wiring.
 */
package com.vallenix.android.split.question.common.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

/**
 * 用于展示带有标签、标题的区段分组视图
 */
public class SectionHeadView extends FbLinearLayout {

    @BindView(R.id.section_head_collapse)
    public ImageView collapseView;
    @BindView(R.id.section_head_tip)
    public View headTip;
    @BindView(R.id.section_head_title)
    public TextView titleView;
    @BindView(R.id.section_head_custom)
    public ViewGroup customView;

    public SectionHeadView(Context context) {
        super(context);
    }

    public SectionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout is inflated with this view as root so its children attach directly here.
        // Binding must follow, since the fields are looked up among those children and stay null
        // until then.
        LayoutInflater.from(getContext()).inflate(R.layout.split_question_section_head_view, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        setContent(title, null, false);
    }

    public void setContent(String title, View content, boolean showCollapseView) {
        titleView.setText(title);
        // The slot is emptied on every call, so null content clears any earlier custom view
        // instead of keeping it.
        customView.removeAllViews();
        if (content != null) {
            customView.addView(content);
        }

        // GONE rather than INVISIBLE, so a hidden icon takes no room in the row.
        collapseView.setVisibility(showCollapseView ? VISIBLE : GONE);
    }

    public ImageView getCollpaseView() {
        return collapseView;
    }

    public View getHeadTip() {
        return headTip;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
