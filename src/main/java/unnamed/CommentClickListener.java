/*
 * Click listener for a comment row: it fixes the row's context when built, and on each click
 * passes all of it, plus the clicked view, to CommentViewHolder.openMenu.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.comment.CommentViewHolder;
import com.vallenix.android.moment.comment.data.Comment;

public final class CommentClickListener implements View.OnClickListener {

    /**
     * All ten fields are final and set once in the constructor, so a listener keeps the position,
     * ids and users it was built with even if the list later changes; a new listener is needed to
     * pass new values.
     */
    public final CommentViewHolder viewHolder;
    public final UserInfo userInfo;
    public final int position;
    public final long commentId;
    public final UserInfo replyUser;
    public final Comment comment;
    public final long postId;
    public final long parentId;
    public final CommentViewHolder.CommentActionListener callback;
    public final int clickType;

    public CommentClickListener(CommentViewHolder viewHolder, UserInfo userInfo, int position,
                                long commentId, UserInfo replyUser, Comment comment,
                                long postId, long parentId, CommentViewHolder.CommentActionListener callback,
                                int clickType) {
        this.viewHolder = viewHolder;
        this.userInfo = userInfo;
        this.position = position;
        this.commentId = commentId;
        this.replyUser = replyUser;
        this.comment = comment;
        this.postId = postId;
        this.parentId = parentId;
        this.callback = callback;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        // Argument order matches the constructor, with the clicked view appended last.
        CommentViewHolder.openMenu(viewHolder, userInfo, position, commentId, replyUser, comment,
                postId, parentId, callback, clickType, view);
    }
}
