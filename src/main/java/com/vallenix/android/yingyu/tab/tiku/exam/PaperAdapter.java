/*
 * Two-level adapter for the papers pager: each outer item is a PaperWrapper shown as one page
 * holding an inner grid RecyclerView, and each grid cell is a Paper card. The outer adapter passes
 * the course string and both listeners down through PaperGroupHolder.bind to a per-page
 * PaperCardAdapter, which hands them to every PaperCardHolder. Card taps go to the click listener,
 * while download taps first check whether the paper is already downloaded and call the download
 * listener only if it is not. GridSpacingDecoration uses negative offsets to pull grid cells
 * toward each other.
 */
package com.vallenix.android.yingyu.tab.tiku.exam;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.cet.exercise.data.PaperWrapper;
import com.vallenix.android.yingyu.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.OptionButtonFactoryRegistry;
import unnamed.PaperWrapperGrouper;
import unnamed.AnalyticsTracker;

public class PaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held here only to be passed down to the inner card adapters when pages are bound.
     */
    public String tiCourse;
    public OnPaperClickListener clickListener;
    public OnPaperClickListener downloadListener;
    /**
     * Never null, because setPapers replaces a null list with an empty one.
     */
    public List<PaperWrapper> papers = new ArrayList<>();

    public interface OnPaperClickListener {
        void onPaperSelected(Paper paper);
    }

    public void setPapers(String tiCourse, List<PaperWrapper> list) {
        this.tiCourse = tiCourse;
        // A null list is replaced so that getItemCount and onBindViewHolder never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The caller's list is kept by reference rather than copied.
        this.papers = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.papers.size();
    }

    public void setOnDownloadClickListener(OnPaperClickListener onPaperClickListener) {
        this.downloadListener = onPaperClickListener;
    }

    public void setOnPaperClickListener(OnPaperClickListener onPaperClickListener) {
        this.clickListener = onPaperClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored; every outer item is a group page.
        return new PaperGroupHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof PaperGroupHolder) {
            ((PaperGroupHolder) holder).bind(this.tiCourse, this.papers.get(i), this.clickListener, this.downloadListener);
        }
    }

    public static class PaperGroupHolder extends RecyclerView.ViewHolder {
        public final PaperCardAdapter cardAdapter;

        public PaperGroupHolder(@NonNull View view) {
            super(view);
            this.cardAdapter = new PaperCardAdapter();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            // The column count comes from PaperWrapperGrouper, and the same count goes to the
            // decoration so its column math matches the grid.
            int homePagerNumOneRow = PaperWrapperGrouper.getHomePagerNumOneRow(view.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), homePagerNumOneRow));
            recyclerView.setAdapter(this.cardAdapter);
            recyclerView.addItemDecoration(new GridSpacingDecoration(homePagerNumOneRow));
        }

        public PaperGroupHolder(@NonNull ViewGroup viewGroup) {
            this(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yingyu_tiku_exam_history_item, viewGroup, false));
        }

        public void bind(String tiCourse, PaperWrapper paperWrapper, OnPaperClickListener clickListener, OnPaperClickListener downloadListener) {
            // A null wrapper returns early, leaving the holder's previous cards in place.
            if (paperWrapper == null) {
                return;
            }
            // Course and listeners are set before setPapers, because setPapers calls
            // notifyDataSetChanged and the rebound cards read these fields.
            PaperCardAdapter.setTiCourse(this.cardAdapter, tiCourse);
            PaperCardAdapter paperCardAdapter = this.cardAdapter;
            paperCardAdapter.downloadListener = downloadListener;
            paperCardAdapter.clickListener = clickListener;
            paperCardAdapter.setPapers(paperWrapper.getPapers());
        }
    }

    public static class PaperCardAdapter extends RecyclerView.Adapter<PaperCardHolder> {
        public OnPaperClickListener clickListener;
        public OnPaperClickListener downloadListener;
        public String tiCourse;
        /**
         * Final and owned by this adapter: setPapers copies the non-null entries into it instead
         * of keeping the caller's list.
         */
        public final List<Paper> papers = new ArrayList<>();

        public PaperCardAdapter() {
        }

        public static void setTiCourse(PaperCardAdapter paperCardAdapter, String tiCourse) {
            paperCardAdapter.tiCourse = tiCourse;
        }

        @Override
        @NonNull
        public PaperCardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new PaperCardHolder(viewGroup);
        }

        @Override
        public int getItemCount() {
            return this.papers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PaperCardHolder paperCardHolder, int i) {
            paperCardHolder.bind(this.tiCourse, this.papers.get(i), this.clickListener, this.downloadListener);
        }

        public void setPapers(List<Paper> list) {
            this.papers.clear();
            // Empty input still notifies, so stale cards from a recycled page disappear.
            if (CollectionUtils.isEmpty(list)) {
                notifyDataSetChanged();
                return;
            }
            for (Paper paper : list) {
                // Null papers are dropped so PaperCardHolder.bind never receives one.
                if (paper == null) {
                    continue;
                }
                this.papers.add(paper);
            }
            notifyDataSetChanged();
        }
    }

    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;

        public GridSpacingDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            rect.left = 0;
            rect.right = 0;
            rect.bottom = 0;
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            int innerOffset = -DensityUtils.dp2px(8.5f);
            int outerOffset = DensityUtils.dp2px(0.5f);
            // The column index is the position modulo spanCount. With 2 columns, position 0 is
            // column 0 and gets right -8.5 dp and left 0.5 dp, while position 3 is column 1 and
            // gets left -8.5 dp and right 0.5 dp; the negative values pull neighbouring cells
            // toward each other.
            if (childAdapterPosition % this.spanCount > 0) {
                rect.left = innerOffset;
                rect.right = outerOffset;
            } else {
                rect.right = innerOffset;
                rect.left = outerOffset;
            }
            int span = this.spanCount;
            // Every cell gets a negative top offset: 2 dp in the first row (positions below
            // spanCount) and 17 dp in later rows, pulling the rows upward.
            rect.top = -DensityUtils.dp2px(childAdapterPosition < span ? 2.0f : 17.0f);
        }
    }

    public static class PaperCardHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView descriptionText;
        public final ImageView videoIcon;
        public final ImageView downloadIcon;

        @SensorsDataInstrumented
        public static void onCardClick(OnPaperClickListener onPaperClickListener, Paper paper, View view) {
            // The analytics event is sent before the listener runs, and is sent even when no
            // listener is set.
            AnalyticsTracker.trackById(50020097L);
            if (onPaperClickListener != null) {
                onPaperClickListener.onPaperSelected(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        public static void onDownloadClick(String tiCourse, Paper paper, OnPaperClickListener onPaperClickListener, View view) {
            // An already downloaded paper only shows a toast pointing to the user's cache screen;
            // otherwise the download listener runs. The analytics event fires in both cases.
            boolean downloaded = OptionButtonFactoryRegistry.getAnalyticsListener().isDownloaded(tiCourse, paper.getId(), paper.getName());
            AnalyticsTracker.trackById(50020096L);
            if (downloaded) {
                com.blankj.utilcode.util.ToastUtils.showShort("该试卷已下载，可在“我--我的缓存”中查看");
            } else if (onPaperClickListener != null) {
                onPaperClickListener.onPaperSelected(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public PaperCardHolder(@NonNull ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yingyu_tiku_exam_history_item_card, viewGroup, false));
            this.titleText = (TextView) this.itemView.findViewById(R.id.titleView);
            this.descriptionText = (TextView) this.itemView.findViewById(R.id.descriptionView);
            this.videoIcon = (ImageView) this.itemView.findViewById(R.id.explainIcon);
            this.downloadIcon = (ImageView) this.itemView.findViewById(R.id.downloadView);
        }

        public void bind(final String tiCourse, final Paper paper, final OnPaperClickListener clickListener, final OnPaperClickListener downloadListener) {
            // Listeners are reattached on every bind so the lambdas capture this position's paper
            // rather than one from before the holder was recycled.
            this.itemView.setOnClickListener(view -> onCardClick(clickListener, paper, view));
            // The video icon shows only when getHasVideo() returns exactly 1.
            this.videoIcon.setVisibility(paper.getHasVideo() == 1 ? View.VISIBLE : View.GONE);
            this.titleText.setText(paper.getNewTitle());
            // The submission count comes from the paper's meta and is 0 when there is none; it is
            // formatted with the default locale.
            this.descriptionText.setText(String.format(Locale.getDefault(), "%d人交卷", Integer.valueOf(paper.getPaperMeta() == null ? 0 : paper.getPaperMeta().getExerciseCount())));
            this.downloadIcon.setOnClickListener(view -> onDownloadClick(tiCourse, paper, downloadListener, view));
        }
    }
}
