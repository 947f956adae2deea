/*
 * Shows one article in a web page with comments, likes, sharing, a floating audio player and a
 * sign-in task float. onCreate reads the arguments written by newArguments into the article and
 * its flags. onViewInitialized builds the detail view, checks membership asynchronously and then
 * loads the page, whose delegate wires the comment section once loading succeeds. For audio
 * articles, JavaScript bridges let the page drive the shared AudioPlayer, and a playback listener
 * registered on domReady pushes play state, rate, progress and timer back into the page through
 * javascript: URLs. Scroll offset, measured web height and floating-view visibility are shared
 * fields that decide when the floating player and the task float appear.
 */
package com.vallenix.android.moment.article.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.auido.AudioPlayer
import com.vallenix.android.business.moment.auido.AudioRepeatPlayManager
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager
import com.vallenix.android.business.moment.auido.playlist.AudioPlayListDialog
import com.vallenix.android.business.moment.auido.timerclose.TimerCloseDialog
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Audio
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.business.vip.KnowMemberDialog
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.moment.article.scrollweb.ArticleWebView
import com.vallenix.android.moment.article.view.ArticleDetailView
import com.vallenix.android.moment.article.view.BaseArticleDetailView
import com.vallenix.android.moment.comment.CommentActionsView
import com.vallenix.android.moment.comment.CommentActionsViewHelper
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.list.CommentListView
import com.vallenix.android.moment.databinding.MomentArticleDetailFragmentBinding
import com.vallenix.android.moment.home.zhaokao.gonggao.GongGaoDetailView
import com.vallenix.android.moment.likedusers.LikedUsersView
import com.vallenix.android.retrofit.observer.ApiObserver
import com.vallenix.android.retrofit.observer.ApiObserverNew
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsTracker
import unnamed.ArticleNavigator
import unnamed.ArticlePagerAdapter
import unnamed.ArticlePlayer
import unnamed.CollectionUtils
import unnamed.CommentHelper
import androidx.core.util.Consumer as Consumer3
import com.blankj.utilcode.util.ActivityUtils
import unnamed.JsonUtil
import unnamed.MemberRepository
import unnamed.MomentApi
import unnamed.PhotoJsInterface
import unnamed.RelatedContentBuilder
import unnamed.Router
import unnamed.ScreenUtils
import unnamed.ShareChannel
import unnamed.ShareSelectionWrapper
import unnamed.SingleItemAdapter
import unnamed.StringUtils
import unnamed.Func
import unnamed.UrlBuilder
import unnamed.ArticleLogger as log

/**
 * Open so that subclasses can supply their own commentActionsView; everything else reads state
 * from fields that readArguments fills in onCreate.
 */
open class ArticleDetailFragment : BaseFragment() {

    /**
     * Used from onViewInitialized onward and by the audio bridges, so it must be set before either
     * runs.
     */
    @ViewBinding
    lateinit var binding: MomentArticleDetailFragmentBinding

    /**
     * Set in domReady and removed from the singleton player in onDestroy; each domReady replaces
     * the stored reference.
     */
    private var audioListener: AudioPlayer.PlaybackListener? = null
    /**
     * Timestamps of the last progress and timer pushes to the page; a push happens only when more
     * than the interval has passed, e.g. last sync at 0 and callbacks at 400, 900 and 1100 ms give
     * one push at 1100.
     */
    private var lastProgressSyncMillis = 0L
    private val progressIntervalMillis = 1000
    private var lastTimerSyncMillis = 0L
    private val timerIntervalMillis = 1000

    /**
     * Comment to jump to; 0 when the argument is absent, since getLong defaults to 0.
     */
    private var commentId: Long = 0
    /**
     * Controls visibility of both the comment actions bar and, for ArticleDetailView, its comment
     * view.
     */
    private var actionEnable = true
    private var favoriteEnable = true
    private var shareEnable = true
    private var source: String? = null
    private var clickChannel: String? = null
    /**
     * reportMemberInfo does nothing while this is 0 or negative.
     */
    private var memberType = 0
    private var topic: Topic? = null
    private var pageId: String? = null
    /**
     * Non-zero switches the floating player to mode 1 and hides the member entry in the loaded
     * page.
     */
    private var primeLectureId: Long = 0

    /**
     * Created in onViewInitialized; read by scroll, load and audio callbacks, which all run after
     * that.
     */
    private lateinit var articleDetailView: BaseArticleDetailView
    /**
     * Assigned in readArguments during onCreate; a missing or unparsable JSON string yields an
     * empty Article.
     */
    private lateinit var article: Article
    /**
     * Created in initFloatingAudio; onAudioChanged calls restore on it.
     */
    private lateinit var floatingAudioViewManager: FloatingAudioViewManager

