/*
 * Shows one chat's file messages as a paged list grouped by month, and lets each row open,
 * download, locate or forward its file. bindData connects three parts: a FileListController on the
 * inflated list view, a FileViewModel that fetches pages by item offset through GroupApi2, and a
 * FileAdapter whose load-more listener is the view model's setLoading. The adapter's
 * month-boundary checks drive both the row dividers and the item decoration. The decoration
 * reserves space above each month's first row and draws a sticky month header there. One
 * Downloader per page is passed into every row, so download state is shared across the list.
 */
package com.vallenix.android.im.search.chat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.DownloadException2;
import unnamed.Downloader;
import unnamed.FileIconMapper;
import unnamed.FileSizeFormatter;
import unnamed.FileUtils2;
import unnamed.GroupApi2;
import unnamed.LifecycleUtils;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.DownloadListener;
import unnamed.DateTimeUtils;
import unnamed.TwoKeyMapping;
import unnamed.ViewHelper2;

/**
 * 聊天记录搜索 - 文件列表页
 */
public class FilePage extends RecyclerView.ViewHolder {

    /**
     * Created once per page and handed to every row through the adapter, so isDownloading sees
     * downloads started from any row of this list.
     */
    public final Downloader downloader = new Downloader();

    public FilePage(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_list_view, parent, false));
    }

    /**
     * Each call builds a new controller, view model and adapter, and the new view model's initial
     * key is 0, so binding again loads from the first offset instead of reusing earlier pages.
     */
    public void bindData(TwoKeyMapping keyMapping) {
        PagingView<SearchItem, Integer, FileItemHolder> fileListController = new FileListController();
        fileListController.bindViews(itemView);
        // The mapping's sourceId is used as the session id for the search query.
        FileViewModel viewModel = new FileViewModel(keyMapping.sourceId);
        // setLoading is passed as the adapter's load-more listener, so a load-more request from
        // the adapter goes straight to the view model.
        FileAdapter adapter = new FileAdapter(viewModel::setLoading, keyMapping, downloader);
        fileListController.bindAdapterAndLoad(LifecycleUtils.findLifecycleOwner(itemView), viewModel, adapter);
    }


    /**
     * Loads ten file messages per request; the paging key is an item offset, not a page index.
     */
    public static class FileViewModel extends PagingViewModel2<SearchItem, Integer> {

        public final long sessionId;

        public FileViewModel(long sessionId) {
            super(10);
            this.sessionId = sessionId;
        }

        @Override
        public void loadPage(Integer page, int limit, DataCallback<SearchItem> callback) {
            // Results and failures both return through the paging callback; a failure first goes
            // through ApiObserverNew's own handleError.
            GroupApi2.getInstance().searchMessages(sessionId, 17, page, limit).subscribe(new ApiObserverNew<BaseRsp<List<SearchItem>>>() {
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

        /**
         * Advances the offset by the number of items just received: 0, then 10 after a full first
         * page; a short page of 7 at offset 10 gives 17.
         */
        @Override
        public Integer getNextKey(Integer currentPage, List<SearchItem> nowData) {
            return currentPage + nowData.size();
        }
    }

    public static class FileItemHolder extends RecyclerView.ViewHolder {

        public FileItemHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.im_chat_search_file_item, parent, false));
        }

        public static void bindHolder(FileItemHolder holder, SearchItem item, TwoKeyMapping keyMapping, Downloader downloader, boolean hasNext) {
            holder.bindItem(item, keyMapping, downloader, hasNext);
        }

        /**
         * The adapter passes the negation of isDateGroupEnd as bottomDivider, so the divider is
         * hidden under the last row of each month.
         */
        public final void bindItem(
                SearchItem item,
                TwoKeyMapping keyMapping,
                Downloader downloader,
                boolean bottomDivider) {

            ViewHelper2 helper = new ViewHelper2(itemView);
            // The row date uses the default locale and time zone as year/month/day, while the
            // month header above uses its own format.
            helper.loadImage(R.id.avatar, keyMapping.getValueFor(item.getSender()), R.drawable.user_avatar_default, true)
                    .setText(R.id.name, keyMapping.getLabelFor(item.getSender()))
                    .setText(R.id.msg_time, new SimpleDateFormat("yyyy/MM/dd").format(new Date(item.getMsgTime())))
                    .setVisible(R.id.bottom_divider, bottomDivider);

            SearchItem.ItemContent content = item.getContent();
            // Without content, only the avatar, name, date and divider are bound, and the file
            // fields and click handlers left from a recycled row are cleared.
            if (content == null) {
                helper.setImageResource(R.id.file_icon, 0)
                        .setText(R.id.file_name, "")
                        .setText(R.id.file_size, "");
                itemView.findViewById(R.id.msg_bg).setOnClickListener(null);
                itemView.findViewById(R.id.locate_file).setOnClickListener(null);
                itemView.findViewById(R.id.forward_file).setOnClickListener(null);
                return;
            }
            // The icon is chosen from the file name's extension. All three click handlers capture
            // this row's content and item, so each rebind replaces them.
            helper.setImageResource(R.id.file_icon,
                        FileIconMapper.iconForExtension(FileIconMapper.getExtension(content.getFileName())))
                    .setText(R.id.file_name, content.getFileName())
                    .setText(R.id.file_size, FileSizeFormatter.format(content.getFileSize()))
                    .setOnClickListener(R.id.msg_bg, v -> {
                        openOrDownloadFile(content, downloader, v);
                    })
                    .setOnClickListener(R.id.locate_file, v -> onLocateClick(keyMapping, item, v))
                    .setOnClickListener(R.id.forward_file, v -> onForwardClick(keyMapping, item, v));
        }

        /**
         * Checks only for a local copy with the file's name. If a file with that name already
         * exists in the download directory, it is opened without being compared to the message
         * URL. Otherwise a download starts, unless one for the same URL and path is already
         * running.
         */
        private void openOrDownloadFile(SearchItem.ItemContent content, Downloader downloader, View view) {
            String fileDir;
            fileDir = FileUtils.fileDir;
            // Creates the download directory if it is missing, before any file there is opened or
            // written.
            if (!FileUtils.isFileExists(fileDir)) {
                FileUtils.ensureDir(fileDir);
            }
            // The message's raw file name is joined to the directory, so a name such as "../a.txt"
            // could point elsewhere; the check below refuses such paths and shows the failure
            // toast.
            String path = fileDir + File.separator + content.getFileName();
            if (!isInsideDir(fileDir, path)) {
                ToastUtils.showShort(content.getFileName() + "下载失败");
                return;
            }
            if (FileUtils.isFileExists(path)) {
                FileUtils2.openFile(view.getContext(), new File(path));
            } else if (downloader.isDownloading(content.getUrl(), path)) {
                ToastUtils.showShort("正在下载");
            } else {
                ToastUtils.showShort("开始下载" + content.getFileName());
                FileMeta meta = new FileMeta(content.getUrl(), content.getFileName(), System.currentTimeMillis(), "");
                // The listener only reports the outcome by toast. Nothing here rebinds the row or
                // opens the file after success, so the user taps again to open it.
                downloader.download(content.getUrl(), path, meta, new DownloadListener() {
                    @Override
                    public void onFailure(DownloadException2 e) {
                        ToastUtils.showShort(content.getFileName() + "下载失败");
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort(content.getFileName() + "下载完成");
                    }
                });
            }
        }

        /**
         * Compares canonical forms, so ".." segments and symbolic links are resolved before the
         * prefix test. A separator is appended to the base so a sibling such as "/files2/x" is not
         * counted as inside "/files". Any IOException counts as outside.
         */
        private static boolean isInsideDir(String dir, String path) {
            try {
                String base = new File(dir).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Binds rows for file search results and answers month-boundary questions for the decoration
     * and the dividers. Items in the same calendar month, judged by DateTimeUtils.isSameMonth on
     * msgTime, form one group.
     */
    public static class FileAdapter extends LoadMoreAdapter<SearchItem, FileItemHolder> {

        public final TwoKeyMapping keyMapping;
        public final Downloader downloader;

        public FileAdapter(
                OnLoadMoreListener loadMoreListener,
                TwoKeyMapping keyMapping,
                Downloader downloader) {
            super(loadMoreListener);
            this.keyMapping = keyMapping;
            this.downloader = downloader;
        }

        @Override
        public FileItemHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileItemHolder(parent);
        }

        @Override
        public void bindItem(@NonNull FileItemHolder holder, int position) {
            FileItemHolder.bindHolder(holder, getItem(position), keyMapping, downloader, !isDateGroupEnd(position));
        }

        /**
         * Position 0 counts as a group start even when no data is loaded. Out-of-range positions
         * never count, including RecyclerView's -1 for a view with no position.
         */
        public boolean isDateGroupStart(int position) {
            if (position == 0) {
                return true;
            }
            if (position < 0 || position >= getDataSize()) {
                return false;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position - 1).getMsgTime());
        }

        /**
         * The last loaded item always closes its group; otherwise a group ends where the next item
         * falls in a different month.
         */
        public boolean isDateGroupEnd(int position) {
            if ((position < 0) || (position >= getDataSize())) {
                return false;
            }
            if (position == getDataSize() - 1) {
                return true;
            }
            return !DateTimeUtils.isSameMonth(getItem(position).getMsgTime(), getItem(position + 1).getMsgTime());
        }
    }

    private static void onLocateClick(TwoKeyMapping keyMapping, SearchItem item, View v) {
        SearchPageActivity.locateMessage(v.getContext(), keyMapping, item);
    }

    private static void onForwardClick(TwoKeyMapping keyMapping, SearchItem item, View v) {
        SearchPageActivity.forwardMessage(v.getContext(), keyMapping, item);
    }

    /**
     * Adds a month-header decoration on top of the default layout setup. The decoration casts the
     * adapter to FileAdapter, so this controller must be used with that adapter.
     */
    public static class FileListController extends PagingView<SearchItem, Integer, FileItemHolder> {

        @Override
        public void setupLayoutManager(RecyclerView recyclerView) {
            super.setupLayoutManager(recyclerView);
            // 按月分组的日期标题
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Header height in pixels, used both as the space reserved above each month's
                // first row and as the height of the drawn header.
                public final int headerHeight = DensityUtils.dp2px(30.0F);
                public final Paint headerBackgroundPaint = new Paint();
                public final Paint headerTextPaint = new Paint();

                {
                    headerBackgroundPaint.setColor(0xfff5f7fa);
                    headerBackgroundPaint.setStyle(Paint.Style.FILL);
                    headerTextPaint.setColor(0xff8a9095);
                    headerTextPaint.setTextSize(DensityUtils.sp2px(14.0F));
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
                    // Only a month's first row gets top space; onDrawOver draws the header into
                    // that space.
                    int position = parent.getChildAdapterPosition(view);
                    FileAdapter adapter = (FileAdapter) parent.getAdapter();
                    outRect.top = adapter.isDateGroupStart(position) ? headerHeight : 0;
                }

                @Override
                public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);

                    if (parent.getAdapter() == null) {
                        return;
                    }
                    FileAdapter adapter = (FileAdapter) parent.getAdapter();
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        // Children without a position, and the adapter's last row, are skipped and
                        // never supply a header date.
                        if (position < 0 || position >= adapter.getItemCount() - 1) {
                            continue;
                        }
                        long titleDate = adapter.getItem(position).getMsgTime();
                        int left = parent.getPaddingLeft();
                        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
                        // The topmost child always gets a header drawn at the top padding with
                        // that child's month, which keeps the header sticky while scrolling.
                        if (i == 0) {
                            int top = parent.getPaddingTop();
                            // When the top child is the last of its month and its bottom rises
                            // above one header height, the header moves up with it, so the next
                            // month's header pushes it off. For example, a 90px header over a
                            // child whose bottom is at 60px is drawn from -30.
                            if (adapter.isDateGroupEnd(position) && child.getBottom() < headerHeight) {
                                top = child.getBottom() - headerHeight;
                            }
                            drawDateHeader(c, left, top, right, titleDate);
                        } else {
                            // Lower children draw a header only at the start of a month, in the
                            // gap that getItemOffsets left above them.
                            if (adapter.isDateGroupStart(position)) {
                                drawDateHeader(c, left, child.getTop() - headerHeight, right, titleDate);
                            }
                        }
                    }
                }

                public final void drawDateHeader(Canvas c, int left, int top, int right, long msgTime) {
                    // Formats msgTime as year and month in the default locale and time zone.
                    String title = new SimpleDateFormat("yyyy年M月").format(msgTime);
                    Paint.FontMetrics fontMetrics = headerTextPaint.getFontMetrics();
                    float bottom = fontMetrics.bottom;
                    float top1 = fontMetrics.top;
                    // Offset from the header's middle to the text baseline that centres the glyph
                    // box vertically. With font top -40 and bottom 10 it is 50 / 2 - 10 = 15, so
                    // the baseline sits 15px below the middle.
                    float variation = (bottom - top1) / 2 - bottom;
                    c.drawRect(left, top, right, top + headerHeight, headerBackgroundPaint);
                    c.drawText(title, left + DensityUtils.dp2px(15.0F), top + headerHeight * 0.5f + variation, headerTextPaint);
                }
            });
        }
    }
}
