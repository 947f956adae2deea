/*
 * Builds share info for one course lesson by asking the lesson service.
 */
package unnamed

import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.retrofit.data.BaseRsp

class ShareInfoFetcher(private val courseId: Long, private val lessonId: Long) : ShareInfoPreloadTask() {
    override fun buildShareInfo(): ShareInfo {
        val service: PrimeLessonService = PrimeLessonService.getInstance()
        // blockingFirst holds the calling thread until the service emits.
        val baseRsp = service.getShareInfo(
            courseId, lessonId
        ).blockingFirst() as BaseRsp<*>
        return baseRsp.getData() as ShareInfo
    }
}
