/*
 * Binds a paged list of Paper items for a RecyclerView, showing each card's title, submission
 * count, video flag, local file state and completion progress. Card clicks go through PaperRouter
 * with onItemClick. A download click calls startDownload, which forwards to onDownloadRequest,
 * marks the paper downloading and rebinds its row. refreshCacheStatus rechecks the PDF on disk for
 * a paper id and redraws the matching rows. The load-more footer is bound and then hidden, and
 * long presses record the adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.Paper;
import com.vallenix.android.cet.exercise.data.PaperExercise;
import com.vallenix.android.cet.exercise.databinding.KcExercisePaperItemBinding;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.Locale;

/**
 * 卷子列表
 */
public class PaperListAdapter extends LoadMoreAdapter<Paper, RecyclerView.ViewHolder> {
    public String cacheDir;
    public final Acceptor<Paper> onItemClick;
    public final Acceptor<Paper> onDownloadRequest;
    /**
     * Starts at 0 and is overwritten on each long press; read through getLongClickPosition.
     */
    public int longClickPosition = 0;

    public PaperListAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Acceptor<Paper> onItemClick,
                            Acceptor<Paper> onDownloadRequest, final String cacheDir) {
        super(onLoadMoreListener);
        this.onItemClick = onItemClick;
        this.onDownloadRequest = onDownloadRequest;
        this.cacheDir = cacheDir;
    }

    /**
     * The holder's download callback is a lambda that calls startDownload with the position
     * captured at bind time, not onDownloadRequest directly.
     */
    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder baseViewHolder, int position) {
        ((PaperViewHolder) baseViewHolder).bind(getItem(position), cacheDir, onItemClick, paper ->
                onPaperClicked(position, paper));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        PaperViewHolder paperViewHolder = new PaperViewHolder(parent);

        paperViewHolder.itemView.setOnLongClickListener(v -> onItemLongClick(paperViewHolder, v));
        return paperViewHolder;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder baseViewHolder, int position, LoadState loadState) {
        super.bindLoadMoreFooter(baseViewHolder, position, loadState);
        // Hidden after the superclass binds it, so the load state never shows.
        baseViewHolder.itemView.setVisibility(View.GONE);
    }

    /**
     * The request goes out first, then the downloading flag is set, then the row is rebound so
     * bind shows the downloading label.
     */
    public final void startDownload(Paper paper, int position) {
        onDownloadRequest.accept(paper);
        paper.setLocalDownloading(true);
        notifyItemChanged(position);
    }

    /**
     * Every item whose id matches is updated. Its cached flag comes from whether the file exists,
     * its downloading flag is cleared, and its path is stored only when the file exists. Rows are
     * notified after the scan; for example, ids [5, 7, 5] with paperId 5 refresh rows 0 and 2.
     */
    public void refreshCacheStatus(long paperId) {
        int sz = getDataSize();
        HashSet<Integer> hashSet = new HashSet<>();
        for (int i = 0; i < sz; i++) {
            Paper p = getItem(i);
            long id = p.getId();
            if (id == paperId) {
                String name = p.getName();
                String path = PdfInfo.PaperPdfInfo.create(cacheDir, id, name).getLocalPath();
                boolean exists = FileUtils3.isFileExists(path);
                p.setLocalCached(exists);
                p.setLocalDownloading(false);
                if (exists) {
                    p.setLocalCachePath(path);
                }
                hashSet.add(i);
            }
        }
        for (Integer val : hashSet) {
            notifyItemChanged(val);
        }
    }

    private void onPaperClicked(int position, Paper paper) {
        startDownload(paper, position);
    }

    /**
     * Returns false so the long press is not consumed and other long-click handling can still run.
     */
    private boolean onItemLongClick(PaperViewHolder holder, View v) {
        longClickPosition = holder.getAdapterPosition();
        return false;
    }

    //获得最近一次长按的卷子的position
    public int getLongClickPosition() {
        return longClickPosition;
    }

    public static class PaperViewHolder extends RecyclerView.ViewHolder {
        public KcExercisePaperItemBinding binding;
        public PaperViewHolder(@NonNull View p0) {
            super(p0);
        }

        public PaperViewHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_exercise_paper_item, null));
            binding = KcExercisePaperItemBinding.bind(itemView);
        }

        public void bind(Paper paper, String cacheDir, final Acceptor<Paper> onCardClick, final Acceptor<Paper> onDownloadClick) {
            Context context = itemView.getContext();
            itemView.setOnClickListener(v -> onCardClick(paper, onCardClick, v));
            binding.paperTitle.setText(String.format("%s-%s", paper.getTitle(), paper.getSubTitle()));
            // Shows 0 submissions when the paper has no meta.
            binding.paperSubtitle.setText(String.format(Locale.getDefault(), "%d人交卷", paper.getPaperMeta() == null ? 0 : paper.getPaperMeta().getExerciseCount()));
            binding.paperVideoFlag.setVisibility(paper.getHasVideo() == 1 ? View.VISIBLE : View.INVISIBLE);
            //本地文件
            boolean isLocalExist = paper.isLocalCached() || paper.isLocalDownloading();

            ViewUtils3.setVisibleOrGone(binding.fileIcon, isLocalExist);

            // The downloading state wins over cached. Both hide the download button with
            // INVISIBLE, which keeps its space in the layout.
            if (paper.isLocalDownloading()) {
                binding.fileIcon.setText("下载中");
                binding.fileIcon.setBackgroundResource(0);
                binding.paperDownload.setVisibility(View.INVISIBLE);
            } else if (paper.isLocalCached()) {
                binding.fileIcon.setText("查看");
                binding.fileIcon.setBackgroundResource(R.drawable.cet_module_question_item_download_bg);
                binding.paperDownload.setVisibility(View.INVISIBLE);
            } else {
                //没有任何状态，显示下载icon
                binding.paperDownload.setVisibility(View.VISIBLE);
            }
            //是否可下载
            binding.paperDownload.setClickable(BooleanUtils.isTrue(isLocalExist));
            binding.fileIcon.setOnClickListener(v -> openPaper(context, cacheDir, paper, v));

            binding.paperDownload.setOnClickListener(v -> onDownloadClick(onDownloadClick, paper, v));
            //卷子完成进度
            PaperExercise paperExercise = paper.getExercise();
            ShadowButton shadowButton = binding.paperProgress;
            // Shown only for an exercise with status 1. The default "done" text is replaced by a
            // count when finishCount is positive; for example, 3 gives "完成3次". Colors are ARGB
            // ints.
            if (paperExercise != null && paperExercise.getStatus() == 1) {
                shadowButton.setVisibility(View.VISIBLE);
                shadowButton.setText("已完成");
                if (paperExercise.getFinishCount() > 0) {
                    shadowButton.setText(String.format(Locale.getDefault(), "完成%s次", paperExercise.getFinishCount()));
                }
                shadowButton.setButtonColor(0xffe5f9f1);
                shadowButton.setTextColor(0xff12932b);
            } else {
                shadowButton.setVisibility(View.GONE);
            }
        }

        @SensorsDataInstrumented
        private void onCardClick(Paper paper, Acceptor<Paper> onCardClick, View v) {
            PaperRouter.handleCardClick(paper, binding, onCardClick);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        @SensorsDataInstrumented
        public static void openPaper(Context context, String cacheDir, Paper paper, View v) {
            // Uses the local path that refreshCacheStatus stores once the file exists.
            PaperRouter.openPaper(context, cacheDir, paper.getLocalCachePath());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void onDownloadClick(Acceptor<Paper> onDownloadClick, Paper paper, View v) {
            // A null callback is skipped, but the click is still tracked.
            if (onDownloadClick != null) {
                onDownloadClick.accept(paper);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

}
