/*
 * Shows a list of marks in a RecyclerView, or an empty-state text when there are none. bindMarks
 * resets the layout manager and decorations and installs a fresh MarkAdapter on each call, and
 * removeMark and updateMark reach that adapter, matching marks by id. The adapter wraps each Mark
 * in a MarkItem that keeps per-row UI state, so the action panel and expanded text survive view
 * recycling. MarkItemHolder binds one row, loading its picture from the mark's URL through Glide
 * or from a page bitmap through the BitmapGetter, and reports row actions to the MarkItemListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkItemViewBinding;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkListViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Observer;

public class MarkListHolder extends BindingViewHolder<VideoClassroomFunctionListMarkListViewBinding> {

    /**
     * Null until the first bindMarks with marks; an empty bind returns early and leaves any
     * earlier adapter in place.
     */
    public MarkAdapter adapter;

    public MarkListHolder(@NonNull ViewGroup view) {
        super(view, VideoClassroomFunctionListMarkListViewBinding.class);
    }

    public void bindMarks(int liveType, BitmapGetter loader, List<Mark> marks, MarkItemHolder.MarkItemListener listener) {
        // An empty list shows the text and hides the list without touching the adapter.
        if (CollectionUtils3.isEmpty(marks)) {
            binding.empty.setText("暂无标记～");
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.empty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // bindMarks can run more than once on the same view, so old decorations are removed first;
        // otherwise the spacing and timeline decorations would stack on every bind.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Every row gets 25dp below it; position 0 also gets 10dp added to its top offset.
                outRect.bottom = DimenUtils.dp2px(25.0F);
                if (pos == 0) {
                    outRect.top = outRect.top + DimenUtils.dp2px(10.0F);
                }
            }
        });
        recyclerView.addItemDecoration(new TimelineItemDecoration());

        // A new adapter per bind means removeMark and updateMark act on the marks from the latest
        // bind.
        adapter = new MarkAdapter();
        recyclerView.setAdapter(adapter);
        // The live flag derived from liveType becomes the adapter's selectable value, which each
        // row receives as isLive.
        adapter.setMarks(LiveTypeUtils.isLive(liveType), loader, marks, listener);
    }

    public void removeMark(Mark mark) {
        if (adapter != null) {
            adapter.removeItem(mark);
            // Restores the same empty state bindMarks shows for an empty list once the last mark
            // is removed.
            if (adapter.getItemCount() == 0) {
                binding.empty.setText("暂无标记～");
                binding.empty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public void updateMark(Mark mark) {
        if (adapter != null) {
            adapter.replaceItem(mark);
        }
    }

    /**
     * Each method that changes items follows up with the matching notify call so the RecyclerView
     * stays in step with the list.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkItemHolder> {

        public boolean selectable;
        public MarkItemHolder.MarkItemListener listener;
        public BitmapGetter loader;
        public final List<MarkItem> items = new ArrayList<>();

        public void setMarks(boolean selectable, BitmapGetter loader, List<Mark> marks, @NonNull MarkItemHolder.MarkItemListener listener) {
            this.selectable = selectable;
            this.listener = listener;
            this.loader = loader;
            // Existing rows are replaced, not merged, so their per-row UI state starts over.
            this.items.clear();
            for (Mark mark : marks) {
                items.add(new MarkItem(mark));
            }
            notifyDataSetChanged();
        }

        /**
         * Swaps the new Mark into the first item with the same id, keeping that item's panel and
         * expansion state; when no id matches, nothing changes.
         */
        public void replaceItem(Mark mark) {
            for (int i = 0; i < items.size(); i++) {
                MarkItem item = items.get(i);
                if (item.getMark().getId() == mark.getId()) {
                    item.setMark(mark);
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        public void removeItem(Mark mark) {
            // i counts the items passed so far, which gives the adapter position of the removed
            // item for notifyItemRemoved; only the first match is removed.
            int i = 0;
            Iterator<MarkItem> itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                if (itemIterator.next().getMark().getId() == mark.getId()) {
                    itemIterator.remove();
                    notifyItemRemoved(i);
                    break;
                }
                i++;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MarkItemHolder holder, int position) {
            // The holder reads and writes UI state on the shared MarkItem, so that state follows
            // the item rather than the view.
            holder.bind(position, selectable, loader, items.get(position), listener);
        }

        @NonNull
        @Override
        public MarkItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MarkItemHolder(parent);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull MarkItemHolder holder) {
            holder.onAttached();
        }

        @Override
        public void onViewRecycled(@NonNull MarkItemHolder holder) {
            // Lets the holder hand its page bitmap back to the loader.
            holder.onRecycled();
        }

        @Override
        public int getItemCount() {
            if (CollectionUtils3.isEmpty(items)) {
                return 0;
            }
            return items.size();
        }

        /**
         * Row UI state lives here rather than in the holder, because holders are reused for other
         * positions while items stay with their marks.
         */
        public static class MarkItem {
            public Mark mark;
            /**
             * Both flags start false, so new rows open with the action panel hidden and the text
             * collapsed.
             */
            public boolean actionsVisible, textExpanded;

            public MarkItem(Mark mark) {
                this.mark = mark;
            }

            public Mark getMark() {
                return mark;
            }

            public boolean isActionsVisible() {
                return actionsVisible;
            }

            public boolean isTextExpanded() {
                return textExpanded;
            }

            public void setActionsVisible(boolean actionsVisible) {
                this.actionsVisible = actionsVisible;
            }

            public void setTextExpanded(boolean textExpanded) {
                this.textExpanded = textExpanded;
            }

            public void setMark(Mark mark) {
                this.mark = mark;
            }
        }
    }

    public static class MarkItemHolder extends BindingViewHolder<VideoClassroomFunctionListMarkItemViewBinding> {
        /**
         * Last page bitmap delivered to this holder; onRecycled hands it to loader.recycleBitmap.
         */
        public Bitmap bitmap;
        public BitmapGetter loader;
        /**
         * Subscription of the pending page-bitmap load; it is disposed before the next load on
         * this holder and cleared on completion.
         */
        public io.reactivex.disposables.Disposable disposable;
        public MarkItemListener listener;

        public MarkItemHolder(@NonNull ViewGroup view) {
            super(view, VideoClassroomFunctionListMarkItemViewBinding.class);
        }

        /**
         * isLive is the adapter's selectable flag and is used only to label the analytics event.
         */
        public void bind(final int position, final boolean isLive, final BitmapGetter loader, final MarkAdapter.MarkItem item, @NonNull final MarkItemListener listener) {
            this.listener = listener;
            this.loader = loader;
            final Mark mark = item.getMark();
            binding.time.setText(DateTimeUtils.formatClock(mark.getRelativeTime()));
            // The mark's page number is what the loader is asked to render.
            loadImageOrDefault(position, mark, loader, mark.getPageNum());
            // Restores the action panel from item state, since a reused holder may still show the
            // previous row's panel.
            binding.deleteContainer.setVisibility(item.isActionsVisible() ? View.VISIBLE : View.GONE);
            binding.deleteIcon.setOnClickListener((View v) -> {
                // 点击删除图标后，展开编辑区域。再次点击删除图标，折叠编辑区域。
                if (binding.deleteContainer.getVisibility() != View.VISIBLE) {
                    binding.deleteContainer.setVisibility(View.VISIBLE);
                    item.setActionsVisible(true);
                    // The analytics event is sent only when the panel opens, with its label chosen
                    // by isLive.
                    AnalyticsTracker.trackById(40011763L, "type", isLive ? "直播" : "回放");
                } else {
                    binding.deleteContainer.setVisibility(View.GONE);
                    item.setActionsVisible(false);
                }
            });
            binding.deleteCancel.setOnClickListener(v -> {
                binding.deleteContainer.setVisibility(View.GONE);
                item.setActionsVisible(false);
            });
            binding.deleteConfirm.setOnClickListener(v -> {
                listener.onEdit(position, item.getMark());
            });
            // Only marks of type 3 show the divider and the edit icon.
            binding.divider.setVisibility(mark.getMarkType() == 3 ? View.VISIBLE : View.GONE);
            binding.editIcon.setVisibility(mark.getMarkType() == 3 ? View.VISIBLE : View.GONE);
            binding.editIcon.setOnClickListener(v -> {
                listener.onDelete(position, item.getMark());
            });
            // Expansion changes are saved to the item so that a later bind restores them through
            // setText.
            binding.mark.setOnExpandStateChangedListener(expanded -> {
                item.setTextExpanded(expanded);
            });
            binding.mark.setText(mark.getMark(), item.isTextExpanded());
            // The text stays hidden unless the mark is type 3 and has non-empty text.
            binding.mark.setVisibility(mark.getMarkType() != 3 || StringUtils5.isEmpty(mark.getMark()) ? View.GONE : View.VISIBLE);
        }

        public final void showImage(Bitmap bitmap) {
            // Null or already recycled bitmaps are skipped, leaving whatever image the view
            // already had.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            binding.image.setImageBitmap(bitmap);
        }

        public final void loadImage(String url) {
            // Glide loads the URL at an 800 by 600 override size into the image view.
            com.bumptech.glide.Glide.with(itemView.getContext()).load(url).apply(new ImageRequestOptions().override(800, 600)).into(binding.image);
        }

        /**
         * Chooses the picture in this order: the default background when there is no loader, the
         * mark's image URL when present, otherwise an asynchronous page bitmap. The type icon is
         * hidden first and shown again only once a picture is chosen, so a page load that ends in
         * onError leaves it hidden.
         */
        public void loadImageOrDefault(final int position, final Mark mark, final BitmapGetter loader, int pageId) {
            binding.type.setVisibility(View.GONE);
            if (loader == null) {
                showImage(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg));
                showMarkTypeIcon(position, mark);
                return;
            }
            // Cancels this holder's earlier page load so its result cannot overwrite the new row's
            // image.
            if (disposable != null) {
                disposable.dispose();
            }
            if (!StringUtils5.isEmpty(mark.getImageUrl())) {
                loadImage(mark.getImageUrl());
                showMarkTypeIcon(position, mark);
                return;
            }
            loader.loadPageBitmap(pageId, false, new Observer<Bitmap>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    // A null page bitmap falls back to the default background.
                    if (bitmap == null) {
                        bitmap = ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg);
                    }
                    MarkItemHolder.this.bitmap = bitmap;
                    showImage(bitmap);
                    showMarkTypeIcon(position, mark);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // Clearing the field means the next load does not dispose a finished
                    // subscription.
                    disposable = null;
                }
            });
        }

        public final void showMarkTypeIcon(final int position, final Mark mark) {
            // Types 1, 2 and 3 map to the key, question and custom icons; any other type keeps the
            // view's current image but still makes it visible.
            switch (mark.getMarkType()) {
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
            // The jump click is set here, so the image becomes clickable only after a picture is
            // chosen.
            binding.image.setOnClickListener(__ -> listener.onJump(position, mark));
        }

        public void onAttached() {
            binding.mark.refreshText();
        }

        public void onRecycled() {
            // bitmap is set only when a page load delivers, so rows filled from a URL or without a
            // loader skip this unless an earlier bind set it.
            if (bitmap != null) {
                loader.recycleBitmap(bitmap);
            }
        }

        /**
         * Each row action reports the row's bound position and the item's current mark.
         */
        public interface MarkItemListener {
            void onEdit(final int position, Mark mark);

            void onDelete(final int position, Mark mark);

            void onJump(int position, Mark mark);
        }
    }
}
