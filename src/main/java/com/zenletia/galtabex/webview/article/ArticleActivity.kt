/*
 * Shows an article on top of WebViewActivity and refreshes it from ArticleViewModel on every
 * resume, using the article id from the serialized ArticlePushExtra in the launching intent. An
 * observer registered in delayInit hides or shows the bottom comment bar and binds the comment
 * count, collection icon and collection count. The share button sends either share data supplied
 * by the page or the web view's own title and url, then reports the outcome to a JavaScript
 * callback named by the page. Comment and collection actions check login first and send logged-out
 * users to login instead. Analytics events go through trackArticleEvent with article id, channel
 * id and tag.
 */
package com.zenletia.galtabex.webview.article

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.common.model.bean.ShareData
import com.zenletia.galtabex.common.ui.image.ImageLoader
import com.zenletia.galtabex.login.LoginAction
import com.zenletia.galtabex.login.LoginHelper
import com.zenletia.galtabex.account.model.AccountManager as UserManager
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.webview.WebViewActivity
import com.zenletia.galtabex.webview.article.comment.ArticleCommentActivity

/**
 * 文章详情
 */
class ArticleActivity : WebViewActivity<ArticleViewModel>() {

    /**
     * The PageInfo is built once, named by PageTrackerHelper for this class, and reused by every
     * tracking call.
     */
    override fun pageInfo(): PageInfo? = pageInfoLazy
    private val pageInfoLazy: PageInfo by lazy {
        PageInfo().apply {
            setPageName(
                PageTrackerHelper.getPageName(
                    this@ArticleActivity::class.java
                )
            )
        }
    }

    override fun getContentId(): Int {
        return R.layout.activity_article
    }

    override fun getViewModelClazz(): Class<ArticleViewModel> {
        return ArticleViewModel::class.java
    }