    private var showReply = false
    /**
     * Last scroll offset reported by the detail view; used for floating-view visibility and the
     * task float.
     */
    private var scrollY = 0
    /**
     * Page height captured 2 s after a successful load, later lowered by the scroll listener if
     * the page shrinks.
     */
    private var webHeight = 0f
    /**
     * Stays false until the delayed height capture runs, so earlier scroll events never call
     * updateTaskProgress.
     */
    private var webLoaded = false
    /**
     * Last visibility reported by the floating audio manager, combined with scrollY in
     * updateAudioViewVisibility.
     */
    private var articleVisible = false
    /**
     * Run after a new top-level comment is added and when the comment count is clicked.
     */
    private var closeAction: Runnable? = null

    /**
     * Read when setupArticleView runs, which can be after a network reply, so it must be set
     * before then to take effect.
     */
    private var onVideoFullShowListener: Consumer3<Boolean>? = null

    open val commentActionsView: CommentActionsView
        get() = binding.commentActionsView

    /**
     * Called from onViewInitialized, after readArguments has set the article; category 1 gets the
     * announcement view, every other category the normal article view.
     */
    fun onCreateDetailView(): BaseArticleDetailView {
        // 是否为公告
        return if (article.category == 1) {
            GongGaoDetailView(context)
        } else {
            ArticleDetailView(context)
        }
    }

