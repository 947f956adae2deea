/*
 * Shows one primary comment with its replies and an input bar, and records the changes so the
 * screen that opened it can update. The primary comment and options arrive as route request
 * parameters. onCreate finishes at once if the comment is absent; otherwise it builds the
 * CommentHelper and view model before rendering the input and the list, because both use them.
 * Replies add AddItem entries and deletions add DeleteItem entries. On finish, those entries are
 * serialized with Moshi into the activity result whenever either list is non-empty.
 */
package com.vallenix.android.moment.comment.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.comment.CommentViewHolder
import com.vallenix.android.moment.comment.CommentViewModel
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.data.CommentResult
import com.vallenix.android.moment.comment.list.CommentListView
import com.vallenix.android.moment.databinding.MomentCommentDetailActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.reflect.typeOf
import unnamed.AnalyticsTracker
import unnamed.CommentActionListener
import unnamed.CommentHelper
import unnamed.FavorLikeRepository
import unnamed.JsonConfig
import unnamed.MoshiAdapters
import unnamed.PrimaryCommentAdapter
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.UserSession

@Route("/moment/comment/detail")
open class CommentDetailActivity : BaseActivity(), CommentActionListener {

    /**
     * This parameter is required; onCreate shows a short toast and finishes when it is null.
     */
    @RequestParam
    private var primaryComment: Comment? = null

    @RequestParam
    private var addForward = false

    @RequestParam
    private var topic: Topic? = null

    @RequestParam
    private var subjectName: String? = null

    @ViewBinding
    lateinit var binding: MomentCommentDetailActivityBinding
    lateinit var commentInputPresenter: CommentHelper
    lateinit var commentViewModel: CommentViewModel
    var listAdapter: PrimaryCommentAdapter? = null

    /**
     * Stays -1 unless supplied, and is passed unchanged to the helper, the list setup and the like
     * and delete calls.
     */
    @RequestParam
    private val reqId: Long = -1

    override fun getPageId(): String = "vallenix.feeds.comment.detail"

    /**
     * The new reply is inserted at the top of the list and scrolled into view. The input resets to
     * address the primary comment, and the reply is recorded with the primary comment as an
     * AddItem for the caller.
     */
    override fun onCommentReplied(commentResult: Comment, comment: Comment?) {
        binding.commentListView.addTopComment(commentResult)
        binding.commentListView.getRecyclerView().scrollToPosition(0)
        renderInputView(primaryComment)

        primaryComment?.let { addItems.add(CommentResult.AddItem(comment = commentResult, primaryComment = it)) }
    }

