/*
 * Shows the comment list for one target, with a header that displays the running comment count and
 * an input bar that opens a comment editor through CommentHelper. The count lives in commentNum;
 * every list or editor callback that changes it also copies it into the header, and finish hands
 * it back to the caller as the "comment_num" result. onCreate must build the input presenter
 * before updateCommentInput and initCommentList run, because both use it. Tapping the root view or
 * the header's close button finishes the activity.
 */
package com.vallenix.android.moment.comment.list.videocomment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.list.CommentListView
import com.vallenix.android.moment.databinding.MomentCommentListActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ActivityHelper
import unnamed.CommentHelper
import unnamed.CommentActionListener
import unnamed.StatusBarUtils
import kotlin.math.max

@Route("/moment/comment/list")
class CommentListActivity : BaseActivity() {

    /**
     * Assigned in initCommentInputPresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentInputPresenter: CommentHelper
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtils.setLightAppearance(window)
    }

    @RequestParam
    private var targetId: Long = 0


    @RequestParam
    private var targetType = 0

    /**
     * Starting count for the header; it is changed as comments are added or deleted and is the
     * value finish returns.
     */
    @RequestParam
    private var commentNum: Int = 0

    @RequestParam
    private var pageId: String? = null

    @RequestParam
    private val reqId: Long = -1

    @RequestParam
    private var subjectName: String? = null


    @RequestParam
    private var postUserInfo: UserInfo? = null

    @ViewBinding
    lateinit var binding: MomentCommentListActivityBinding

    /**
     * Every exit through finish, whether from the close button or the root view, sets RESULT_OK
     * with the current count before the activity closes.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("comment_num", commentNum)
        setResult(RESULT_OK, intent)
        super.finish()
        ActivityHelper.onFinish(this)
    }

    override fun getBackgroundResId(): Int {
        return 0
    }

    private fun initCommentList() {
        binding.headerView.setOnCloseClickListener {
            finish()
        }
        // Set before the list is set up so the title shows the starting count at once.
        binding.headerView.commentNum = commentNum
        binding.commentListView.setup(
            this,
            targetId,
            targetType,
            pageId = pageId,
            reqId = reqId,
            subjectName = subjectName,
            userInfo = postUserInfo,
            commentActionListener = object : CommentListView.CommentActionListener {
                // Retargets the input bar to the tapped comment, so its hint and any later tap
                // refer to that comment, then opens the editor right away.
                override fun onReply(comment: Comment, position: Int) {
                    updateCommentInput(comment, null)
                    commentInputPresenter.openCommentEditor(this@CommentListActivity, comment)
                }

                // Subtracts the deleted comment plus its children from the header's count and
                // clamps at zero. For example, header 10 and a deleted comment with 3 children
                // gives 10 - 4 = 6; header 2 with 3 children gives max(-2, 0) = 0.
                override fun onCommentUpdated(deleteComment: Comment, comment: Comment?) {
                    commentNum =
                        max(binding.headerView.commentNum - (deleteComment.childCommentNum + 1), 0)
                    binding.headerView.commentNum = commentNum
                }

                override fun onChildAdded(comment: Comment) {
                    commentNum = binding.headerView.commentNum + 1
                    binding.headerView.commentNum = commentNum
                }

            })

    }

    private fun initCommentInputPresenter() {
        commentInputPresenter = CommentHelper(
            object : CommentActionListener {
                // On failure the input goes back to no target and no text; on success it keeps the
                // returned comment as target and shows the returned content.
                override fun onCommentSubmitted(
                    isSuccess: Boolean,
                    content: String?,
                    comment: Comment?
                ) {
                    if (!isSuccess) {
                        updateCommentInput(null, null)
                    } else {
                        updateCommentInput(comment, content)
                    }
                }

                // A null parent means a top-level comment: it is inserted at the top and the list
                // scrolls there after 200 ms. Otherwise it is added under its parent. In both
                // cases the count rises by one and the input is reset.
                override fun onCommentReplied(comment: Comment, parentComment: Comment?) {
                    if (parentComment == null) {
                        binding.commentListView.addTopComment(comment)
                        binding.commentListView.postDelayed({
                            binding.commentListView.scrollToTop()
                        }, 200L)
                    } else {
                        binding.commentListView.addChildComment(comment, parentComment)
                    }
                    commentNum = binding.headerView.commentNum + 1
                    binding.headerView.commentNum = commentNum
                    updateCommentInput(null, null)
                }
            }, CommentHelper.CommentCommonInfo(
                targetId,
                targetType,
                pageId,
                reqId = reqId,
                subjectName = subjectName
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.onCreate(this)

        // Tapping outside the list area, on the root view, closes the screen.
        binding.root.setOnClickListener {
            finish()
        }
        initCommentInputPresenter()
        updateCommentInput(null, null)
        initCommentList()
    }

    /**
     * The click listener is replaced on every call so a tap opens the editor for the comment
     * passed most recently; passing null for both clears the target and the text.
     */
    private fun updateCommentInput(comment: Comment?, content: String?) {
        val hint = commentInputPresenter.buildHint(comment)
        binding.input.hint = hint
        binding.input.setText(content)
        binding.input.setOnClickListener {
            commentInputPresenter.openCommentEditor(this@CommentListActivity, comment)
        }
    }
}
