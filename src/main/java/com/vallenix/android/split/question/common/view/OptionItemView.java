/*
 * Builds one row of an option list: a button made for the option type, placed in a container next
 * to rich content text. Each bind call rebuilds the button through setOption and hides it. The
 * button is shown again once the content's line count has picked the container's vertical
 * alignment. State and enabled changes go to both the button and the content so their colours stay
 * in step.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

/**
 * option buttons, content view, and anything else <p>
 */

public class OptionItemView extends FbLinearLayout implements OptionPanel.ItemStateView {

    /**
     * Replaced on every setOption call. setState and setEnabled call it directly, so a bind must
     * have run before them.
     */
    public OptionButton optionButton;
    public UbbView contentView;
    public ViewGroup container;

    public OptionItemView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
        inflater.inflate(R.layout.split_question_option_item_view, this);
        container = findViewById(R.id.cet_question_option);
        contentView = findViewById(R.id.cet_question_option_content);
    }

    /**
     * Clears the container before adding the new button, so a row never holds two buttons. The
     * button stays hidden until adjustLayout runs; it is posted so that it runs after the content
     * text set here has been laid out into lines.
     */
    public final void setOption(OptionType optionType, String content) {
        this.optionButton = OptionButton.create(getContext(), optionType);
        if (optionButton == null) {
            return;
        }
        optionButton.setVisibility(View.GONE);
        container.removeAllViews();
        container.addView(optionButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setUbb(content);
        contentView.setSelectable(false);
        contentView.post(this::adjustLayout);
    }

    public UbbView getContentView() {
        return contentView;
    }

    /**
     * The content colour is set from the state before the button binds, and the row's own selected
     * flag mirrors SELECT.
     */
    public void bindQuestion(OptionType optionType, String choice, String content, OptionButton.QuestionState questionState) {
        setOption(optionType, content);
        contentView.setTextColor(getContentColor(questionState));
        optionButton.bindQuestion(choice, questionState);
        setSelected(questionState == OptionButton.QuestionState.SELECT);
    }

    public void bindSolution(OptionType optionType, String choice, String content, OptionButton.SolutionState solutionState) {
        setOption(optionType, content);
        if (optionButton != null) {
            optionButton.bindSolution(choice, solutionState);
        }
    }

    @Override
    public void setState(OptionButton.QuestionState questionState) {
        optionButton.setState(questionState);
        contentView.setTextColor(getContentColor(questionState));
        setSelected(questionState == OptionButton.QuestionState.SELECT);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        optionButton.setEnabled(enabled);
        contentView.setEnabled(enabled);
    }

    /**
     * IDLE uses the default content colour, while SELECT and EXCLUDE each have their own.
     */
    public final int getContentColor(OptionButton.QuestionState questionState) {
        int colorId = R.color.option_content;
        switch (questionState) {
            case SELECT:
                colorId = R.color.option_content_selected;
                break;
            case EXCLUDE:
                colorId = R.color.option_content_exclude;
                break;
        }
        return getResources().getColor(colorId);
    }

    private void adjustLayout() {
        if (container != null && contentView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Content of one or two lines centres the button vertically beside it; three or more
            // lines align it to the top start corner.
            if (contentView.getLineCount() < 3) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            } else {
                layoutParams.gravity = Gravity.START | Gravity.TOP;
            }
            container.setLayoutParams(layoutParams);
            // Showing the button only here keeps it from appearing at the old alignment before the
            // gravity is chosen.
            optionButton.setVisibility(View.VISIBLE);
        }
    }
}
