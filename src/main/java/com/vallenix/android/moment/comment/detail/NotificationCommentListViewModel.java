/*
 * Pages through a comment thread opened from a notification. The first page's leading comment
 * becomes the top comment, and it and its child comments form the list. Pages are keyed by a Long
 * starting at -1, and the score of the last item on a page becomes the key of the next. The
 * topComment field is state shared between loadPage and buildItems and is reset whenever the
 * initial page is reloaded.
 */
package com.vallenix.android.moment.comment.detail;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DataCallback;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;

public class NotificationCommentListViewModel extends PagingViewModel2<BaseData, Long> {
    public long subjectId;
    public int subjectType;
    public long commentId;
    public BaseData topComment;

    public NotificationCommentListViewModel(long subjectId, int subjectType, long commentId) {
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.commentId = commentId;
    }

    @Override
    public Long getNextKey(Long currentKey, List<BaseData> data) {
        // An empty page, or a last item that is not a Comment, yields -1. For example, a last
        // child with score 1234 makes 1234 the next key.
        Long nextKey = -1L;
        if (CollectionUtils.isEmpty(data)) {
            return nextKey;
        }
        BaseData last = data.get(data.size() - 1);
        if (last instanceof Comment) {
            nextKey = ((Comment) last).getScore();
        }
        return nextKey;
    }

    public Comment getTopComment() {
        if (topComment != null && topComment instanceof Comment) {
            return (Comment) topComment;
        }
        return null;
    }

    @Override
    public void loadPage(Long currentKey, int pageSize, DataCallback<BaseData> callback) {
        ServiceLocator2.getRegistry().getCommentNotifications(subjectId, subjectType, commentId, currentKey, pageSize)
                .subscribe(new BaseRspObserver<List<Comment>>() {
                    @Override
                    public void onHttpError(int errorCode, Throwable error) {
                        super.onHttpError(errorCode, error);
                        callback.onFailure(error);
                    }

                    @Override
                    public void onRspData(@NonNull List<Comment> comments) {
                        // Only a reload from the initial key clears topComment, which lets
                        // buildItems capture the new leading comment; later pages keep the earlier
                        // one.
                        if (getInitialKey().equals(currentKey)) {
                            topComment = null;
                        }
                        callback.onSuccess(buildItems(comments));
                    }
                });
    }

    public final List<BaseData> buildItems(List<Comment> comments) {
        if (CollectionUtils2.isEmpty(comments)) {
            return new ArrayList<>();
        }
        List<BaseData> baseDataList = new ArrayList<>();
        BaseData first = comments.get(0);
        if (first instanceof Comment) {
            // On later pages topComment is already set, so the leading comment is not emitted
            // again and only its children are added.
            if (topComment == null) {
                topComment = first;
                baseDataList.add(first);
            }
            baseDataList.addAll(((Comment) first).getChildComments());
        }
        return baseDataList;
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }
}
