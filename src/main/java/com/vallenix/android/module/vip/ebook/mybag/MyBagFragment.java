/*
 * Shows a paged grid of ebooks with a drawn count banner above the first item, and leaves row
 * binding and the network request to a subclass. On activity creation the fragment builds a
 * PagingView and gets a MyBagViewModel from ViewModelFactory, with itself as the PagedDataSource2.
 * It then wires a BindingAdapter that hands each bound row back to the fragment's onItemEvent. The
 * view model asks the fragment for each request and stores the response total in page. The banner
 * decoration reads that value on every draw.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.EbookAutoLayoutManger;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookMyBagListFragmentBinding;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.EbookListViewHolder;
import unnamed.ItemEventListener2;
import unnamed.PagedDataSource2;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.Provider4;
import unnamed.SpacingItemDecoration;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public abstract class MyBagFragment<T> extends BaseFragment implements PagedDataSource2<T>, ItemEventListener2<T> {

    @ViewBinding
    public VipEbookMyBagListFragmentBinding binding;

    /**
     * Built in onActivityCreated; its layout hook gives the grid a provider that reads the view
     * model's stored total for the banner.
     */
    public PagingView<T, Integer, EbookListViewHolder> pagingHelper;

    public MyBagViewModel<T> viewModel;

    public BindingAdapter<T> adapter;

    /**
     * Every row is an EbookListViewHolder; the adapter holds no binding logic and passes each
     * position and its item to the binder, which the fragment supplies as itself.
     */
    public static class BindingAdapter<T> extends LoadMoreAdapter<T, EbookListViewHolder> {

        public final ItemEventListener2<T> binder;

        /**
         * The first argument is the load-more callback LoadMoreAdapter calls; the fragment passes
         * the view model's setLoading.
         */
        public BindingAdapter(LoadMoreAdapter.OnLoadMoreListener onAtUserSelectorListener, ItemEventListener2<T> binder) {
            super(onAtUserSelectorListener);
            this.binder = binder;
        }

        @Override
        public void bindItem(@NonNull EbookListViewHolder holder, int position) {
            binder.onItemEvent(holder, position, getItem(position));
        }

        @Override
        public EbookListViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EbookListViewHolder(parent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The receiver of viewModel::getPage is evaluated only when PagingView calls
        // setupLayoutManager, so viewModel must be assigned by then; a null receiver at that
        // moment throws NullPointerException.
        pagingHelper = new PagingView<T, Integer, EbookListViewHolder>() {
            @Override
            public void setupLayoutManager(RecyclerView rv) {
                MyBagFragment.setupRecyclerView(rv, viewModel::getPage);
            }
        };

        // The factory hands this fragment to MyBagViewModel as its data source; the provider is
        // scoped to the fragment, so an existing model is reused instead of being created again.
        ViewModelProvider.Factory factory = new ViewModelFactory<>(this);
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        viewModel = provider.get(MyBagViewModel.class);

        adapter = new BindingAdapter<T>(viewModel::setLoading, this);

        // Views are bound before the adapter is attached and the first load starts.
        pagingHelper.bindViews(binding.getRoot());
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
    }

    /**
     * Sets up the grid, its spacing and the banner decoration; pageProvider is queried on every
     * draw, so the banner follows the latest total without being registered again.
     */
    public static void setupRecyclerView(RecyclerView rv, Provider4<Integer> pageProvider) {
        Context context = rv.getContext();

        // The layout manager is cast to GridLayoutManager just below, so it must be one, or the
        // cast throws ClassCastException.
        RecyclerView.LayoutManager layoutManager =
                new EbookAutoLayoutManger(context, DensityUtils.dp2px(92), DensityUtils.dp2px(24));

        // 设置Header独占一行
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the layout manager and adapter from the RecyclerView at lookup time
                // instead of capturing them, and falls back to one cell until both are set.
                RecyclerView.LayoutManager rvLayoutManger = rv.getLayoutManager();
                RecyclerView.Adapter<?> adapter = rv.getAdapter();
                if (!(rvLayoutManger instanceof GridLayoutManager) || adapter == null) {
                    return 1;
                }
                int viewType = adapter.getItemViewType(position);
                // Items of this view type get the full span count and so fill a row; every other
                // item takes one cell.
                return viewType == -19870812
                        ? ((GridLayoutManager) rvLayoutManger).getSpanCount()
                        : 1;
            }
        });

        // 15dp is used for the vertical gap and three of the insets; 75dp is passed as the second
        // inset.
        int offset = DensityUtils.dp2px(15);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(SpacingItemDecoration.builderFromView(rv)
                .setVerticalSpace(offset)
                .setTopInset(DensityUtils.dp2px(24))
                .setInsets(offset, DensityUtils.dp2px(75), offset, offset)
                .build());
        // Draws after the children, so the banner sits on top of item content.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            // One Paint per decoration, reused and reconfigured by drawHeader on each frame.
            private final Paint paint = new Paint();

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                int itemCount = parent.getChildCount();
                if (itemCount <= 0) {
                    return;
                }

                // Only the first visible child is checked, so the banner appears only while
                // adapter position 0 is on screen; it is placed from that child's top, so it
                // scrolls with the list.
                View view = parent.getChildAt(0);
                int index = parent.getChildAdapterPosition(view);
                // view is not header
                if (index != 0) {
                    return;
                }

                // draw header
                drawHeader(parent, c, paint, pageProvider.get(), view.getTop());
            }
        });
    }

    /**
     * Draws the background drawable and a three-run count line into a band that ends at headerTop;
     * the caller's Paint is left at 14sp grey.
     */
    public static void drawHeader(View view, Canvas canvas, Paint paint, int amount, int headerTop) {
        int offset = DensityUtils.dp2px(15);
        int height = DensityUtils.dp2px(45);
        int width = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();

        canvas.save();
        // Moves the origin up by 2 × 15dp + 45dp = 75dp, so the band of offset, 45dp background
        // and offset ends exactly at headerTop.
        canvas.translate(0, headerTop - (offset * 2) - height);

        // draw bg
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(),
                R.drawable.vip_ebook_my_bag_header_bg);

        // A missing drawable skips the background, but the text is still drawn.
        if (drawable != null) {
            drawable.setBounds(offset, offset, width - offset, offset + height);
            drawable.draw(canvas);
        }

        // draw text
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(14f));
        Paint.FontMetrics it = paint.getFontMetrics();
        // Centres the text vertically in the background: with metrics top -20 and bottom 5, (25 /
        // 2 - 5) = 7.5, so the baseline sits 7.5px below the band's midpoint at offset + 22.5dp.
        float textBaseline = offset + height * 0.5f
                + ((it.bottom - it.top) / 2f
                - it.bottom);

        String text = String.valueOf(amount);
        // The start x centres the whole phrase, measured at 14sp, across the view's width minus
        // its padding.
        float textX = (width - paint.measureText("共 " + text + " 本电子书")) / 2f;
        paint.setTextSize(DensityUtils.sp2px(14f));
        paint.setColor(0xFF8A9095);
        canvas.drawText("共 ", textX, textBaseline, paint);

        // update textX
        textX = textX + paint.measureText("共 ");
        // The count is drawn at 17sp in blue between two grey 14sp runs; each run starts where the
        // previous run's measured width ends, measured at the size it was drawn with.
        paint.setTextSize(DensityUtils.sp2px(17f));
        paint.setColor(0xFF3C7CFC);
        canvas.drawText(text, textX, textBaseline, paint);

        // update textX
        textX = textX + paint.measureText(text);
        paint.setTextSize(DensityUtils.sp2px(14f));
        paint.setColor(0xFF8A9095);
        canvas.drawText(" 本电子书", textX, textBaseline, paint);

        // Restores the translation so later drawing on the canvas is unaffected.
        canvas.restore();
    }

    @Override
    public boolean isLoadEnabled() {
        // Uses the interface default; ReadFragment overrides this to turn paging off.
        return PagedDataSource2.super.isLoadEnabled();
    }

    /**
     * Pages by item offset: keys start at 0 and each next key adds the loaded count; page holds
     * the response total, not a page index.
     */
    public static class MyBagViewModel<T> extends PagingViewModel2<T, Integer> {

        public final PagedDataSource2<T> source;

        public int page;

        public MyBagViewModel(PagedDataSource2<T> source) {
            this.source = source;
        }

        @Override
        public boolean hasMore(List<T> items, List<T> newItems,
                int pagingRequestSize) {
            // When the source disables loading this reports no more items after each load;
            // otherwise the base rule decides.
            return source.isLoadEnabled() ?
                    super.hasMore(items, newItems, pagingRequestSize) :
                    source.isLoadEnabled();
        }

        @Override
        public void loadPage(Integer pageKey, int pagingRequestSize,
                final DataCallback<T> callback) {
            // Errors reach the callback through onHttpError; on data, the total is saved before
            // onSuccess so the banner has it when the list updates.
            source.createRequest(pageKey, pagingRequestSize)
                    .subscribe(new BaseApiObserver<BaseRsp<List<T>>>() {

                        @Override
                        public void onHttpError(int code, Throwable e) {
                            super.onHttpError(code, e);
                            callback.onError(e);
                        }

                        @Override
                        public void onApiData(@NonNull BaseRsp<List<T>> baseRsp) {
                            MyBagViewModel.setPage(MyBagViewModel.this, baseRsp.getTotal());
                            callback.onSuccess(baseRsp.getData());
                        }
                    });
        }

        /**
         * Static setter used from the anonymous observer; the value stored is the response total.
         */
        public static void setPage(MyBagViewModel model, int page) {
            model.page = page;
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentKey, List<T> currentItems) {
            // Offset key: after a first page of 20 items from key 0, the next key is 20.
            return currentKey + currentItems.size();
        }

        public int getPage() {
            return page;
        }
    }

    public static class ViewModelFactory<DataType> implements ViewModelProvider.Factory {

        public final PagedDataSource2<DataType> source;

        public ViewModelFactory(PagedDataSource2<DataType> source) {
            this.source = source;
        }

        /**
         * Any requested class gets a MyBagViewModel bound to the stored source, so the unchecked
         * cast holds only when MyBagViewModel is requested.
         */
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new MyBagViewModel<>(source);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras overload delegates to ViewModelDefaults with this factory.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
