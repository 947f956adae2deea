/*
 * Requests removal of a post after logging an analytics event, sending the post's reqId (or -1
 * when missing) and pageId passed through replaceAppCode.
 */
package unnamed

import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as kib

class PostActionApi(var pageId: String?) {
    
    fun requestPostAction(post: Post): kib<BaseRsp<Boolean>> {
        val requestId = post.extendInfo?.reqId ?: -1L
        AnalyticsTracker.trackById(30040505)
        return MomentApi.api4.removePost(
            post.id,
            requestId,
            BrandNameReplacer.replaceAppCode(pageId)
        )
    }
}