    /**
     * On success the input is re-rendered for the given comment with the returned text. On failure
     * it falls back to the primary comment with no text.
     */
    override fun onCommentSubmitted(success: Boolean, text: String?, comment: Comment?) {
        if (success) {
            renderInputView(comment, text)
        } else {
            renderInputView(primaryComment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(primaryComment == null) {
            ToastUtils.showShort("加载失败")
            finish()
            return
        }
        primaryComment?.let {
            createPresenter(it)
            renderInputView(primaryComment)
            setupCommentList(it)
        }
        AnalyticsTracker.trackById(30020010)
    }

    fun createPresenter(primaryComment: Comment) {
        val commentCommonInfo: CommentHelper.CommentCommonInfo =
            CommentHelper.CommentCommonInfo(
                primaryComment.id, 2, pageId,
                addForward = addForward, reqId = reqId, topic = topic, subjectName = subjectName,
                primaryComment = primaryComment
            )
        commentInputPresenter = CommentHelper(this, commentCommonInfo)
        commentViewModel = CommentViewModel(pageId)
    }

    /**
     * Each call replaces the click listener, so tapping the input opens the editor for the comment
     * rendered last. For example, after a reply to a child is started, a tap targets that child.
     */
    fun renderInputView(comment: Comment?, content: String? = null) {
        binding.input.setHint(commentInputPresenter.buildHint(comment))
        binding.input.setText(content)
        binding.input.setOnClickListener { view ->
            onHintClick(comment, view)
        }
    }

    /**
     * commentResult below is built from these same list instances, and finish checks these lists
     * before serializing it.
     */
    val addItems: MutableList<CommentResult.AddItem> = mutableListOf()
    val deleteItems: MutableList<CommentResult.DeleteItem> = mutableListOf()
    val commentResult: CommentResult = CommentResult(addData = addItems, deleteData = deleteItems)

    fun setupCommentList(primaryComment: Comment) {
        binding.commentListView.setup(
            this,
            primaryComment.id,
            2,
            pageId = pageId,
            reqId = reqId,
            topic = topic,
            addForward = addForward,
            subjectName = subjectName,
            commentActionListener = object : CommentListView.CommentActionListener {
                override fun onChildAdded(comment: Comment) {
                }

                // A deleted child is removed from the primary comment and its replacement, if any,
                // is appended. The reply count drops by one without going below zero, so 3 becomes
                // 2 and 0 stays 0. The change is then recorded as a DeleteItem.
                override fun onCommentUpdated(deleteComment: Comment, commentAfterDelete: Comment?) {
                    primaryComment.childComments.remove(deleteComment)
                    if (commentAfterDelete != null) {
                        primaryComment.childComments.add(commentAfterDelete)
                    }
                    primaryComment.childCommentNum = (primaryComment.childCommentNum - 1).coerceAtLeast(0)
                    deleteItems.add(CommentResult.DeleteItem(deleteComment, commentAfterDelete, primaryComment))

                }

                override fun onReply(comment: Comment, position: Int) {
                    renderInputView(comment)
                    commentInputPresenter.openCommentEditor(this@CommentDetailActivity, comment)
                }

            })
        // Callback for actions on the header adapter's comments. The delegate below calls it only
        // after a like or delete request succeeds, or when a logged-in user taps reply.
        val callback: CommentActionCallback = object : CommentActionCallback {

            override fun onReply(comment: Comment, position: Int) {
                renderInputView(comment)
                commentInputPresenter.openCommentEditor(this@CommentDetailActivity, comment)
            }

            override fun onDeleted(comment: Comment) {
                // Only deleting the primary comment itself is recorded and closes the page; other
                // comments are ignored here.
                if (comment.id == primaryComment.id) {
                    deleteItems.add(CommentResult.DeleteItem(comment, null, primaryComment))
                    // Deleting the primary comment closes the page
                    finish()
                }
            }

            override fun onLiked(comment: Comment, position: Int) {
                listAdapter?.notifyDataSetChanged()
            }
        }
        val listener: CommentViewHolder.CommentActionListener = createCommentDelegate(this, pageId, reqId, callback)
        listAdapter = PrimaryCommentAdapter(
            primaryComment,
            listener
        ) { comment: Comment -> closeAndTrack(comment) }
        // The adapter is set as the paging list's header adapter, showing the primary comment
        // together with the list.
        binding.commentListView.setPagingHeaderAdapter(listAdapter!!)
    }

    override fun finish() {
        // A result is set only when something changed; otherwise the caller receives no result
        // data.
        if(!this.addItems.isNullOrEmpty() || !this.deleteItems.isNullOrEmpty()) {
            val intent = Intent()
            val adapter = MoshiAdapters.adapter<CommentResult>(JsonConfig.moshi, typeOf<CommentResult>())
            // The result is passed as a JSON string under "commentResult", built with the shared
            // Moshi instance.
            intent.putExtra("commentResult",   adapter.toJson(this.commentResult))
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }


    interface CommentActionCallback {
        fun onReply(comment: Comment, position: Int)
        fun onDeleted(comment: Comment)
        fun onLiked(comment: Comment, position: Int)
    }

    private fun likeComment(comment: Comment, position: Int, biPageId: String, reqId: Long, callback: CommentActionCallback?) {
        // The current like state is sent so the repository can choose between like and unlike. The
        // local flag and count change only after the response: a liked comment with 5 likes
        // becomes unliked with 4.
        FavorLikeRepository.likeOrUnlike(comment.isLike(), comment.id, 2, reqId, biPageId)
            .subscribe(object : BaseRspObserver<Boolean>(this) {
                public override fun onRspData(success: Boolean) {
                    comment.setIsLike(!comment.isLike())
                    comment.likeNum += if (comment.isLike()) 1 else -1
                    callback?.onLiked(comment, position)
                }
            })
    }

    @SensorsDataInstrumented
    fun onHintClick(comment: Comment?, view: View) {
        commentInputPresenter.openCommentEditor(this, comment)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * onLike and onUnlike both go to likeComment, which toggles from the comment's current state.
     * Tourists get a login prompt instead of replying. Delete goes through the view model, and
     * success is reported by DeleteCommentObserver.
     */
    fun createCommentDelegate(
        activity: FbActivity?,
        biPageId: String,
        reqId: Long,
        callback: CommentActionCallback?
    ): CommentViewHolder.CommentActionListener {
        return object : CommentViewHolder.CommentActionListener {
            override fun onLike(comment: Comment, position: Int) {
                likeComment(comment, position, biPageId, reqId, callback)
            }

            override fun onUnlike(comment: Comment, position: Int) {
                likeComment(comment, position, biPageId, reqId, callback)
            }

            override fun onReply(comment: Comment, position: Int) {
                if (UserSession.getInstance().isTourist()) {
                    TouristLoginManager.showLoginWithCancel(activity, false)
                } else {
                    callback?.onReply(comment, position)
                }
            }

            override fun onChildClick(comment: Comment, position: Int) {
            }

            override fun onSetTop(comment: Comment, position: Int) {
            }

            override fun onCancelTop(comment: Comment, position: Int) {
            }

            override fun onDelete(comment: Comment, position: Int) {
                commentViewModel.deleteComment(comment.id, biPageId, reqId)
                    .subscribe(DeleteCommentObserver(activity, callback, comment))
            }

            override fun onBlockUser(comment: Comment, position: Int) {
            }

            override fun onAvatarClick(comment: Comment, position: Int) {
                // Opens the sender's home route, built from their user id.
                Router.getInstance().open(activity, "/moment/home/${comment.senderUser.userId}")
            }
        }
    }

    /**
     * Closes the page, then sends an analytics event.
     */
    private fun closeAndTrack(comment: Comment?) {
        finish()
        AnalyticsTracker.trackById(30030022)
    }
}
