/*
 * Loads one post by its id and shows it as a detail page: a header area with the post content,
 * then a comment list, a comment action bar, a liked-users row, and share and follow actions.
 * loadData fetches the post, chains a user-relation lookup, and passes the result to bindPost.
 * bindPost builds the content view, and once that content reports it is bound, it sets up comment
 * actions and the liked-users view. Every callback shares the one mutable post object and updates
 * its like, favorite and comment counts in place, and finish sends those counts back to the
 * caller. App bar offsets and the measured header height feed checkExperienceTask, which can
 * reveal a floating task view on one page id.
 */
package com.vallenix.android.moment.post.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.ExtendInfo
import com.vallenix.android.business.moment.bean.LinkStatisticInfo
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.business.moment.bean.UserRelation
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.moment.article.scrollweb.ArticleWebView
import com.vallenix.android.moment.comment.CommentActionsViewHelper
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.list.CommentListView
import com.vallenix.android.moment.databinding.MomentPostDetailActivityBinding
import com.vallenix.android.moment.home.feed.data.Attribute
import com.vallenix.android.moment.likedusers.LikedUsersView
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper
import com.vallenix.android.moment.post.richpost.logevent.LogEventLogic
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding

import kotlin.math.abs

import unnamed.AnalyticsTracker
import unnamed.CollectionUtils
import unnamed.CommentHelper
import unnamed.ContextUtils2
import unnamed.MomentApi
import unnamed.MomentApi2
import io.reactivex.Observable as Observable3
import io.reactivex.disposables.Disposable
import unnamed.PhotoJsInterface
import unnamed.PostActionSet
import unnamed.PostContentUtils
import unnamed.PostShareDialog
import unnamed.PostStatsReporter
import unnamed.ScreenUtils
import unnamed.ShareChannel
import unnamed.ShareSelectionWrapper
import unnamed.SingleItemAdapter
import unnamed.StringUtils5
import unnamed.UrlBuilder