    /**
     * Passed to loadArticle; the web view calls it to attach JavaScript objects and to report load
     * results.
     */
    private val webViewListener: ArticleWebView.Delegate = object : ArticleWebView.Delegate {
        override fun onBindWebView(webView: WebView) {
            // Constructed only for its effect on the web view; the instance is not kept.
            PhotoJsInterface(webView, 1902)
            // Adds the audio bridges only for audio articles; the lecture bridge below is added
            // for every page.
            addWebInterfaces(webView)
            addLectureInterface(webView)
        }

        override fun onPageLoadStarted() {}
        override fun onLoadFinished() {}

        // The guard stops wiring views after the activity has gone, since loading finishes
        // asynchronously.
        override fun onLoadSucceeded() {
            if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                return
            }
            // Comment actions and the comment list are set up only here, so they exist only after
            // the page has loaded.
            val button = createCommentHelper(article)
            articleDetailView.likedAndRelatedView.setOnLikeHostClickListener { button.updateLike(article.isLike) }
            articleDetailView.likedAndRelatedView.bindArticle(fbActivity, article, pageId)
            // Reads the web height 2000 ms later, then sets webLoaded and runs one task-float
            // check at the current scroll offset so a reader who never scrolls again is still
            // covered.
            articleDetailView.postDelayed({
                this@ArticleDetailFragment.webHeight = articleDetailView.articleWebView.webHeight.toFloat()
                webLoaded = true
                updateTaskProgress(article, scrollY, this@ArticleDetailFragment.webHeight)
            }, 2000L)
        }
    }

    /**
     * Returns early unless the view exists, contentType is 4 and audio is present; otherwise
     * registers "hybridDom" and "hybridAudio". JavascriptInterface methods run on a WebView
     * background thread, so each one posts its work to the view's UI thread.
     */
    private fun addWebInterfaces(b: WebView?) {
        if (b == null || article.contentType != 4 || article.audio == null) {
            return
        }
        val self = this
        b.addJavascriptInterface(HybridDomBridge(b, self), "hybridDom")
        b.addJavascriptInterface(object : ArticleWebView.AudioBridge() {
            @JavascriptInterface
            override fun play() {
                if (article.audio == null) {
                    return
                }
                // The audio is re-checked on the UI thread inside playAudio.
                b.post { playAudio(self) }
            }

            // Resumes when this article's audio is already the player's current audio; otherwise
            // starts it and reports the listen event for members.
            private fun playAudio(self: ArticleDetailFragment) {
                val audio = article.audio
                if (isCurrentAudio(audio)) {
                    ArticlePlayer.getInstance().resume()
                } else {
                    ArticlePlayer.getInstance().play(self.activity, article)
                    reportMemberInfo("fb_vip_morningread_listen")
                }
            }

            @JavascriptInterface
            override fun pause() {
                b.post { pauseAudio(self) }
            }

            // Pauses only when this article's audio is current, so the page cannot pause another
            // article's playback.
            private fun pauseAudio(self: ArticleDetailFragment) {
                val audio = article.audio
                if (!isCurrentAudio(audio)) {
                    return
                }
                ArticlePlayer.getInstance().pause()
            }

            @JavascriptInterface
            override fun prev(cid: Long, pid: Long) {
                b.post { prevAudio(self) }
            }

            // Steps from the article that is actually loaded in AudioPlayer, not from this
            // fragment's article; with nothing loaded nothing happens, and the toast shows when
            // there is no previous item.
            private fun prevAudio(self: ArticleDetailFragment) {
                val currentArticle = AudioPlayer.getInstance().article
                currentArticle?.let {
                    AudioRepeatPlayManager.getInstance().playPrevious(currentArticle) { showTopToast() }
                }
            }

            @JavascriptInterface
            override fun next(cid: Long, pid: Long) {
                b.post { nextAudio(self) }
            }

            // Mirrors prevAudio in the other direction, showing the bottom toast when there is no
            // next item.
            private fun nextAudio(self: ArticleDetailFragment) {
                val currentArticle = AudioPlayer.getInstance().article
                currentArticle?.let {
                    AudioRepeatPlayManager.getInstance().playNext(currentArticle) { showBottomToast() }
                }
            }

            @JavascriptInterface
            override fun setProgress(sec: Int) {
                b.post { setProgress(sec, self) }
            }

            // Seeks only when this article's audio is current; the seconds are passed to the
            // player unchanged.
            private fun setProgress(sec: Int, self: ArticleDetailFragment) {
                val audio = article.audio
                if (!isCurrentAudio(audio)) {
                    return
                }
                AudioPlayer.getInstance().seekTo(sec)
            }

            @JavascriptInterface
            override fun setPlayRate(rate: Float) {
                b.post { setRate(rate, self) }
            }

            // Applies the speed to the player only when an article is loaded, but always updates
            // the floating view so the two stay in step.
            private fun setRate(rate: Float, self: ArticleDetailFragment) {
                if (AudioPlayer.getInstance().article != null) {
                    AudioPlayer.getInstance().setSpeed(rate)
                }
                binding.floatingAudioView.setSpeed(rate)
            }

            @JavascriptInterface
            override fun toastTimerList() {
                b.post { showTimer(self) }
            }

            // The timer dialog opens only while some article is loaded in the player.
            private fun showTimer(self: ArticleDetailFragment) {
                if (AudioPlayer.getInstance().article != null) {
                    TimerCloseDialog(fbActivity).show()
                }
            }

            @JavascriptInterface
            override fun playList(cid: Long, pid: Long) {
                // The dialog is posted to the UI thread, while the tracking call runs immediately
                // on the JavaScript thread.
                b.post { showPlayList(self) }
                AnalyticsTracker.trackById(40012003L)
            }

            // Lists around the playing article, falling back to this article when the player has
            // none.
            private fun showPlayList(self: ArticleDetailFragment) {
                val currentArticle = AudioPlayer.getInstance().article
                AudioPlayListDialog(fbActivity, currentArticle ?: article).show()
            }

            private fun showTopToast() {
                ToastUtils.showShort("已经到顶了")
            }

            private fun showBottomToast() {
                ToastUtils.showShort("已经到底了")
            }

            @JavascriptInterface
            override fun setPlayMode(mode: Int) {}

            @JavascriptInterface
            override fun toastVIP() {
                b.post { showVip(self) }
                // As in playList, tracking runs on the JavaScript thread while the dialog is
                // posted.
                AnalyticsTracker.trackById(40012006L)
            }

            // Uses the first member type of the article, or 2 when the article lists none, as the
            // dialog's type.
            private fun showVip(self: ArticleDetailFragment) {
                val ret = article.memberArticleInfoRet
                val type = if (ret != null && CollectionUtils.isNotEmpty(ret.memberTypes)) {
                    ret.memberTypes[0]
                } else {
                    2
                }
                KnowMemberDialog(fbActivity, type, 2).show()
            }
        }, "hybridAudio")
    }

    /**
     * Mode is 0 for ordinary articles and 1 when primeLectureId is set. The visibility listener
     * stores the flag and recomputes visibility, and speed changes from the floating view are
     * pushed into the page view, the reverse of setRate in the audio bridge.
     */
    private fun initFloatingAudio() {
        floatingAudioViewManager = FloatingAudioViewManager()
        floatingAudioViewManager.attach(fbActivity, lifecycle, binding.floatingAudioView, if (primeLectureId == 0L) 0 else 1)
        floatingAudioViewManager.setVisibilityListener { visible -> this@ArticleDetailFragment.articleVisible = visible
            updateAudioViewVisibility()
        }
        floatingAudioViewManager.addControlListener(object : FloatingAudioViewManager.ControlListener {
            override fun onPlay() {}
            override fun onPause() {}
            override fun onClose() {}
            override fun onSpeedChanged(rate: Float) {
                articleDetailView.setPlayRate(rate)
            }
        })
    }

    /**
     * Keys match those written by newArguments; absent numbers and booleans read as 0 and false.
     */
    private fun readArguments() {
        if (arguments != null) {
            article = JsonUtil.fromJson(
                requireArguments().getString("article"),
                Article::class.java
            ) ?: Article()
            commentId = requireArguments().getLong("comment_id")
            actionEnable = requireArguments().getBoolean("action_enable")
            favoriteEnable = requireArguments().getBoolean("favorite_enable")
            shareEnable = requireArguments().getBoolean("share_enable")
            source = requireArguments().getString("source")
            clickChannel = requireArguments().getString("click_channel")
            memberType = requireArguments().getInt("member_type")
            // Null when no topic was stored.
            topic = requireArguments().getSerializable("topic") as Topic?
            pageId = requireArguments().getString("page_id")
            primeLectureId = requireArguments().getLong("prime_lecture_id")
        }
    }

    /**
     * Registered as "recLecture" for every loaded page, whatever its content type.
     */
    private fun addLectureInterface(view: WebView) {
        view.addJavascriptInterface(RecLectureBridge(view), "recLecture")
    }

    private class RecLectureBridge(view: WebView) : ArticleWebView.LectureBridge() {

        private val view: WebView

        init {
            this.view = view
        }

        @JavascriptInterface
        override fun jumpToLecture(recLectureUrl: String, recLectureLogUrl: String) {
            view.post { jumpToLecture(recLectureUrl, view, recLectureLogUrl) }
        }

        companion object {
            /**
             * The two actions are independent: a non-blank lecture URL is opened through the
             * router and a non-blank log URL is requested with its result ignored.
             */
            private fun jumpToLecture(recLectureUrl: String, view: WebView, recLectureLogUrl: String) {
                if (!StringUtils.isBlank(recLectureUrl)) {
                    Router.getInstance().open(view.getContext(), recLectureUrl)
                }
                if (!StringUtils.isBlank(recLectureLogUrl)) {
                    MomentApi.api4.fetchUrl(recLectureLogUrl).subscribe()
                }
            }
        }
    }

    /**
     * Sends the category label as current_page and a label built from the related object's type (0
     * when there is none) and the related ads as recommend_page.
     */
    private fun trackPageView(article: Article) {
        val pageName = getCategoryLabel(article)
        val recommendPageName = if (article.relatedObject != null) article.relatedObject.type else 0
        val adType = RelatedContentBuilder.buildLabelText(recommendPageName, article.relatedAds)
        AnalyticsEventBuilder.obtain()
                .putString("current_page", pageName)
                .putString("recommend_page", adType)
                .submitRaw("fb_feeds_detail")
    }

    /**
     * Push entries also write an enter log; the two member sources add a source-specific event,
     * and every call ends with the page-view event.
     */
    private fun trackDetailShow() {
        val isPush = StringUtils.isEqual(clickChannel, "push")
        if (isPush) {
            log.logEnter(article, pageId)
        }
        reportMemberInfo("fb_vip_morningread_detail")
        if ("member_article_push" == source) {
            val paramName = "sourse"
            val test = 40011702L
            val paramValue = "push"
            AnalyticsTracker.trackById(test, paramName, paramValue)
        } else if ("member_article_native_list" == source) {
            val paramValue = "我的会员"
            AnalyticsTracker.trackById(40011702L, "sourse", paramValue)
        }
        trackPageView(article)
    }

    /**
     * Skipped for non-member articles; otherwise fetches the user's state for memberType and, on
     * reply, submits the named event with membership and article fields.
     */
    private fun reportMemberInfo(eventName: String) {
        if (memberType <= 0) {
            return
        }
        val activity = activity
        val call = MemberRepository.getInstance().fetchMemberState(memberType)
        call.subscribe(object : ApiObserver<UserMemberState>(activity) {
            override fun onData(rsp: UserMemberState) {
                AnalyticsEventBuilder.obtain().putIntentExtras(this@ArticleDetailFragment.activity!!.intent)
                        .putNumber("vip_type", rsp.memberType)
                        .putString("vip_status", if (rsp.isMember) "会员" else "非会员")
                        .putDate("vip_enddate", rsp.expireTime)
                        .putString("vip_rights_module", "每日晨读")
                        .putString("current_page", "文章详情页")
                        .putNumber("reading_id", article.id)
                        .putString("reading_name", article.title)
                        .putDate("reading_publish_time", article.updateTime)
                        .submitRaw(eventName)
            }
        })
    }

    /**
     * The membership check decides what setupArticleView loads, while the floating player and
     * tracking start at once without waiting for it.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()
        binding.articleDetailContainer.removeAllViews()
        articleDetailView = onCreateDetailView()
        articleDetailView.articleWebView.observeLifecycle(viewLifecycleOwner)
        binding.articleDetailContainer.addView(articleDetailView)

        // With no member types the callback runs synchronously with false; otherwise it runs on
        // the network reply, also with false on error.
        checkMemberArticle(article) { setupArticleView(it) }

        initFloatingAudio()
        trackDetailShow()
    }

    /**
     * enabled is true only when the user holds one of the article's member types.
     */
    private fun setupArticleView(enabled: Boolean) {
        // 跳转到指定的评论
        articleDetailView.setStartTime(commentId)
        // Besides floating-view visibility, each scroll after the height capture keeps the smaller
        // of the stored and current heights, e.g. stored 5000 and current 4800 give 4800, then
        // rechecks the task float.
        articleDetailView.setOnScrollListener { s ->
            scrollY = s
            updateAudioViewVisibility()
            val currentWebHeight = articleDetailView.articleWebView.webHeight
            if (webLoaded) {
                webHeight = Math.min(webHeight, currentWebHeight.toFloat())
                updateTaskProgress(article, s, webHeight)
            }
        }
        articleDetailView.setupVideoContainer(fbActivity, binding.contentContainer, binding.fullScreenView, onVideoFullShowListener)
        val url = UrlBuilder.buildUrl(article.contentURL)
        // Prime lectures never show the entry; otherwise it shows only for member articles the
        // user cannot access, e.g. isMemberArticle true and enabled false give true.
        val showMemberEntry = if (primeLectureId != 0L) false else article.isMemberArticle && !enabled
        articleDetailView.loadArticle(fbActivity, article, url, webViewListener, showMemberEntry)
        // Only ArticleDetailView has this setter, so the announcement view keeps its default
        // comment view.
        if (articleDetailView is ArticleDetailView) {
            (articleDetailView as ArticleDetailView).setCommentViewVisibility(actionEnable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onViewInitialized reads the article.
        readArguments()
    }

    /**
     * Detaches the listener added in domReady so the singleton player stops calling into this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (audioListener != null) {
            AudioPlayer.getInstance().removeListener(audioListener)
        }
    }

    /**
     * The actions bar and comment list share one helper, and CommentListener holds the same helper
     * and article so counts changed from either side render in the same place.
     */
    private fun createCommentHelper(article: Article): CommentActionsViewHelper {
        val helper = createActionsHelper(article)
        helper.render()
        articleDetailView.commentListView.setup(
                fbActivity,
                article.id.toLong(),
                1,
                commentId,
                pageId,
                getReqId2(article),
                topic,
                showReply,
                getCategoryLabel(article),
                commentActionListener = CommentListener(helper, article)
        )
        articleDetailView.commentListView.setPagingHeaderAdapter(SingleItemAdapter())
        return helper
    }

    /**
     * Shows the floating player only when the manager reports it visible and the page is scrolled
     * at least a third of the screen height, e.g. 1920 px screen gives 640, so scrollY 700 shows
     * it.
     */
    fun updateAudioViewVisibility() {
        val bottomVisibleHeight = (ScreenUtils.getScreenHeight() * 1) / 3
        if (articleVisible && scrollY >= bottomVisibleHeight) {
            binding.floatingAudioView.visibility = View.VISIBLE
        } else {
            binding.floatingAudioView.visibility = View.GONE
        }
    }

    /**
     * Reports false without a request when the article lists no member types.
     */
    private fun checkMemberArticle(article: Article, consumer2: Consumer3<Boolean>) {
        val fragment = this
        val ret = article.memberArticleInfoRet
        val types = ret?.memberTypes
        if (types == null || types.size == 0) {
            consumer2.accept(false)
            return
        }
        val call = MemberRepository.getInstance().fetchIsMemberOfTypes(types)
        call.subscribe(object : ApiObserverNew<Boolean>(fragment) {
            override fun handleError(e: Throwable) {
                super.handleError(e)
                consumer2.accept(false)
            }

            override fun onData(active: Boolean) {
                consumer2.accept(active)
            }
        })
    }

    /**
     * Shows the float when it is not closed, task status is 0, height is known and the reader is
     * within the last screen, e.g. webHeight 6000 and screen 1800 need scrollY above 4200;
     * setupTask runs only while the float is unbound.
     */
    private fun updateTaskProgress(article: Article, scrollY: Int, webHeight: Float) { // 滚动到文章最后一屏时展示任务浮标
        if (!binding.floatSignInTask.isClosed &&
                article.articleTaskStatus == 0 && scrollY > webHeight - ScreenUtils.getAppScreenHeight() && webHeight > 0) {
            binding.floatSignInTask.visibility = View.VISIBLE
            binding.floatSignInTask.bringToFront()
            if (!binding.floatSignInTask.isBound) {
                binding.floatSignInTask.setupTask(fbActivity, 1)
            }
        }
    }

    private fun createActionsHelper(article: Article): CommentActionsViewHelper {
        // The helper is created even when the bar is hidden.
        commentActionsView.visibility = if (actionEnable) View.VISIBLE else View.GONE
        val commonInfo = CommentHelper.CommentCommonInfo(
                article.id.toLong(),
                1,
                pageId,
                addForward = showReply,
                reqId = getReqId2(article),
                topic = topic,
                subjectName = getCategoryLabel(article)
        )
        val helper = CommentActionsViewHelper(
                fbActivity,
                commentActionsView,
                commonInfo,
                article.isLike,
                article.isFavor,
                article.commentNum,
                favoriteEnable,
                shareEnable
        )
        // A null topComment means a new top-level comment: it is added at the top, the view
        // scrolls back and closeAction runs; otherwise the reply goes under its parent. Either way
        // the count rises by one.
        helper.setCommentAddedCallback { childComment, topComment ->
            if (topComment == null) {
                articleDetailView.commentListView.addTopComment(childComment)
                articleDetailView.resetScrollPosition()
                if (closeAction != null) {
                    closeAction!!.run()
                }
            } else {
                articleDetailView.commentListView.addChildComment(childComment, topComment)
            }
            article.commentNum++
            helper.renderCommentNum(article.commentNum)
        }
        // cancel true means the like was removed; likeNum moves by one in the matching direction
        // and the liked-users section is rebound only if the activity is still alive when the list
        // returns.
        helper.setLikeCallback { cancel ->
            article.isLike = !cancel
            article.likeNum += if (article.isLike) 1 else -1
            LikedUsersView.loadLikedUsers(article.likedUsers, cancel) { list ->
                if (ActivityUtils.isActivityAlive(fbActivity)) {
                    article.likedUsers = list
                    (articleDetailView.likedAndRelatedView).bindArticle(fbActivity, article, pageId)
                }
            }
        }
        // Same bookkeeping as likes, for favorites.
        helper.setFavoriteCallback { cancel ->
            article.isFavor = !cancel
            article.favoriteNum += if (article.isFavor) 1 else -1
        }
        helper.setCommentNumClickListener {
            articleDetailView.resetScrollPosition()
            if (closeAction != null) {
                closeAction!!.run()
            }
        }
        helper.setShareClickListener {
            AnalyticsTracker.trackById(30020021L, "type", "资讯文章")
            showShareDialog(article)
        }
        return helper
    }

    /**
     * Share info is built lazily per chosen channel through the Func, and the share log is written
     * as soon as the dialog is requested.
     */
    private fun showShareDialog(article: Article?) {
        if (article == null) {
            return
        }
        KeyboardUtils.hideSoftInput(fbActivity)
        ShareAction(
                Func<Int, ShareChannel.ShareInfo2> { shareType -> buildShareInfo(article, shareType) },
                article,
                intArrayOf(5, 0, 1, 2, 3, 4, 100),
                fbActivity,
                topic
        ).showDialog(true)
        log.logShare(article, pageId)
    }

    /**
     * Text is the title and URL joined by a space; the thumbnail is the first image when any
     * exist; a null shareType throws on the non-null assertion.
     */
    private fun buildShareInfo(article: Article, shareType: Int?): ShareChannel.ShareInfo2 {
        val info = ShareInfo()
        val title = article.title
        val contentURL = article.contentURL
        info.title = title
        info.text = "$title $contentURL"
        info.jumpUrl = contentURL
        if (article.imgURLs.size > 0) {
            info.thumbUrl = article.imgURLs[0]
        }
        info.description = article.preface
        return ShareHelper.createConstantTask(info, shareType!!)
    }

    /**
     * Only two labels exist: one for categories isZhaoKao accepts and one for all others.
     */
    private fun getCategoryLabel(article: Article): String {
        return if (Article.isZhaoKao(article.category)) "招考" else "干货"
    }

    /**
     * -1 when the article carries no extendInfo.
     */
    private fun getReqId2(article: Article): Long {
        return if (article.extendInfo != null) article.extendInfo.reqId else -1
    }

    fun setCloseAction(closeAction: Runnable?) {
        this.closeAction = closeAction
    }

    fun setOnVideoFullShowListener(onVideoFullShowListener: Consumer3<Boolean>) {
        this.onVideoFullShowListener = onVideoFullShowListener
    }

    /**
     * Keeps the article's comment count in step with list events; onCommentUpdated subtracts the
     * comment and its replies, e.g. a comment with 3 children lowers the count by 4.
     */
    class CommentListener(private val helper: CommentActionsViewHelper, private val article: Article) : CommentListView.CommentActionListener {
        override fun onReply(comment: Comment, position: Int) {
            helper.showReplyInput(comment)
            helper.openCommentEditor(comment)
        }

        override fun onCommentUpdated(comment: Comment, parent: Comment?) {
            article.commentNum -= comment.childCommentNum + 1
            helper.renderCommentNum(article.commentNum)
        }

        override fun onChildAdded(comment: Comment) {
            article.commentNum++
            helper.renderCommentNum(article.commentNum)
        }
    }

    /**
     * Runs domReady on a WebView background thread when the page reports its DOM is ready.
     */
    private class HybridDomBridge(view: WebView, fragment: ArticleDetailFragment) : ArticleWebView.DomBridge() {

        private val view: WebView
        private val fragment: ArticleDetailFragment

        init {
            this.view = view
            this.fragment = fragment
        }

        @JavascriptInterface
        override fun domReady() {
            val article = fragment.article
            val audio = article.audio
            // When this article's audio is already current, the page gets all four states so its
            // controls match the player.
            if (fragment.isCurrentAudio(audio)) {
                postPlayState()
                postPlayRate()
                postProgress()
                postTimerSync()
            }

            // The listener is registered whether or not this article is current, so later changes
            // are still reported.
            fragment.audioListener = AudioStateListener(fragment, view, this)
            AudioPlayer.getInstance().addListener(fragment.audioListener)
        }

        private class AudioStateListener(private val fragment: ArticleDetailFragment, private val view: WebView, private val bridge: HybridDomBridge) : AudioPlayer.PlaybackListener {

            override fun onPaused(audio: Audio) {
                val article = fragment.article
                if (!fragment.isCurrentAudio(article.audio)) {
                    return
                }

                bridge.postPlayState()
            }

            /**
             * Timer state is pushed for any playing audio, while progress is pushed only for this
             * article's audio; both are throttled by their intervals.
             */
            override fun onProgress(progress: Int, duration: Int) { // 定时器信息
                val nowMillis = System.currentTimeMillis()
                if (nowMillis - fragment.lastTimerSyncMillis > fragment.timerIntervalMillis) {
                    bridge.postTimerSync()
                    fragment.lastTimerSyncMillis = nowMillis
                }
                val article = fragment.article
                if (!fragment.isCurrentAudio(article.audio)) {
                    return
                }
                if (nowMillis - fragment.lastProgressSyncMillis > fragment.progressIntervalMillis) { // 进度信息
                    bridge.postProgress()
                    fragment.lastProgressSyncMillis = nowMillis
                }
            }

            /**
             * When playback switches to another article, this screen opens the playing article and
             * finishes its own activity; otherwise the floating player is restored and play state
             * pushed.
             */
            override fun onAudioChanged(audio: Audio) {
                if (!ActivityUtils.isActivityAlive(fragment.context)) {
                    return
                }
                val article = fragment.article
                if (!fragment.isCurrentAudio(article.audio)) { // 如果不是当前音频，跳转到正在播放的文章
                    ArticleNavigator.open(fragment.fbActivity, AudioPlayer.getInstance().article)
                    fragment.fbActivity.finish()
                    return
                }
                view.post { fragment.floatingAudioViewManager.restore() } // 恢复浮标播放器
                bridge.postPlayState()
            }

            override fun onPlaybackEnded(article: Article) {}
        }

        /**
         * Each push is delayed 100 ms on the view's UI thread; the send functions then skip the
         * call if the activity is gone.
         */
        fun postPlayRate() {
            view.postDelayed({ sendPlayRate(fragment, view) }, 100L)
        }

        fun postPlayState() {
            view.postDelayed({ sendPlayState(fragment, view) }, 100L)
        }

        fun postProgress() {
            view.postDelayed({ sendProgress(fragment, view) }, 100L)
        }

        fun postTimerSync() {
            view.postDelayed({ sendTimerSync(fragment, view) }, 100L)
        }

        private companion object {
            private fun sendPlayRate(fragment: ArticleDetailFragment, view: WebView) {
                if (!ActivityUtils.isActivityAlive(fragment.context)) {
                    return
                }
                val rate = AudioPlayer.getInstance().speed
                val js = String.format("javascript:if (window['hybridAudioListener']) hybridAudioListener.onPlayRateChange('%s');", rate)
                view.loadUrl(js)
            }

            private fun sendPlayState(fragment: ArticleDetailFragment, view: WebView) {
                if (!ActivityUtils.isActivityAlive(fragment.context)) {
                    return
                }
                // Reports paused whenever the player has no current audio.
                val isPlaying = if (AudioPlayer.getInstance().currentAudio != null) AudioPlayer.getInstance().isPlaying() else false
                val playJs = "javascript:if (window['hybridAudioListener']) hybridAudioListener.onPlay();"
                val pauseJs = "javascript:if (window['hybridAudioListener']) hybridAudioListener.onPause();"
                if (isPlaying) view.loadUrl(playJs) else view.loadUrl(pauseJs)
            }

            private fun sendProgress(fragment: ArticleDetailFragment, view: WebView) {
                if (!ActivityUtils.isActivityAlive(fragment.context)) {
                    return
                }
                // Sends 0 when the player has no current audio.
                val progress = if (AudioPlayer.getInstance().currentAudio != null) AudioPlayer.getInstance().currentPosition else 0L
                val js = String.format("javascript:if (window['hybridAudioListener']) hybridAudioListener.onProgressChanged('%s');", progress)
                view.loadUrl(js)
            }

            private fun sendTimerSync(fragment: ArticleDetailFragment, view: WebView) {
                if (!ActivityUtils.isActivityAlive(fragment.context)) {
                    return
                }
                // Sends 0 when timer mode is 0, otherwise the remaining time from the repeat
                // manager.
                val time = if (AudioRepeatPlayManager.getInstance().getTimerMode() != 0) AudioRepeatPlayManager.getInstance().getLeftTime() else 0
                val js = String.format("javascript:if (window['hybridAudioListener']) hybridAudioListener.onTimerSync('%s');", time)
                view.loadUrl(js)
            }
        }
    }

    /**
     * Wraps each channel's callback so sharing also sends tracking events.
     */
    private class ShareAction(shareDataProvider: Func<Int, ShareChannel.ShareInfo2>, article: Article?, shareTypes: IntArray?, activity: FbActivity?, topic: Topic?) : ArticlePagerAdapter(activity, shareDataProvider, article, shareTypes, topic) {

        override fun createShareCallback(shareType: Int): ShareChannel.ShareInfoCallback {
            val shareInfoCallback = super.createShareCallback(shareType)
            return ShareCallback(shareType, shareInfoCallback)
        }

        class ShareCallback(private val shareType: Int, shareInfoCallback: ShareChannel.ShareInfoCallback) : ShareSelectionWrapper(shareInfoCallback) {

            /**
             * Tracks success with the channel name looked up by the share type this callback was
             * created for.
             */
            override fun onShareSucceeded(shareInfo: ShareInfo, o: Any?) {
                super.onShareSucceeded(shareInfo, o)
                val map: MutableMap<String, Any?> = HashMap()
                map["share way"] = ShareHelper.channelNames[shareType]
                AnalyticsTracker.trackById(40012005L, map)
            }

            /**
             * Tracks the start of preparation using the id passed in rather than the stored share
             * type.
             */
            override fun onPrepareStarted(id: Int, content: String?) {
                super.onPrepareStarted(id, content)
                val map: MutableMap<String, Any?> = HashMap()
                map["share way"] = ShareHelper.channelNames[id]
                AnalyticsTracker.trackById(40012004L, map)
            }

        }
    }

    /**
     * Compares against the player's current audio; every audio bridge and listener gate above goes
     * through this.
     */
    private fun isCurrentAudio(audio: Audio): Boolean {
        return AudioPlayer.getInstance().isCurrentAudio(audio)
    }

    companion object {

        @JvmStatic
        fun newArguments(article: Article?, notifyCommentId: Long, actionEnable: Boolean, favoriteEnable: Boolean, shareEnable: Boolean, source: String?, clickChannel: String?, memberType: Int, topic: Topic?, pageId: String?, primeLectureId: Long): Bundle {
            val b = Bundle()
            b.putString("article", JsonUtil.toJsonString(article))
            b.putLong("comment_id", notifyCommentId)
            b.putBoolean("favorite_enable", favoriteEnable)
            b.putBoolean("action_enable", actionEnable)
            b.putBoolean("share_enable", shareEnable)
            b.putString("source", source)
            b.putString("click_channel", clickChannel)
            b.putInt("member_type", memberType)
            b.putSerializable("topic", topic)
            b.putString("page_id", pageId)
            b.putLong("prime_lecture_id", primeLectureId)
            return b
        }

        /**
         * 展示文章详情
         */
        fun newInstance(article: Article, notifyCommentId: Long, actionEnable: Boolean, favoriteEnable: Boolean, shareEnable: Boolean, source: String?, clickChannel: String?, memberType: Int, topic: Topic?, pageId: String?, primeLectureId: Long): ArticleDetailFragment {
            // Always sets arguments, so readArguments finds them in onCreate.
            val arguments = newArguments(article, notifyCommentId, actionEnable, favoriteEnable, shareEnable, source, clickChannel, memberType, topic, pageId, primeLectureId)
            val fragment = ArticleDetailFragment()
            fragment.arguments = (arguments)
            return fragment
        }
    }
}
