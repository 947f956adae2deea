/*
 * Shows one question with its comment list and a bottom bar for liking, favoriting, commenting and
 * sharing. onCreate records a start time and calls loadDetail, whose response is stored in
 * questionDetail and handed to renderDetail, which builds the comment list and header, then arms a
 * scroll for a target comment. The Question inside questionDetail is shared state: the comment,
 * like and favorite callbacks change its counts and flags in place, and finish copies them into a
 * result Attribute so the caller can update its own item. A payment broadcast reloads the detail,
 * and onDestroy reports stay time only once a detail has loaded.
 */
package com.vallenix.android.moment.question.detail

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.ExtendInfo
import com.vallenix.android.business.moment.bean.Question
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.moment.comment.CommentActionsViewHelper
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.list.CommentListView
import com.vallenix.android.moment.databinding.MomentQuestionDetailActivityBinding
import com.vallenix.android.moment.home.feed.data.Attribute
import com.vallenix.android.moment.question.data.QuestionDetail
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsTracker
import unnamed.BrandNameReplacer
import unnamed.BroadcastRegistry
import unnamed.CollectionHelper
import unnamed.CommentHelper
import androidx.core.util.Consumer as Consumer3
import unnamed.MomentActionPredicates
import unnamed.MomentApi
import unnamed.PayResultDialog
import unnamed.QuestionDetailAdapter
import unnamed.ShareChannel
import unnamed.ShareSelectionWrapper
import unnamed.StayDurationReporter
import unnamed.StringHelper
import unnamed.Function2
import unnamed.QuestionShareDialog

/**
 * The id can come from the path segment or a request parameter; with neither, questionId stays 0
 * and is still sent to the server.
 */
@Route("/{device}/question/detail", "/{device}/question/detail/{questionId}")
class QuestionDetailActivity : com.vallenix.android.base.activity.BaseActivity() {

    @PathVariable
    @RequestParam(alternate = ["id"])
    private var questionId = 0L

    /**
     * A positive value arms the one-time scroll in scrollToComment and is also passed to the
     * comment list.
     */
    @RequestParam
    private var commentId = 0L

    @ViewBinding
    private lateinit var binding: MomentQuestionDetailActivityBinding

    /**
     * Stays null until a response with a question arrives, so finish sets no result and onDestroy
     * reports nothing before then.
     */
    var questionDetail: QuestionDetail? = null
    
    /**
     * Uses elapsedRealtime, so changes to the wall clock do not affect the reported stay duration.
     */
    private var startTime = 0L
    
    /**
     * Set inside the posted runnable, so layouts that happen before it runs can each post another
     * scroll.
     */
    private var scrolledToComment = false

    /**
     * Only values above 0 are copied into the question's extendInfo.reqId.
     */
    @RequestParam
    private var reqIdFromFeed: Long = 0

    /**
     * Passed both to the comment list and to CommentCommonInfo.
     */
    private var autoFocusInput = false

    /**
     * Registering the action here is what routes "pay_focus_success" intents to onBroadcast.
     */
    override fun getBroadcastRegistry(): BroadcastRegistry = super.getBroadcastRegistry().register("pay_focus_success", this)

