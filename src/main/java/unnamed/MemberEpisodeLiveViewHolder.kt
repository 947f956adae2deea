/*
 * Binds a MemberEpisode into a live-lecture list row showing the teacher avatar, the title, an
 * optional teacher name, a time range and a play-status icon. A click opens the episode through
 * MemberEpisodeOpener and then submits an analytics event built by openEpisodeDetail.
 * getDisplayTitle supplies the title for both the row and the event. The avatar view's start and
 * stop follow the row's attachment to a window.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.course.data.MemberEpisode
import com.vallenix.android.module.vip.databinding.VipMemberEpisodeListLiveItemBinding
import com.vallenix.android.module.vip.rights.memberlive.episodelist.MemberEpisodeListLiveActivity
import com.vallenix.android.module.vip.utils.VipEventUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MemberEpisodeLiveViewHolder(parent: ViewGroup) :
    BindingViewHolder<VipMemberEpisodeListLiveItemBinding>(parent, VipMemberEpisodeListLiveItemBinding::class.java) {
    init {
        // Starting on attach and stopping on detach keeps liveAvatarView started only while the
        // row is attached to a window, including across recycling.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.liveAvatarView.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.liveAvatarView.stop()
            }
        })
    }

    fun bind(activity: FbActivity, episode: MemberEpisode, params: IntArray?) {
        // Episodes without detail bind nothing, and no click listener is set.
        val episodeDetail = episode.episodeDetail ?: return
        binding.liveAvatarView.showTeacher(episodeDetail.playStatus, episodeDetail.teacher)
        binding.titleText.text = getDisplayTitle(episode)
        if (episodeDetail.teacher != null) {
            binding.teacherNameText.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
            binding.teacherNameText.text = episodeDetail.teacher!!.name
        } else {
            binding.teacherNameText.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        }
        // Compares the start time with the current clock, so the label chosen depends on when the
        // row is bound.
        val isToday = DateUtils.isSameDay(
            System.currentTimeMillis(),
            episodeDetail.startTime
        )
        // Today's episodes get formatTimeRange, and episodes on any other day get
        // formatDayTimeRange.
        binding.dateText.text = if (isToday) {
            DateUtils.formatTimeRange(episodeDetail.startTime, episodeDetail.endTime)
        } else {
            DateUtils.formatDayTimeRange(episodeDetail.startTime, episodeDetail.endTime)
        }
        // Status 1 shows the vip_play_live icon and status 3 shows the vip_play_replay icon; any
        // other status hides the image.
        when (episodeDetail.playStatus) {
            1 -> {
                binding.playImage.setImageResource(R.drawable.vip_play_live)
                binding.playImage.visibility = View.VISIBLE
            }

            3 -> {
                binding.playImage.setImageResource(R.drawable.vip_play_replay)
                binding.playImage.visibility = View.VISIBLE
            }

            else -> {
                binding.playImage.visibility = View.GONE
            }
        }
        itemView.setOnClickListener { view ->
            MemberEpisodeOpener().openEpisode(
                activity,
                episode
            )
            openEpisodeDetail(params, episode)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun getDisplayTitle(episode: MemberEpisode): String {
        // Prefers the episode's own title. When that is empty, it falls back to the detail's
        // title, and to an empty string if that is null.
        return if (!TextUtils.isEmpty(episode.title)) {
            episode.title
        } else {
            episode.episodeDetail.title ?: ""
        }
    }

    fun openEpisodeDetail(params: IntArray?, episode: MemberEpisode) {
        // Only submits the fb_vip_live_lecture event. The member type is resolved from params and
        // episode, and the callback adds the lecture name and live status.
        VipEventUtils.withMemberState(
            MemberEpisodeListLiveActivity.resolveMemberType(
                params,
                episode
            )
        ) { userMemberState: UserMemberState? ->
            VipEventUtils.buildVipRightsEvent("会员直播课", userMemberState)
                .putString("lecture_name", getDisplayTitle(episode))
                .putNumber("live_status", episode.episodeDetail.playStatus)
                .submit("fb_vip_live_lecture")
        }
    }
}
