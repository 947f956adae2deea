/*
 * Wires an article card's action buttons to behaviour. buildActionMenu registers lambdas on an
 * ArticleFilterSet for like, follow, detail and column actions, plus an optional feedback action,
 * and binds the set to whichever host (activity or fragment) the constructor received. Each lambda
 * sends an analytics event. It then either calls a repository or API and changes the Article in
 * place once the response succeeds, or routes to another page through Router. Results go back
 * through the optional ActionCallback, and the topic set by setTopic is read only when the detail
 * page opens.
 */
package com.vallenix.android.moment

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Locale
import unnamed.AnalyticsLogger
import unnamed.ApiRequest
import unnamed.ArticleFilterSet
import unnamed.BottomSheet
import unnamed.ColumnFollowApi
import unnamed.FavorLikeRepository
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Router
import unnamed.TouristLoginManager
import unnamed.UserSession
import unnamed.ArticleLogger as log

class ArticleActionHolderHelper {
    /**
     * Sent as the "topic" parameter of the detail page request; stays null until setTopic is
     * called.
     */
    private var topic: Topic? = null

    /**
     * Only the matching constructor assigns activity or fragment; wherever both are checked, a
     * non-null activity takes precedence.
     */
    private var activity: FbActivity? = null

    private var fragment: FbFragment? = null

    private var pageId: String? = null

    constructor(fbActivity: FbActivity?, pageId: String?) {
        activity = fbActivity
        this.pageId = pageId
    }

    constructor(fbFragment: FbFragment?, pageId: String?) {
        fragment = fbFragment
        this.pageId = pageId
    }

    /**
     * The comment button opens the detail page, the collect button toggles column following and
     * the share button opens the column article list. The read button shows the feedback sheet
     * only when enableFeedbackDialog is true, and anchor is used only there.
     */
    fun buildActionMenu(
        actionCallback: ActionCallback?, anchor: View?, enableFeedbackDialog: Boolean
    ): ArticleFilterSet {
        val builder = ArticleFilterSet.Builder()
            .setLikeFilter { article: Article ->
                onLikeClicked(
                    actionCallback, article
                )
            }
            .setCollectFilter { article: Article ->
                onFollowClicked(
                    actionCallback, article
                )
            }
            .setCommentFilter { article: Article ->
                onDetailClicked(
                    actionCallback, article
                )
            }
            .setShareFilter { article: Article ->
                onColumnClicked(
                    article
                )
            }
        if (enableFeedbackDialog) {
            builder.setReadFilter { article: Article ->
                onFeedbackClicked(
                    anchor, actionCallback, article
                )
            }
        }
        if (activity != null) {
            return builder.forActivity(activity!!)
        }
        return builder.forFragment(fragment)
    }

    fun getActivity(): FbActivity {
        // Needs a non-null activity or fragment; if the helper was built with both null, the
        // fragment!! assertion throws NullPointerException.
        return if (activity != null) activity!! else fragment!!.fbActivity
    }

    fun getHost(): LifecycleProvider? {
        return if (activity != null) activity else fragment
    }

    fun openPage(request: ApiRequest?): Boolean {
        return if (activity != null) {
            Router.getInstance().open(activity, request)
        } else {
            Router.getInstance().open(fragment, request)
        }
    }

