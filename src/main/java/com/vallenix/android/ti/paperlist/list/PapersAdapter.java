/*
 * Feeds a RecyclerView of papers, with an optional single banner row at adapter position 0, so
 * every data lookup shifts the adapter position down by one while a banner is set. Binding a paper
 * row first lets PapersViewHolder fill the text and set the base download visibility. Then the
 * download state is layered on top: long-click routing, highlight visibility and an icon chosen
 * from the PDF's state on disk. The highlightPosition field is shared state read by both steps; -2
 * puts every row in download mode and 0 or more highlights one row. When the first paper row is
 * bound, a one-time download guide overlay is posted on it.
 */
package com.vallenix.android.ti.paperlist.list;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.RectF;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.paperlist.data.ExerciseInfo;
import com.vallenix.android.ti.paperlist.data.PapersBanner;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequest;
import unnamed.DensityUtils;
import unnamed.FileUtils3;
import unnamed.ActivityHelper3;
import unnamed.GuideStep;
import unnamed.ImageRequestOptions;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.SpCache;

public class PapersAdapter extends LoadMoreAdapter<Paper, RecyclerView.ViewHolder> {
    public String dirName;
    public PapersViewHolder.PaperActionListener listener;
    /**
     * Static, so this paper-to-exercise lookup is shared by every adapter instance;
     * bindDownloadState reads it, and a paper with no entry gets a null PDF download URL.
     */
    public static Map<Paper, ExerciseInfo> exerciseInfoMap = new HashMap<>();
    public PapersBanner banner;
    /**
     * View type returned for the banner row at position 0; every other row uses the parent's type
     * and gets a PapersViewHolder.
     */
    public final int bannerViewType = 1;

    /**
     * -1 means nothing is highlighted, -2 means download mode for all rows (see isDownloading),
     * and 0 or more is the adapter position of a single highlighted row.
     */
    public int highlightPosition = -1;
    /**
     * When false, the highlight, long-click handling, download icons and the guide are all
     * switched off.
     */
    public final boolean downloadEnabled;

    public PapersAdapter(String dirName, LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, PapersViewHolder.PaperActionListener listener, boolean downloadEnabled) {
        super(onLoadMoreListener);
        this.dirName = dirName;
        this.listener = listener;
        this.downloadEnabled = downloadEnabled;
    }

