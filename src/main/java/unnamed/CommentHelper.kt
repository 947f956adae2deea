package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.moment.bean.CommentParam
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.effect.EffectViewManager

/**
 * Helps start comment activity.
 * @param view to receive callback.
 * @param commonInfo common info while starting comment activity
 */
class CommentHelper(private val view: CommentActionListener,
                    private val commonInfo: CommentCommonInfo) {

    /**
     * Common info about comment.
     * @param targetId id of target.
     * @param targetType type of target.
     * @param pageId id of page.
     * @param hint preset hint String.
     * @param addForward whether a forward item may be added.
     * @param reqId request ID
     * @param topic topic the comment belongs to.
     * @param subjectName name of the subject.
     * @param primaryComment comment that the replies are posted under.
     * @param showEffect whether to play the comment effect after a reply.
     */
    class CommentCommonInfo constructor(
        val targetId: Long,
        val targetType: Int,
        val pageId: String? = null,
        val hint: String? = null,
        val addForward: Boolean = false,
        val reqId: Long = -1,
        val topic: Topic? = null,
        val subjectName: String? = null,
        val primaryComment: Comment? = null,
        val showEffect: Boolean = true
    )

    /**
     * Handles the result of the comment editor.
     * @param replyTo If user is replied to a comment. [replyTo] will carry the replied comment. null is a valid value
     * @param result comment result.
     */
    private fun onCommentResult(replyTo: Comment?, result: ActivityResult) {
        /**
         * A result without a data Intent is ignored, even when it is RESULT_OK.
         */
        val data = result.data ?: return

        if (result.resultCode == Activity.RESULT_OK) {
            // The posted comment is stored under the Comment class name as the extra key.
            val comment: Comment? = data.getSerializableExtra(Comment::class.java.name) as Comment?
            if (comment != null) {
                this.view.onCommentReplied(comment, replyTo)
                // The effect plays only when a comment was actually returned and showEffect is
                // set.
                if (commonInfo.showEffect) {
                    EffectViewManager.getInstance().play(comment.comment, "评论")
                }
            }
        } else if (result.resultCode == 10001) {
            // For result code 10001, no comment is posted. Only the editor's content flag and text
            // are reported.
            val hasContent = data.getBooleanExtra("comment_has_content", false)
            val content = data.getStringExtra("comment_content_txt")
            view.onCommentSubmitted(hasContent, content, replyTo)
        }
    }

    /**
     * Build [CommentParam] used in [CommunityNav.launchCommentEditor].
     * @param commonInfo see [CommentCommonInfo]
     * @param targetComment the comment will be replied.
     * @return [CommentParam] used in [CommunityNav.launchCommentEditor].
     */
    fun buildCommentParam(commonInfo: CommentCommonInfo, targetComment: Comment?): CommentParam {
        var targetId: Long = commonInfo.targetId
        var targetType: Int = commonInfo.targetType
        var replyId: Long = -1
        val primaryComment = commonInfo.primaryComment

        // A primary comment always becomes the target, with type 2. Example: primary 5 and target
        // 9 give targetId 5 and replyId 9. A target that is the primary itself, or no target,
        // gives replyId -1.
        if (primaryComment != null) {
            targetId = primaryComment.id
            targetType = 2
            replyId = if (targetComment != null && targetComment.id != primaryComment.id) targetComment.id else -1
        } else if (targetComment != null) {
            targetId = targetComment.id
            targetType = 2
        }

        // 0 is sent when there is no topic.
        var topicId: Int = 0
        if (commonInfo.topic != null) topicId = commonInfo.topic!!.id

        return CommentParam(
            targetId,
            targetType,
            commonInfo.reqId,
            buildHint(targetComment, commonInfo.hint),
            commonInfo.pageId,
            commonInfo.addForward,
            topicId,
            commonInfo.subjectName,
            replyId
        )
    }


    /**
     * Build a hint for given replied comment and hint to put inside.
     * @param targetComment comment replied to.
     * @param hint hint used when there is no sender to reply to; defaults to the add-comment hint.
     * @return final Hint
     */
    fun buildHint(targetComment: Comment?, hint: String? = null): String? {
        var theHint = hint
        // Without a supplied hint, the app's add-comment string is used.
        theHint = if (theHint == null) Utils.getApp().getString(R.string.comment_add_hint) else theHint

        // A known sender overrides any supplied hint with a reply prompt naming them.
        if (targetComment != null && targetComment.senderUser != null) {
            val name = targetComment.senderUser!!.displayName
            theHint = String.format("回复：%s", name)
        }

        return theHint
    }

    /**
     * Opens a comment editor for given comment and common info.
     * @param fbActivity a [FbActivity]
     * @param comment the comment to be replied.
     */
    fun openCommentEditor(fbActivity: FbActivity, comment: Comment?) {

        // Tourists get a login prompt instead, and the editor does not open.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(fbActivity, false)
            return
        }

        // The replied comment is captured, so the result is reported against the same comment the
        // editor was opened for.
        val activityResultCallback =
            ActivityResultCallback<ActivityResult> { result -> onCommentResult(comment, result) }
        CommunityNav.launchCommentEditor(
            fbActivity,
            buildCommentParam(this.commonInfo, comment),
            activityResultCallback
        )
    }
}
