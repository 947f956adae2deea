/*
 * Renders one choice option as a type-specific option button next to its content text, and keeps
 * the button and text colors in step with the option's state. Each bind call replaces the button
 * through createOptionButton before it applies the question or solution state. setState and
 * setEnabled later update that same button and text.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishQuestionOptionItemViewBinding;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;

public class EnglishOptionItemView extends FbLinearLayout implements OptionPanel.ItemStateView {

    /**
     * Set only by initView, which inflates the layout attached to this view; every other method
     * uses it without a null check.
     */
    public KaoyanEnglishQuestionOptionItemViewBinding binding;
    public OptionButton optionButton;


    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = KaoyanEnglishQuestionOptionItemViewBinding.inflate(inflater, this, true);
    }

    public EnglishOptionItemView(Context context) {
        super(context);
    }



    /**
     * The text color follows the question state even when no button could be created.
     */
    public void bindQuestionOption(OptionType type, String index, String content, OptionButton.QuestionState questionState) {
        createOptionButton(type, content);
        binding.optionContent.setTextColor(getStateColor(questionState));
        if (optionButton != null) {
            optionButton.bindQuestion(index, questionState);
        }
    }

    /**
     * Unlike the question bind, this leaves the content text color unchanged.
     */
    public void bindSolutionOption(OptionType type, String index, String content, OptionButton.SolutionState solutionState) {
        createOptionButton(type, content);
        if (optionButton != null) {
            optionButton.bindSolution(index, solutionState);
        }
    }

    @Override
    public void setState(OptionButton.QuestionState questionState) {
        if (optionButton != null) {
            optionButton.setState(questionState);
        }
        binding.optionContent.setTextColor(getStateColor(questionState));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (optionButton != null) {
            optionButton.setEnabled(enabled);
        }
        binding.optionContent.setEnabled(enabled);
    }

    public UbbView getContentView() {
        return binding.optionContent;
    }

    /**
     * SELECT and EXCLUDE get their own colors and every other state uses the default; a null state
     * throws at the switch.
     */
    public final int getStateColor(OptionButton.QuestionState questionState) {
        int colorRes;
        switch (questionState) {
            case SELECT:
                colorRes = R.color.option_content_selected;
                break;
            case EXCLUDE:
                colorRes = R.color.option_content_exclude;
                break;
            default:
                colorRes = R.color.option_content;
                break;
        }
        return getResources().getColor(colorRes);
    }

    /**
     * Builds a new button on every call; if the type yields no button, optionButton becomes null
     * and the old container content and text stay as they were.
     */
    public final void createOptionButton(OptionType type, String content) {
        optionButton = OptionButton.create(getContext(), type);
        if (optionButton == null) {
            return;
        }
        // Clearing first stops repeated binds from stacking buttons in the container.
        binding.optionContainer.removeAllViews();
        binding.optionContainer.addView(optionButton, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        binding.optionContent.setUbb(content);
        // The content is set as UBB markup, with text selection turned off.
        binding.optionContent.setSelectable(false);
    }

    public OptionButton getOptionButton() {
        return optionButton;
    }
}
