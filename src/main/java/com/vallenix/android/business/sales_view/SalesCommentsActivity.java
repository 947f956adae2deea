/*
 * Shows a paged list of sales comments for the typeId and targetId taken from the route path.
 * onCreate builds a ViewModel that fetches pages through SalesViewServices and a load-more adapter
 * whose callback is the view model's setLoading, then hands both to PagingView, which binds them
 * and starts loading. The view model keeps the server's cursor in nextId: each successful response
 * overwrites it, and the next page key reads it back. A light grey divider, inset from the left,
 * separates the rows.
 */
package com.vallenix.android.business.sales_view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.ListDividerDecoration;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.SalesCommentViewHolder;
import unnamed.SalesViewServices;

@Route("/sales/comments/{typeId}/{targetId}")
public class SalesCommentsActivity extends BaseActivity {

    @PathVariable
    private int typeId;
    @PathVariable
    private int targetId;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<SalesComment, Integer, SalesCommentViewHolder> pagingHelper = new PagingView<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagingHelper.bindViews(findViewById(R.id.content));

        ViewModel viewModel = new ViewModel(typeId, targetId);
        // The adapter's load-more callback is the view model's setLoading, so reaching the end of
        // the list goes through the view model.
        SalesCommentAdapter adapter = new SalesCommentAdapter(viewModel::setLoading);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        // A one-pixel-high divider; a width of -1 gives the drawable no intrinsic width, so it
        // takes whatever width it is drawn at.
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(0xFFF2F2F5);
        colorDrawable.setSize(-1, 1);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorDrawable});
        // Indents the divider 61dp, converted to pixels, so the line does not cover the left 61dp
        // of each row.
        layerDrawable.setLayerInset(0, DensityUtils.dp2px(61), 0, 0, 0);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, layerDrawable, false));

    }

    @Override
    public int getLayoutId() {
        return R.layout.sales_comments_activity;
    }

    public static class ViewModel extends PagingViewModel2<SalesComment, Integer> {

        public final int typeId;
        public final int targetId;
        /**
         * Cursor from the last successful page; loadPage overwrites it before calling onSuccess,
         * so getNextKey can return it.
         */
        public int nextId;

        public ViewModel(int typeId, int targetId) {
            this.typeId = typeId;
            this.targetId = targetId;
        }

        @Override
        public Integer getInitialKey() {
            // The first request sends next_id=0.
            return 0;
        }

        @Override
        public boolean hasMore(List<SalesComment> allData, List<SalesComment> newPageData, int newPageKey) {
            // Paging stops at the first page that CollectionUtils.isEmpty reports as empty; a
            // short but non-empty page still allows another request.
            return !CollectionUtils.isEmpty(newPageData);
        }

        @Override
        public Integer getNextKey(Integer currentPageKey, List<SalesComment> allLoadedData) {
            // Ignores the current key and the loaded items and returns the stored cursor: if a
            // response carried nextId 57, the next request sends next_id=57.
            return nextId;
        }

        @Override
        public void loadPage(Integer pageKey, int size, DataCallback<SalesComment> callback) {
            // pageKey goes out as next_id and size as len.
            SalesViewServices.getSalesViewService().getSalesComments(typeId, targetId, pageKey, size).subscribe(new ApiObserver<SalesCommentRsp>() {
                @Override
                public void handleApiException(ApiException e) {
                    super.handleApiException(e);
                    callback.onError(e);
                }

                @Override
                public void onData(SalesCommentRsp data) {
                    // Only a successful response updates the cursor and delivers its items; the
                    // cursor is set before onSuccess, so any load started from that callback
                    // already sees the new value.
                    if (data.isSuccess()) {
                        nextId = data.getNextId();
                        callback.onSuccess(data.getData());
                    }
                }
            });
        }

    }

    public static class SalesCommentAdapter extends LoadMoreAdapter<SalesComment, SalesCommentViewHolder> {

        public SalesCommentAdapter(OnLoadMoreListener listener) {
            super(listener);
        }


        @NonNull
        @Override
        public SalesCommentViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row gets a white background and 15dp of padding on every side, converted to
            // pixels.
            SalesCommentViewHolder holder = new SalesCommentViewHolder(parent);
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.itemView.setPadding(
                    DensityUtils.dp2px(15),
                    DensityUtils.dp2px(15),
                    DensityUtils.dp2px(15),
                    DensityUtils.dp2px(15)
            );
            return holder;
        }

        @Override
        public void bindItem(@NonNull SalesCommentViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

}
