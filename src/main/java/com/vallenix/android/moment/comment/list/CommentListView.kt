/*
 * Shows a paged list of comments for one topic inside a linear layout and keeps it in step with
 * reply, like, delete, pin and detail-page actions. init inflates the binding, then setup must be
 * called to build the view models, adapter and PagingHelper; only after that may comments or
 * header adapters be added. Row actions from CommentViewHolder go through one anonymous listener,
 * which calls the comment view model, the like repository or the router. That listener then
 * changes the list view model's data or the Comment objects in place and refreshes the adapter.
 * Results from the comment detail page arrive as JSON in the returned Intent, are applied to
 * matching top-level comments, and are passed on to the host through CommentActionListener.
 */
package com.vallenix.android.moment.comment.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.comment.CommentListViewModel
import com.vallenix.android.moment.comment.CommentViewHolder
import com.vallenix.android.moment.comment.CommentViewModel
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.data.CommentResult
import com.vallenix.android.moment.databinding.MomentCommentListViewBinding
import com.vallenix.android.paging2.PagingFooterAdapter
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.squareup.moshi.adapter
import kotlin.math.max
import okio.Buffer
import unnamed.ApiRequest
import unnamed.CollectionUtils2
import unnamed.CommentListAdapter
import unnamed.FavorLikeRepository
import unnamed.JsonConfig
import unnamed.PagingHelper
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.TwoArgConsumer
import unnamed.UserSession

/**
 * 一个用于显示评论列表的组件。
 */
class CommentListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FbLinearLayout(context, attributeSet, defStyle) {
    private lateinit var binding: MomentCommentListViewBinding
    /**
     * Becomes true only at the end of setup; addTopComment, addChildComment and
     * setPagingHeaderAdapter throw IllegalStateException while it is false, because the lateinit
     * fields below are not yet assigned.
     */
    private var initialized: Boolean = false
    private lateinit var pagingLoadView: PagingHelper<Comment, Long, RecyclerView.ViewHolder>
    private lateinit var commentListAdapter: CommentListAdapter
    private lateinit var commentListViewModel: CommentListViewModel
    private lateinit var commentViewModel: CommentViewModel

    fun getRecyclerView(): RecyclerView {
        return binding.commentListView
    }

    /**
     * 添加一个顶级评论到评论列表顶部。
     *
     * @param comment 顶级评论
     */
    fun addTopComment(comment: Comment) {
        if (!initialized) throw IllegalStateException("has not initialized, setup first")

        // Inserts at index 0 of the page stored under the current paging key, then redraws the
        // whole adapter.
        commentListViewModel.insertItem(0, comment, commentListViewModel.getCurrentKey())
        commentListAdapter.notifyDataSetChanged()
    }

    /**
     * 添加一个子评论到指定的父评论中。
     *
     * @param comment 子评论
     * @param targetComment 父评论
     */
    fun addChildComment(comment: Comment, targetComment: Comment) {
        if (!initialized) throw IllegalStateException("has not initialized, setup first")

        // When the parent already has children, the new one goes to the front of that list;
        // otherwise a fresh one-item list replaces the field.
        if (!CollectionUtils2.isEmpty(targetComment.childComments)) {
            targetComment.childComments.add(0, comment)
        } else {
            ArrayList<Comment>().apply {
                add(comment)
                targetComment.childComments = this
            }
        }
        // The count is raised in both branches, so a parent with childCommentNum 3 shows 4 after
        // one reply.
        targetComment.childCommentNum++
        commentListAdapter.notifyDataSetChanged()
    }

    /**
     * 设置评论列表视图的头部适配器。
     *
     * @param pagingHeaderAdapter 头部适配器
     */
    fun setPagingHeaderAdapter(pagingHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        if (!initialized) throw IllegalStateException("has not initialized, setup first")

        pagingLoadView.addHeaderAdapter(pagingHeaderAdapter)
    }

