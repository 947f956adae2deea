/*
 * Shows one episode's marks as a collapsible list item, with a nested list of mark rows that can
 * be viewed, edited or deleted. KeTangMarkListVH.bind fills the header and builds a fresh
 * MarkAdapter. The item's click toggles expansion, and the first toggle fetches marks from the
 * server. Expanding starts a background keynote PDF download when some mark lacks an image URL;
 * the resulting renderer is stored on the KeTangMark and handed to the adapter, so MarkVH rows can
 * render their covers from PDF pages. Edit mode flows from this holder to the adapter and then to
 * every mark row it has created.
 */
package com.vallenix.android.module.jingpinban.home.ketangmark;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbKetangMarkListItemViewBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbKetangMarkListMarkItemViewBinding;
import com.vallenix.android.pdf.PdfRenderFactory;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Acceptor;
import unnamed.ApiServiceProvider;
import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.CourseSignTracker;
import unnamed.DataState;
import unnamed.DateTimeUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import unnamed.DownloadHelper3;
import unnamed.DimenUtils;
import unnamed.ImageRequestOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.PdfPageRenderer;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SdcardPathHelper;
import unnamed.StringUtils5;
import unnamed.TaskIconsKt;

public class KeTangMarkListVH extends BindingViewHolder<JpbKetangMarkListItemViewBinding> {
    /**
     * Kept so the next bind can remove it; otherwise each rebinding would stack another spacing
     * decoration on the same RecyclerView.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Subscription of the PDF download started by loadPdf, disposed at the start of the next bind.
     */
    public Disposable disposable;
    /**
     * Renderer created by the last successful PDF download in this holder; it can outlive one
     * binding and is compared with the bound KeTangMark's own renderer before reuse.
     */
    public PdfPageRenderer pdfRenderer;
    /**
     * Recreated on every bind, so callbacks always close over the current KeTangMark and episode.
     */
    public MarkAdapter adapter;
    /**
     * Stored so that an adapter built later by bind starts in the current edit mode.
     */
    public boolean editing;

    public KeTangMarkListVH(@NonNull ViewGroup parent) {
        super(parent, JpbKetangMarkListItemViewBinding.class);
    }

    /**
     * Runs after the lazy fetch in the click listener and performs the toggle that the click
     * deferred. An empty list from a failed fetch is stored too, so a later click fetches again.
     */
    private void onMarksLoaded(KeTangMark keTangMark, Episode episode, long signId, Task task, List<Mark> marks) {
        keTangMark.setEpisodeMarks(marks);
        bindMarks(keTangMark, adapter);
        keTangMark.setExpand(!keTangMark.isExpand());
        if (keTangMark.isExpand()) {
            expand(episode, keTangMark);
            CourseSignTracker.trackSignClick(signId, -1, "sign.unfold", task.getTaskType());
        } else {
            collapse(keTangMark);
            CourseSignTracker.trackSignClick(signId, -1, "sign.fold", task.getTaskType());
        }
    }

