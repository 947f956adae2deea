/*
 * A bar with two buttons, inflated from split_report_solution_bar_view: a left button
 * (solution_all) and a right button (solution_wrong). Callers bind their own labels and listeners
 * through bindButtons, or take the default labels through bindDefaultButtons. A button whose label
 * is null or empty is hidden. Enabling is passed down to both buttons, and disabling the right one
 * also removes it from the layout.
 */
package com.vallenix.android.split.question.common.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

import unnamed.CollectionUtils;
import unnamed.ViewUtils5;
import unnamed.ViewHelper2;

public class SolutionBar extends FbLinearLayout {

    public SolutionBar(Context context) {
        super(context);
    }

    public SolutionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolutionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Looked up on every call rather than cached, so it returns null until initView has inflated
     * the layout.
     */
    public TextView getLeftBtn() {
        return findViewById(R.id.solution_all);
    }

    public View getRightBtn() {
        return findViewById(R.id.solution_wrong);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        ViewUtils5.inflateLayout(this, R.layout.split_report_solution_bar_view);
    }



    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        setLeftEnable(enabled);
        setRightEnable(enabled);
    }

    public void setLeftEnable(boolean enabled){
        findViewById(R.id.solution_all).setEnabled(enabled);
    }

    /**
     * Disabling the right button also sets it GONE, so setEnabled(false) hides it while the left
     * button stays visible but disabled.
     */
    public void setRightEnable(boolean enabled){
        findViewById(R.id.solution_wrong).setEnabled(enabled);
        findViewById(R.id.solution_wrong).setVisibility(enabled ? VISIBLE : GONE);
    }

    public void bindButtons(String leftName,
                            String rightName,
                            OnClickListener leftClick,
                            OnClickListener rightClick) {
        // Visibility is set last, so an empty label hides its button even though text and listener
        // were bound. A later setRightEnable call can still override the right button's
        // visibility.
        new ViewHelper2(this)
                .setText(R.id.solution_all, leftName)
                .setOnClickListener(R.id.solution_all, leftClick)
                .setText(R.id.solution_wrong, rightName)
                .setOnClickListener(R.id.solution_wrong, rightClick)
                .setVisible(R.id.solution_all, CollectionUtils.isTextNotEmpty(leftName))
                .setVisible(R.id.solution_wrong, CollectionUtils.isTextNotEmpty(rightName));
    }

    public void bindDefaultButtons(OnClickListener leftClick,
                            OnClickListener rightClick){
        bindButtons("全部解析", "错题解析", leftClick, rightClick);
    }

}