@Route(
    value = [
        "/{device}/post/detail",
        "/{device}/post/detail/{postId}",
    ]
)
class PostDetailActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: MomentPostDetailActivityBinding

    /**
     * The router fills this from the path segment or from an "id" request parameter, and loadData
     * fetches this id.
     */
    @PathVariable
    @RequestParam(alternate = ["id"])
    private var postId = 0L

    @RequestParam
    private var pageId: String? = null

    @RequestParam
    private var postExtendInfo: ExtendInfo? = null

    @RequestParam
    private var source: String? = null

    @RequestParam
    private var topic: Topic? = null

    /**
     * Passed to the comment list, and when positive it makes ScrollToCommentListener collapse the
     * app bar once after layout.
     */
    @RequestParam
    private var commentId: Long = 0

    /**
     * Null until loadData delivers a post, so onStop and finish report and return nothing before
     * then.
     */
    private var post: Post? = null
    private var contentView: View? = null
    /**
     * Absolute app bar offset in pixels, updated by the offset listener and compared against
     * headerHeight.
     */
    private var scrollOffset = 0
    /**
     * Only grows: it is first set after the delayed measurement and then raised whenever the
     * container becomes taller.
     */
    private var headerHeight = 0
    /**
     * Stays false until the delayed measurement in showContent runs, so earlier scrolls skip
     * checkExperienceTask.
     */
    private var headerMeasured = false
    /**
     * Reset in each onStart, so each visible span is reported separately in onStop.
     */
    private var startTimeMillis = 0L
    private var actionMode: ActionMode? = null
    /**
     * Set by ScrollToCommentListener so the collapse happens only once, even across later layouts.
     */
    private var commentScrolled = false
    private var interactionHelper: PostActionSet? = null
    private val followHelper = FollowHelper()
    private var showComment = false
    /**
     * Captured on subscribe and disposed in onDestroy, so a late response is dropped after the
     * activity is gone.
     */
    private var loadDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a fixed page id when the router gave none; this default never matches the
        // experience page id checked in checkExperienceTask.
        if (pageId.isNullOrEmpty()) {
            pageId = ("vallenix.feeds.quanzi.detail")
        }
        loadData()
        onPageTrack()
    }

    override fun getPageName(): String {
        return "feeds.detail"
    }

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // The source goes to the report only when it equals "experience"; any other value is sent
        // as an empty string.
        val expSource = if (StringUtils5.isEqual(source, "experience")) source else ""
        post?.also {
            // Duration is measured from the latest onStart to this onStop, and nothing is reported
            // if the post never loaded.
            PostStatsReporter.reportDuration(
                it, System.currentTimeMillis() - startTimeMillis,
                1, pageId, expSource
            )
        }
    }

    private fun showContent(post: Post, bindCallback: Runnable) {
        // Clears any earlier content so only one content view sits in the container.
        binding.detailView.postContainer.removeAllViews()
        contentView = createContentView(post, bindCallback)
        binding.detailView.postContainer.addView(contentView)
        // Reads the header height after a fixed 2000 ms delay so web or native content has time to
        // lay out, then runs the task check once with the current offset.
        binding.detailView.postContainer.postDelayed({
            headerHeight = binding.detailView.postContainer.height
            headerMeasured = true
            checkExperienceTask(post, scrollOffset, headerHeight)
        }, 2000)
    }

    private fun createContentView(post: Post, bindCallback: Runnable): View {
        // Content type 6 renders in an ArticleWebView loaded from contentUrl, and bindCallback
        // runs only after the page loads and the activity is still alive. Every other type binds
        // natively and runs bindCallback right away.
        return if (post.contentType == 6) {
            ArticleWebView(applicationContext).also { webView ->
                PhotoJsInterface(webView, 1902)
                webView.observeLifecycle(this@PostDetailActivity)
                webView.delegate = object : ArticleWebView.Delegate {
                    override fun onBindWebView(webView: WebView) {}
                    override fun onPageLoadStarted() {}
                    override fun onLoadSucceeded() {
                        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this@PostDetailActivity)) return
                        bindCallback.run()
                    }

                    override fun onLoadFinished() {}
                }
                webView.load(
                    post.id,
                    UrlBuilder.buildUrl(post.contentUrl),
                    false
                )
                LogEventLogic.logDetailView(post, pageId)
            }
        } else {
            PostDetailCommonView(this@PostDetailActivity).also {
                it.bind(post, getInteractionHelper())
                bindCallback.run()
            }
        }
    }

    private fun bindPost(post: Post) {
        showContent(
            post
        ) {
            // Comment actions are set up only after the content is bound, so the comment area
            // appears after the article or post body.
            val helper = setupCommentActions(post)
            binding.detailView.likedAndRelatedView.setOnLikeHostClickListener { helper.updateLike(post.liked) }
            binding.detailView.likedAndRelatedView.bindPost(
                this@PostDetailActivity, post, pageId
            )
        }
        // Registered before the comment list has data, so the collapse waits for a later layout
        // pass.
        scrollToCommentOnLayout(commentId)
        binding.detailView.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollOffset = abs(verticalOffset)
            if (headerMeasured) {
                // Keeps the larger of the stored and current container heights, because the
                // content can grow after the first measurement.
                headerHeight = if (headerHeight < binding.detailView.postContainer.height) binding.detailView.postContainer.height else headerHeight
                checkExperienceTask(post, scrollOffset, headerHeight)
            }
        }
    }

    private fun setupCommentActions(post: Post): CommentActionsViewHelper {
        val helper = createCommentHelper(post)
        // Rendered before the list is set up, and CommentCallback gets this same helper so list
        // changes update its comment count.
        helper.render()
        binding.detailView.commentListView.setup(
            this,
            post.id,
            3,
            commentId,
            pageId,
            getReqId(post),
            topic,
            showComment,
            getCommentBizName(),
            post.userInfo,
            CommentCallback(helper, post)
        )
        binding.detailView.commentListView.setPagingHeaderAdapter(SingleItemAdapter())
        return helper
    }

    /**
     * 设置滚动到可见的评论
     */
    private fun scrollToCommentOnLayout(commentId: Long) {
        val recyclerView: RecyclerView = binding.detailView.commentListView.getRecyclerView()
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            ScrollToCommentListener(commentId, this, recyclerView)
        )
    }

    private fun checkExperienceTask(post: Post, scrollOffset: Int, headerHeight: Int) {
        // Applies only on the experience page and only while the floating task view has not been
        // closed.
        if (!StringUtils5.isEqual("vallenix.feeds.experience", pageId)) {
            return
        }
        if (binding.floatTaskView.isClosed()) {
            return
        }
        if (post.experienceTaskStatus == 0) {
            // Shows the task once the user has scrolled to within one screen of the header's end.
            // Example: screen 2000, header 3000, so any offset above 1000 shows it. A header
            // height of 0 never shows it.
            if (scrollOffset > headerHeight - ScreenUtils.getScreenHeight() && headerHeight > 0) {
                binding.floatTaskView.visibility = View.VISIBLE
                binding.floatTaskView.bringToFront()
                // Binds the task only the first time the view is shown; later scrolls just keep it
                // visible.
                if (!binding.floatTaskView.isBound()) {
                    binding.floatTaskView.setupTask(this@PostDetailActivity, 2)
                }
            }
        }
    }

    private fun getReqId(post: Post?): Long {
        // Returns -1 when the post has no extendInfo. loadData may have replaced the server's
        // extendInfo with the router's.
        return if (post?.extendInfo != null) {
            post.extendInfo.reqId
        } else -1
    }

    private fun getInteractionHelper(): PostActionSet? {
        // Built lazily once and reused. Follow taps go to handleUserRelation, and link clicks are
        // reported with the same experience-source rule as onStop.
        if (interactionHelper == null) {
            interactionHelper = PostActionSet.Builder() //第三方模块关注处理
                .setThirdAction { post: Post -> handleUserRelation(post) } //数据统计处理
                .setStatisticAction { post: Post, info: LinkStatisticInfo ->
                    val expSource = if (StringUtils5.isEqual(source, "experience")) source else ""
                    PostStatsReporter.reportLinkClick(
                        post, info, pageId, expSource
                    )
                }
                .bindActivity(this)
        }
        return interactionHelper
    }

    private fun sharePost(post: Post) {
        val task = object : PostShareDialog(
            this@PostDetailActivity,
            dialogManager,
            { integer: Int? ->
                run {
                    // The dialog calls this builder with the chosen channel, and it builds a fresh
                    // ShareInfo for that channel each time.
                    val title: String
                    val description: String
                    val shareInfo = ShareInfo()

                    if (post.contentType == 6) {
                        // For content type 6 the first content fragment supplies the title and the
                        // digest.
                        val frag = post.contentFrags[0] as PostContentFrag
                        title = frag.display
                        description = frag.digest
                    } else {
                        // 富文本 -> 纯文本
                        title = PostContentUtils.toPlainDocument(post).toSpannable().toString()
                        description = title
                    }
                    // The first picture's large URL becomes the thumbnail, or null when the post
                    // has no pictures.
                    val thumbUrl =
                        if (CollectionUtils.isNotEmpty(post.pics)) post.pics[0].largeUrl else null
                    shareInfo.title = title
                    // The share text is the title and the content URL separated by a space.
                    shareInfo.text = "$title ${post.contentUrl}"
                    shareInfo.description = description
                    shareInfo.jumpUrl = post.contentUrl
                    shareInfo.thumbUrl = thumbUrl
                    ShareHelper.createConstantTask(shareInfo, integer!!)
                }
            },
            post,
            topic
        ) {
            override fun createShareCallback(shareType: Int): ShareChannel.ShareInfoCallback {
                // Wraps each channel's default callback in ShareCallback.
                return ShareCallback(super.createShareCallback(shareType))
            }
        }
        task.showDialog(true)
        // Reported after the dialog is shown, not when a share finishes.
        PostStatsReporter.reportView(post, pageId)
    }

    private class CommentCallback(
        val helper: CommentActionsViewHelper,
        val post: Post
    ) : CommentListView.CommentActionListener {
        override fun onReply(comment: Comment, commentPosition: Int) {
            helper.showReplyInput(comment)
            helper.openCommentEditor(comment)
        }

        override fun onCommentUpdated(comment: Comment, parent: Comment?) {
            // Removes the comment and all its replies from the count. Example: 10 comments,
            // removing one with 2 replies leaves 7.
            post.commentNum = post.commentNum - 1 - comment.childCommentNum
            helper.renderCommentNum(post.commentNum)
        }

        override fun onChildAdded(comment: Comment) {
            post.commentNum = post.commentNum + 1
            helper.renderCommentNum(post.commentNum)
        }
    }

    private fun createCommentHelper(post: Post): CommentActionsViewHelper {
        val commInfo = CommentHelper.CommentCommonInfo(
            post.id,
            3,
            pageId,
            null,
            showComment,
            getReqId(post),
            topic,
            getCommentBizName()
        )
        // The helper starts from the post's current liked, favored and comment count values.
        val helper = CommentActionsViewHelper(
            this, binding.commentActionsView, commInfo, post.liked,
            post.favored, post.commentNum, true, true
        )
        helper.setCommentAddedCallback { newComment: Comment, parent: Comment? ->
            if (parent == null) {
                binding.detailView.commentListView.addTopComment(newComment)
                collapseAppBar()
            } else {
                binding.detailView.commentListView.addChildComment(newComment, parent)
            }
            post.commentNum += 1
            helper.renderCommentNum(post.commentNum)
        }
        helper.setLikeCallback { liked: Boolean ->
            post.liked = !liked
            post.likeNum += (if (post.liked) 1 else -1)
            LikedUsersView.loadLikedUsers(
                post.likedUsers, liked
            ) { likedUsers ->
                if (ContextUtils2.isActivityAlive(this@PostDetailActivity)) {
                    post.likedUsers = likedUsers
                    binding.detailView.likedAndRelatedView.bindPost(
                        this@PostDetailActivity, post, pageId
                    )
                }
            }
        }
        helper.setFavoriteCallback { favored: Boolean ->
            post.favored = !favored
            post.favoriteNum += (if (post.favored) 1 else -1)
        }
        helper.setCommentNumClickListener { onCollapseClick(it) }
        helper.setShareClickListener { view: View? ->
            onShareClick(
                post,
                view
            )
        }
        return helper
    }

    private fun getCommentBizName() : String {
        return "帖子"
    }

    private fun onPageTrack() {
        AnalyticsTracker.trackById(30040106L)
    }

    private fun onShareClick(post: Post, view: View?) {
        AnalyticsTracker.trackById(
            30020021L,
            "type",
            "动态"
        )
        sharePost(post)
    }

    private fun onCollapseClick(view: View?) {
        collapseAppBar()
    }

    private fun collapseAppBar() {
        // Collapses the header and scrolls the comments to their start so the comment list fills
        // the screen.
        binding.detailView.appBarLayout.setExpanded(false)
        binding.detailView.commentListView.scrollToTop()
    }

    private fun loadData() {
        MomentApi2
            .momentApi
            .fetchPost(postId)
            .flatMap { postRsp: BaseRsp<Post> ->
                if (postRsp.isSuccess && postRsp.data != null) {
                    return@flatMap loadUserRelation(postRsp)
                }
                Observable3
                    .error(ApiRspContentException(postRsp.code, postRsp.msg))
            }
            .doOnSubscribe { loadDisposable = it }
            .subscribe(object : BaseRspObserver<Post>() {
                override fun onRspData(post: Post) {
                    this@PostDetailActivity.post = post
                    val postNonNull = this@PostDetailActivity.post
                    postNonNull?.also {
                        // A router-supplied extendInfo replaces the server's, which changes the
                        // reqId used by comments.
                        if (postExtendInfo != null) {
                            it.extendInfo = postExtendInfo
                        }
                        bindPost(it)
                    }
                }
            })
    }

    private fun loadUserRelation(postRsp: BaseRsp<Post>): Observable3<BaseRsp<Post>> {
        // The first relation in the list is attached to the post. Errors are swallowed by
        // onErrorReturn, so the post still shows without a relation.
        return MomentApi
            .api4
            .getUserRelations(postRsp.data!!.userInfo.userId)
            .map { userRelationRsp: BaseRsp<MutableList<UserRelation>> ->
                val post: Post = postRsp.data!!
                if (CollectionUtils.isNotEmpty(userRelationRsp.data)) {
                    post.userRelation = userRelationRsp.data[0]
                }
                postRsp
            }
            .onErrorReturn {
                postRsp
            }
    }

    override fun finish() {
        // Only a loaded post produces a result. It returns an Attribute of type 3, keyed by the
        // Attribute class name, with the final like, favorite and comment values.
        val postNonNull = post
        postNonNull?.also {
            val attribute = Attribute().apply {
                type = 3
                id = it.id
                isFavorite = it.favored
                isLike = it.liked
                likeNum = it.likeNum
                commentNum = it.commentNum
            }
            val intent = Intent().apply {
                putExtra(Attribute::class.java.name, attribute)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    private fun handleUserRelation(post: Post): Boolean {
        // Once the follow toggle completes, only the native content view refreshes its user info.
        // A web article view is skipped by the safe cast.
        followHelper.toggleFollow(this, post.userRelation) { followed ->
            (contentView as? PostDetailCommonView)
                ?.updateUserInfo(post, getInteractionHelper())
            true
        }
        // Tracked only when a relation exists and isFollow() returns false at this point. The
        // method always returns true.
        if (post.userRelation != null && !post.userRelation.isFollow()) {
            AnalyticsTracker.trackById(30040309L)
        }
        return true
    }

    override fun onActionModeFinished(mode: ActionMode) {
        actionMode = null
        super.onActionModeFinished(mode)
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // Only the first action mode is captured and its menu emptied. Modes that start while one
        // is active pass through unchanged.
        if (actionMode == null) {
            actionMode = mode
            val menu = mode.menu
            menu.clear()
        }
        super.onActionModeStarted(mode)
    }

    override fun onBackPressed() {
        val contentViewLocal = contentView
        // A back press first pauses a playing video in native content and is consumed; the next
        // back press leaves the page.
        if (contentViewLocal is PostDetailCommonView
            && contentViewLocal.pauseVideoIfPlaying()
        ) {
            return
        }
        super.onBackPressed()
    }

    private class ShareCallback(a1: ShareChannel.ShareInfoCallback?) :
        ShareSelectionWrapper(a1) {
        override fun onShareSucceeded(shareInfo: ShareInfo, o: Any?) {
            super.onShareSucceeded(shareInfo, o)
        }
    }

    private class ScrollToCommentListener(
        private val commentId: Long,
        private val activity: PostDetailActivity,
        private val view: RecyclerView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Does nothing while commentId is zero or negative, and then the listener stays
         * registered. Otherwise the collapse is posted after layout and the listener removes
         * itself.
         */
        override fun onGlobalLayout() {
            if (commentId > 0 && !activity.commentScrolled) {
                view.post(
                    Runnable {
                        activity.collapseAppBar()
                        activity.commentScrolled = true
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    })
            }
        }
    }
}
