/*
 * Adds an optional banner row above the paged paper list that LoadMoreAdapter holds. While a
 * banner is set, getItemViewType, getItem and getItemCount all shift positions by one: position 0
 * becomes view type 1 and builds a BannerViewHolder, and every other row builds a
 * HistoryPaperViewHolder with download controls. The shared downloadPosition field is read on
 * every bind to decide which rows show those controls. Callers change it through
 * setDownloadPosition and then must call notifyDataSetChanged to redraw.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ImageRequestOptions;
import unnamed.LoadMoreAdapter;
import unnamed.DensityUtils;
import unnamed.ScreenUtils;
import unnamed.Router;
import unnamed.FileUtils3;
import unnamed.ApiRequest;

public class HistoryPaperAdapter<T, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Passed to each paper row on bind and used for long clicks; with no listener, long clicks are
     * still consumed.
     */
    public HistoryPaperViewHolder.PaperActionListener actionListener;
    // -1: no item selected, -2: every item shows its download button
    public int downloadPosition = -1;
    /**
     * When non-null it occupies adapter position 0 and shifts every data position by one; set it
     * through setBanner so the list refreshes.
     */
    public HistoryPaperBanner banner;

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.shenlun_paper_list_banner, parent, false));
        }

        @SensorsDataInstrumented
        public static void onBannerClick(HistoryPaperBanner banner, View view) {
            // Opens the banner's target url through the Router, then reports the click to Sensors
            // analytics.
            Router.getInstance().open(view.getContext(), new ApiRequest.Builder().setUrl(banner.getUrl()).build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindBanner(HistoryPaperBanner banner) {
            ImageView bannerImage = itemView.findViewById(R.id.banner_image);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerImage.getLayoutParams();
            // The banner image is sized with the same calculateBannerSize result that loadBanners
            // sends to the server, so the shown size matches the requested size.
            Pair<Integer, Integer> bannerSize = calculateBannerSize(itemView.getResources());
            layoutParams.width = bannerSize.first;
            layoutParams.height = bannerSize.second;
            bannerImage.setLayoutParams(layoutParams);
            Glide.with(bannerImage)
                    .load(banner.getImageUrl())
                    .apply(new ImageRequestOptions().placeholder(R.drawable.logo_gray).error(R.drawable.logo_gray))
                    .into(bannerImage);
            bannerImage.setOnClickListener(view -> {
                onBannerClick(banner, view);
            });
        }
    }

    /**
     * Width is the screen width minus a 15dp margin on each side; height is that width divided by
     * the ratio stored as a float dimen resource, truncated to int. Example: on a 1080px screen at
     * density 3, 15dp is 45px, so width = 990, and a ratio of 3.0 gives height 330.
     */
    public static Pair<Integer, Integer> calculateBannerSize(Resources res) {
        int margin = DensityUtils.dpToPx(15);
        int width = ScreenUtils.getScreenWidth() - margin * 2;
        TypedValue outValue = new TypedValue();
        res.getValue(R.dimen.shenlun_papers_banner_ratio, outValue, true);
        int height = (int) ((double) width / outValue.getFloat());
        return new Pair<>(width, height);
    }

    public HistoryPaperAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener,
                               HistoryPaperViewHolder.PaperActionListener actionListener) {
        super(onLoadMoreListener);
        this.actionListener = actionListener;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindBanner(banner);
        } else if (holder instanceof HistoryPaperViewHolder) {
            // The overridden getItem already removes the banner offset, so the adapter position
            // can be passed as is.
            Paper paper = (Paper) getItem(position);
            HistoryPaperViewHolder itemViewHolder = (HistoryPaperViewHolder) holder;
            itemViewHolder.bind(paper, actionListener, downloadPosition);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long click so no ordinary click follows it.
                    return actionListener == null || actionListener.onItemLongClick(position);
                }
            });
            ImageView downloadView = holder.itemView.findViewById(R.id.download_paper);
            ImageView downloadingView = holder.itemView.findViewById(R.id.downloading_paper);
            View downloadPaperContainer = holder.itemView.findViewById(R.id.download_container);
            // bind hides the controls for every value except -2, so this re-shows them only on the
            // row whose adapter position was selected by a long press.
            if (position == getDownloadPosition()) {
                downloadPaperContainer.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.VISIBLE);
            }
            // Built from the same fields as HistoryPapersFragment.downloadPaper, so both refer to
            // the same paper PDF.
            PdfInfo info = new PdfInfo.PaperPdfInfo(PdfInfo.PDF_TYPE.PAPER_QUESTION, paper.getName(), "shenlun", paper.getId());
            // When isFileReady is false, the icon only shows whether a file exists at the download
            // url. When it is true, the static icon is hidden and the animated one is shown
            // instead.
            if (!PdfDownloader.isFileReady(info)) {
                if (FileUtils3.isFileExists(info.getDownloadUrl())) {
                    downloadingView.setVisibility(View.GONE);
                    downloadView.setImageResource(R.drawable.already_downloaded);
                } else {
                    downloadingView.setVisibility(View.GONE);
                    downloadView.setImageResource(R.drawable.download_paper);
                }
            } else {
                downloadingView.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.GONE);
                // Bounces the view from 20 to -20 to 0 px, reversing direction each 1s cycle, with
                // 100 repeats after the first play. A new animator starts on every bind.
                ObjectAnimator rotator = ObjectAnimator.ofFloat(downloadingView, "translationY", 20, -20, 0);
                rotator.setDuration(1000);
                rotator.setRepeatCount(100);
                rotator.setRepeatMode(ValueAnimator.REVERSE);
                rotator.start();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 is the banner view type that getItemViewType returns for position 0.
        if (1 == viewType) {
            return new BannerViewHolder(parent);
        }
        return new HistoryPaperViewHolder(parent);
    }

    public void setBanner(HistoryPaperBanner banner) {
        this.banner = banner;
        // A full refresh is needed because adding or removing a banner shifts every position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 shows the banner when one is set
        int res;
        // Only position 0, and only while a banner exists, gets type 1.
        if (position == 0 && banner != null) {
            res = 1;
        } else {
            res = super.getItemViewType(position);
        }
        return res;
    }

    @Override
    public T getItem(int position) {
        // Example: with a banner, adapter position 3 reads data item 2.
        return super.getItem(banner != null ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner.
        return banner == null ? super.getItemCount() : super.getItemCount() + 1;
    }

    public int getDownloadPosition() {
        return this.downloadPosition;
    }

    public boolean isDownloading() {
        // True only for -2, the value that shows controls on every row.
        return this.downloadPosition == -2;
    }

    public boolean hasDownloadPosition() {
        // True for any selected row index; false for both -1 and -2.
        return this.downloadPosition >= 0;
    }

    public void setDownloadPosition(int downloadPosition) {
        // Does not redraw; the caller must notify the adapter.
        this.downloadPosition = downloadPosition;
    }
}
