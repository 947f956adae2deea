/*
 * Shows a paged list of comments for the item named by the route's typeId and targetId. onCreate
 * binds the PagingView to the content view, builds a ViewModel from the two route values, and
 * gives it an adapter whose load-more callback goes to the ViewModel's setLoading. The ViewModel
 * fetches each page from the sales view service and keeps the server's nextId as the cursor for
 * the next request. It reports items or errors through the DataCallback, and a decoration spaces
 * the rows apart.
 */
package com.vallenix.android.business.sales_view.group.subpage.comment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.sales_view.SalesComment;
import com.vallenix.android.business.sales_view.SalesCommentRsp;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.SalesCommentViewHolder;
import unnamed.SalesViewServices;

@Route(value = {"/sales/comments/new/{typeId}/{targetId}"})
public class SalesCommentsActivityNew extends BaseActivity {
    // Owns the list adapter and load state once bindAdapterAndLoad has run; its views are bound
    // first in onCreate.
    public PagingView<SalesComment, Integer, SalesCommentViewHolder> pager = new PagingView<>();
    // Filled by SalesCommentsActivityNew_ViewBinding from the list_view id, which must be present
    // in the layout or binding fails.
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    // Taken from the {targetId} path segment and used as the query's contentId.
    @PathVariable
    private int targetId;
    @PathVariable
    private int typeId;

    public static class SalesCommentAdapter extends LoadMoreAdapter<SalesComment, SalesCommentViewHolder> {
        public SalesCommentAdapter(OnLoadMoreListener onLoadMoreListener) {
            super(onLoadMoreListener);
        }

        @Override
        public SalesCommentViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new SalesCommentViewHolder(viewGroup);
        }

        @Override
        public void bindItem(@NonNull SalesCommentViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

    public static class ViewModel extends PagingViewModel2<SalesComment, Integer> {
        public final int contentId;
        public final int contentType;
        /**
         * Cursor from the last successful page, written in loadPage and read in getNextKey.
         * Example: the first request uses key 0; if it returns nextId 57, the next request is made
         * with lastKey 57.
         */
        public int nextId;

        public ViewModel(int contentType, int contentId) {
            this.contentType = contentType;
            this.contentId = contentId;
        }

        @Override
        public void loadPage(Integer lastKey, int limit, final DataCallback<SalesComment> callback) {
            SalesViewServices.getSalesViewService().getSalesComments(this.contentType, this.contentId, lastKey, limit).subscribe(new ApiObserver<SalesCommentRsp>() {
                @Override
                public void onData(SalesCommentRsp data) {
                    // The cursor moves only when the response reports success, so a page with
                    // isSuccess false leaves nextId unchanged.
                    if (data.isSuccess()) {
                        ViewModel.this.nextId = data.getNextId();
                        callback.onSuccess((List) data.getData());
                    }
                }

                @Override
                public void handleApiException(ApiException e) {
                    super.handleApiException(e);
                    callback.onFail(e);
                }
            });
        }

        @Override
        public boolean hasMore(List<SalesComment> oldList, List<SalesComment> newList, int lastRequestItemCount) {
            // Paging stops once a page comes back empty; the page size is not compared with the
            // limit, so a short but non-empty page still leads to one more request.
            return !CollectionUtils.isEmpty(newList);
        }

        @Override
        public Integer getInitialKey() {
            return Integer.valueOf(0);
        }

        @Override
        public Integer getNextKey(Integer curKey, List<SalesComment> itemList) {
            // curKey and itemList are ignored; the key is the cursor the server sent with the page
            // just loaded.
            return Integer.valueOf(this.nextId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sales_comments_activity_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pager.bindViews(findViewById(R.id.content));
        // The constructor takes type first, then id, so typeId becomes contentType and targetId
        // becomes contentId.
        ViewModel viewModel = new ViewModel(this.typeId, this.targetId);
        this.pager.bindAdapterAndLoad(this, viewModel, new SalesCommentAdapter(viewModel::setLoading));
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 5.5dp, converted to pixels for the screen density, above every row, the
                // first one included.
                outRect.top = DensityUtils.dp2px(5.5f);
            }
        });
    }
}