    /**
     * Rebinds this holder to keTangMark. Header text and teacher views are set first, then a new
     * MarkAdapter is built, and the expand state stored on the model is restored. A null mark or
     * episode returns early and leaves the previous binding's views and listeners in place.
     */
    public void bind(long signId, KeTangMark keTangMark,
                     @Nullable MarkInputComponent inputComponent,
                     @NonNull Acceptor<KeTangMark> callback) {
        // Stops any PDF download still running for the item this holder showed before, so its
        // result cannot land on the new binding.
        if (disposable != null && !disposable.isDisposed()) {
            disposeIfActive(disposable);
        }
        if (keTangMark == null) {
            return;
        }
        Episode episode = keTangMark.getEpisode();
        if (episode == null) {
            return;
        }
        // A set task, when present, takes precedence over the plain task for the icon and type
        // name. The duration check further down always reads getTask().
        Task task = keTangMark.getSetTask() != null ? keTangMark.getSetTask() : keTangMark.getTask();
        binding.titleBar.taskIcon.setImageResource(TaskIconsKt.getIconResId(task));
        binding.titleBar.taskTypeName.setText(task.getTypeName());
        binding.title.setText(episode.getTitle());
        binding.titleBar.count.setText(String.format(Locale.getDefault(), "展开(%d)", keTangMark.getTotalMarkCount()));
        if (episode.getTeacher() != null) {
            Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)))
                    .circleCrop()
                    .apply(new ImageRequestOptions()
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(binding.teacherAvatar);
            String name = episode.getTeacher().getName();
            String brief;
            // Keeps at most four characters: "ABCDEF" becomes "ABCD...", while "ABCD" stays
            // unchanged.
            if (name.length() > 4) {
                brief = name.substring(0, 4) + "...";
            } else {
                brief = name;
            }
            binding.teacherName.setText(brief);
        }

        // Task type 6 shows the episode duration, multiplied by 1000 before formatting. Every
        // other type shows the episode's start-to-end range.
        if (keTangMark.getTask().getTaskType() == 6) {
            binding.episodeTime.setText(String.format("时长:%s", DateUtils.formatDuration(episode.getDuration() * 1000)));
        } else {
            binding.episodeTime.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));
        }

        adapter = new MarkAdapter(signId, episode, new MarkAdapter.OnMarkActionListener() {
            @Override
            public void onDeleteConfirm(int position, Mark mark) {
                // The server call runs on the io scheduler and its result is handled on the main
                // thread, where the adapter and the model can be changed.
                ApiServiceProvider.getApiService().deleteMark(episode.getKePrefix(), mark.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                            @Override
                            public void onHttpError(int code, Throwable e) {
                                super.onHttpError(code, e);
                                ToastUtils.showShort("删除失败");
                            }

                            @Override
                            public void onData(@NonNull BaseRsp<Boolean> rsp) {
                                if (rsp.isSuccess()) {
                                    ToastUtils.showShort("删除成功");
                                    // With a total of 3, this becomes 2 and only the row is
                                    // removed. With a total of 1 it becomes 0, and the whole
                                    // KeTangMark goes back to the callback so its owner can deal
                                    // with the now-empty item.
                                    int markCount = keTangMark.getTotalMarkCount() - 1;
                                    if (markCount > 0) {
                                        keTangMark.setTotalMarkCount(markCount);
                                        keTangMark.getEpisodeMarks().remove(mark);
                                        // Removes the row that now holds the mark. The total
                                        // count has already been reduced.
                                        adapter.removeItem(position, mark);
                                    } else {
                                        callback.accept(keTangMark);
                                    }
                                } else {
                                    ToastUtils.showShort("删除失败");
                                }
                            }
                        });
                // Tracked as soon as the request is sent, whatever the server answers.
                CourseSignTracker.trackSignClick(signId, mark.getMarkType(), "sign.delete.confirm", task.getTaskType());
            }

            @Override
            public void onEdit(int position, Mark mark) {
                // Without an input component, nothing can be edited and only the tracking below
                // runs.
                if (inputComponent != null) {
                    inputComponent.show(250, mark.getMark(), new Consumer<String>() {
                        @Override
                        public void accept(String inputText) {
                            ApiServiceProvider.getApiService().updateMarkText(episode.getKePrefix(), mark.getId(), inputText)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                        @Override
                                        public void onHttpError(int code, Throwable e) {
                                            super.onHttpError(code, e);
                                            ToastUtils.showShort("删除失败");
                                        }

                                        @Override
                                        public void onData(@NonNull BaseRsp<Boolean> rsp) {
                                            if (rsp.isSuccess()) {
                                                // The mark object is updated only after the server
                                                // accepts the text, so a failed request leaves the
                                                // old text showing.
                                                mark.setMark(inputText);
                                                ToastUtils.showShort("修改成功");
                                                adapter.updateMark(position, mark);
                                            } else {
                                                ToastUtils.showShort("删除失败");
                                            }
                                        }
                                    });
                        }
                    });
                }
                CourseSignTracker.trackSignClick(signId, mark.getMarkType(), "signword.edit", task.getTaskType());
            }

            @Override
            public void onView(int position, Mark mark) {
                // Opens the episode player at the mark's position. Its relative time is divided by
                // 1000, so 65000 is sent as 65.
                ApiRequest.Builder request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                        .putParam("initWatchedProgress", mark.getRelativeTime() / 1000L)
                        .putParam("bizId", episode.getBizId())
                        .putParam("bizType", episode.getBizType());
                Router.get().open(itemView.getContext(), request.build());
                CourseSignTracker.trackSignClick(signId, mark.getMarkType(), "sign.view", task.getTaskType());
            }
        }, task.getTaskType());
        adapter.setEditing(editing);
        // Rows are filled only when marks are already cached on the model; otherwise the adapter
        // stays empty until the first toggle fetches them.
        if (!CollectionUtils3.isEmpty(keTangMark.getEpisodeMarks())) {
            bindMarks(keTangMark, adapter);
        }
        // Reuses a renderer downloaded earlier for this KeTangMark, so covers render from the PDF
        // without downloading again.
        if (keTangMark.getPdfManager() != null) {
            adapter.setPdfRenderer(keTangMark.getPdfManager());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        // Adds a 15dp top offset to every row except the first, so space appears only between
        // rows.
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Restores the stored state without toggling it, so a recycled holder shows the item as it
        // was left.
        if (keTangMark.isExpand()) {
            expand(episode, keTangMark);
        } else {
            collapse(keTangMark);
        }

        // Every click toggles expansion. When no marks are cached, the toggle waits for loadMarks
        // and is done in onMarksLoaded instead, which also updates the rows.
        itemView.setOnClickListener(v -> {
            // Marks are fetched lazily the first time the item is toggled.
            if (CollectionUtils3.isEmpty(keTangMark.getEpisodeMarks())) {
                loadMarks(episode.getKePrefix(), episode.getId(), marks -> {
                    onMarksLoaded(keTangMark, episode, signId, task, marks);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            keTangMark.setExpand(!keTangMark.isExpand());
            if (keTangMark.isExpand()) {
                expand(episode, keTangMark);
                CourseSignTracker.trackSignClick(signId, -1, "sign.unfold", task.getTaskType());
            } else {
                collapse(keTangMark);
                CourseSignTracker.trackSignClick(signId, -1, "sign.fold", task.getTaskType());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Wraps the keynote file found under the given path in a page renderer tied to this item's
     * context.
     */
    public final PdfPageRenderer createPdfRenderer(String path) {
        final PdfRenderFactory.PdfRender pdfRender = PdfRenderFactory.create(path);
        return new PdfPageRenderer(itemView.getContext(), pdfRender, false);
    }

    /**
     * Downloads the keynote on the io scheduler and continues on the main thread. The subscription
     * is kept in the disposable field so that bind can cancel it.
     */
    public final void loadPdf(Episode episode, KeTangMark keTangMark) {
        disposable = Observable.<Boolean>create(e -> downloadPdf(episode, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onPdfDownloaded(episode, keTangMark, res),
                        KeTangMarkListVH::ignoreError);
    }

    // A failed download leaves the marks with their placeholder covers.
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Emits true only when the download helper returns 1; any other result emits false, and
     * onPdfDownloaded then does nothing.
     */
    public static void downloadPdf(Episode episode, ObservableEmitter<Boolean> e) throws Exception {
        int result = DownloadHelper3.downloadFile(episode.getKePrefix(), episode.getId(),
                episode.getReplayDataVersion(), episode.getKeynoteId(),
                episode.getBizType(), episode.getBizId(), null);
        e.onNext(1 == result);
        e.onComplete();
    }

    /**
     * On success, reuses this holder's renderer only when it is the one already stored on this
     * KeTangMark. A holder rebound to another item creates a new renderer for the new episode's
     * directory. The renderer is then given to the model and the adapter, and every row is rebound
     * so that rows showing a loading state can render their page.
     */
    private void onPdfDownloaded(Episode episode, KeTangMark keTangMark, Boolean res) throws Exception {
        if (res) {
            // One renderer per item, created on the first successful download and reused
            // afterwards.
            if (pdfRenderer == null || pdfRenderer != keTangMark.getPdfManager()) {
                String dirPath = SdcardPathHelper.buildFilePath(episode.getId(),
                        episode.getReplayDataVersion(), episode.getKePrefix(), episode.getKeynoteId());
                pdfRenderer = createPdfRenderer(dirPath);
            }
            keTangMark.setPdfManager(pdfRenderer);
            adapter.setPdfRenderer(pdfRenderer);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On a failed response the callback receives an empty list, not null, and a toast is shown.
     * The callback is optional.
     */
    public final void loadMarks(String kePrefix, long episodeId, Acceptor<List<Mark>> callback) {
        ApiServiceProvider.getApiService().getMarks(kePrefix, episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Mark>>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<List<Mark>> rsp) {
                        if (rsp.isSuccess()) {
                            if (callback != null) {
                                callback.accept(rsp.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.accept(new ArrayList<>());
                            }
                            ToastUtils.showShort("获取标记列表失败");
                        }
                    }
                });
    }

    /**
     * The adapter is set again because collapse detaches it. The PDF is fetched only when no
     * renderer is stored yet, media type is 0, a keynote id is set, and at least one cached mark
     * has no image URL; the loop stops at the first such mark.
     */
    public final void expand(Episode episode, KeTangMark keTangMark) {
        binding.titleBar.count.setText("收起");
        binding.titleBar.arrow.setImageResource(R.drawable.ke_list_arrow_up);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        if (keTangMark.getPdfManager() == null) {
            if (episode.getMediaType() == 0
                    && episode.getKeynoteId() > 0) {
                if (!CollectionUtils3.isEmpty(keTangMark.getEpisodeMarks())) {
                    // Marks without an image URL are rendered from the keynote PDF, which has to be downloaded first.
                    boolean loadPdf = false;
                    for (Mark episodeMark : keTangMark.getEpisodeMarks()) {
                        if (StringUtils5.isEmpty(episodeMark.getImageUrl())) {
                            loadPdf = true;
                            break;
                        }
                    }
                    if (loadPdf) {
                        loadPdf(episode, keTangMark);
                    }
                }

            }
        }
    }

    /**
     * Detaching the adapter makes the hidden rows recycle, which calls MarkVH.recycle and hands
     * PDF bitmaps back to the renderer.
     */
    public final void collapse(KeTangMark keTangMark) {
        binding.titleBar.count.setText(String.format(Locale.getDefault(), "展开(%d)", keTangMark.getTotalMarkCount()));
        binding.titleBar.arrow.setImageResource(R.drawable.ke_list_arrow_down);
        binding.recyclerView.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(null);
    }

    /**
     * Wraps each non-null mark in a fresh DataState, so selection and expanded-text state start
     * cleared. The adapter is not notified here; callers rely on a later setAdapter or notify.
     */
    public final void bindMarks(@NonNull KeTangMark keTangMark, @NonNull MarkAdapter adapter) {
        List<DataState<Mark>> items = new ArrayList<>();
        if (!CollectionUtils3.isEmpty(keTangMark.getEpisodeMarks())) {
            for (Mark episodeMark : keTangMark.getEpisodeMarks()) {
                if (episodeMark == null) {
                    continue;
                }
                items.add(new DataState<>(episodeMark));
            }
        }
        adapter.setItems(items);
    }

    /**
     * The value is kept even before any adapter exists, and is pushed to the current adapter and
     * its rows when one does.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        if (adapter != null) {
            adapter.setEditing(editing);
        }
    }

    /**
     * Clears only the renderer's cache; the renderer stays referenced by this holder and by the
     * KeTangMark.
     */
    public void release() {
        if (pdfRenderer != null) {
            pdfRenderer.clearCache();
        }
    }

    public final void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Adapter for one episode's mark rows. Row clicks are turned into listener calls carrying the
     * adapter position and the mark, and the edit flag and PDF renderer are passed on to each row
     * when it is bound.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkVH> {

        public final long signId;
        public final Episode episode;
        public List<DataState<Mark>> items;
        public final OnMarkActionListener listener;
        /**
         * Every holder this adapter ever created, including recycled and off-screen ones, so
         * setEditing reaches all of them. Entries are never removed.
         */
        public final List<MarkVH> holders;
        public boolean editing;
        public PdfPageRenderer pdfRenderer;
        public final int taskType;

        public MarkAdapter(long signId, Episode episode, OnMarkActionListener listener, int taskType) {
            this.items = new ArrayList<>();
            this.listener = listener;
            this.holders = new ArrayList<>();
            this.signId = signId;
            this.episode = episode;
            this.taskType = taskType;
        }

        @NonNull
        @Override
        public MarkVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Click listeners are attached once per holder here, and they look the row up by its
            // current position at click time, so they stay correct after rows are removed or
            // moved.
            MarkVH vh = new MarkVH(parent);
            vh.setEditing(editing);
            vh.binding.image.setOnClickListener(v -> onViewClick(vh, v));
            vh.binding.editIcon.setOnClickListener(v -> onEditClick(vh, v));
            vh.binding.deleteConfirm.setOnClickListener(v -> onDeleteClick(vh, v));
            holders.add(vh);
            return vh;
        }

        @SensorsDataInstrumented
        private void onViewClick(MarkVH vh, View v) {
            // The position is -1 while the row is detached or mid-layout, and it can fall outside
            // items after a removal; both cases only record the click.
            int pos = vh.getBindingAdapterPosition();
            if (pos < 0 || pos >= items.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            DataState<Mark> item = items.get(pos);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onView(pos, item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onEditClick(MarkVH vh, View v) {
            int pos = vh.getBindingAdapterPosition();
            if (pos < 0 || pos >= items.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            DataState<Mark> item = items.get(pos);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onEdit(pos, item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The delete confirm button is shown only while the row is selected by its delete icon, so
         * this runs after the two-step confirmation in MarkVH.
         */
        @SensorsDataInstrumented
        private void onDeleteClick(MarkVH vh, View v) {
            int pos = vh.getBindingAdapterPosition();
            if (pos < 0 || pos >= items.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            DataState<Mark> item = items.get(pos);
            if (item == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (listener != null) {
                listener.onDeleteConfirm(pos, item.getData());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Applies the flag to existing holders at once; holders created later take it in
         * onCreateViewHolder.
         */
        public void setEditing(boolean editing) {
            this.editing = editing;
            if (!CollectionUtils3.isEmpty(holders)) {
                for (MarkVH holder : holders) {
                    holder.setEditing(editing);
                }
            }
        }

        /**
         * Replaces the list reference without notifying; the caller decides when the RecyclerView
         * refreshes.
         */
        public void setItems(List<DataState<Mark>> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull MarkVH holder, int position) {
            holder.bind(position, items.get(position), signId, episode, pdfRenderer, taskType);
        }

        /**
         * Rows read the renderer only when bound, so a change takes effect after the next notify
         * or bind.
         */
        public void setPdfRenderer(PdfPageRenderer pdfRenderer) {
            this.pdfRenderer = pdfRenderer;
        }

        @Override
        public void onViewRecycled(@NonNull MarkVH holder) {
            holder.recycle();
        }

        /**
         * Finds the row by identity with the given mark instead of trusting the position, since
         * earlier deletions can shift rows. Only the first match is removed, and nothing happens
         * when the mark is absent.
         */
        public void removeItem(int position, Mark mark) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).getData() == mark) {
                    items.remove(i);
                    notifyItemRangeRemoved(i, 1);
                    return;
                }
            }
        }

        /**
         * Copies the text only when the ids match; the row at that position is refreshed either
         * way.
         */
        public void updateMark(int position, Mark mark) {
            DataState<Mark> item = items.get(position);
            Mark data = item.getData();
            if (data != null && data.getId() == mark.getId()) {
                data.setMark(mark.getMark());
            }
            notifyItemChanged(position);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils3.isEmpty(items) ? 0 : items.size();
        }

        public interface OnMarkActionListener {
            void onDeleteConfirm(int position, Mark data);

            void onEdit(int position, Mark mark);

            void onView(int position, Mark mark);
        }
    }

    /**
     * One mark row. Its cover comes from the mark's image URL when set, otherwise from a PDF page
     * through the renderer, otherwise a default background. It also holds the delete and edit
     * controls.
     */
    public static class MarkVH extends BindingViewHolder<JpbKetangMarkListMarkItemViewBinding> {
        public DataState<Mark> item;
        /**
         * Set only for covers delivered by the PDF renderer, so recycle returns only those bitmaps
         * to it.
         */
        public Bitmap bitmap;
        public boolean editing;
        /**
         * Pending PDF page request, cancelled before a new cover is requested.
         */
        public Disposable disposable;
        public PdfPageRenderer pdfRenderer;

        public MarkVH(@NonNull ViewGroup parent) {
            super(parent, JpbKetangMarkListMarkItemViewBinding.class);
        }

        public void bind(int position, @NonNull DataState<Mark> item, long signId, @NonNull Episode episode,
                         @Nullable PdfPageRenderer pdfRenderer, int taskType) {
            this.item = item;
            this.pdfRenderer = pdfRenderer;

            // While a keynote is expected but its renderer has not arrived, a mark without an
            // image URL shows the loading view. The method then returns before the cover, delete
            // buttons, time, text and edit state are set; onPdfDownloaded later rebinds every row.
            boolean usePdfBig = episode.getMediaType() == 0
                    && episode.getKeynoteId() > 0;
            if (usePdfBig && pdfRenderer == null
                    && StringUtils5.isEmpty(item.getData().getImageUrl())) {
                // The cover comes from the keynote PDF, which is not available yet.
                binding.loadingContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.loadingContainer.setVisibility(View.GONE);
            }
            loadCover(position, item, pdfRenderer, item.getData().getPageNum());
            // Selection lives in the DataState, so a row opened for deletion stays open after
            // being rebound or recycled.
            binding.deleteCancel.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);
            binding.deleteConfirm.setVisibility(item.getSelected() ? View.VISIBLE : View.GONE);

            binding.deleteIcon.setOnClickListener(v -> onDeleteIconClick(item, signId, taskType, v));
            binding.deleteCancel.setOnClickListener(v -> onDeleteCancelClick(item, v));
            binding.editContainer.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            binding.time.setText(DateTimeUtils.formatClock(item.getData().getRelativeTime()));
            // The expanded state of the text is saved on the item and passed back in the next
            // line, so a rebound row keeps its expanded or collapsed text.
            binding.mark.setOnExpandStateChangedListener(isExpanded -> item.setExpanded(isExpanded));
            binding.mark.setText(item.getData().getMark(), item.getExpanded());
            // Text is shown only for mark type 3 with non-empty text.
            binding.mark.setVisibility(item.getData().getMarkType() != 3 || StringUtils5.isEmpty(item.getData().getMark())
                    ? View.GONE : View.VISIBLE);
            setEditing(editing);
        }

        /**
         * The type badge is hidden until a cover is in place, and each path shows it again once
         * the cover is set.
         */
        public void loadCover(int position, DataState<Mark> item, PdfPageRenderer pdfRenderer, int pageNum) {
            binding.type.setVisibility(View.GONE);

            if (StringUtils5.isEmpty(item.getData().getImageUrl()) && pdfRenderer == null) {
                setCoverBitmap(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg));
                setTypeIcon(position, item);
                return;
            }
            // Cancels a page request from an earlier bind so its bitmap cannot replace this row's
            // new cover.
            if (disposable != null) {
                disposable.dispose();
            }
            boolean hasImageUrl = !StringUtils5.isEmpty(item.getData().getImageUrl());
            // An image URL takes precedence over the PDF page, even when a renderer is available.
            if (hasImageUrl) {
                loadImageUrl(item.getData().getImageUrl());
                setTypeIcon(position, item);
            } else if (pdfRenderer != null) {

                pdfRenderer.getBitmap(pageNum, false, new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // A missing page falls back to the default background, and that bitmap is
                        // stored and later passed to releaseBitmap like a rendered page.
                        if (bitmap == null) {
                            bitmap = ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg);
                        }
                        MarkVH.this.bitmap = bitmap;
                        setCoverBitmap(bitmap);
                        setTypeIcon(position, item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable = null;
                        setCoverBitmap(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg));
                        setTypeIcon(position, item);
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });
            }
        }

        /**
         * Recycled bitmaps are skipped and the view keeps its previous image.
         */
        public final void setCoverBitmap(Bitmap bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                binding.image.setImageBitmap(bitmap);
            }
        }

        public final void loadImageUrl(String imageUrl) {
            // Requests the image at a fixed 800 by 600 size.
            Glide.with(itemView.getContext()).load(imageUrl)
                    .apply(new ImageRequestOptions().override(800, 600))
                    .into(binding.image);
        }

        public final void setTypeIcon(int position, DataState<Mark> item) {
            // Mark types other than 1, 2 and 3 keep whatever image the badge view already has, but
            // the badge is still shown.
            switch (item.getData().getMarkType()) {
                case 1:
                    binding.type.setImageResource(R.drawable.mark_type_key_ic);
                    break;
                case 2:
                    binding.type.setImageResource(R.drawable.mark_type_question_ic);
                    break;
                case 3:
                    binding.type.setImageResource(R.drawable.mark_type_custom_ic);
                    break;
            }
            binding.type.setVisibility(View.VISIBLE);
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
            // Before the first bind there is no item, so only the flag is stored; bind applies it
            // at its end.
            if (binding == null || item == null) {
                return;
            }
            binding.editContainer.setVisibility(editing ? View.VISIBLE : View.GONE);
            // The edit icon appears only in edit mode and only for mark type 3, which is also the
            // only type whose text is shown.
            binding.editIcon.setVisibility(
                    !editing ? View.GONE : item.getData().getMarkType() != 3 ? View.GONE : View.VISIBLE);
        }

        /**
         * Called when the row is recycled. A bitmap received from the renderer goes back to it and
         * the reference is dropped; Glide-loaded covers are never stored here.
         */
        public void recycle() {
            if (bitmap != null && pdfRenderer != null) {
                pdfRenderer.releaseBitmap(bitmap);
            }
            bitmap = null;
        }

        @SensorsDataInstrumented
        private void onDeleteIconClick(DataState<Mark> item, long signId, int taskType, View v) {
            // Each tap toggles the confirm and cancel buttons; the tracking event fires on both
            // opening and closing.
            item.setSelected(!item.getSelected());
            if (item.getSelected()) {
                binding.deleteCancel.setVisibility(View.VISIBLE);
                binding.deleteConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.deleteCancel.setVisibility(View.GONE);
                binding.deleteConfirm.setVisibility(View.GONE);

            }
            CourseSignTracker.trackSignClick(signId, item.getData().getMarkType(), "sign.delete", taskType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onDeleteCancelClick(DataState<Mark> item, View v) {
            // Hides both buttons and clears the selection, so the row comes back closed on its
            // next bind.
            binding.deleteCancel.setVisibility(View.GONE);
            binding.deleteConfirm.setVisibility(View.GONE);
            item.setSelected(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
