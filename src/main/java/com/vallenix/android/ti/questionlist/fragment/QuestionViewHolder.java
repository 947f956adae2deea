/*
 * Row view for one question that renders the title, source, completion count and status, and wires
 * tap and expand behavior. The constructor inflates the layout and binds its views before building
 * the ExpandableTextViewHelper on the title and its expand-flag view, because the helper needs
 * those bound views. bind forwards row taps to ItemListener.onClick and expand changes to
 * onSelectChanged, and restores the expanded state from the adapter's flag.
 */
package com.vallenix.android.ti.questionlist.fragment;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.ti.R;
import com.vallenix.android.ti.questionlist.data.Question;
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.VerticalCenterImageSpan;

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    public interface ItemListener {

        void onClick(Question question);

        void onSelectChanged(Question question, boolean checked);
    }

    public final ExpandableTextViewHelper expander;

    @BindView(R.id.title)
    public ExpandableTextView title;
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.finish_count)
    public TextView finishCount;
    @BindView(R.id.finish_status)
    public TextView finishStatus;
    @BindView(R.id.title_expand_flag)
    public View expandableFlagView;

    public QuestionViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ti_question_list_item, parent, false));
        ButterKnife.bind(this, itemView);
        expander = new ExpandableTextViewHelper(title, expandableFlagView);
    }

    public void bind(Question question, ItemListener listener, boolean selected) {

        title.setText(buildTitle(question));
        subtitle.setText(question.getSource());

        int finishNum = question.getSheetMeta() != null
                ? question.getSheetMeta().getExerciseCount() : 0;

        // Missing sheet metadata shows a count of 0; Locale.CHINA fixes how the number is
        // formatted.
        finishCount.setText(String.format(Locale.CHINA, "%d人完成", finishNum));
        // An exerciseId of 0 hides the status label. Otherwise status 1 shows "finished" in the
        // selected style, status 0 shows "unfinished" unselected, and any other value hides the
        // label. INVISIBLE still reserves the label's space.
        if (question.getExerciseId() == 0) {
            finishStatus.setVisibility(View.INVISIBLE);
        } else if (question.getStatus() == Question.STATUS_FINISHED) {
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setText("已完成");
            finishStatus.setSelected(true);
        } else if (question.getStatus() == Question.STATUS_UNFINISHED) {
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setText("未完成");
            finishStatus.setSelected(false);
        } else {
            finishStatus.setVisibility(View.INVISIBLE);
        }

        // Both listeners are replaced on every bind, so a recycled row reports the question it
        // currently shows.
        itemView.setOnClickListener(v -> onItemClick(listener, question, v));
        expander.setOnExpandChangeListener((clickable, checked) -> bindExpandable(listener, question, clickable, checked));
        expander.setExpanded(selected);
    }

    /**
     * Without a video, the plain content is returned. Otherwise the first character, a space,
     * carries the video icon span, followed by a second space and the content. For "Q" this gives
     * two spaces then "Q", with the icon drawn over the first space at its intrinsic size.
     */
    public final CharSequence buildTitle(Question question) {
        if (!question.hasVideo()){
            return question.getContent();
        }
        SpannableStringBuilder svb = new SpannableStringBuilder();
        svb.append(" ");
        Drawable drawable = itemView.getResources().getDrawable(R.drawable.vip_video_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        svb.setSpan(new VerticalCenterImageSpan(drawable), 0, svb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        svb.append(" ");
        svb.append(question.getContent());
        return svb;
    }

    /**
     * When the helper reports the title as not clickable, its click listener is removed. Otherwise
     * a title tap toggles expansion through the flag view. Every change is also passed to
     * onSelectChanged so the expanded state survives rebinding.
     */
    private void bindExpandable(ItemListener listener, Question question, boolean clickable, boolean checked) {
        if (!clickable) {
            title.setOnClickListener(null);
            title.setClickable(false);
        } else {
            title.setOnClickListener(this::onTitleClick);
        }
        listener.onSelectChanged(question, checked);
    }

    @SensorsDataInstrumented
    public static void onItemClick(ItemListener listener, Question question, View view) {
        listener.onClick(question);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTitleClick(View view) {
        expandableFlagView.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