    /**
     * Width is the screen width minus 15dp on each side, and height is width divided by the float
     * read from the ratio dimen. For example, a 1080px screen at 3x density gives 1080 - 2*45 =
     * 990px wide, and a ratio of 3 gives 330px high; the cast truncates any fraction.
     */
    public static Pair<Integer, Integer> getBannerSize(Resources resources) {
        int padding = DensityUtils.dp2px(15);
        int width = ScreenUtils.getScreenWidth() - padding * 2;
        TypedValue value = new TypedValue();
        resources.getValue(R.dimen.ti_papers_banner_ratio, value, true);
        int height = (int) ((double) width / value.getFloat());
        return new Pair<>(width, height);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Banner and paper rows are told apart by holder class, which createItemViewHolder picked
        // from getItemViewType.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(banner);
        } else if (holder instanceof PapersViewHolder) {
            // getItem removes the banner offset itself, so position stays the adapter position for
            // everything below.
            Paper paper = getItem(position);
            ((PapersViewHolder) holder).bind(paper, listener, getHighlightPosition());

            // The guide anchors on the first paper row: position 0 without a banner, position 1
            // with one. The 100ms delay gives the row time to be laid out before its on-screen
            // bounds are read.
            if (banner == null) {
                if (position == 0) {
                    holder.itemView.postDelayed(() -> showGuideWithoutBanner(holder), 100);
                }
            } else {
                if (position == 1) {
                    holder.itemView.postDelayed(() -> showGuideWithBanner(holder), 100);
                }
            }
            // Must run after PapersViewHolder.bind, which resets download visibility from the
            // highlight value; this call then only forces the views visible for the highlighted
            // row and picks the icon.
            bindDownloadState(holder, position, paper);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == bannerViewType) {
            return new BannerViewHolder(parent);
        } else {
            return new PapersViewHolder(parent);
        }
    }

    public final void bindDownloadState(RecyclerView.ViewHolder holder, int position, Paper paper) {
        // With downloads off, no long-click listener is attached here either.
        if (!downloadEnabled) {
            return;
        }
        // The captured position is the adapter position, banner row included, so the listener gets
        // the same index used for highlightPosition. With no listener the long-press is still
        // reported as consumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    return listener.onLongClick(position);
                }
                return true;
            }
        });
        ImageView downloadView = holder.itemView.findViewById(R.id.download_paper);
        ImageView downloadingView = holder.itemView.findViewById(R.id.downloading_paper);
        View downloadContainer = holder.itemView.findViewById(R.id.download_container);
        ExerciseInfo info = exerciseInfoMap.get(paper);
        String destPath = paper.getDestPath(dirName);

        PdfInfo.UrlPdfInfo pdfInfo = new PdfInfo.UrlPdfInfo(PdfInfo.PDF_TYPE.EXERCISE_QUESTION, dirName, paper.getName(),
                destPath, info == null ? null : paper.getDownloadUrl(dirName, info.getExerciseId()));
        // getHighlightPosition returns -1 when downloads are off, and no adapter position is -1,
        // so this only matches a real highlighted row.
        if (position == getHighlightPosition()) {
            downloadContainer.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.VISIBLE);
        }
        // Exactly one of three states is shown, and each branch sets the downloading view's
        // visibility because a recycled row keeps what the previous paper left. In this branch the
        // downloading icon bounces on translationY from 20 to -20 to 0 over one second, reversing,
        // for 100 repeats.
        if (PdfDownloader.isFileReady(pdfInfo)) {
            downloadingView.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(downloadingView, "translationY"
                    , 20f, -20f, 0f
            );
            animator.setDuration(1000);
            animator.setRepeatCount(100);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        } else if (FileUtils3.isFileExists(paper.getDestPath(dirName))) {
            downloadingView.setVisibility(View.GONE);
            downloadView.setImageResource(R.drawable.already_downloaded);
        } else {
            downloadingView.setVisibility(View.GONE);
            downloadView.setImageResource(R.drawable.download_paper);
        }
    }

    /**
     * Adding or removing the banner shifts every position by one, so the whole list is rebound.
     */
    public void setBanner(PapersBanner banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    /**
     * Masks the stored value so callers see -1 whenever downloads are disabled, whatever was set.
     */
    public int getHighlightPosition() {
        return downloadEnabled ? highlightPosition : -1;
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    /**
     * Shown at most once. The preference flag is written before the overlay appears, so later
     * calls return early even if showing it fails. The item view's context must be an Activity,
     * because it is cast directly.
     */
    public final void showDownloadGuide(View firstItemView) {
        if (!downloadEnabled) {
            return;
        }
        if (firstItemView == null) {
            return;
        }
        // the guide is shown only once
        if (SpCache.getValue("ti", "paper.list.pdf.guide", false)) {
            return;
        }
        SpCache.put("ti", "paper.list.pdf.guide", true);
        GuideStep guideStep = new GuideStep();
        ActivityHelper3 guideHelper = new ActivityHelper3((Activity) firstItemView.getContext());
        // The row's bounds, adjusted by -15dp, become the highlighted area cut out of a
        // full-screen rectangle.
        RectF download = GuideUtils.getViewBounds(firstItemView,
                -DensityUtils.dp2px(15)
        );
        guideStep.setHighlightPath(GuideUtils.createHighlightArea
                (new RectF(0,
                                0,
                                ScreenUtils.getScreenWidth(),
                                ScreenUtils.getScreenHeight()
                        ),
                        download,
                        DensityUtils.dp2px(10)

                ));
        ImageView guideView = new ImageView(firstItemView.getContext());
        guideView.setImageResource(R.drawable.download_paper_guide);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(287)
                , DensityUtils.dp2px(142)
        );
        // The 287x142dp guide image is centred horizontally, with its top at the bottom of the
        // highlighted area so it sits just below the row.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = (int) (download.bottom);
        guideView.setLayoutParams(lp);
        guideStep.addView(guideView);
        guideHelper.show(Collections.singletonList(guideStep));
    }


    /**
     * Both guide helpers pass the row chosen in bindItem to showDownloadGuide; only the caller's
     * position check tells them apart.
     */
    private void showGuideWithoutBanner(RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        showDownloadGuide(itemView);
    }

    private void showGuideWithBanner(RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        showDownloadGuide(itemView);
    }

    @Override
    public Paper getItem(int position) {
        // With a banner, adapter position 3 maps to data index 2. Position 0 is the banner row,
        // and bindItem never passes it here.
        return super.getItem(banner != null ? position - 1 : position);
    }

    /**
     * Returns the shared static map itself, so changes made through it are seen by every adapter.
     */
    public Map<Paper, ExerciseInfo> getExerciseInfoMap() {
        return exerciseInfoMap;
    }

    /**
     * Reads the raw field rather than the masked getter, so it ignores downloadEnabled; -2 is the
     * same marker PapersViewHolder.bind checks.
     */
    public boolean isDownloading() {
        return highlightPosition == -2;
    }

    public boolean isHighlighted() {
        return highlightPosition >= 0;
    }

    /**
     * Holder for the banner row. It resizes the image to getBannerSize on every bind and opens the
     * banner's URL through the Router when tapped.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ti_paper_list_banner, parent, false));
        }

        public void bind(PapersBanner data) {
            ImageView image = itemView.findViewById(R.id.banner_image);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) image.getLayoutParams();
            Pair<Integer, Integer> size = getBannerSize(itemView.getResources());
            lp.width = size.first;
            lp.height = size.second;
            image.setLayoutParams(lp);
            // The gray logo shows while the image loads and also if loading fails.
            ImageRequestOptions options = new ImageRequestOptions().placeholder(R.drawable.logo_gray)
                    .error(R.drawable.logo_gray);
            com.bumptech.glide.Glide.with(image).load(data.getImageUrl())
                    .apply(options).into(image);
            image.setOnClickListener(v -> onBannerClick(data, v));
        }

        /**
         * Static so the click lambda can call it. It opens the banner URL and then reports the
         * click to analytics.
         */
        @SensorsDataInstrumented
        public static void onBannerClick(PapersBanner data, View v) {
            Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl(data.getUrl()).build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public int getItemCount() {
        // The banner adds one row on top of the data count.
        return banner == null ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the banner; everything else falls through to the parent's view
        // type.
        if (position == 0 && banner != null) {
            return bannerViewType;
        }
        return super.getItemViewType(position);
    }
}