    override fun onBroadcast(intent: Intent) {
        super.onBroadcast(intent)
        // A null or empty action stops here before any comparison.
        if (StringHelper.isEmpty(intent.action)) return

        if ("pay_focus_success" == intent.action) {
            // The callback calls loadDetail again, which renders the page again with the new
            // response.
            PayResultDialog.showPaymentSucceeded(self) {
                loadDetail()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startTime = SystemClock.elapsedRealtime()
        loadDetail()
    }

    private fun loadDetail() {
        // The page id goes through BrandNameReplacer before being sent with the id and the feed
        // request id.
        MomentApi.api4.getQuestionDetail(questionId, reqIdFromFeed, BrandNameReplacer.replaceAppCode(pageId))
            .subscribe(object : BaseRspObserver<QuestionDetail>(this) {
                override fun onRspData(questionDetailInfo: QuestionDetail) {
                    // A response without a question shows a toast and closes the page; on a first
                    // load questionDetail is still null, so finish sets no result.
                    if (null == questionDetailInfo.question) {
                        ToastUtils.showShort("加载失败")
                        finish()
                        return
                    }
                    if (reqIdFromFeed > 0L) {
                        (questionDetailInfo.question.extendInfo ?: ExtendInfo().also { questionDetailInfo.question.extendInfo = it }).apply {
                            reqId = reqIdFromFeed
                        }
                    }
                    questionDetail = questionDetailInfo
                    renderDetail(questionDetailInfo)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        val detail = questionDetail ?: return
        val question = detail.question ?: return
        // Duration in milliseconds since onCreate, so it includes the time spent loading.
        StayDurationReporter.report(question, SystemClock.elapsedRealtime() - startTime, 1, pageId)
    }

    override fun finish() {
        val detail = questionDetail
        // Copies the in-place-updated like and comment state into a result extra keyed by
        // Attribute's class name; type 5 matches the content type given to the comment list.
        if (detail != null) {
            val question = detail.question
            val attribute = Attribute()
            attribute.type = 5
            attribute.id = question.id
            attribute.setLike(question.isLiked)
            attribute.setLikeNum(question.likeNum)
            attribute.setCommentNum(question.commentNum)
            val intent = Intent()
            intent.putExtra(Attribute::class.java.name, attribute)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    override fun getPageId(): String = "vallenix.feeds.qa.detail"

    /**
     * Returns -1 when the question has no extendInfo.
     */
    fun getReqId(question: Question): Long =
        if (question.extendInfo != null) question.extendInfo.reqId else -1L

    private fun renderDetail(detail: QuestionDetail) {
        setupComments(detail)
        // Runs after setupComments so the listener is attached to the list that was just set up.
        scrollToComment(commentId)
    }

    private fun scrollToComment(commentId: Long) {
        val recyclerView = binding.commentListView.getRecyclerView()
        // The listener fires on every layout pass; it only acts when commentId is positive and the
        // scroll has not happened yet.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (commentId > 0 && !scrolledToComment) {
                    recyclerView.post {
                        binding.commentListView.scrollToTop()
                        scrolledToComment = true
                        // Inside the post lambda, this still refers to the listener object, so the
                        // listener removes itself after the scroll.
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })
    }

    private fun setupComments(detail: QuestionDetail): CommentActionsViewHelper {
        val question = detail.question
        val headerAdapter = QuestionDetailAdapter(detail, buildHeaderConfig())

        // The header is given the current comment count, and each later count change is passed on
        // the same way.
        headerAdapter.setSelectedPosition(question.commentNum)
        // Comments added from the actions bar report the new count through this callback, keeping
        // the header in step.
        val helper = createActionsHelper(detail) { count ->
            headerAdapter.setSelectedPosition(count)
        }
        helper.render()
        binding.commentListView.setup(this,
            question.id,
            5,
            this.commentId,
            pageId,
            getReqId(question),
            null,
            autoFocusInput,
            null,
            question.questionUser,
            object : CommentListView.CommentActionListener {
                override fun onReply(comment: Comment, answerId: Int) {
                    helper.showReplyInput(comment)
                    helper.openCommentEditor(comment)
                }

                override fun onCommentUpdated(comment: Comment, parentComment: Comment?) {
                    // Subtracts the comment and all its children, e.g. 10 comments minus one with
                    // 3 children leaves 6.
                    question.commentNum = question.commentNum - 1 - comment.childCommentNum
                    helper.renderCommentNum(question.commentNum)
                    headerAdapter.setSelectedPosition(question.commentNum)
                }

                override fun onChildAdded(comment: Comment) {
                    // A child added from inside the list raises the count by one, the same as a
                    // reply added from the actions bar.
                    question.commentNum += 1
                    helper.renderCommentNum(question.commentNum)
                    headerAdapter.setSelectedPosition(question.commentNum)
                }
            })
        binding.commentListView.setPagingHeaderAdapter(headerAdapter)
        return helper
    }

    private fun buildHeaderConfig(): MomentActionPredicates = MomentActionPredicates.MomentActionPredicatesBuilder()
        .buildForActivity(self)

    private fun createActionsHelper(
        detail: QuestionDetail,
        onAddCommentCb: Consumer3<Int>
    ): CommentActionsViewHelper {
        val question = detail.question

        val commentCommonInfo = CommentHelper.CommentCommonInfo(
            question.id,
            5,
            pageId,
            null,
            autoFocusInput,
            getReqId(question)
        )
        val helper = CommentActionsViewHelper(
            this,
            binding.commentActionsView,
            commentCommonInfo,
            question.isLiked,
            detail.isFavored,
            question.commentNum,
            true,
            true
        )
        // Top-level comments go first in the list and the list scrolls to them; replies attach
        // under their parent.
        helper.setCommentAddedCallback { comment, parentComment ->
            if (parentComment == null) {
                binding.commentListView.addTopComment(comment)
                binding.commentListView.scrollToTop()
            } else {
                binding.commentListView.addChildComment(comment, parentComment)
            }
            if (parentComment == null) {
                // "1" when the detail has an answer, otherwise "2".
                AnalyticsTracker.trackById(30060019L, if (null != detail.answer) "1" else "2")
            } else {
                AnalyticsTracker.trackById(30060021L)
            }
            // The count is raised once, then pushed to the actions bar and, through
            // onAddCommentCb, to the header.
            question.commentNum += 1
            helper.renderCommentNum(question.commentNum)
            onAddCommentCb.accept(question.commentNum)
        }
        helper.setLikeCallback { innerDetail ->
            if (!question.isLiked) {
                AnalyticsTracker.trackById(30060018L, if (detail.answer != null) "1" else "2")
            }
            // innerDetail is taken as the prior state, e.g. false makes isLiked true and raises
            // likeNum from 7 to 8.
            question.isLiked = !innerDetail
            question.likeNum += if (question.isLiked) 1 else -1
        }
        helper.setFavoriteCallback { innerDetail ->
            if (!detail.isFavored) {
                AnalyticsTracker.trackById(30060020L, "userstastus", if (detail.answer != null) "1" else "2")
            }
            // Same flip as for likes, but favorites keep no count.
            detail.isFavored = !innerDetail
        }
        helper.setCommentNumClickListener {
            binding.commentListView.scrollToTop()
        }
        helper.setShareClickListener {
            AnalyticsTracker.trackById(30020021L, "type", "动态")
            showShareDialog(question)
        }
        return helper
    }

    private fun showShareDialog(question: Question) {
        val shareInfo = ShareInfo()
        shareInfo.title = question.title
        // The text is the title and the content URL separated by one space.
        shareInfo.text = question.title + " " + question.contentUrl
        shareInfo.description = question.content

        shareInfo.jumpUrl = question.contentUrl
        // The first image becomes the thumbnail only when the list has at least one entry.
        if (CollectionHelper.isNotEmpty(question.imgUrls)) {
            shareInfo.thumbUrl = question.imgUrls[0]
        }

        // The channel type is ignored, so every channel gets the same ShareInfo.
        val supplier = Function2<Int, ShareChannel.ShareInfo2> { type ->
            createShareSupplier(shareInfo, type)
        }

        object : QuestionShareDialog(this, dialogManager, supplier, question) {
            override fun createShareCallback(shareType: Int): ShareChannel.ShareInfoCallback {
                return object : ShareSelectionWrapper(super.createShareCallback(shareType)) {
                    override fun onShareSucceeded(shareInfo2: ShareInfo, activityTarget: Any?) {
                        super.onShareSucceeded(shareInfo2, activityTarget)
                    }
                }
            }
        }.showDialog(true)
    }

    companion object {
        /**
         * type may be null and is not used; the returned ShareInfo2 hands back the same ShareInfo
         * instance.
         */
        fun createShareSupplier(shareInfo: ShareInfo, type: Int?): ShareChannel.ShareInfo2 {
            return ShareChannel.ShareInfo2 {
                provideShareInfo(shareInfo)
            }
        }

        fun provideShareInfo(shareInfo: ShareInfo): ShareInfo {
            return shareInfo
        }
    }
}
