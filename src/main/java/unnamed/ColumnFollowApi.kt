/*
 * Chooses which column follow request to send for an album.
 */
package unnamed

import io.reactivex.Observable as ApiCall
import com.vallenix.android.retrofit.data.BaseRsp

object ColumnFollowApi {

    /**
     * When following is true the remove-interest call for albumId is returned, otherwise the
     * add-interest call, so the flag picks the opposite action.
     */
    fun setColumnFollowing(albumId: Long, following: Boolean): ApiCall<BaseRsp<Boolean>> {
        return if (following) {
            MomentApi.api4.removeColumnInterest(albumId)
        } else {
            MomentApi.api4.addColumnInterest(albumId)
        }
    }
}
