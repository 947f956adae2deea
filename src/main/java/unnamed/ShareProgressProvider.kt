/*
 * Share dialog for an exercise report that builds its share content from a ShareVO and adds one
 * extra channel. Each share type gets a fetcher from shareInfoFetcherGetter; startShare sends type
 * 100 to the feedback handler with the ShareVO's feedback biz type and bizId, and passes every
 * other type to ShareDialog.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.SwitchVO
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import unnamed.ShareChannel.ShareInfo2
import unnamed.ComplainShareHandler as FeedbackShareProgress

open class ShareProgressProvider(
    baseActivity: BaseActivity,
    val shareVO: SwitchVO.ShareVO,
    val bizId: String,
    shareInfoFetcherGetter: (Int) -> ShareInfo2 = { createShareInfoFetcher(shareVO, it) }
) : ShareDialog(
    baseActivity, baseActivity.dialogManager3, shareInfoFetcherGetter, ShareDefaults.DEFAULT_CHANNELS
) {

    companion object {
        fun createShareInfoFetcher(
            shareVO: SwitchVO.ShareVO,
            integer: Int
        ): ShareInfo2 {
            // The ShareInfo is built inside the lambda, so it is created when the wrapped fetcher
            // runs, not when the dialog is constructed.
            return ShareHelper.wrapShareTask(
                ShareInfo2 { buildShareInfo(shareVO) },
                integer
            )
        }

        fun buildShareInfo(shareVO: SwitchVO.ShareVO): ShareInfo {
            return ShareInfo().apply {
                imageUrl = shareVO.imageUrl
                text = shareVO.text
                title = shareVO.text
                description = shareVO.text
                // Title and description were already set from the plain text, so a topic only
                // prefixes text: topic "#A" with text "hi" gives text "#Ahi" while title stays
                // "hi".
                if (shareVO.topic.isNotEmpty()) {
                    text = shareVO.topic + shareVO.text
                }
                shareVO.shareCircle?.apply {
                    from = inputChannel
                    // Through getOrNull(0) and the safe calls, a null or empty topic list sets no
                    // topic.
                    discoveryTopics?.getOrNull(0)?.let {
                        topic = ShareInfo.Topic().apply {
                            id = it.topicId
                            display = it.display
                        }
                    }
                }
            }
        }
    }

    // shareVO must be non-null or the !! throws; bizId is the ancient exercise id as a string.
    constructor(
        baseActivity: BaseActivity,
        report: CombineExerciseReport
    ) : this(baseActivity, report.switchVO.shareVO!!, report.ancientExerciseId.id.toString())

    override fun startShare(shareType: Int, shareInfoFetcher: ShareInfo2): ShareChannel {
        return if (shareType == 100) {
            FeedbackShareProgress(shareInfoFetcher, shareVO.feedBackBizType, bizId)
        } else {
            super.startShare(shareType, shareInfoFetcher)
        }
    }
}
