/*
 * Pages comments for a topic with PagingViewModel, keyed by a Long score. The first request uses
 * -1 as its key. Each later key is the score of the last comment on the previous page. When
 * replyId is positive, pages come from the comment-notifications endpoint; otherwise they come
 * from the plain comment list. Results and errors are handed to the paging callback.
 */
package com.vallenix.android.moment.comment;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PagingViewModel;
import unnamed.ServiceLocator2;

public class CommentListViewModel extends PagingViewModel<Comment, Long> {
    public long topicId;
    public int sourceType;
    public long replyId;

    public CommentListViewModel(long topicId, int sourceType, long replyId) {
        this.topicId = topicId;
        this.sourceType = sourceType;
        this.replyId = replyId;
    }

    @Override
    public Long computeNextKey(Long previousKey, List<Comment> data) {
        // An empty page yields -1, the same value as the initial key; otherwise a page whose last
        // comment has score 870 makes the next request use key 870.
        if (CollectionUtils.isEmpty(data)) {
            return -1L;
        }
        return data.get(data.size() - 1).getScore();

    }

    /**
     * replyId > 0 selects the notifications request, which also sends replyId; zero or a negative
     * value selects the plain list request.
     */
    @Override
    public void loadPage(@NonNull LoadType loadType, Long key, int pageSize,
                         @NonNull PageLoadCallback<Comment> callback) {
        (replyId > 0
                ? ServiceLocator2.getRegistry().getCommentNotifications(topicId, sourceType, replyId, key, pageSize)
                : ServiceLocator2.getRegistry().getComments(topicId, sourceType, key, pageSize))
                .subscribe(new BaseRspObserver<List<Comment>>() {
            @Override
            public void onHttpError(int errCode, Throwable error) {
                // Only the Throwable reaches the callback; errCode is not passed on.
                callback.onError(error);
            }

            @Override
            public void onRspData(@NonNull List<Comment> data) {
                callback.onSuccess(data);
            }
        });
    }

    @Override
    public Long createInitialKey() {
        return -1L;
    }
}
