/*
 * Shows the detail screen for one article, reached through any of the routed paths, with the id
 * and display options filled into the annotated fields. onCreate closes the screen at once if
 * there is no usable id. Otherwise it fetches the article summary and copies the local options
 * onto it. It then picks a fragment by category, places it in content_container and draws the
 * floating banner. finish returns the article's latest like, favorite and comment state to the
 * caller. onStart and onStop measure how long the screen was visible, and onStop logs that time.
 */
package com.vallenix.android.moment.article.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.View
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ExtendInfo
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentArticleDetailActivityBinding
import com.vallenix.android.moment.home.feed.data.Attribute
import com.vallenix.android.moment.home.zhaokao.gonggao.GongGaoFragment
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.ArticleLogger
import unnamed.FragmentUtils
import unnamed.MomentApi
import unnamed.Router
import unnamed.StringUtils

/**
 * 文章详情页面
 */
@Route(
    "/{device}/article/detail",
    "/{device}/article/detail/{articleId}",
    "/article/detail",
    "/{device}/article/preview/detail"
)
class ArticleDetailActivity : BaseActivity() {
    // 文章id
    @PathVariable
    @RequestParam(alternate = ["id"])
    private var articleId = 0L

    // 文章信息
    var article: Article? = null

    // 文章扩展信息
    @RequestParam
    private var articleExtendInfo: ExtendInfo? = null

    // 评论id
    @RequestParam
    private var commentId = 0L

    /**
     * Set in onStart; onStop uses it both as the start timestamp and to work out the visible
     * duration.
     */
    var startTime: Long = 0

    // 是否允许点赞，收藏，分享
    @RequestParam
    private val actionEnable = true

    /**
     * Forwarded to whichever fragment is built; actionEnable only reaches ArticleDetailFragment.
     */
    @RequestParam
    private val favoriteEnable = true

    @RequestParam
    private val shareEnable = true

    @RequestParam
    private var topic: Topic? = null

    // 来源
    @RequestParam
    private var source: String? = null

    /**
     * Holds the first action mode started; while it is set, later modes keep their menus, and
     * onActionModeFinished clears it.
     */
    var actionMode: ActionMode? = null

    /**
     * May arrive empty from the route; onCreate replaces it through resolvePageId before building
     * the fragment, and onStop logs the resolved value.
     */
    @RequestParam
    private var pageId: String? = null

    //讲义id
    @RequestParam
    private var primeLectureId: Long = 0

    //来源位置
    @RequestParam
    private var displayLoc = 0

    //跳转到详情页时的点击位置
    @RequestParam(alternate = ["click_channel"])
    private var clickChannel: String? = null

    //跳转到详情页时的用户身份
    @RequestParam
    private var memberType = 0

    /**
     * Only GongGaoFragment receives this; ArticleDetailFragment gets primeLectureId in its place.
     */
    @RequestParam
    private var gongGaoShowType = 0

    @ViewBinding
    lateinit var binding: MomentArticleDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id stays at its default of 0 and fails this check; article is still null here,
        // so finish sets no result.
        if (articleId <= 0) {
            finish()
            return
        }
        MomentApi.api4.getArticleSummary(articleId).subscribe(object : BaseRspObserver<Article>() {
            override fun onRspData(data: Article) {
                // An extend info supplied by the caller takes priority over the one in the server
                // response.
                if (articleExtendInfo != null) {
                    data.extendInfo = articleExtendInfo
                }
                article = data
                article ?: return
                // These route values are stored on the article so the fragment and the duration
                // logger read them from one object.
                article!!.primeLectureId = primeLectureId
                article!!.localDisplayLoc = displayLoc
                article!!.localMemberType = memberType

                // 如果pageId只是从路由获取，有可能存在为空的情况
                // 如果是考试公告，需要根据categoryId判断
                pageId = resolvePageId(article)
                // Category 1 selects the announcement fragment; every other category uses
                // ArticleDetailFragment.
                val fragment: BaseFragment = if (article!!.category == 1) {
                    val gongGaoFragment = GongGaoFragment.newInstance(
                        article!!, commentId, favoriteEnable, shareEnable, source,
                        clickChannel, memberType, topic, pageId, gongGaoShowType
                    )
                    // 有统计数据时才显示统计按钮
                    if (article!!.announcementArticleInfoRet != null && article!!.announcementArticleInfoRet.hasGlobalStatistic) {
                        // The enroll button stays hidden unless statistics exist; for articleId 42
                        // it opens "/moment/gonggao/enroll/detail/42".
                        binding.enroll.visibility = View.VISIBLE
                        binding.enroll.setOnClickListener { v: View? ->
                            Router.getInstance().openUrl(
                                baseContext,
                                String.format("/moment/gonggao/enroll/detail/%d", articleId)
                            )
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }
                    gongGaoFragment
                } else {
                    ArticleDetailFragment.newInstance(
                        article!!, commentId, actionEnable, favoriteEnable, shareEnable,
                        source, clickChannel, memberType, topic, pageId, primeLectureId
                    ).also {
                        // The listener receives true when the video goes full screen, which hides
                        // the title bar; false shows it again.
                        it.setOnVideoFullShowListener { listener ->
                            binding.titleContainer.visibility = if (listener) View.GONE else View.VISIBLE
                        }
                    }
                }
                FragmentUtils.showFragment(
                    supportFragmentManager,
                    fragment,
                    R.id.content_container,
                    0,
                    false
                )
                // The banner is drawn after the fragment is placed, from the same fetched article.
                renderFloatBanner(article!!)
            }
        })
    }

