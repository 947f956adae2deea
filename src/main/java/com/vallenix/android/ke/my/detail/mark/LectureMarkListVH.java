/*
 * Binds one lecture row of a mark list, a header with title, teacher, time range and mark count
 * that expands into a nested list of that lecture's marks. bind builds a fresh MarkAdapter whose
 * listener sends view, edit and delete actions to the player route and the mark API, and updates
 * the model and adapter only after the server reports success. When expanded, the row starts a
 * background check for the lecture's keynote PDF if any mark lacks its own image URL. Once the PDF
 * is ready a PdfPageRenderer is stored on both the LectureMark and the adapter. MarkViewHolder
 * then renders page images from it and hands cached bitmaps back when rows are recycled.
 */
package com.vallenix.android.ke.my.detail.mark;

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
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.LectureMarkListItemViewBinding;
import com.vallenix.android.ke.databinding.LectureMarkListMarkItemViewBinding;
import com.vallenix.android.pdf.PdfRenderFactory;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiServiceProvider;
import unnamed.Acceptor;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.CourseSignTracker;
import unnamed.DataState;
import unnamed.DateTimeUtils;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import unnamed.DownloadHelper3;
import unnamed.ImageRequestOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.PdfPageRenderer;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SdcardPathHelper;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

public class LectureMarkListVH extends BindingViewHolder<LectureMarkListItemViewBinding> {
    /**
     * Replaced on every bind, so per-row state such as delete selection lives only as long as one
     * binding.
     */
    public MarkAdapter adapter;
    /**
     * Renderer last created by onPdfReady; releasePdf clears its cache.
     */
    public PdfPageRenderer pdfManager;
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise each
     * rebind would stack another 15dp gap.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * The pending keynote check from loadPdf, disposed at the next bind.
     */
    public Disposable loadDisposable;
    /**
     * Edit-mode flag passed to the adapter, separate from the lecture's own expand state held in
     * LectureMark.
     */
    public boolean expanded;

    public LectureMarkListVH(@NonNull ViewGroup parent) {
        super(parent, LectureMarkListItemViewBinding.class);
    }

