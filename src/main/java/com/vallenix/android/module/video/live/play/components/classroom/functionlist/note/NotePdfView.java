/*
 * Shows a PDF as a vertical list of page images with handwritten strokes drawn over them, loaded
 * in batches of five. load builds the page renderer, a StrokeViewModel and a PageAdapter, and
 * hands them to a paging helper bound to the RecyclerView. For each page range, the view model
 * zips the rendered pages with the strokes fetched for the same range. Each PageViewHolder shows
 * its parsed strokes at once, fetches its page bitmap on its own, and returns the bitmap to the
 * renderer when recycled. Scrolling and the previous and next methods work from the layout
 * manager's visible positions and report one-based page numbers to the PageChangeListener.
 */
package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.databinding.VideoClassroomNotePdfItemViewBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomNotePdfViewBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.pdf.PdfRenderFactory;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.truman.common.data.Stroke;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiManager;
import io.reactivex.schedulers.Schedulers;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.CollectionHelper;
import unnamed.DensityUtils;
import io.reactivex.Observable;
import unnamed.JsonUtils;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingHelper;
import unnamed.PagingViewModel;
import unnamed.PdfPageRenderer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NotePdfView extends FbLinearLayout {
    public VideoClassroomNotePdfViewBinding binding;
    /**
     * Created by load and released by release; null before load and after release.
     */
    public PagingHelper pager;
    public RecyclerView recyclerView;
    /**
     * Renders page bitmaps and gives the page count. load creates it and shares it with the view
     * model, the adapter and every view holder. The item decoration reads it without a null check,
     * so load must run before the list lays out items.
     */
    public PdfPageRenderer pdfLoader;
    public StrokeViewModel strokeViewModel;
    public LifecycleOwner lifecycleOwner;
    /**
     * Null until load runs, so the scroll listener ignores scrolling until then. scrollToNextPage
     * and scrollToPreviousPage use it without a check.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Receives one-based page numbers from the scroll listener and once from load.
     */
    public PageChangeListener pageListener;

    public NotePdfView(Context context) {
        super(context);
    }

    public NotePdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotePdfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = VideoClassroomNotePdfViewBinding.inflate(inflater, this, true);
        recyclerView = binding.getRoot();
        initListeners();
    }

    public final void initListeners() {
        // 分割线
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every page except the last gets 10dp of space below it. Example: with 3 pages,
                // positions 0 and 1 get the space and position 2 does not. A footer at position 3
                // fails the test as well.
                if (parent.getChildAdapterPosition(view) < pdfLoader.getPageCount() - 1) {
                    // 底部 +10dp
                    outRect.bottom += DensityUtils.dp(10.0F);
                }
            }
        });

        // 监听滑动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without a layout manager or any laid-out child, no page can be found.
                if (layoutManager == null || recyclerView.getChildCount() <= 0) {
                    return;
                }

                int findIndex;
                // When scrolling down, the page reported is the lowest one fully shown; otherwise
                // it is the highest one.
                if (dy > 0) {
                    findIndex = layoutManager.findLastCompletelyVisibleItemPosition();
                } else {
                    findIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                }

                // 没有完全可见的条目时，取部分可见的条目
                if (findIndex < 0) {
                    if (dy > 0) {
                        findIndex = layoutManager.findFirstVisibleItemPosition();
                    } else {
                        findIndex = layoutManager.findLastVisibleItemPosition();
                    }
                }

                // Example: with 10 pages and the footer at position 10 found, 10 becomes 11, and
                // the clamp below brings it back to 10.
                findIndex++; // from zero
                if (findIndex > pdfLoader.getPageCount()) {
                    findIndex = pdfLoader.getPageCount();
                }

                if (pageListener != null) {
                    pageListener.onPageChanged(findIndex, pdfLoader.getPageCount());
                }
            }
        });
    }

    /**
     * Release all data
     */
    public void release() {
        // The adapter is detached, the pager released, the view model dropped and the renderer
        // cache cleared. pdfLoader and layoutManager keep their references, so load must run again
        // before this view is used.
        recyclerView.setAdapter(null);
        if (pager != null) {
            pager.release();
        }
        pager = null;
        strokeViewModel = null;
        if (pdfLoader != null) {
            pdfLoader.clearCache();
        }
    }

    /**
     * Set params for load PDF.
     */
    public void load(LifecycleOwner lifecycleOwner, String kePrefix, long episodeId, String pdfPath,
                     PageChangeListener pageListener) {
        this.lifecycleOwner = lifecycleOwner;
        // The renderer has to exist first, because the view model's page count and the adapter
        // both come from it.
        PdfRenderFactory.PdfRender pdfRender = PdfRenderFactory.create(pdfPath);
        pdfLoader = new PdfPageRenderer(getContext(), pdfRender, false);
        // The page count fixed here bounds every request range and decides when paging stops.
        strokeViewModel = new StrokeViewModel(kePrefix, episodeId, pdfLoader, pdfLoader.getPageCount());
        PageAdapter pageAdapter = new PageAdapter(pdfLoader);
        // With a page size of 5, each loadPage call asks for at most five pages.
        pager = new PagingHelper.Builder<NotePage, Integer, PageViewHolder>()
                .setPageSize(5)
                .setRecyclerView(recyclerView)
                .setLifecycleOwner(lifecycleOwner)
                .setPagingViewModel(strokeViewModel)
                .setPagingAdapter(pageAdapter) // viewModel 和 pageAdapter 绑定
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public boolean shouldShowFinished() {
                        return false;
                    }
                })
                .build();
        // Read only after the pager is built. The cast assumes a LinearLayoutManager and throws
        // ClassCastException for any other kind.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        this.pageListener = pageListener;
        if (pageListener != null && layoutManager != null) {
            // 通知初始页码
            int findIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Before the first layout the lookup gives -1, which max turns into 0, so the listener
            // hears page 1 of the total.
            pageListener.onPageChanged(Math.max(findIndex, 0) + 1, pdfRender.getPageCount());
        }
    }

    /**
     * slide to next page
     */
    public void scrollToNextPage() {
        // Example: with 5 pages and position 3 as the lowest page fully shown, the list scrolls to
        // 4. At position 4 it stays put.
        int find = layoutManager.findLastCompletelyVisibleItemPosition();
        // 没有完全可见的条目时，取部分可见的条目
        if (find < 0) {
            find = layoutManager.findLastVisibleItemPosition();
        }
        // This keeps the target within the last page index, so the footer is never scrolled to.
        if (find < pdfLoader.getPageCount() - 1) {
            recyclerView.smoothScrollToPosition(find + 1);
        }
    }

    /**
     * slide to previous page
     */
    public void scrollToPreviousPage() {
        // Mirrors scrollToNextPage: it starts from the highest page shown and steps up one,
        // stopping at position 0.
        int find = layoutManager.findFirstCompletelyVisibleItemPosition();
        // 没有完全可见的条目时，取部分可见的条目
        if (find < 0) {
            find = layoutManager.findFirstVisibleItemPosition();
        }
        if (find > 0) {
            recyclerView.smoothScrollToPosition(find - 1);
        }
    }

    /**
     * Loads the pages together with their strokes
     */
    public static class StrokeViewModel extends PagingViewModel<NotePage, Integer> {

        public final String kePrefix;
        public final long episodeId;
        public final PdfPageRenderer pdfLoader;
        public final int pageCount;

        // 当前已经计算出 Stroke 的最后一页的下标
        public int currentPage;
        // 开始请求的最后一页
        public int requestEndPage;

        /**
         * pageCount must equal the renderer's page count, because every request range is clamped
         * to pageCount - 1.
         */
        public StrokeViewModel(String kePrefix, long episodeId, PdfPageRenderer pdfLoader, int pageCount) {
            this.kePrefix = kePrefix;
            this.episodeId = episodeId;
            this.pdfLoader = pdfLoader;
            this.pageCount = pageCount;
        }

        // 拼接 pdf Stroke 数据
        public static List<NotePage> buildPages(Integer key, List<Bitmap> bitmaps,
                                                BaseRsp<List<NotePage.PageStroke>> strokes) throws Exception {
            // The bitmaps are used only to count the pages; each page then draws its image
            // separately through the renderer.
            List<NotePage> resultList = new ArrayList<>();
            for (int i = 0; i < bitmaps.size(); i++) {
                NotePage page = new NotePage();
                // Example: key 5 with three bitmaps gives pages 5, 6 and 7.
                page.index = key + i;
                if (!CollectionHelper.isEmpty(strokes.getData())) {
                    for (NotePage.PageStroke stroke : strokes.getData()) {
                        // The first stroke entry whose page number equals the zero-based index
                        // wins. A page with no match keeps a null stroke, and a null or empty list
                        // leaves every page without strokes.
                        if (stroke.getPageNum() == key + i) {
                            page.setPageStroke(stroke);
                            break;
                        }
                    }
                }
                resultList.add(page);
            }
            return resultList;
        }

        @Override
        public boolean hasMoreData(List<NotePage> previousItems, List<NotePage> currentItems, int pageSize) {
            // The arguments are ignored. Example with 12 pages: after pages 0 to 4 load,
            // currentPage is 4 and paging goes on. After pages 10 to 11 it is 11 and paging stops.
            // With only 1 page this is already false before any load.
            return currentPage < pageCount - 1;
        }

        @Override
        public Integer createInitialKey() {
            // Paging starts at the first page, index 0.
            return 0;
        }

        @Override
        public Integer computeNextKey(Integer currentKey, List<NotePage> currentItems) {
            int size = 0;
            if (CollectionUtils.isNotEmpty(currentItems)) {
                size = currentItems.size();
            }
            // The next batch starts right after the pages just loaded. Example: key 5 with five
            // items gives 10, and an empty or null batch returns the same key.
            return currentKey + size;
        }

        @Override
        public void loadPage(@NonNull LoadType type, Integer key, int pageSize,
                             @NonNull final PageLoadCallback<NotePage> callback) {
            // This is the inclusive end of the batch, clamped to the last page. Example: key 10,
            // page size 5 and 12 pages give 14, which is clamped to 11.
            requestEndPage = key + pageSize - 1;
            if (requestEndPage > pageCount - 1) {
                requestEndPage = pageCount - 1;
            }

            // zip waits for both the rendered bitmaps and the stroke reply for the same range
            // before it builds pages. The work runs on the io scheduler and the result is
            // delivered on the main thread.
            Observable.zip(pdfLoader.renderPages(key, requestEndPage), requestStrokes(key, requestEndPage),
                            (bitmaps, strokes) -> buildPages(key, bitmaps, strokes))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseApiObserver<List<NotePage>>() {
                        @Override
                        public void onHttpError(int statusCode, Throwable cause) {
                            super.onHttpError(statusCode, cause);
                            callback.onError(cause);
                        }

                        @Override
                        public void onApiData(@NonNull List<NotePage> data) {
                            // The loaded end is recorded before the items are handed on, so
                            // hasMoreData sees the new position.
                            currentPage = requestEndPage;
                            callback.onSuccess(data);
                        }
                    });
        }

        public final Observable<BaseRsp<List<NotePage.PageStroke>>> requestStrokes(int startPage, int endPage) {
            // Sends the same zero-based start and end indexes that are used for rendering.
            return ApiManager.getStrokeApi().fetchStrokes(kePrefix, episodeId, startPage, endPage);
        }
    }

    /**
     * All holders share the one renderer.
     */
    public static class PageAdapter extends PagingAdapter<NotePage, PageViewHolder> {
        public PdfPageRenderer pdfLoader;

        public PageAdapter(PdfPageRenderer pdfLoader) {
            this.pdfLoader = pdfLoader;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(parent, pdfLoader);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        @Override
        public void onViewRecycled(@NonNull PageViewHolder holder) {
            // When a holder leaves the screen, its pending bitmap request is disposed and its
            // bitmap is handed back to the renderer.
            holder.recycle();
        }
    }

    /**
     * Holds at most one bitmap request and one bitmap at a time. Both are cleared through recycle.
     */
    public static class PageViewHolder extends BindingViewHolder<VideoClassroomNotePdfItemViewBinding> {
        public PdfPageRenderer pdfLoader;
        public Disposable disposable;
        public Bitmap bitmap;

        public PageViewHolder(@NonNull ViewGroup parent, PdfPageRenderer pdfLoader) {
            super(parent, VideoClassroomNotePdfItemViewBinding.class);
            this.pdfLoader = pdfLoader;
        }

        public void bind(NotePage page) {
            NotePage.PageStroke stroke = page.getPageStroke();
            // The stroke layer is hidden when the page has no stroke entry or the entry holds no
            // strokes.
            if (stroke == null || CollectionHelper.isEmpty(stroke.getStrokes())) {
                binding.strokeView.setVisibility(GONE);
            } else {
                List<Stroke> pages = new ArrayList<>();
                for (NotePage.PageStroke.PenStroke penStroke : stroke.getStrokes()) {
                    // Each pen stroke's content is parsed from JSON into a Stroke.
                    pages.add(JsonUtils.fromJson(penStroke.getContent(), Stroke.class));
                }
                binding.strokeView.setStrokes(pages);
                binding.strokeView.setVisibility(VISIBLE);
            }
            // A centered placeholder shows until the page bitmap arrives. If rendering fails, the
            // placeholder stays, because onError does nothing.
            binding.imageView.setImageResource(R.drawable.fb_logo_circle_gray);
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER);
            // The request and bitmap left from the holder's previous page are released before the
            // new request starts.
            recycle();
            pdfLoader.getBitmap(page.index, false, new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Bitmap b) {
                    bitmap = b;
                    ConstraintLayout.LayoutParams layoutParams
                            = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
                    binding.imageView.setImageBitmap(b);
                    binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The image's aspect ratio follows the bitmap. Example: a 600 by 800 bitmap
                    // gives "600:800".
                    layoutParams.dimensionRatio = String.format("%s:%s", b.getWidth(), b.getHeight());
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }

        /**
         * Disposes any pending request and returns the held bitmap to the renderer. Calling it
         * again does nothing, because both fields are nulled.
         */
        public void recycle() {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (bitmap != null) {
                pdfLoader.releaseBitmap(bitmap);
                bitmap = null;
            }
        }
    }

    /**
     * Listener for page changing
     */
    public interface PageChangeListener {
        /**
         * notify current page and total page
         *
         * @param currentPage page number, start from 1
         */
        void onPageChanged(int currentPage, int totalPage);
    }

}
