/*
 * Shows a book's comments in a paged list, with a rating-statistics header on top. onCreate
 * installs an empty adapter and starts two independent requests: the first page of comments and
 * the user's own comment. loadComments fetches 50 per page at currentOffset, moves the user's
 * comment to the top of each page and marks the end when a page comes back short. loadMyComment
 * rebuilds the header through showStats; when the user has not commented, tapping stars there
 * calls submitScore, which opens CommentActivity, and a RESULT_OK result reloads both parts and
 * forwards the result to this screen's caller.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.EbookComment;
import unnamed.EbookRoutes;
import unnamed.HeaderFooterAdapter;
import unnamed.ServiceProvider2;
import unnamed.UserSession;

@Route(value = {"/ebook/comment/list/{bookId}"})
public class CommentListActivity extends BaseActivity {

    @PathVariable
    public int bookId;
    // Gates submitScore: without it a toast replaces opening the comment screen.
    @RequestParam
    public boolean hasCommentRight;
    @RequestParam
    public String bookTitle;
    // Initial statistics from the caller; showStats replaces them with fresher stats carried on
    // the user's own comment when present.
    @RequestParam
    public EBookItemBean.EBookScoreStatsBean scoreStats;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.comment_list)
    public ListViewWithLoadMore commentListView;

    // Offset of the next page; after each successful page it equals the number of data items in
    // the adapter.
    public int currentOffset = 0;
    public CommentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.vip_comment_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setTitleRes(R.string.vip_comment);
        adapter = new CommentAdapter(getBaseContext());
        // Starts with an empty list so the adapter has data before the first response arrives.
        adapter.setItems(new ArrayList<>());
        commentListView.setAdapter(adapter);
        commentListView.setOnLoadMoreListener(this::loadMore);
        // The two requests run in parallel and may answer in either order; the list and the header
        // are updated independently.
        loadComments(0);
        loadMyComment();
    }

    public final void loadComments(int offset) {
        commentListView.setLoading(true);
        ServiceProvider2.getService().listComments(bookId, 50, offset)
                .subscribe(new ApiObserverNew<BaseRsp<List<EbookComment>>>(this) {
                    @Override
                    public void onData(final BaseRsp<List<EbookComment>> data) {
                        // Cleared before the checks so unsuccessful or empty responses do not
                        // leave the loading state on.
                        commentListView.setLoading(false);
                        if (!data.isSuccess()) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        // Must match the page size requested above; e.g. pages of 50 and 50 then
                        // one of 30 marks everything loaded and stops further load-more calls.
                        if (data.getData().size() < 50) {
                            commentListView.markAllLoaded();
                        }
                        List<EbookComment> comments = data.getData();
                        // Works per page, so the user's comment is lifted to the top of the page
                        // it arrives in, not of the whole list.
                        moveMyCommentToTop(comments);
                        // Offset 0 (first load and after a new comment) replaces the list; later
                        // pages append.
                        if (offset == 0) {
                            adapter.setItems(comments);
                        } else {
                            adapter.addItems(comments);
                        }
                        adapter.notifyDataSetChanged();
                        currentOffset = adapter.getDataCount();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        commentListView.setLoading(false);
                    }
                });
    }

    private void loadMore() {
        loadComments(currentOffset);
    }

    public final void loadMyComment() {
        ServiceProvider2.getService().getMyComment(bookId)
                .subscribe(new ApiObserverNew<BaseRsp<EbookComment>>(this) {
                    @Override
                    public void onData(BaseRsp<EbookComment> data) {
                        // The comment may be null; showStats treats that as not yet reviewed and
                        // enables rating in the header.
                        EbookComment comment = data.getData();
                        showStats(comment);
                    }
                });
    }

    // Moves only the first comment whose userId matches the logged-in user and mutates the list it
    // is given, so that list must be modifiable.
    public final void moveMyCommentToTop(List<EbookComment> comments) {
        int userId = UserSession.getInstance().getUserId();
        EbookComment item = null;
        for (EbookComment comment : comments) {
            if (comment.userId == userId) {
                item = comment;
                break;
            }
        }
        if (item != null) {
            comments.remove(item);
            comments.add(0, item);
        }
    }

    public final void showStats(EbookComment myComment) {
        if (myComment != null && myComment.scoreStats != null) {
            scoreStats = myComment.scoreStats;
        }
        // A new header view is built on every call; clearHeaders keeps at most one header in the
        // adapter.
        CommentStatView view = new CommentStatView(this);
        view.bindData(bookId, bookTitle, scoreStats, myComment, this::submitScore);
        adapter.clearHeaders();
        adapter.insertHeader(0, view);
        adapter.notifyDataSetChanged();
    }

    private void submitScore(float score) {
        if (hasCommentRight) {
            getHelper().startForResult(this,
                    EbookRoutes.commentCreateRequest(bookId, score),
                    this::onCommentResult);
        } else {
            ToastUtils.showShort(R.string.vip_has_no_comment_right);
        }
    }

    private void onCommentResult(ActivityResult result) {
        // Any other result, such as the user backing out, changes nothing.
        if (Activity.RESULT_OK == result.getResultCode()) {
            loadMyComment();
            loadComments(0);
            // Passes the result on so this screen's own caller also learns that a comment was
            // posted.
            setResult(result.getResultCode(), result.getData());
        }
    }

    // Every row is a CommentItemView; the item layout ID doubles as the single view type.
    public class CommentAdapter extends HeaderFooterAdapter<EbookComment> {
        public CommentAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewTypeId() {
            return R.layout.vip_ebook_comment_item;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View footerView, ViewGroup parent) {
            // Builds the row itself, ignoring the passed inflater and parent; CommentItemView
            // inflates its own layout.
            return new CommentItemView(getBaseContext());
        }

        @Override
        public void bindView(int position, View view) {
            CommentItemView commentItemView = (CommentItemView) view;
            EbookComment comment = getItem(position);
            commentItemView.setComment(comment);
        }
    }
}
