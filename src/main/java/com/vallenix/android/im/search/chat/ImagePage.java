/*
 * Shows one chat's image messages in a four-column grid grouped by month, with a header for each
 * month. Tapping an image opens a full-screen viewer that can locate, forward or save it. bindData
 * connects an ImageListController, an ImageViewModel that loads 25 items per request by offset,
 * and an ImageAdapter that also serves as the viewer's action callback. The adapter's span sizes
 * pad out each month's last row so every month starts a new row; this is what lets the first-row
 * and last-row checks compare an item with the one four places away. The span lookup and both
 * decorations cast the adapter to ImageAdapter.
 */
package com.vallenix.android.im.search.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnimatableImageViewTarget;
import unnamed.BitmapSaver;
import unnamed.DataCallback;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.FileUtils3;
import unnamed.SpaceItemDecoration;
import unnamed.GroupApi2;
import unnamed.ImageViewerDialog;
import unnamed.LifecycleUtils;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.PermissionRequest;
import unnamed.ScreenUtils;
import unnamed.TwoKeyMapping;
import androidx.core.content.res.ResourcesCompat;

/**
 * 聊天记录搜索 - 图片列表页
 */
public class ImagePage extends RecyclerView.ViewHolder {

    public ImagePage(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_list_view, parent, false));
        // Colors the parent, not the inflated view, with the page background.
        parent.setBackgroundColor(ResourcesCompat.getColor(parent.getResources(), R.color.page_bg, null));
    }

    /**
     * Each bind creates a new view model and adapter, so loading restarts from offset 0.
     */
    public void bindData(TwoKeyMapping keyMapping) {
        PagingView<SearchItem, Integer, RecyclerView.ViewHolder> imageListController = new ImageListController();
        imageListController.bindViews(itemView);
        ImageViewModel viewModel = new ImageViewModel(keyMapping.sourceId);
        ImageAdapter adapter = new ImageAdapter(keyMapping, viewModel::setLoading);
        imageListController.bindAdapterAndLoad(LifecycleUtils.findLifecycleOwner(itemView), viewModel, adapter);
    }

    /**
     * Requests 25 items per page; keys are item offsets, so full pages give 0, 25, 50.
     */
    public static class ImageViewModel extends PagingViewModel2<SearchItem, Integer> {

        public final long sessionId;

        public ImageViewModel(long sessionId) {
            super(25);
            this.sessionId = sessionId;
        }

        @Override
        public void loadPage(Integer page, int limit, DataCallback<SearchItem> callback) {
            // Failures pass through ApiObserverNew's handleError before reaching the paging
            // callback.
            GroupApi2.getInstance().searchMessages(sessionId, 16, page, limit).subscribe(new ApiObserverNew<BaseRsp<List<SearchItem>>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    callback.onError(e);
                }

                @Override
                public void onData(BaseRsp<List<SearchItem>> data) {
                    callback.onSuccess(data.getData());
                }
            });
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentPage, List<SearchItem> nowData) {
            return currentPage + nowData.size();
        }
    }


    /**
     * Binds each result to a bare square ImageView and acts as the image viewer's callback for
     * locate, forward and download.
     */
    public static class ImageAdapter extends LoadMoreAdapter<SearchItem, RecyclerView.ViewHolder> implements ImageViewerDialog.ActionCallback {

        public TwoKeyMapping keyMapping;

        public ImageAdapter(TwoKeyMapping keyMapping, OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
            this.keyMapping = keyMapping;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Wraps a plain ImageView in an anonymous ViewHolder. All sizing and styling happen in
            // bindItem, so a recycled view is restyled on every bind.
            return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            ImageView image = (ImageView) viewHolder.itemView;
            // Splits the screen width minus 16dp into four cells, matching the 2dp left and right
            // inset that getItemOffsets gives each of the four columns. On a 1080px screen at 3x
            // density that is (1080 - 48) / 4 = 258px.
            int itemWidth = (int) ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(16.0F)) / 4f);
            image.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            // The grey background acts as a placeholder until Glide delivers the image;
            // setResource then clears it to transparent.
            image.setBackgroundColor(0xffa4a8b4);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener captures the position at bind time and opens the viewer at that index.
            image.setOnClickListener(v -> onImageClick(position, v));
            SearchItem.ItemContent content = getItem(position).getContent();
            // Clears any pending load and the drawable, so a recycled cell does not keep a
            // previous image when this item has no content.
            if (content == null) {
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                return;
            }
            // setResource is overridden to set the drawable directly and remove the grey
            // placeholder.
            Glide.with(image)
                    .load(content.getUrl())
                    .into(new AnimatableImageViewTarget<Drawable>(image) {
                        @Override
                        public void setResource(@Nullable Drawable resource) {
                            image.setImageDrawable(resource);
                            image.setBackgroundColor(0);
                        }
                    });
        }

        private void onImageClick(int position, View v) {
            showImageViewer(v.getContext(), position);
        }

        /**
         * Decides how many of the four columns an item spans so that each month starts on a new
         * row. The adapter's last row spans all four. A month's last item takes the rest of its
         * row. For a month of 6 items, 6 % 4 = 2, so the last item spans 4 - 2 + 1 = 3 next to the
         * fifth. A month of 8 fills its rows exactly, so its last item spans 1.
         */
        public int getSpanSize(int position) {
            // 最后一项占满整行
            if (position >= getItemCount() - 1) {
                return 4;
            }
            if (isDateGroupEnd(position)) {
                // 日期组结束
                long date = getItem(position).getMsgTime();
                int count = 0;
                // Counts backwards from the group end while items stay in the same month, which
                // gives the number of items in this month.
                for (int i = position; (i >= 0) && DateTimeUtils.isSameMonth(date, getItem(i).getMsgTime()); i--) {
                    count++;
                }
                int remain = count % 4;
                return (remain == 0) ? 1 : (4 - remain + 1);
            }
            return 1;
        }

        /**
         * Every month begins a new row of four. So an item is in its month's first row when
         * nothing sits four places earlier, or that item is from another month. For example, a
         * month starting at position 6 has positions 6 to 9 in its first row, because positions 2
         * to 5 belong to the earlier month.
         */
        public boolean isFirstRowOfGroup(int position) {
            if (position >= getItemCount() - 1) {
                return false;
            }
            if (position < 4) {
                return true;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position - 4).getMsgTime());
        }

        /**
         * The mirror check: an item is in its month's last row when nothing lies four places later
         * in the loaded data, or that item is from another month.
         */
        public boolean isLastRowOfGroup(int position) {
            if (position >= getItemCount() - 1) {
                return false;
            }
            if (position + 4 >= getDataSize()) {
                return true;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position + 4).getMsgTime());
        }

        public boolean isDateGroupStart(int position) {
            if (position == 0) {
                return true;
            }
            if (position >= getDataSize()) {
                return false;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position - 1).getMsgTime());
        }

        public boolean isDateGroupEnd(int position) {
            if (position >= getDataSize()) {
                return false;
            }
            if (position == getDataSize() - 1) {
                return true;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position + 1).getMsgTime());
        }

        /**
         * Passes every loaded item, not only the visible ones, so startIndex (an adapter position)
         * points to the same item in the viewer list. Items without content or a URL get an empty
         * URL instead of being dropped, which keeps the indices aligned.
         */
        public final void showImageViewer(Context context, int startIndex) {
            ArrayList<ImageViewerDialog.ImageMessage> images = new ArrayList<>();
            for (int i = 0; i < getDataSize(); i++) {
                SearchItem item = getItem(i);
                String url;
                SearchItem.ItemContent content = item.getContent();
                if (content == null || content.getUrl() == null) {
                    url = "";
                } else {
                    url = content.getUrl();
                }
                images.add(new ImageViewerDialog.ImageMessage(item, url));
            }
            Activity activity = ActivityUtils.getActivity(context);
            // The viewer needs an FbActivity for its dialog manager; from any other context
            // nothing is shown.
            if (activity instanceof FbActivity) {
                FbActivity fbActivity = (FbActivity) activity;
                new ImageViewerDialog(
                        fbActivity,
                        fbActivity.getDialogManager3(),
                        images,
                        startIndex,
                        this)
                        .show();
            }
        }

        /**
         * Viewer actions carry the original SearchItem as custom data; any other custom data is
         * ignored.
         */
        @Override
        public void onLocate(@NonNull Context context, @NonNull ImageViewerDialog.ImageMessage item) {
            if (!(item.getCustomData() instanceof SearchItem)) {
                return;
            }
            SearchItem searchItem = (SearchItem) item.getCustomData();
            SearchPageActivity.locateMessage(context, keyMapping, searchItem);
        }

        @Override
        public void onForward(@NonNull Context context, @NonNull ImageViewerDialog.ImageMessage item) {
            if (!(item.getCustomData() instanceof SearchItem)) {
                return;
            }
            SearchItem searchItem = (SearchItem) item.getCustomData();
            SearchPageActivity.forwardMessage(context, keyMapping, searchItem);
        }

        @Override
        public void onDownload(@NonNull Context context, @NonNull ImageViewerDialog.ImageMessage item) {
            if (!(item.getCustomData() instanceof SearchItem)) {
                return;
            }
            SearchItem searchItem = (SearchItem) item.getCustomData();
            SearchItem.ItemContent content = searchItem.getContent();
            if (content == null || TextUtils.isEmpty(content.getUrl())) {
                ToastUtils.showShort("图片不存在");
                return;
            }
            // The save runs from the permission callback with the grant result; if permission is
            // denied, a toast is shown instead of saving.
            PermissionRequest.with(context)
                    .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .start(granted -> saveImageFromContent(context, content, granted));
        }

        private static void saveImageFromContent(Context context, SearchItem.ItemContent content, boolean granted) {
            saveImageToAlbum(context, content, granted);
        }

        private static void saveImageToAlbum(Context context, SearchItem.ItemContent content, boolean granted) {
            if (granted) {
                BitmapSaver.saveUrlImage(context, content.getUrl(), (  file) -> toastSaveResult(file));
            } else {
                ToastUtils.showShort("请开启存储权限");
            }
        }

        /**
         * Judges success only by whether the returned file exists.
         */
        private static void toastSaveResult(File file) {
            if (FileUtils3.isFileExists(file)) {
                ToastUtils.showShort("已保存至系统相册");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    /**
     * Lays the grid out in four columns whose span sizes come from ImageAdapter, then adds spacing
     * and a month-header decoration.
     */
    public static class ImageListController extends PagingView<SearchItem, Integer, RecyclerView.ViewHolder> {

        @Override
        public void setupLayoutManager(RecyclerView recyclerView) {
            GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 4);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Before an adapter is set, every item spans one column.
                    if (recyclerView.getAdapter() == null) {
                        return 1;
                    }
                    ImageAdapter adapter = (ImageAdapter) recyclerView.getAdapter();
                    return adapter.getSpanSize(position);
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(1.0F), 0));
            // 按月分组的日期标题
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Headers here are 35dp tall and draw text only, with no background fill.
                public final int headerHeight = DensityUtils.dp2px(35.0F);
                public final Paint headerTextPaint = new Paint();

                {
                    headerTextPaint.setColor(0xff8a9095);
                    headerTextPaint.setTextSize(DensityUtils.sp2px(13.0F));
                }

                @Override
                public void getItemOffsets(
                        @NonNull Rect outRect,
                        @NonNull View view,
                        @NonNull RecyclerView parent,
                        @NonNull RecyclerView.State state
                ) {
                    super.getItemOffsets(outRect, view, parent, state);

                    if (parent.getAdapter() == null) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    ImageAdapter adapter = (ImageAdapter) parent.getAdapter();
                    // Items in a month's first row get room for the header; other rows are 4dp
                    // apart, and every cell is inset 2dp on each side.
                    outRect.top = adapter.isFirstRowOfGroup(position) ? headerHeight : DensityUtils.dp2px(4.0F);
                    outRect.left = DensityUtils.dp2px(2.0F);
                    outRect.right = DensityUtils.dp2px(2.0F);
                }

                @Override
                public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);

                    if (parent.getAdapter() == null) {
                        return;
                    }
                    ImageAdapter adapter = (ImageAdapter) parent.getAdapter();
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        // The adapter's last row is skipped as a header source.
                        if (position >= adapter.getItemCount() - 1) {
                            continue;
                        }
                        long titleDate = adapter.getItem(position).getMsgTime();
                        int left = parent.getPaddingLeft();
                        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
                        // The topmost child carries a sticky header for its month. Once that child
                        // is in its month's last row and its bottom rises above the header height,
                        // the header is pushed up, so the next month's header replaces it.
                        if (i == 0) {
                            int top = parent.getPaddingTop();
                            if (adapter.isLastRowOfGroup(position) && child.getBottom() < headerHeight) {
                                top = child.getBottom() - headerHeight;
                            }
                            drawDateHeader(c, left, top, right, titleDate);
                        } else {
                            // Below the top, a header is drawn only above a month's first item, in
                            // the space getItemOffsets reserved. It spans the full width, so the
                            // rest of that row needs no header of its own.
                            if (adapter.isDateGroupStart(position)) {
                                drawDateHeader(c, left, child.getTop() - headerHeight, right, titleDate);
                            }
                        }
                    }
                }

                public final void drawDateHeader(Canvas c, int left, int top, int right, long msgTime) {
                    String title = new SimpleDateFormat("yyyy年M月").format(msgTime);
                    Paint.FontMetrics fontMetrics = headerTextPaint.getFontMetrics();
                    float bottom = fontMetrics.bottom;
                    float top1 = fontMetrics.top;
                    float variation = (bottom - top1) / 2 - bottom;
                    // Uses the same baseline centring as the file list and places the text 15dp
                    // from the left edge.
                    c.drawText(title, left + DensityUtils.dp2px(15.0F), top + headerHeight * 0.5f + variation, headerTextPaint);
                }
            });
        }
    }
}