    public void bind(String kePrefix, long episodeId, LectureMark lectureMark, MarkInputComponent markInputComponent, Acceptor<LectureMark> acceptor) {
        // A load still running for the previously bound lecture would otherwise call onPdfReady on
        // that lecture and on the new adapter.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            disposeLoad(loadDisposable);
        }
        if (lectureMark == null) {
            return;
        }
        Episode episode = lectureMark.getEpisode();
        if (episode == null) {
            return;
        }
        binding.title.setText(episode.getTitle());
        binding.count.setText(String.format(Locale.getDefault(), "展开(%d)",
                lectureMark.getTotalMarkCount()));
        if (episode.getTeacher() != null) {
            Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)))
                    .circleCrop()
                    .apply(new ImageRequestOptions().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                    .into(binding.teacherAvatar);
            String name = episode.getTeacher().getName();
            // Names longer than four characters are cut to four plus an ellipsis, e.g. "ABCDEF"
            // becomes "ABCD...".
            if (name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }
            binding.teacherName.setText(name);
        }
        binding.episodeTime.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));

        // Each callback gets the adapter position read at click time, plus the Mark object taken
        // from the row's DataState.
        adapter = new MarkAdapter(episodeId, episode, new MarkAdapter.MarkActionListener() {
            @Override
            public void onView(int position, Mark mark) {
                ApiRequest.Builder builder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                        .putParam("initWatchedProgress", mark.getRelativeTime() / 1000L)
                        .putParam("bizId", episode.getBizId())
                        .putParam("bizType", episode.getBizType());
                Router.getInstance().open(itemView.getContext(), builder.build());
                CourseSignTracker.trackSignClick(episodeId, mark.getMarkType(), "sign.view");
            }

            @Override
            public void onEdit(int position, Mark mark) {
                if (markInputComponent != null) {
                    // The list is changed only in onData after a successful response; a failed
                    // request leaves the old text showing.
                    markInputComponent.show(250, mark.getMark(), new Consumer<String>() {
                        @Override
                        public void accept(String text) {
                            ApiServiceProvider.getApiService()
                                    .updateMarkText(kePrefix, mark.getId(), text)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                        @Override
                                        public void onHttpError(int httpCode, Throwable httpError) {
                                            super.onHttpError(httpCode, httpError);
                                            ToastUtils.showShort("删除失败");
                                        }

                                        @Override
                                        public void onData(@NonNull BaseRsp<Boolean> response) {
                                            if (response.isSuccess()) {
                                                // The same Mark object is held by the row's
                                                // DataState, so setting it here is what updateMark
                                                // then redraws.
                                                mark.setMark(text);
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
                CourseSignTracker.trackSignClick(episodeId, mark.getMarkType(), "signword.edit");
            }

            @Override
            public void onDelete(int position, Mark mark) {
                ApiServiceProvider.getApiService()
                        .deleteMark(kePrefix, mark.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                            @Override
                            public void onHttpError(int httpCode, Throwable httpError) {
                                super.onHttpError(httpCode, httpError);
                                ToastUtils.showShort("删除失败");
                            }

                            @Override
                            public void onData(@NonNull BaseRsp<Boolean> response) {
                                if (response.isSuccess()) {
                                    ToastUtils.showShort("删除成功");
                                    // With more than one mark left the count drops by one, e.g. 3
                                    // becomes 2, and the row is removed locally. Deleting the last
                                    // mark (count 1) instead hands the whole LectureMark to the
                                    // acceptor.
                                    if (lectureMark.getTotalMarkCount() - 1 > 0) {
                                        lectureMark.setTotalMarkCount(lectureMark.getTotalMarkCount() - 1);
                                        lectureMark.getEpisodeMarks().remove(mark);
                                        adapter.removeAt(position, mark);
                                    } else {
                                        acceptor.accept(lectureMark);
                                    }
                                } else {
                                    ToastUtils.showShort("删除失败");
                                }
                            }
                        });
                CourseSignTracker.trackSignClick(episodeId, mark.getMarkType(), "sign.delete.confirm");
            }
        });
        // New holders pick this flag up in onCreateViewHolder, so it must be set before the
        // adapter is attached.
        adapter.setEditable(expanded);
        if (!CollectionUtils3.isEmpty(lectureMark.getEpisodeMarks())) {
            bindEpisodeMarks(lectureMark, adapter);
        }
        // A renderer saved by an earlier bind of the same lecture is reused, and showExpanded then
        // skips the PDF load.
        if (lectureMark.getPdfManager() != null) {
            adapter.setPdfManager(lectureMark.getPdfManager());
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets a 15dp top gap, so no space appears above the
                // list.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // The expand state is read from the model, so a recycled row shows each lecture as the
        // user left it.
        if (lectureMark.isExpand()) {
            showExpanded(episode, lectureMark);
        } else {
            showCollapsed(lectureMark);
        }
        // The toggle is written to LectureMark before the row is redrawn, so it survives
        // rebinding.
        itemView.setOnClickListener(v -> {
            lectureMark.setExpand(!lectureMark.isExpand());
            if (lectureMark.isExpand()) {
                showExpanded(episode, lectureMark);
                CourseSignTracker.trackSignClick(episodeId, -1, "sign.unfold");
            } else {
                showCollapsed(lectureMark);
                CourseSignTracker.trackSignClick(episodeId, -1, "sign.fold");
            }
        });
    }

    /**
     * Adapter for one lecture's marks; each row wraps a Mark in a DataState that holds its delete
     * selection and text expansion.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkViewHolder> {
        public interface MarkActionListener {
            void onView(int position, Mark mark);

            void onEdit(int position, Mark mark);

            void onDelete(int position, Mark mark);
        }

        /**
         * Current edit mode, applied to new holders and to every holder kept in holders.
         */
        public boolean editable;
        public final MarkActionListener markActionListener;
        /**
         * Every holder ever created is kept here so setEditable can reach rows that are off screen
         * or recycled.
         */
        public final List<MarkViewHolder> holders = new ArrayList<>();
        /**
         * Replaced wholesale by setMarkItems; removeAt changes it in place.
         */
        public List<DataState<Mark>> markItems = new ArrayList<>();
        public final long episodeId;
        public Episode episode;
        /**
         * Set by onPdfReady or from the LectureMark; null until the keynote PDF is available.
         */
        public PdfPageRenderer pdfManager;

        public MarkAdapter(long episodeId, Episode episode, MarkActionListener markActionListener) {
            this.episodeId = episodeId;
            this.episode = episode;
            this.markActionListener = markActionListener;
        }

        /**
         * Only the row currently holding the given mark is removed.
         */
        public void removeAt(int position, Mark mark) {
            // The match is by object identity, not by id or by the given position, so a stale
            // position cannot remove the wrong row.
            int index = -1;
            for (int i = 0; i < markItems.size(); i++) {
                if (markItems.get(i) != null && markItems.get(i).getData() == mark) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            markItems.remove(index);
            // Only the removed index is notified, so rows below shift with an animation instead of
            // a full rebind.
            notifyItemRangeRemoved(index, 1);
        }

        @NonNull
        @Override
        public MarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MarkViewHolder holder = new MarkViewHolder(parent);
            // Listeners read the position at click time, not at creation, because holders are
            // reused and rows shift after removals.
            holder.setEditMode(editable);
            holder.binding.image.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                // getBindingAdapterPosition returns -1 for a holder that is being removed; the
                // range check drops such clicks.
                if (position >= 0 && position < markItems.size()) {
                    DataState<Mark> markItem = markItems.get(position);
                    if (markItem != null) {
                        if (markActionListener != null) {
                            markActionListener.onView(position, markItem.getData());
                        }
                    }
                }
            });
            holder.binding.editIcon.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && position < markItems.size()) {
                    DataState<Mark> markItem = markItems.get(position);
                    if (markItem != null) {
                        if (markActionListener != null) {
                            markActionListener.onEdit(position, markItem.getData());
                        }
                    }
                }
            });
            holder.binding.deleteConfirm.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position >= 0 && position < markItems.size()) {
                    DataState<Mark> markItem = markItems.get(position);
                    if (markItem != null) {
                        if (markActionListener != null) {
                            markActionListener.onDelete(position, markItem.getData());
                        }
                    }
                }
            });
            // Holders are never removed from this list, so it grows with each holder the
            // RecyclerView creates.
            holders.add(holder);
            return holder;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
            // Holders not yet bound store the flag only; their bind applies it later.
            if (!CollectionUtils3.isEmpty(holders)) {
                for (MarkViewHolder holder : holders) {
                    holder.setEditMode(editable);
                }
            }
        }

        public void updateMark(int position, Mark mark) {
            // Assumes position is still in range; the id check only avoids copying text onto a
            // different mark.
            Mark oldMark = markItems.get(position).getData();
            if (oldMark != null) {
                if (oldMark.getId() == mark.getId()) {
                    oldMark.setMark(mark.getMark());
                }
            }
            // The row is redrawn even when the ids differ.
            notifyItemChanged(position);
        }

        @Override
        public void onBindViewHolder(@NonNull MarkViewHolder holder, int position) {
            holder.bind(position, markItems.get(position), episodeId, episode, pdfManager);
        }

        @Override
        public void onViewRecycled(@NonNull MarkViewHolder holder) {
            // Gives a PDF-rendered bitmap back to the renderer when the row leaves the screen.
            holder.recycleImage();
        }

        @Override
        public int getItemCount() {
            // Null or empty lists count as zero rows.
            return CollectionUtils3.isEmpty(markItems) ? 0 : markItems.size();
        }

        public void setMarkItems(List<DataState<Mark>> markItems) {
            this.markItems = markItems;
        }

        public void setPdfManager(PdfPageRenderer pdfManager) {
            this.pdfManager = pdfManager;
        }
    }

    /**
     * Row view for one mark: a page or image preview, the type icon, timestamp, optional text and
     * a two-step delete control.
     */
    public static class MarkViewHolder extends BindingViewHolder<LectureMarkListMarkItemViewBinding> {
        public boolean editMode;
        /**
         * Null until the first bind, which setEditMode uses to know whether views can be updated
         * yet.
         */
        public DataState<Mark> markItem;
        /**
         * Only bitmaps from the renderer are kept here; default and Glide images are not, so only
         * renderer bitmaps get released.
         */
        public Bitmap cachedBitmap;
        public PdfPageRenderer pdfManager;
        /**
         * The pending page render, disposed when the holder loads a new image.
         */
        public Disposable loadDisposable;

        public MarkViewHolder(@NonNull ViewGroup parent) {
            super(parent, LectureMarkListMarkItemViewBinding.class);
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            // Before the first bind only the flag is stored; bind calls this again at its end to
            // apply it.
            if (binding == null || markItem == null) {
                return;
            }
            binding.editContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The edit icon shows only in edit mode and only for mark type 3, the type whose text
            // is displayed.
            binding.editIcon.setVisibility((!editMode || markItem.getData().getMarkType() != 3) ? View.GONE : View.VISIBLE);
        }

        public void bind(int position, @NonNull DataState<Mark> markItem, long episodeId, @NonNull Episode episode,
                         @Nullable PdfPageRenderer pdfManager) {
            this.markItem = markItem;
            this.pdfManager = pdfManager;
            // A lecture with media type 0 and a positive keynote id takes its previews from the
            // keynote PDF.
            boolean localPaperMode = episode.getMediaType() == 0 && episode.getKeynoteId() > 0;
            // With no renderer yet and no image URL there is nothing to draw, so a loading view is
            // shown. The early return leaves the rest of the row unbound until onPdfReady calls
            // notifyDataSetChanged.
            if (localPaperMode && pdfManager == null && StringUtils5.isEmpty(markItem.getData().getImageUrl())) {
                binding.loadingContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.loadingContainer.setVisibility(View.GONE);
            }

            loadImage(position, markItem, pdfManager, markItem.getData().getPageNum());

            // The delete selection lives in the DataState, so a rebound row keeps its confirm and
            // cancel buttons.
            binding.deleteCancel.setVisibility(markItem.getSelected() ? View.VISIBLE : View.GONE);
            binding.deleteConfirm.setVisibility(markItem.getSelected() ? View.VISIBLE : View.GONE);

            binding.deleteIcon.setOnClickListener(v -> {
                markItem.setSelected(!markItem.getSelected());
                if (markItem.getSelected()) {
                    binding.deleteCancel.setVisibility(View.VISIBLE);
                    binding.deleteConfirm.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteCancel.setVisibility(View.GONE);
                    binding.deleteConfirm.setVisibility(View.GONE);
                }
                CourseSignTracker.trackSignClick(episodeId, markItem.getData().getMarkType(), "sign.delete");
            });
            binding.deleteCancel.setOnClickListener(v -> {
                binding.deleteCancel.setVisibility(View.GONE);
                binding.deleteConfirm.setVisibility(View.GONE);
                markItem.setSelected(false);
            });
            // Consumes clicks so they don't reach the item behind the edit area
            binding.editContainer.setOnClickListener(v -> {
            });
            binding.time.setText(DateTimeUtils.formatClock(markItem.getData().getRelativeTime()));
            // The expanded state of the text is written back to the DataState and reapplied on the
            // next bind.
            binding.mark.setOnExpandStateChangedListener(expanded -> markItem.setExpanded(expanded));
            binding.mark.setText(markItem.getData().getMark(), markItem.getExpanded());
            // Text shows only for type 3 marks with non-empty text.
            binding.mark.setVisibility(markItem.getData().getMarkType() != 3 ||
                    StringUtils5.isEmpty(markItem.getData().getMark()) ? View.GONE :
                    View.VISIBLE);
            setEditMode(editMode);
        }

        public void loadImage(int position, DataState<Mark> mark, @Nullable PdfPageRenderer pdfManager, int pageNum) {
            // The type icon is hidden until an image is shown, so it never sits over a stale
            // picture.
            binding.type.setVisibility(View.GONE);
            // With neither source available, the default background is shown at once and no load
            // starts.
            if (StringUtils5.isEmpty(mark.getData().getImageUrl()) && pdfManager == null) {
                showBitmap(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg));
                showMarkTypeIcon(position, mark);
                return;
            }
            // A render started for an earlier mark in this holder is cancelled so its page cannot
            // replace the new one.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            // An image URL takes precedence over rendering the PDF page.
            if (!StringUtils5.isEmpty(mark.getData().getImageUrl())) {
                loadImageUrl(mark.getData().getImageUrl());
                showMarkTypeIcon(position, mark);
            } else if (pdfManager != null) {
                pdfManager.getBitmap(pageNum, false, new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(Bitmap value) {
                        // A null page falls back to the default background and is not cached, so
                        // nothing is released for it later.
                        if (value == null) {
                            value = ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg);
                        } else {
                            cachedBitmap = value;
                        }
                        showBitmap(value);
                        showMarkTypeIcon(position, mark);
                    }

                    @Override
                    public void onComplete() {
                        loadDisposable = null;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the default background is shown, so the row never stays
                        // blank.
                        loadDisposable = null;
                        showBitmap(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg));
                        showMarkTypeIcon(position, mark);
                    }
                });
            }
        }

        public final void loadImageUrl(String url) {
            // Requests are limited to 800 by 600 so large source images are decoded at that size.
            Glide.with(itemView.getContext())
                    .load(url)
                    .apply(new ImageRequestOptions().override(800, 600))
                    .into(binding.image);
        }

        public final void showBitmap(Bitmap bitmap) {
            // Recycled bitmaps are skipped because drawing one would throw.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            binding.image.setImageBitmap(bitmap);
        }

        public final void showMarkTypeIcon(int position, DataState<Mark> mark) {
            // Types other than 1 to 3 set no new image, yet the icon view is still made visible.
            switch (mark.getData().getMarkType()) {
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

        public void recycleImage() {
            // A renderer bitmap is released only when the renderer that made it is still known.
            if (cachedBitmap != null && pdfManager != null) {
                pdfManager.releaseBitmap(cachedBitmap);
            }
            cachedBitmap = null;
        }
    }

    /**
     * Error consumer for loadPdf: a failed keynote check is dropped and the row keeps its loading
     * views.
     */
    public static void ignoreError(Throwable e) throws Exception {
    }

    /**
     * Runs on the io scheduler from loadPdf; a result of exactly 1 from downloadFile counts as the
     * PDF being present, anything else as absent.
     */
    public static void checkKeynoteCached(Episode episode, ObservableEmitter<Boolean> emitter) throws Exception {
        boolean pdfCached = 1 == DownloadHelper3.downloadFile(
                episode.getKePrefix(), episode.getId(), episode.getReplayDataVersion(),
                episode.getKeynoteId(),
                episode.getBizType(), episode.getBizId(), null);
        emitter.onNext(pdfCached);
        emitter.onComplete();
    }

    private void onPdfReady(Episode episode, LectureMark lectureMark, Boolean pdfCached) throws Exception {
        // When the PDF is absent nothing changes and rows needing a page keep showing the loading
        // view.
        if (pdfCached) {
            // A renderer is created per lecture and reused for later results of that lecture.
            if (pdfManager == null || pdfManager != lectureMark.getPdfManager()) {
                pdfManager = createPdfManager(SdcardPathHelper.buildFilePath(episode.getId(),
                        episode.getReplayDataVersion(), episode.getKePrefix(), episode.getKeynoteId()));
            }
            // Storing the renderer on the model lets later binds of this lecture skip the load.
            lectureMark.setPdfManager(pdfManager);
            adapter.setPdfManager(pdfManager);
            // A full refresh rebinds rows that returned early with the loading view.
            adapter.notifyDataSetChanged();
        }
    }

    public final PdfPageRenderer createPdfManager(String filePath) {
        PdfRenderFactory.PdfRender pdfRender = PdfRenderFactory.create(filePath);
        // The Context comes from this row's itemView.
        return new PdfPageRenderer(itemView.getContext(), pdfRender, false);
    }

    public final void loadPdf(@NonNull Episode episode, @NonNull LectureMark mark) {
        // The Disposable is kept in the field so the next bind can cancel this check.
        loadDisposable = Observable.<Boolean>create(ref -> checkKeynoteCached(episode, ref))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pdfCached -> onPdfReady(episode, mark, pdfCached), LectureMarkListVH::ignoreError);
    }

    public void releasePdf() {
        if (pdfManager != null) {
            pdfManager.clearCache();
        }
    }

    public final void disposeLoad(Disposable loadDisposable) {
        // Already disposed or null handles are ignored, so calling this twice is harmless.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    public final void showCollapsed(LectureMark lectureMark) {
        binding.count.setText(String.format(Locale.getDefault(), "展开(%d)",
                lectureMark.getTotalMarkCount()));
        binding.arrow.setImageResource(R.drawable.ke_list_arrow_down);
        binding.recyclerView.setVisibility(View.GONE);
        // Detaching the adapter lets the RecyclerView recycle its rows, so renderer bitmaps are
        // released while the lecture is folded.
        binding.recyclerView.setAdapter(null);
    }

    public final void showExpanded(Episode episode, LectureMark lectureMark) {
        binding.count.setText("收起");
        binding.arrow.setImageResource(R.drawable.ke_list_arrow_up);
        // The adapter is attached again, because showCollapsed detached it.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A lecture that already has a renderer needs no second load.
        if (lectureMark.getPdfManager() == null) {
            boolean localPaperMode = episode.getMediaType() == 0 && episode.getKeynoteId() > 0;
            if (localPaperMode && !CollectionUtils3.isEmpty(lectureMark.getEpisodeMarks())) {
                // The keynote PDF is only needed when some mark has no image URL of its own
                boolean hasImage = false;
                for (Mark mark : lectureMark.getEpisodeMarks()) {
                    if (StringUtils5.isEmpty(mark.getImageUrl())) {
                        hasImage = true;
                        break;
                    }
                }
                if (hasImage) {
                    loadPdf(episode, lectureMark);
                }
            }
        }
    }

    /**
     * Each bind wraps the marks in new DataState objects, so delete selection and text expansion
     * start reset. Null marks are skipped.
     */
    public final void bindEpisodeMarks(@NonNull LectureMark lectureMark, @NonNull MarkAdapter adapter) {
        List<DataState<Mark>> markItemList = new ArrayList<>();
        if (!CollectionUtils3.isEmpty(lectureMark.getEpisodeMarks())) {
            for (Mark mark : lectureMark.getEpisodeMarks()) {
                if (mark == null) {
                    continue;
                }
                markItemList.add(new DataState<>(mark));
            }
        }
        adapter.setMarkItems(markItemList);
    }

    /**
     * Updates the current adapter at once; later binds read the field when they build a new
     * adapter.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (adapter != null) {
            adapter.setEditable(expanded);
        }
    }
}
