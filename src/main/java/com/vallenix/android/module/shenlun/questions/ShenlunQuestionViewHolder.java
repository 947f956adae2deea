/*
 * Renders one question row: the title with an optional video icon, the source, a completion count
 * and a finished or unfinished label. Row taps reach the listener as clicks. Expand and collapse
 * changes of the title reach it as selection changes, so the adapter can restore the expanded
 * state on the next bind.
 */
package com.vallenix.android.module.shenlun.questions;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper;

import java.util.Locale;

import unnamed.StringUtils5;
import unnamed.VerticalCenterImageSpan;

public class ShenlunQuestionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.finish_count)
    public TextView finishCount;
    @BindView(R.id.finish_status)
    public TextView finishStatus;
    @BindView(R.id.title)
    public ExpandableTextView title;
    @BindView(R.id.title_expand_flag)
    public View expandableFlagView;

    public final Listener listener;
    public final ExpandableTextViewHelper expandHelper;

    public ShenlunQuestionViewHolder(View itemView, ShenlunQuestionViewHolder.Listener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // The helper is given title and the expand flag only after ButterKnife has filled them, so
        // it must be created after ButterKnife.bind.
        expandHelper = new ExpandableTextViewHelper(title, expandableFlagView);
    }

    /**
     * Title taps are forwarded to the expand flag view, so tapping the text toggles expansion just
     * as the flag does.
     */
    private void onTitleClick(View view) {
        if (expandableFlagView != null) {
            expandableFlagView.performClick();
        }
    }

    /**
     * The helper passes whether the text can expand and whether it is expanded. When the text
     * cannot expand, the title stops taking clicks; in every case the expanded state is reported
     * as the selection.
     */
    private void onExpandChanged(ShenlunQuestion question, boolean expandable, boolean selected) {
        if (!expandable) {
            title.setOnClickListener(null);
            title.setClickable(false);
        } else {
            title.setOnClickListener(this::onTitleClick);
        }
        listener.onQuestionSelected(question, selected);
    }

    public void bind(ShenlunQuestion question, boolean selected) {
        title.setText(buildTitle(question));
        subtitle.setText(question.getSource());

        // A missing SheetMeta counts as 0, so the row then shows a count of 0.
        int exerciseCount = question.getSheetMeta() != null ? question.getSheetMeta().getExerciseCount() : 0;

        finishCount.setText(String.format(Locale.CHINA, "%d人完成", exerciseCount));
        // An exercise id of 0 means no exercise was started, so no label is shown; a status other
        // than the two constants also hides the label.
        if (question.getExerciseId() == 0) {
            finishStatus.setVisibility(View.INVISIBLE);
        } else if (question.getStatus() == ShenlunQuestion.STATUS_FINISHED) {
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setText("已完成");
            finishStatus.setSelected(true);
        } else if (question.getStatus() == ShenlunQuestion.STATUS_UNFINISHED) {
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setText("未完成");
            finishStatus.setSelected(false);
        } else {
            finishStatus.setVisibility(View.INVISIBLE);
        }

        // Listeners are set on every bind so that a recycled holder reports the question it now
        // shows.
        itemView.setOnClickListener(v -> onItemClick(question, v));
        expandHelper.setOnExpandChangeListener((expandable, expand) -> onExpandChanged(question, expandable, expand));
        expandHelper.setExpanded(selected);
    }

    public final CharSequence buildTitle(ShenlunQuestion question) {
        if (!question.hasVideo()) {
            return question.getContent();
        }

        // A video icon span is placed in front of the question text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The single space is the character the image span draws over; a second space separates
        // the icon from the text.
        builder.append(" ");

        Drawable icon = itemView.getResources().getDrawable(R.drawable.vip_video_icon);
        // A drawable's bounds start empty, so they are set to its intrinsic size for the span to
        // draw it.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        builder.setSpan(new VerticalCenterImageSpan(icon), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (!StringUtils5.isEmpty(question.getContent())) {
            builder.append(" ");
            builder.append(question.getContent());
        }

        return builder;
    }

    private void onItemClick(ShenlunQuestion question, View view) {
        listener.onQuestionClick(question);
    }

    public interface Listener {
        void onQuestionSelected(ShenlunQuestion question, boolean selected);

        void onQuestionClick(ShenlunQuestion question);
    }
}