    /**
     * 初始化评论列表视图。
     *
     *
     * @param fbActivity 上下文
     * @param topicId 话题id
     * @param sourceType 资源来源
     * @param pageId 用户点击的评论的上一个页面id
     * @param reqId 请求id
     * @param topic 帖子信息
     * @param addForward 是否添加转发
     * @param subjectName 科目
     * @param userInfo 用户信息
     */
    fun setup(
        fbActivity: FbActivity,
        topicId: Long,
        sourceType: Int,
        oid: Long = 0,
        pageId: String? = null,
        reqId: Long = -1,
        topic: Topic? = null,
        addForward: Boolean = false,
        subjectName: String? = null,
        userInfo: UserInfo? = null,
        commentActionListener: CommentActionListener? = null
    ) {
        // Built first because the adapter constructor below takes it as its row callback.
        val syncListener = createViewHolderCallback(
            fbActivity = fbActivity,
            pageId = pageId,
            reqId = reqId,
            topic = topic,
            addForward = addForward,
            subjectName = subjectName,
            listener = commentActionListener
        )

        commentViewModel = CommentViewModel(pageId)
        commentListViewModel = CommentListViewModel(topicId, sourceType, oid)
        commentListAdapter = CommentListAdapter(syncListener, oid, userInfo)
        // Connects the RecyclerView, the list view model and the adapter, ties loading to the
        // activity lifecycle, and uses the empty-state footer defined at the end of this class.
        pagingLoadView = PagingHelper.Builder<Comment, Long, RecyclerView.ViewHolder>()
            .setLifecycleOwner(fbActivity)
            .setRecyclerView(binding.commentListView)
            .setPagingViewModel(commentListViewModel)
            .setPagingAdapter(commentListAdapter)
            .setFooterViewHolderCreator(CommentEmptyFooter())
            .build()

        // Set last, so a setup that throws part way leaves the guarded methods rejecting calls.
        initialized = true
    }

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        // binding is assigned here, not in setup, and setup reads binding.commentListView from it.
        binding = MomentCommentListViewBinding.inflate(inflater, this, true)
    }

    fun scrollToTop() {
        binding.commentListView.scrollToPosition(0)
    }

    private fun deleteComment(
        activity: FbActivity,
        comment: Comment,
        pageId: String?,
        reqId: Long,
        callback: TwoArgConsumer<Comment, Comment?>
    ) {
        // The response value is not checked; any onRspData call removes the comment from the
        // current page.
        commentViewModel.deleteComment(comment.id, pageId, reqId).subscribe(object : BaseRspObserver<Boolean>(activity) {
            override fun onRspData(success: Boolean) {
                handleDeleteResult(success)
            }

            private fun handleDeleteResult(success: Boolean) {
                // The first element of the list returned by removeItem, or null when that list is
                // null or empty, is reported to the callback as the comment after deletion.
                val newList = commentListViewModel.removeItem(comment, commentListViewModel.getCurrentKey())
                callback.accept(comment, newList?.getOrNull(0))
            }
        })
    }

    private fun toggleLikeComment(activity: FbActivity, comment: Comment, position: Int, pageId: String?, reqId: Long) {
        // The current like state is passed so the repository knows which direction to request; the
        // number 2 is sent as given.
        FavorLikeRepository.likeOrUnlike(comment.isLike(), comment.id, 2, reqId, pageId).subscribe(object : BaseRspObserver<Boolean>(activity) {
            override fun onRspData(success: Boolean) {
                handleLikeResult(success)
            }

            private fun handleLikeResult(success: Boolean) {
                // State is flipped before the count changes, so the sign reads the new state: a
                // liked comment with likeNum 5 becomes unliked with 4, and an unliked one with 5
                // becomes liked with 6.
                comment.setIsLike(!comment.isLike())
                comment.likeNum += if (!comment.isLike()) -1 else 1
                commentListAdapter.notifyItemChanged(position)
            }
        })
    }

    private fun onCommentDeleted(
        deletedComment: Comment,
        commentAfterDelete: Comment?,
        childComment: Comment?,
        parentComment: Comment
    ) {
        // Deleting the top-level comment itself removes its whole row from the page; otherwise
        // only its child list and count change.
        if (deletedComment.id == parentComment.id) {
            commentListViewModel.removeItem(parentComment, commentListViewModel.getCurrentKey())
        } else {
            if (childComment != null) {
                // The child is looked up by id in handleActivityResult, so it is removed as an
                // object here; a non-null replacement is appended at the end of the list.
                parentComment.childComments.remove(childComment)
                if (commentAfterDelete != null) {
                    parentComment.childComments.add(commentAfterDelete)
                }
            }
            // Clamped at zero, so a stale count of 0 stays 0 instead of going to -1.
            parentComment.childCommentNum  = max(parentComment.childCommentNum - 1, 0)
            commentListAdapter.notifyDataSetChanged()
        }
    }

    private fun createViewHolderCallback(
        fbActivity: FbActivity,
        pageId: String?,
        reqId: Long,
        topic: Topic?,
        addForward: Boolean,
        subjectName: String?,
        listener: CommentActionListener?
    ): CommentViewHolder.CommentActionListener {
        return object : CommentViewHolder.CommentActionListener {
            override fun onReply(comment: Comment, position: Int) {
                // Tourists get a login prompt and the host listener is not called.
                if (UserSession.getInstance().isTourist()) {
                    TouristLoginManager.showLoginWithCancel(fbActivity, false)
                } else {
                    listener?.onReply(comment, position)
                }
            }

            override fun onUnlike(comment: Comment, position: Int) {
                toggleLikeComment(fbActivity, comment, position, pageId, reqId)
            }

            override fun onChildClick(comment: Comment, position: Int) {
                // Opens the detail page for this top-level comment, and its result is handled by
                // handleActivityResult.
                fbActivity.helper.launch(
                    fbActivity,
                    ApiRequest.Builder()
                        .setUrl("/moment/comment/detail")
                        .putParam("primaryComment", comment)
                        .putParam("reqId", reqId)
                        .putParam("topic", topic)
                        .putParam("addForward", addForward)
                        .putParam("subjectName", subjectName)
                        .setRequestCode(1994)
                        .build()
                ) { result ->
                    handleActivityResult(listener, result)
                }
            }

            override fun onDelete(comment: Comment, position: Int) {
                deleteComment(fbActivity, comment, pageId, reqId) { deletedComment, commentAfterDelete ->
                    listener?.onCommentUpdated(deletedComment, commentAfterDelete)
                }
            }

            override fun onSetTop(comment: Comment, position: Int) {
                commentListAdapter.clearTopComment(0)
                // A null result from removeItem becomes an empty list, so the pinned comment still
                // ends up alone at index 0.
                val newList = commentListViewModel.removeItem(comment, commentListViewModel.getCurrentKey())?.toMutableList() ?: ArrayList()
                comment.setTopComment(true)
                newList.add(0, comment)
                // Replaces the data under the current key with the reordered list, so the pinned
                // comment is shown first.
                commentListViewModel.setData(newList, commentListViewModel.getCurrentKey())
            }

            override fun onCancelTop(comment: Comment, position: Int) {
                commentListAdapter.clearTopComment(position)
            }

            override fun onBlockUser(comment: Comment, position: Int) {
                commentViewModel.followUser(comment.senderUser.userId).subscribe()
            }

            override fun onAvatarClick(comment: Comment, position: Int) {
                Router.getInstance().open(fbActivity, "/moment/home/" + comment.senderUser.userId)
            }

            override fun onLike(comment: Comment, position: Int) {
                toggleLikeComment(fbActivity, comment, position, pageId, reqId)
            }
        }
    }

    // Applies the comments added or deleted on the detail page to this list.
    @OptIn(ExperimentalStdlibApi::class)
    private fun handleActivityResult(listener: CommentActionListener?, result: ActivityResult) {
        // Any other result code, or a missing "commentResult" extra, leaves the list untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            intent?.getStringExtra("commentResult")?.let { json ->
                val commentResult = try {
                    // Malformed JSON is caught and turned into null, which skips both the
                    // additions and the deletions.
                    JsonConfig.moshi.adapter<CommentResult>().fromJson(Buffer().writeUtf8(json))
                } catch (e: Throwable) {
                    null
                }
                if (commentResult != null) {
                    if (!commentResult.addData.isEmpty()) {
                        for (addData in commentResult.addData) {
                            // Only comments on the currently loaded page are matched; additions
                            // whose parent is not loaded, or a null currentList, are dropped and
                            // the host is not told.
                            val parentComment = commentListViewModel.currentList?.find { it.id == addData.primaryComment.id }
                            if (parentComment != null) {
                                addChildComment(addData.comment, parentComment)
                                listener?.onChildAdded(addData.comment)
                            }
                        }
                    }
                    if (!commentResult.deleteData.isEmpty()) {
                        for (deleteData in commentResult.deleteData) {
                            val parentComment = commentListViewModel.currentList?.find { it.id == deleteData.primaryComment.id }
                            if (parentComment != null) {
                                // The child may be missing from the loaded children;
                                // onCommentDeleted then only lowers the count.
                                val childComment = parentComment.childComments?.find { it.id == deleteData.deleteComment.id }
                                onCommentDeleted(
                                    deletedComment = deleteData.deleteComment,
                                    commentAfterDelete = deleteData.commentAfterDelete,
                                    childComment = childComment,
                                    parentComment = parentComment
                                )
                                // Reported for every matched parent, including the case where the
                                // deleted comment was the parent itself.
                                listener?.onCommentUpdated(deleteData.deleteComment, deleteData.commentAfterDelete)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Implemented by the host to receive replies from non-tourists, deletions and replacements,
     * and children added on the detail page.
     */
    interface CommentActionListener {
        fun onReply(comment: Comment, position: Int)
        fun onCommentUpdated(deletedComment: Comment, addedComment: Comment?)
        fun onChildAdded(comment: Comment)
    }

    internal class CommentEmptyFooter : PagingFooterAdapter.DefaultViewHolderCreator() {
        /**
         * Hides the end-of-list indicator; only the empty state below is customised.
         */
        override fun shouldShowFinished(): Boolean {
            return false
        }

        override fun getEmptyIconRes(): Int {
            return R.drawable.moment_no_comment
        }

        override fun getEmptyText(): String {
            return "快留下第一条评论吧"
        }
    }
}
