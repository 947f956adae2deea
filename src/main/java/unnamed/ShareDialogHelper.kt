/*
 * Opens the course share dialog, offering types 0 to 4 and 100, where type 100 is handled by
 * ShareDialog2 itself.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity

class ShareDialogHelper : ShareHandler {
    override fun showShareDialog(
        context: FbActivity,
        kePrefix: String,
        courseId: Long,
        lessonId: Long
    ) {
        val shareFragment = ShareDialog2(
            context,
            courseId,
            context.getDialogManager(),
            { integer: Int? -> createShareInfoFetcher(courseId, lessonId, integer) },
            intArrayOf(0, 1, 2, 3, 4, 100)
        )
        shareFragment.show()
    }

    companion object {
        /**
         * The share type argument is ignored, so every offered type shares info for the same
         * course and lesson.
         */
        private fun createShareInfoFetcher(
            courseId: Long,
            lessonId: Long,
            integer: Int?
        ): ShareChannel.ShareInfo2 {
            return ShareInfoFetcher(courseId, lessonId)
        }
    }
}
