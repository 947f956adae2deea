/*
 * Hosts a comment list screen for an article. start packs the article extra into a bundle under a
 * fixed key. delayInit adds a CommentFragment only on first creation and sets the title from the
 * view model's push extra. Image picker results are passed to the view model as their first item,
 * and onStart and onStop report a paired page-view start and end.
 */
package com.zenletia.galtabex.webview.article.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.melvozo.PictureHelper
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import com.zenletia.galtabex.tracker.config.createEventParams
import com.zenletia.galtabex.webview.article.ArticlePushExtra

/**
 * 文章的评论列表
 */
class ArticleCommentActivity : AbsGaltaBexActivity<ArticleCommentViewModel>(), PageInfoProvider {
    companion object {
        fun start(context: Context, data: ArticlePushExtra) {
            with(Bundle()) {
                // Any code that reads this extra must use the same key string.
                putSerializable("KEY_ARTICLE_PUSH_EXTRA", data)
                ActivityNavigator.startActivity(context, ArticleCommentActivity::class.java, this)
            }
        }
    }

    override fun getViewModelClazz() = ArticleCommentViewModel::class.java

    /**
     * Built on first access, so the page name is worked out once and reused by every pageInfo()
     * call.
     */
    private val pageInfoLazy = lazy {
        PageInfo().apply { setPageName(PageTrackerHelper.getPageName(this@ArticleCommentActivity::class.java)) }
    }

    /**
     * Created together with the activity. After recreation the fragment manager restores its own
     * instance, so this field may not be the fragment on screen.
     */
    private val commentFragment = CommentFragment()
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Skipped on restore because the fragment manager re-adds the saved fragment, and adding
        // again would stack a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(R.id.tab_fragment_content, commentFragment, commentFragment.tag).commit()
        showContentPage()

        setNewTitle(viewModel.getPushExtra()?.title)
    }

    /**
     * Prefers the fragment attached to the container and falls back to the field when none is
     * found yet.
     */
    fun getCommentFragment(): CommentFragment {
        return supportFragmentManager.findFragmentById(R.id.tab_fragment_content) as? CommentFragment ?: commentFragment
    }

    override fun getTitleStr(): String? {
        return viewModel.getPushExtra()?.title
    }


    override fun getContentId() = R.layout.acty_fragment_layout
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result passes nothing on. An empty list sends null; otherwise only the first item
        // is sent, so three picks pass just the first.
        PictureHelper.obtainResult(requestCode, resultCode, data)?.let { localMediaList ->
            viewModel.onImageSelected(if (localMediaList.size > 0) localMediaList[0] else null)
        }
    }
    override fun pageInfo(): PageInfo? = pageInfo

    private val pageInfo get() = pageInfoLazy.value

    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(
            this, AppEvent.messagePageView,
            createEventParams(
                pageName = viewModel.getPageName(),
                articleId = viewModel.getArticleId()
            )
        )
    }

    /**
     * Sends the same event and parameters as onStart, so each visible period is closed.
     */
    override fun onStop() {
        super.onStop()


        EventTracker.onPageEnd(
            this, AppEvent.messagePageView,
            createEventParams(
                pageName = viewModel.getPageName(),
                articleId = viewModel.getArticleId()
            )
        )
    }
}
