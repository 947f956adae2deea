/*
 * A share dialog that routes share type 100 to a complaint share handler built with the course id,
 * and leaves every other type to the base dialog.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import unnamed.ShareDialog as BaseShareDialog
import unnamed.ComplainShareHandler as FeedbackShareProgress
import unnamed.Function2 as Transformer

internal class ShareDialog2(
    activity: FbActivity,
    private val courseId: Long,
    manager: DialogManager,
    fetcherFactory: Transformer<Int?, ShareChannel.ShareInfo2>,
    shareTypes: IntArray
) : BaseShareDialog(activity, manager, fetcherFactory, shareTypes) {
    override fun startShare(shareType: Int, shareInfoFetcher: ShareChannel.ShareInfo2?): ShareChannel? {
        return if (shareType == 100) {
            // The fetcher may be null here, and it is passed through without a check.
            FeedbackShareProgress(shareInfoFetcher, 15, courseId.toString())
        } else {
            super.startShare(shareType, shareInfoFetcher)
        }
    }
}