    fun showFeedbackDialog(article: Article, anchor: View?, actionCallback: ActionCallback?) {
        // Tourists get a cancellable login prompt instead of the sheet; for signed-in users the
        // sheet is skipped silently when there is no anchor view to show it from.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getActivity(), false)
        } else if (anchor != null) {
            BottomSheet()
                .addDangerItem(getActivity().getString(R.string.cancel))
                .addItem("不看此动态")
                .addItem("减少这类内容")
                .setListener { position, currentItem ->
                    onFeedbackOptionSelected(
                        actionCallback,
                        article,
                        position,
                        currentItem
                    )
                }
                .setDefaultClickListener { v -> onCancelClick(v) }
                .show(anchor)
        }
    }

    fun renderLikeArticle(article: Article, actionCallback: ActionCallback?) {
        // A missing extendInfo is sent as reqId -1.
        val reqId = if (article.extendInfo == null) -1L else article.extendInfo.reqId
        // The current isLike is passed to the repository, and the article itself is changed only
        // when the response arrives.
        FavorLikeRepository.likeOrUnlike(article.isLike, article.id, 1, reqId, pageId)
            .subscribe(object : BaseRspObserver<Boolean>() {
                override fun onRspData(favored: Boolean) {
                    // The flag flips and the count follows it: with isLike false and likeNum 5,
                    // success gives isLike true and likeNum 6; unliking from 6 gives 5.
                    article.isLike = !article.isLike
                    article.likeNum = article.likeNum + ( if (!article.isLike) -1 else 1)
                }

                override fun onHttpError(errCode: Int, cause: Throwable?) {
                    super.onHttpError(errCode, cause)
                    // On an HTTP error the article stays unchanged and the callback is told the
                    // action was cancelled.
                    actionCallback?.onActionCancelled(article)
                }
            })
    }

    fun toggleArticleFollow(
        article: Article, actionCallback: ActionCallback?): Boolean {
        // Tourists cannot follow: the callback gets onActionCancelled, a login prompt opens and
        // false is returned without any request.
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            actionCallback?.onActionCancelled(article)
            TouristLoginManager.showLogin(getActivity())
            return false
        }
        ColumnFollowApi.setColumnFollowing(
            article.sourceInfo.id.toLong(),
            article.sourceInfo.isInterest
        ).subscribe(object : BaseRspObserver<Boolean>(getHost()) {
            override fun onRspData(isInterest: Boolean) {
                article.sourceInfo.isInterest = !article.sourceInfo.isInterest
                // Same flip-then-count rule as likes, applied to interestNum; onFollowToggled
                // fires only after a successful response.
                article.sourceInfo.interestNum = article.sourceInfo.interestNum + ( if (!article.sourceInfo.isInterest) -1 else 1)
                actionCallback?.onFollowToggled()
            }
        })
        // True means the request was sent, not that following succeeded.
        return true
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface ActionCallback {
        fun onLikeToggled(article: Article) {}
        fun onFollowToggled() {}
        fun onReduceContent(article: Article) {}
        fun onActionCancelled(article: Article) {}
    }
    
    fun setTopic(topic: Topic?) {
        this.topic = topic
    }

    companion object {
        fun showToast(message: String?) {
            // Uses the application context so the toast does not depend on the host; it is shown
            // centred on screen.
            val toast = Toast.makeText(AppRuntime.getInstance().application, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun onLikeClicked(actionCallback: ActionCallback?, article: Article): Boolean? {
        AnalyticsLogger.trackById(30050010)
        renderLikeArticle(article, actionCallback)
        return null
    }

    private fun onFollowClicked(actionCallback: ActionCallback?, article: Article): Boolean? {
        AnalyticsLogger.trackById(30050005)
        toggleArticleFollow(
            article,
            actionCallback
        )
        return true
    }

    private fun onDetailClicked(actionCallback: ActionCallback?, article: Article): Boolean {
        AnalyticsLogger.trackById(30050012, "type", "资讯文章")
        // Articles flagged as local recommend experience are logged and opened with source
        // "experience"; all others use an empty source.
        val source = if (article.isLocalRecommendExperience) "experience" else ""
        log.logClick(article, 1, pageId, source)
        val request = ApiRequest.Builder()
            .setUrl(String.format("/moment/article/detail/%s", article.id))
            .putParam("articleExtendInfo", article.extendInfo)
            .putParam("topic", topic)
            .putParam("pageId", pageId)
            .putParam("source", source)
            .setRequestCode(1991)
            .build()
        // The Router result is returned as is, and the callback below runs whether or not the page
        // opened.
        val ret: Boolean = openPage(request)
        actionCallback?.onLikeToggled(article)
        return ret
    }

    private fun onColumnClicked(article: Article): Boolean {
        AnalyticsLogger.trackById(30050008)
        val request = ApiRequest.Builder()
            .setUrl(String.format(Locale.CHINA, "/android/column/article_list/page?sourceId=%d", article.sourceInfo.id))
            .setRequestCode(2001)
            .build()
        return openPage(request)
    }

    private fun onFeedbackClicked(
        anchor: View?, actionCallback: ActionCallback?, article: Article): Boolean {
        AnalyticsLogger.trackById(30050007)
        showFeedbackDialog(article, anchor, actionCallback)
        return true
    }

    private fun onFeedbackOptionSelected(
        actionCallback: ActionCallback?,
        article: Article,
        position: Int,
        currentItem: BottomSheet.Item?
    ) {
        var refuseType: Int
        // Position 0 gives refuse type 3; every other position, 1 included, gives type 4 and shows
        // a toast.
        when (position) {
            0 -> {
                refuseType = 3
            }
            1 -> {
                refuseType = 4
                showToast("将为您减少此类内容推荐")
            }
            else -> {
                refuseType = 4
                showToast("将为您减少此类内容推荐")
            }
        }
        // Reached for every position, so the callback and the refuse log always run with the
        // chosen type.
        actionCallback?.onReduceContent(article)
        log.logRefuse(article, refuseType)
    }

    /**
     * Default click handler of the sheet: logs the cancel state and passes the clicked view to the
     * Sensors auto-track helper.
     */
    @SensorsDataInstrumented
    private fun onCancelClick(v: View?) {
        AnalyticsLogger.trackById(30040112, "state", "取消")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
