/*
 * Renders one Paper row: a title with an optional video icon, how many users finished it, the
 * current user's finish badge, and a download icon whose visibility follows the downable value
 * passed to bind. Row taps and download-icon taps both go through static handlers that forward to
 * an optional PaperActionListener and then report the click to the Sensors Data tracker. bind sets
 * the badge, the download views and both listeners on every call, which matters because
 * RecyclerView reuses holders across papers.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.business.tiku.common.paper.data.PaperExercise;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.VerticalCenterImageSpan;

class PaperViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_title)
    public TextView title;
    @BindView(R.id.finish_count)
    public TextView finishCount;
    @BindView(R.id.finish_status)
    public RoundCornerButton finishStatus;

    @BindView(R.id.container)
    public View container;
    @BindView(R.id.download_paper)
    public ImageView downloadView;
    @BindView(R.id.download_container)
    public View downloadContainer;

    public PaperViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SensorsDataInstrumented
    public static void onItemClicked(PaperActionListener paperActionListener, Paper paper, View v) {
        // A null listener is allowed; the click is still tracked.
        if (paperActionListener != null) {
            paperActionListener.onItemClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onDownloadClicked(PaperActionListener paperActionListener, Paper paper, View v) {
        if (paperActionListener != null) {
            paperActionListener.onDownloadClick(paper);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bind(final Paper paper, final PaperActionListener paperActionListener, int downable) {
        title.setText(buildTitle(paper));
        // A paper with no meta shows the fixed fallback 103 instead of failing on a null meta.
        int finishCountInt = paper.getPaperMeta() != null ? paper.getPaperMeta().getExerciseCount() : 103;
        finishCount.setText(String.format(Locale.CHINA, "%d人完成", finishCountInt));

        PaperExercise paperExercise = paper.getExercise();
        // A paper with no exercise counts as submitted, so it never gets the unfinished badge; for
        // example, a null exercise gives submitted true and myFinishCount 0, which leaves the
        // badge invisible.
        boolean submitted = paperExercise == null || paperExercise.isSubmitted();
        int myFinishCount = paperExercise != null ? paperExercise.getFinishCount() : 0;

        // The badge is hidden first so that a recycled holder does not keep the previous paper's
        // badge when neither branch below applies.
        finishStatus.setVisibility(View.INVISIBLE);

        if (!submitted) {
            finishStatus.setText("未完成");
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.new_text_blue));
            finishStatus.setFillColor(0x1A3C7CFC);
        } else if (myFinishCount > 0) {
            finishStatus.setText("已完成");
            finishStatus.setVisibility(View.VISIBLE);
            finishStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.fb_cadet_blue));
            finishStatus.setFillColor(0xFFF5F7FA);
        }

        //适配下载
        if (downable == -2) {
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadContainer.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so they capture the current paper rather than
        // the one a recycled holder showed earlier.
        itemView.setOnClickListener(v -> onItemClicked(paperActionListener, paper, v));
        downloadView.setOnClickListener(v -> onDownloadClicked(paperActionListener, paper, v));
    }

    public final CharSequence buildTitle(Paper paper) {
        if (!paper.hasVideo()) {
            return paper.getName();
        }
        // For a video paper the text is a space covered by the image span, then a space and the
        // name; the span covers only index 0 to 1 because it is set before the second append.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ");
        Drawable drawable = itemView.getResources().getDrawable(R.drawable.vedio_solution_title);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        builder.setSpan(
                new VerticalCenterImageSpan(drawable),
                0, builder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        builder.append(" ");
        builder.append(paper.getName());
        return builder;
    }

    public interface PaperActionListener {
        void onItemClick(Paper paper);
        void onDownloadClick(Paper paper);
        boolean isDownloadable(int shenlun);
    }
}