    // 如果pageId只是从路由获取，有可能存在为空的情况
    // 如果是考试公告，需要根据categoryId判断
    private fun resolvePageId(article: Article?): String? {
        // A non-empty route value wins. Otherwise, with an empty pageId and a zhaokao category,
        // the result is "vallenix.feeds.zhaokao.detail"; a null article gives "".
        if (!TextUtils.isEmpty(pageId)) {
            return pageId
        }
        if (article == null) {
            return ""
        }
        return if (Article.isZhaoKao(article.category)) "vallenix.feeds.zhaokao.detail" else "vallenix.feeds.zixun.detail"
    }

    /**
     * The result is only set once the fetch has filled article, so a screen closed before the
     * response returns no data.
     */
    override fun finish() {
        val article = article
        if (article != null) {
            val attribute = Attribute()
            attribute.type = 1
            attribute.id = article.id
            attribute.isFavorite = article.isFavor
            attribute.isLike = article.isLike
            attribute.likeNum = article.likeNum
            attribute.commentNum = article.commentNum
            val intent = Intent()
            intent.putExtra("articleId", article.id)
            // The extra is keyed by Attribute's class name, with type 1 and the article's id and
            // counts; articleId is also sent on its own.
            intent.putExtra(Attribute::class.java.name, attribute)
            setResult(RESULT_OK, intent)
        }
        super.finish()
    }

    override fun getPageName(): String {
        return "article.detail"
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Source is only logged when it contains "experience"; any other source is logged as "".
        val s = if (StringUtils.contains(source, "experience")) source else ""
        // Nothing is logged if the article never loaded. For example, a start at 1000 ms and a
        // stop at 6000 ms log a duration of 5000.
        if (article != null) {
            ArticleLogger.logClickDuration(
                article!!,
                System.currentTimeMillis() - startTime, 1,
                pageId, s, startTime, memberType, primeLectureId
            )
        }
    }

    override fun onActionModeFinished(mode: ActionMode) {
        actionMode = null
        super.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // Only the first mode gets an emptied menu; the field is released in onActionModeFinished.
        if (actionMode == null) {
            actionMode = mode
            val menu = mode.menu
            menu.clear()
        }
        super.onActionModeStarted(mode)
    }

    private fun renderFloatBanner(article: Article) {
        // Without a float banner the container is hidden, so nothing shows from an earlier state.
        if (article.getFloatBanner() != null) {
            Glide.with(this).load(article.getFloatBanner().picUrl).into(binding.floatBanner)
            binding.floatBanner.setOnClickListener { v: View? ->
                Router.getInstance().openUrl(this, article.getFloatBanner().jumpUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Closing only hides the container on this screen; no request is made.
            binding.floatBannerClose.setOnClickListener { v: View? ->
                binding.floatBannerContainer.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.floatBannerContainer.visibility = View.VISIBLE
        } else {
            binding.floatBannerContainer.visibility = View.GONE
        }
    }
}
