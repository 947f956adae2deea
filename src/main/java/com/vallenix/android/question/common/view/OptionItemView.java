/*
 * Shows one answer option as a row: an OptionButton placed in a container from the inflated
 * layout, next to a UbbView that shows the option content. bindQuestion and bindSolution each
 * rebuild the button through loadOption and then apply an answering state or a solution state.
 * applyState is the hook the panel calls after a tap; it restyles the button, the text colour and
 * the selected flag together. onLayout lets the parent lay out first, then moves the container
 * vertically: centred beside short text, pinned to the top once the text wraps to three or more
 * lines. The fields are filled by inflateLayout, so binding has to come after inflation.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

//分别显示每个选项
public class OptionItemView extends FbLinearLayout implements OptionPanel.ItemStateHandler {
    /**
     * Its line count decides in layoutContent whether the button is centred or pinned to the top.
     */
    public UbbView contentView;
    /**
     * Holds exactly the one button added by the latest loadOption, because each load clears it
     * first.
     */
    public ViewGroup container;
    public OptionButton optionButton;

    public OptionItemView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutContent(t, b);
    }

    /**
     * A new button is created on every call. If creation yields null, the method returns before
     * touching the container or the text, so the previous child and content stay in place.
     */
    public final void loadOption(OptionType optionType, String content) {
        optionButton = OptionButton.create(getContext(), optionType);
        if (optionButton == null) {
            return;
        }
        // Clearing first means that rebinding the same item replaces the button instead of
        // stacking a second one.
        container.removeAllViews();
        container.addView(optionButton, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        contentView.setUbb(content);
        contentView.setSelectable(false);
    }

    /**
     * 给选项赋值
     */
    public void bindQuestion(OptionType type, String title, String content, OptionButton.QuestionState state) {
        loadOption(type, content);

        // The text colour and the selected flag follow the same state as the button, so the row
        // and the button always agree.
        contentView.setTextColor(resolveTextColor(state));
        optionButton.bindQuestion(title, state);
        // Only SELECT marks the row selected; IDLE and EXCLUDE both clear the flag.
        setSelected(state == OptionButton.QuestionState.SELECT);
    }

    /**
     * 给答案赋值
     */
    public void bindSolution(OptionType type, String title, String content, OptionButton.SolutionState state) {
        loadOption(type, content);
        if(optionButton != null) {
            optionButton.bindSolution(title, state);
        }
    }

    public UbbView getContentView() {
        return contentView;
    }

    @Override
    public void applyState(OptionButton.QuestionState state) {
        optionButton.applyState(state);
        contentView.setTextColor(resolveTextColor(state));
        setSelected(state == OptionButton.QuestionState.SELECT);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.question_option_item_view, this);
        container = (ViewGroup) findViewById(R.id.cet_question_option);
        contentView = (UbbView) findViewById(R.id.cet_question_option_content);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        optionButton.setEnabled(enabled);
        contentView.setEnabled(enabled);
    }

    /**
     * SELECT and EXCLUDE each map to their own colour resource. Every other state, including IDLE,
     * uses the default option colour.
     */
    public final int resolveTextColor(OptionButton.QuestionState state) {
        int resId;
        switch (state) {
            case SELECT:
                resId = R.color.option_content_selected;
                break;
            case EXCLUDE:
                resId = R.color.option_content_exclude;
                break;
            default:
                resId = R.color.option_content;
                break;
        }
        return getResources().getColor(resId);
    }

    /**
     * t and b come from onLayout, so b - t is this view's height. Example: height 120, paddings 10
     * and 10, container measured 40, no margins: contentHeight is 100 and top is 10 + (100 - 40) /
     * 2 = 40, so the container spans 40 to 80.
     */
    public final void layoutContent(int t, int b) {
        // Layout can run before inflateLayout has set these fields.
        if (container == null || contentView == null) {
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
        int top;
        // With fewer than three lines the button is centred on the row. With more, it is pinned
        // under the top padding so it lines up with the first line of text.
        if (contentView.getLineCount() < 3) {
            int contentHeight = b - t - getPaddingTop() - getPaddingBottom();
            // The top margin pushes the centred position down and the bottom margin pulls it up by
            // the same amount.
            top = getPaddingTop() + (contentHeight - container.getMeasuredHeight()) / 2 +
                    lp.topMargin - lp.bottomMargin;
        } else {
            top = getPaddingTop() + lp.topMargin;
        }
        // Only the vertical position changes; left and right keep the values from the parent's
        // layout pass.
        container.layout(container.getLeft(), top,
                container.getRight(), top + container.getMeasuredHeight());
    }
}
