/*
 * Grid adapter that shows each episode of a Rights.LiveEpisode as a card, with spacing, gap,
 * padding and span count supplied through the RecyclerMarginAdapter overrides. updateEpisodes
 * swaps in new data and redraws every row. Each view holder binds the teacher avatar, title,
 * teacher name, time range and click action. The avatar animation is tied to the row's window
 * attach state.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.course.data.MemberEpisode
import com.vallenix.android.module.vip.databinding.VipRightsItemLiveEpisodeBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 权益中的直播课展示
 */
internal class LiveEpisodeAdapter(
    private var liveEpisode: Rights.LiveEpisode,
    private var memberName: String
) : RecyclerMarginAdapter<LiveEpisodeAdapter.LiveEpisodeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveEpisodeViewHolder {
        return LiveEpisodeViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LiveEpisodeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // position is used directly as an index into episodes, so it must stay below
        // episodes.size, which getItemCount returns.
        holder.bind(liveEpisode.episodes[position])
    }

    override fun getItemCount(): Int {
        return liveEpisode.episodes.size
    }

    /**
     * 刷新数据
     */
    fun updateEpisodes(liveEpisode: Rights.LiveEpisode, memberName: String){
        this.liveEpisode = liveEpisode
        this.memberName = memberName
        // Every row is redrawn because the new episode list may differ in both length and content.
        notifyDataSetChanged()
    }

    override fun getItemSpacing(resources: Resources): Int {
        // Spacing between items is a fixed 12 dp, converted to pixels.
        return SizeUtils.dp2px(12F)
    }

    override fun getGapWidth(resources: Resources): Int {
        return resources.getDimensionPixelSize(R.dimen.vip_member_rights_live_half_offset)
    }

    override fun getItemPadding(resources: Resources): EdgeInsets = EdgeInsets.of(
        SizeUtils.dp2px(20F),
        SizeUtils.dp2px(10F),
        SizeUtils.dp2px(10F),
        SizeUtils.dp2px(20F)
    )

    override fun getSpanCount(resources: Resources): Int {
        // The span count comes from an integer resource, so it can differ between resource
        // configurations.
        return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item)
    }

    class LiveEpisodeViewHolder(parent: ViewGroup) : BindingViewHolder<VipRightsItemLiveEpisodeBinding>(
        parent, VipRightsItemLiveEpisodeBinding::class.java
    ) {
        /**
         * Holds the listener added by the last bind, so a recycled holder can remove it before
         * adding a new one.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null

        fun bind(memberEpisode: MemberEpisode) {
            val episodeDetail = memberEpisode.episodeDetail

            binding.liveAvatarView.showTeacher(episodeDetail.playStatus, episodeDetail.teacher)

            // Without this removal each rebind would add another listener, and each attach or
            // detach would call start or stop once per stale listener.
            attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
            val listener = object :
                View.OnAttachStateChangeListener {
                // The avatar animation runs only while the row is attached to a window.
                override fun onViewAttachedToWindow(v: View) {
                    binding.liveAvatarView.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    binding.liveAvatarView.stop()
                }
            }
            attachListener = listener
            itemView.addOnAttachStateChangeListener(listener)

            binding.title.text = episodeDetail.title

            val spanUtils = SpanUtils()
            val teacher = episodeDetail.teacher
            // The teacher name and the divider are shown or hidden together. Both are hidden when
            // there is no teacher or the name is null or empty.
            if (teacher != null && !teacher.name.isNullOrEmpty()) {
                spanUtils.append(teacher.name!!)
                binding.teacherName.text = spanUtils.create()
                binding.teacherName.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.teacherName.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            // An episode starting today shows only its time range, and any other episode also
            // shows the day.
            binding.time.text = if (DateUtils.isSameDay(System.currentTimeMillis(), episodeDetail.startTime))
                DateUtils.formatTimeRange(episodeDetail.startTime, episodeDetail.endTime)
            else DateUtils.formatDayTimeRange(episodeDetail.startTime, episodeDetail.endTime)

            binding.root.setOnClickListener {
                val activity = ActivityUtils.getActivity(itemView)
                // The episode opens only when the row's activity is an FbActivity, but the click
                // is tracked in every case.
                if (activity is FbActivity) {
                    // A new opener is created on each click.
                    val memberEpisodeOpener = MemberEpisodeOpener()
                    memberEpisodeOpener.openEpisode(activity, memberEpisode)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
