/*
 * Shows one paper row and forwards its clicks. bind fills the title, with an optional new-paper
 * icon and video icon, then the difficulty, the finish badge and the download button's visibility.
 * It also wires the row and the download button to a PaperActionListener, and each click is then
 * reported to the analytics SDK. Views are looked up through ButterKnife when the holder is built.
 * Every bind resets the title text and the visibilities, because RecyclerView reuses holders.
 */
package com.vallenix.android.ti.paperlist.list;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.ti.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.SpanUtils;
import unnamed.VerticalCenterImageSpan;

/**
 * The annotated fields are filled by ButterKnife.bind in the constructor and are only valid after
 * it runs.
 */
class PapersViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.text_status)
    public TextView textDifficulty;
    @BindView(R.id.finish_times)
    public RoundCornerButton finishTimes;
    @BindView(R.id.download_paper)
    public ImageView downloadView;
    @BindView(R.id.download_container)
    public View downloadContainer;

    public PapersViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_paper_list_paper_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * The static handlers give the bind lambdas one instrumented entry point. A null listener only
     * skips the callback; the click is still tracked.
     */
    @SensorsDataInstrumented
    public static void handleItemClick(PaperActionListener listener, Paper paper, View v) {
        if (listener != null) {
            listener.onItemClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void handleDownloadClick(PaperActionListener listener, Paper paper, View v) {
        if (listener != null) {
            listener.onDownloadClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("ResourceAsColor")
    public void bind(final Paper paper, PaperActionListener listener, int highlightIndex) {
        // Cleared first because the rest of the title is appended, and a recycled holder would
        // otherwise keep the previous paper's text.
        this.textTitle.setText("");
        if (paper.isNewPaper()) {
            textTitle.setText(SpanUtils.fromDrawable(itemView.getContext(), R.drawable.icon_new_paper));
            textTitle.append(" ");
        }
        textTitle.append(getTitleText(paper));
        textDifficulty.setText(getDifficultyText(paper));
        // A paper with no exercise counts as finished zero times.
        int finishTimesCount = (paper.getExercise() == null ? 0 : paper.getExercise().getFinishCount());
        // An unsubmitted exercise always gets the blue badge. Otherwise the badge is gray with the
        // count, or INVISIBLE when the count is zero, which keeps its layout space.
        if (paper.hasNotSubmittedExercise()) {
            finishTimes.setVisibility(View.VISIBLE);
            finishTimes.setTextColor(itemView.getContext().getResources().getColor(R.color.ti_submit_blue));
            finishTimes.setShadowColor(itemView.getContext().getResources().getColor(R.color.ti_submit_blue_shadow));
            finishTimes.setText(getFinishText(paper));
        } else {
            if (finishTimesCount == 0) {
                finishTimes.setVisibility(View.INVISIBLE);
            } else {
                finishTimes.setTextColor(itemView.getContext().getResources().getColor(R.color.ti_submit_gray));
                finishTimes.setShadowColor(itemView.getContext().getResources().getColor(R.color.ti_submit_gray_shadow));
                finishTimes.setVisibility(View.VISIBLE);
                finishTimes.setText(getFinishText(paper));
            }
        }

        // -2 marks download mode
        if (highlightIndex == -2) {
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so a recycled row reports the paper it now shows.
        itemView.setOnClickListener(v -> handleItemClick(listener, paper, v));
        downloadView.setOnClickListener(v -> handleDownloadClick(listener, paper, v));
    }

    /**
     * For a video paper, the text starts with one space that an image span covers, then two spaces
     * and the name. The drawable's bounds must be set, or the span has no size to draw.
     */
    public final CharSequence getTitleText(Paper paper) {
        if(!paper.hasVideo()) {
            return paper.getName();
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(" ");
        Drawable drawable = itemView.getContext().getResources().getDrawable(R.drawable.vedio_solution_title);
        drawable.setBounds(0, 0,
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight());
        stringBuilder.setSpan(new VerticalCenterImageSpan(drawable),
                0,stringBuilder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append("  ").append(paper.getName());
        return stringBuilder;
    }

    public final String getDifficultyText(Paper paper) {
        // The difficulty is passed to the format string as a float, and a trailing space is added.
        String text = itemView.getContext().getString(R.string.paper_difficulty,(float)paper.getPaperMeta().getDifficulty()) + " ";
        return new StringBuilder(text).toString();
    }

    /**
     * Returns the not-done label for an unsubmitted exercise, the done-count label when the count
     * is non-zero, and an empty string otherwise.
     */
    public final String getFinishText(Paper paper) {
        int finishTimesCount = (paper.getExercise() == null ? 0 : paper.getExercise().getFinishCount());
        String text = "";
        if(paper.hasNotSubmittedExercise()){
            text = itemView.getContext().getString(R.string.not_done);
        } else {
            if(finishTimesCount!=0){
                text = itemView.getContext().getString(R.string.done_count,finishTimesCount);
            }
        }

        return new StringBuilder(text).toString();
    }

    /**
     * Callbacks for row taps, download-button taps and long-presses. onLongClick receives the
     * adapter position, which counts the banner row, and its return value decides whether the
     * press is consumed.
     */
    public interface PaperActionListener {
        void onItemClick(Paper paper);

        void onDownloadClick(Paper paper);

        boolean onLongClick(int position);
    }
}
