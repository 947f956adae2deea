/*
 * Shows a list item of related formal words whose button drives a share-for-lottery flow. The view
 * creator renders the words with the current share status and sends button taps to onShareClicked.
 * Status 1 opens a lottery web page. Other statuses open a share dialog for the item's share
 * content, and a successful share is reported to the server under the exercise's prefix. When the
 * server confirms, an analytics event is sent and the view switches to a draw button whose taps
 * re-enter the same handler.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.Transformer
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.FormalWords
import com.vallenix.android.gwy.question.exercise.report.shenlun.ShenlunRelatedWordView
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnalyticsEventBuilder
import unnamed.ApiHosts
import unnamed.ExerciseReportTracker
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.Router
import io.reactivex.schedulers.Schedulers
import unnamed.ApiServiceFactory3 as ServiceFactory3
import unnamed.ShareChannel
import unnamed.ShareProgressProvider
import unnamed.ShareSelectionWrapper
import unnamed.TypedItem
import unnamed.ApiRequest
import unnamed.ViewHolderFactory2

/**
 * Holds the activity used for routing and dialogs, and the word data with its share status and
 * share content. The report supplies the exercise id and prefix used in URLs, API calls and
 * tracking.
 */
class ShenlunFormalItem(
    private val activity: BaseActivity,
    private val formalWords: FormalWords,
    private val report: CombineExerciseReport
) : TypedItem(ShenlunFormalItem::class.java.hashCode()) {
    init {
        viewCreator = Transformer {
            val view = ShenlunRelatedWordView(it.context)
            view.showRelatedWords(formalWords.shareStatus, formalWords.relatedWords) { shareStatus ->
                onShareClicked(view, shareStatus)
            }
            ViewHolderFactory2.create(view)
        }
        setExpanded(true)
    }

    private fun onShareClicked(view: ShenlunRelatedWordView, shareStatus: Int) {
        // Status 1 opens the lottery page, any other status starts a share
        if (shareStatus == 1) {
            ExerciseReportTracker.trackButtonClick(report, "去抽奖")
            // Opens the in-app browser route with a lottery URL built from the web host and the
            // exercise's prefix, with the title bar hidden and the float bar on. The early return
            // keeps the share flow from also starting.
            Router.getInstance().open(
                activity, ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", String.format("%s/fpr/reward-lottery-v2/?prefix=%s", ApiHosts.wwwHost, report.ancientExerciseId.tikuPrefix))
                    .putParam("hasTitleBar", false).putParam("isFloatBar", true)
                    .build()
            )
            return
        }

        // Without share content, a non-lottery tap does nothing. The provider is keyed by the
        // exercise id and shown at once.
        formalWords.shareVO?.let { shareVO ->
            object : ShareProgressProvider(
                activity, shareVO, report.ancientExerciseId.id.toString()
            ) {
                override fun createShareCallback(shareType: Int): ShareChannel.ShareInfoCallback {
                    // The parent callback is wrapped so its normal success handling still runs
                    // before the extra server report.
                    val shareInfoCallback: ShareChannel.ShareInfoCallback = super.createShareCallback(shareType)
                    return object : ShareSelectionWrapper(shareInfoCallback) {
                        override fun onShareSucceeded(shareInfo: ShareInfo, extra: Any?) {
                            super.onShareSucceeded(shareInfo, extra)
                            // The request runs on the IO scheduler and its result is delivered on
                            // the main thread, where the view update below must happen.
                            ServiceFactory3.createApi(report.ancientExerciseId.tikuPrefix).shareFormal()
                                .subscribeOn(Schedulers.io())
                                .observeOn(MainSchedulers.mainThread())
                                .subscribe(object : BaseRspObserver<Boolean>() {
                                    override fun onRspData(data: Boolean) {
                                        // A false result leaves the view unchanged and sends no
                                        // event.
                                        if (data) {
                                            AnalyticsEventBuilder.obtain()
                                                .putCourseSet()
                                                .putString("challenge_name", "规范词积累每日挑战")
                                                .putNumber("count", 1)
                                                .putString("channel", ShareHelper.channelNames.get(shareType))
                                                .submitRaw("share_get_lottery_finished")
                                            // Taps on the new button go back through
                                            // onShareClicked, so the status it passes decides
                                            // between the lottery page and another share.
                                            view.showDrawButton { shareStatus ->
                                                onShareClicked(view, shareStatus)
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }.show()
        }
    }
}
