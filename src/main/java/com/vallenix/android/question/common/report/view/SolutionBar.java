/*
 * A two-button bar, inflated from its layout in init, whose left button has id solution_all and
 * right button has id solution_wrong. setButtons applies the labels and click listeners and hides
 * a button whose label isNotEmpty rejects. setClickListeners fills in fixed default labels.
 * Enabling or disabling the bar applies to both buttons, and disabling the right one also hides
 * it.
 */
package com.vallenix.android.question.common.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import unnamed.CollectionUtils;
import unnamed.ViewHelper;
import unnamed.ViewUtils5;

public class SolutionBar extends FbLinearLayout {

    public SolutionBar(Context context) {
        super(context);
    }

    public SolutionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolutionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        ViewUtils5.inflateInto(this, R.layout.report_solution_bar_view);
    }

    public void setClickListeners(OnClickListener leftListener, OnClickListener rightListener) {
        // Passes the two fixed Chinese labels to setButtons, so both buttons end up visible.
        setButtons("全部解析", "错题解析", leftListener, rightListener);
    }

    public void setButtons(String leftText, String rightText, OnClickListener leftListener,
                           OnClickListener rightListener) {
        // Text and listener are set even on a button that the visibility calls at the end then
        // make GONE.
        new ViewHelper(this)
                .setText(R.id.solution_all, leftText)
                .setOnClickListener(R.id.solution_all, leftListener)
                .setText(R.id.solution_wrong, rightText)
                .setOnClickListener(R.id.solution_wrong, rightListener)
                .setVisibility(R.id.solution_all, CollectionUtils.isNotEmpty(leftText) ? VISIBLE : GONE)
                .setVisibility(R.id.solution_wrong, CollectionUtils.isNotEmpty(rightText) ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The right button's visibility follows enabled, so setEnabled(true) shows it again even
        // if setButtons had hidden it for an empty label.
        setLeftEnable(enabled);
        setRightEnable(enabled);
    }
    public void setLeftEnable(boolean enabled) {
        findViewById(R.id.solution_all).setEnabled(enabled);
    }

    public void setRightEnable(boolean enabled) {
        findViewById(R.id.solution_wrong).setEnabled(enabled);
        // This differs from the left button, which stays visible while disabled.
        findViewById(R.id.solution_wrong).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public TextView getLeftBtn(){
        return (TextView)findViewById(R.id.solution_all);
    }

    /**
     * Returns a plain View, unlike getLeftBtn, which casts to TextView.
     */
    public View getRightBtn(){
        return findViewById(R.id.solution_wrong);
    }
}