    /**
     * Loading on each resume refreshes counts and collection state after the user returns from
     * comments or login.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadArticle(articleId)
    }

    //覆盖父类的设置Title的方法
    override fun setTitle(title: String) {
        //无效方法
    }

    /**
     * A null article hides the comment bar; any non-null article shows it and rebinds every view,
     * so repeated emissions replace earlier click listeners.
     */
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        //绑定文章
        viewModel.getArticleLiveData().observe(this, Observer { article ->
            if (article == null) {
                //隐藏底部评论栏
                findViewById<RelativeLayout>(R.id.my_comment_goto_edit)!!.visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.my_comment_goto_edit)!!.visibility = View.VISIBLE
                bindArticle(article)
            }

        })
        setupShareButton(true)
    }

    override fun startPageView() {
        EventTracker.onPageStart(this, AppEvent.articlePageView)
    }

    override fun endPageView() {
        EventTracker.onPageEnd(this, AppEvent.articlePageView)
    }

    /**
     * Returns a LiveData that receives the chosen share channel; each click builds share data,
     * starts sharing and relays the result.
     */
    override fun setupShareButton(isShowShareBtn: Boolean): MutableLiveData<Int> {
        val shareResult = MutableLiveData<Int>()
        val shareBtn = findViewById<ImageView>(R.id.iv_share)!!
        ViewUtils.setVisible(shareBtn, isShowShareBtn)
        ViewUtils.setOnClick(shareBtn) {
            var shareData = ShareData.JSShareBean()
            if (getJsShareBean() != null) {
                //优先使用H5传过来的数据
                shareData = getJsShareBean() as ShareData.JSShareBean
            } else {
                // Without page-supplied data, the page title serves as both title and content.
                shareData.title = webHelper().getTitle()
                shareData.url = webHelper().getUrl()
                shareData.content = webHelper().getTitle()
            }

            trackArticleEvent(AppEvent.shareBtnClick)

            val shareCall = share(shareData)

            // The observer passes the result on and detaches only when the share data names a
            // callback; without one, shareResult never receives a value, so channel tracking below
            // does not happen.
            shareCall.observe(this@ArticleActivity, object : Observer<Int> {
                override fun onChanged(t: Int?) {
                    if (!TextUtils.isEmpty(shareData.callback)) {
                        shareResult.value = t
                        shareCall.removeObserver(this)
                        // The callback gets 0 for a non-null result above -1 and 1 otherwise; for
                        // example, t = 2 calls callback(0), while t = -1 or null calls
                        // callback(1).
                        webHelper().loadUrl("javascript:${shareData.callback}(${if (t != null && t > -1) 0 else 1})")
                    }
                }
            })
        }

        // Only non-negative channel values are tracked, and the value is sent as the state string.
        shareResult.observe(this, Observer {
            if (it != null && it >= 0) {
                trackArticleEvent(AppEvent.shareChannelClick, it.toString())
            }
        })
        return shareResult
    }

    /**
     * Event type is always "1". channelId and the "title" entry, which holds the article's tag,
     * are filled only once an article has loaded and, for title, only when the tag is non-null.
     */
    fun trackArticleEvent(event: AppEvent, state: String? = null) {
        val params =
            EventParams.build(
                articleId = articleId,
                channelId = viewModel.getArticle()?.channelId,
                type = "1"
            )

        viewModel.getArticle()?.run {
            tag?.let { title ->
                params["title"] = title
            }
        }
        state?.let {
            params["state"] = it
        }
        EventTracker.trackEvent(pageInfo(), event, params)
    }

    private fun bindArticle(article: ArticleEntity) {
        findViewById<TextView>(R.id.tv_comments)!!.setText("${article.commentNum}")
        val mCollection = findViewById<ImageView>(R.id.iv_collection)!!

        // The toggle image is picked from the two collection drawables by the current collection
        // flag.
        ImageLoader.setToggleImage(
            mCollection,
            R.drawable.collection_00029,
            R.drawable.collection_00000,
            article.collection
        )
        val tvCollection = findViewById<TextView>(R.id.tv_collection)!!
        tvCollection.text = "${article.collectionNum}"
        //跳转评论
        fun onLeaveMessageClick() {
            // When logged out, launchCommentsOrLogin(true) starts a login that carries the extra
            // and returns true, which ends this click. Otherwise the comment page opens with the
            // extra's channel id set from the article.
            trackArticleEvent(AppEvent.leaveMessageClick)
            if (launchCommentsOrLogin(true))
                return
            val extra = articlePushExtra
            extra.channelId = article.channelId
            ArticleCommentActivity.start(this, extra)
        }
        findViewById<TextView>( R.id.tv_write)!!.setOnClickListener {
            onLeaveMessageClick()
        }
        findViewById<ImageView>(R.id.iv_comments)!!.setOnClickListener {
            // With recommended comments, the icon scrolls the page's message list into view
            // through a page script instead of opening the comment page.
            if (article.hasRecommendComment) {
                findViewById<WebView>(R.id.webView)!!.loadUrl("javascript:__toMesListTop()")
                trackArticleEvent(AppEvent.messageBtnClick)
            } else {
                onLeaveMessageClick()
            }
        }
        mCollection.setOnClickListener {
            // A logged-out user is sent to plain login, with no follow-up action.
            if (launchCommentsOrLogin())
                return@setOnClickListener
            // State "2" means the article is being un-collected and "1" means it is being
            // collected.
            trackArticleEvent(AppEvent.collectBtnClick, if (article.collection) "2" else "1")
            val imageView = findViewById<ImageView>(R.id.iv_collection)!!
            ImageLoader.playToggleAnimation(
                imageView,
                R.drawable.collection_animation,
                !article.collection
            ) {
                viewModel.updateCollection(articleId, !article.collection)
                    .observe(this, Observer {
                        // Any emitted value flips the flag and adjusts the count. For example,
                        // collectionNum 5 while not collected becomes 6 and collected.
                        article.collection = !article.collection
                        article.collectionNum = if (article.collection) {
                            article.collectionNum.plus(1)
                        } else {
                            article.collectionNum.minus(1)
                        }
                        findViewById<TextView>(R.id.tv_collection)!!
                            .text = "${article.collectionNum}"
                    })
            }
        }
    }

    /**
     * Returns true when the user is logged out and login has been started, so callers stop. With
     * toNextPage, the extra goes both into a Bundle under KEY_ARTICLE_PUSH_EXTRA and as a JSON
     * object in a LoginAction named "launchArticleMyComments".
     */
    private fun launchCommentsOrLogin(toNextPage: Boolean = false): Boolean {
        if (!UserManager.getInstance().isLoggedIn()) {
            if (toNextPage) {
                val data = Bundle()
                data.putSerializable(
                    ArticleActivity.KEY_ARTICLE_PUSH_EXTRA,
                    articlePushExtra
                )

                LoginHelper
                    .loginWithAction(
                        data,
                        LoginAction("launchArticleMyComments", objectParams = JsonParser().parse(
                            Gson().toJson(
                                articlePushExtra
                            )
                        ).asJsonObject)
                    )

            } else {
                ActivityNavigator.toLogin(this, null)
            }
            return true
        }
        return false
    }

    private val articleId: String
        get() = articlePushExtra.articleId

    /**
     * The extra is read from the intent on every access. If it is missing, the non-null cast
     * fails.
     */
    private val articlePushExtra: ArticlePushExtra
        get() = intent.getSerializableExtra(KEY_ARTICLE_PUSH_EXTRA) as ArticlePushExtra

    companion object {
        /**
         * 需要[ArticlePushExtra]传参
         * 该Activity的参数通过Intent传递
         */
        const val KEY_ARTICLE_PUSH_EXTRA = "KEY_ARTICLE_PUSH_EXTRA"

        /**
         * Puts the page url under "url" and the whole extra under KEY_ARTICLE_PUSH_EXTRA, which
         * articlePushExtra reads back.
         */
        fun launch(context: Context, data: ArticlePushExtra) {
            val arguments = Bundle()
            arguments.putString(
                "url",
                data.url
            )
            //不显示分享按钮
            arguments.putBoolean(
                "needShowShareButton",
                false
            )
            arguments.putSerializable(
                KEY_ARTICLE_PUSH_EXTRA,
                data
            )
            ActivityNavigator.startActivity(context, ArticleActivity::class.java, arguments)
        }
    }
}
