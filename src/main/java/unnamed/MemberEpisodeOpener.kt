/*
 * Opens a member episode's player through RouterUtils when it is allowed. Otherwise it shows a
 * KnowMemberMessageDialog that carries the episode's privilegePopInfo and a member type taken from
 * validMemberTypes.
 */
package unnamed

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.course.data.MemberEpisode
import com.vallenix.android.module.vip.utils.RouterUtils

/**
 * 打开会员讲次，无权限时弹出会员提示弹窗
 */
class MemberEpisodeOpener {

    /**
     * 打开讲次
     */
    fun openEpisode(fbActivity: FbActivity, memberEpisode: MemberEpisode) {
        val episodeDetail = memberEpisode.episodeDetail
        // Playback is blocked only when the episode has no audition and the user is not qualified.
        // Either condition alone lets the episode open.
        if (!episodeDetail.hasAudition && !memberEpisode.isQualified) {
            showKnowMemberDialog(
                fbActivity,
                memberEpisode.privilegePopInfo,
                memberEpisode.validMemberTypes
            )
            return
        }
        RouterUtils.openEpisodePlay(
            fbActivity,
            memberEpisode.getEpisodeDetail().kePrefix,
            episodeDetail
        )
    }

    private fun showKnowMemberDialog(
        fbActivity: FbActivity, message: String, validMemberTypes: Array<Int>
    ) {
        // The first valid member type is used, and 0 when the array is empty, so indexing never
        // goes out of bounds.
        val memberType = if (validMemberTypes.isEmpty()) 0 else validMemberTypes[0]
        KnowMemberMessageDialog(fbActivity, memberType, message).show()
    }
}
