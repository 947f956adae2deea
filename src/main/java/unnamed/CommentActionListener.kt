/*
 * Callback contract reporting the outcome of submitting a comment or of replying to one.
 */
package unnamed

import com.vallenix.android.moment.comment.data.Comment

interface CommentActionListener {

    fun onCommentSubmitted(success: Boolean, message: String?, comment: Comment?)

    fun onCommentReplied(parentComment: Comment, comment: Comment?)
}
