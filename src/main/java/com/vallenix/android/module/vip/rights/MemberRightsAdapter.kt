/*
 * Feeds a RecyclerView with one row per entry of memberRights.commonRights, and picks each row's
 * holder from the entry's memberModuleType. The owner pushes new state through updateRights,
 * updateRightsItem and setVideoItems. Each of these replaces the held state and notifies the list
 * so rows rebind from it. Binding sends every listed non-radio type to VipRightsViewHolder.bind
 * with a callback that reports the row position to refreshCallback, while type 16 binds through
 * RadioViewHolder with the cached video list.
 */
package com.vallenix.android.module.vip.rights

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.module.vip.rights.data.MemberRights
import unnamed.ConfigurationChangeListener
import unnamed.VipRightsViewHolder
import unnamed.EbookViewHolder
import unnamed.MorningReadViewHolder
import unnamed.WeeklyReportViewHolder
import unnamed.MemberLectureViewHolder
import unnamed.MemberLectureDiscountsViewHolder
import unnamed.ExamAnalysisViewHolder
import unnamed.CouponItemViewHolder
import unnamed.DailyCramViewHolder
import unnamed.BigImageRightsViewHolder
import unnamed.PunchClockViewHolder
import unnamed.AssistantTeacherHolder
import unnamed.VideoAnalysisViewHolder2
import unnamed.ExamRecordViewHolder
import unnamed.EssayCorrectRightsViewHolder
import unnamed.RadioViewHolder
import unnamed.LiveEpisodeViewHolder
import unnamed.BiMoCardHolder
import unnamed.DiscountsViewHolder

/**
 * refreshCallback may be null; in that case refresh requests raised by holders are dropped.
 */
class MemberRightsAdapter(
    private var memberRights: MemberRights,
    private var trailMember: TrailMember?,
    private val refreshCallback: ((position: Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ConfigurationChangeListener {
    /**
     * Stays null until setVideoItems is called. The radio row binds whatever list is held at bind
     * time, so a later setVideoItems rebinds everything to show it.
     */
    private var radioVideoItems: List<RadioVideoItemBean>? = null

    /**
     * Rebinds every row, because the new data may differ in row count and module types.
     */
    fun updateRights(data: MemberRights, trailMember: TrailMember?) {
        memberRights = data
        this.trailMember = trailMember
        notifyDataSetChanged()
    }

    fun setVideoItems(list: List<RadioVideoItemBean>?) {
        radioVideoItems = list
        notifyDataSetChanged()
    }

    /**
     * The view type is the module's memberModuleType itself, so onCreateViewHolder receives that
     * number unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return memberRights.commonRights[position].memberModuleType
    }

    /**
     * Any type without a branch, including 12, gets a bare empty View, so an unexpected module
     * type gives an invisible row instead of an exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> DiscountsViewHolder(parent)
            1 -> EbookViewHolder(parent)
            2 -> MorningReadViewHolder(parent)
            3 -> WeeklyReportViewHolder(parent)
            4 -> MemberLectureViewHolder(parent)
            5 -> MemberLectureDiscountsViewHolder(parent)
            6 -> ExamAnalysisViewHolder(parent)
            7 -> CouponItemViewHolder(parent)
            8 -> DailyCramViewHolder(parent)
            9 -> BigImageRightsViewHolder(parent)
            10 -> PunchClockViewHolder(parent)
            11 -> AssistantTeacherHolder(parent)
            13 -> VideoAnalysisViewHolder2(parent)
            14 -> ExamRecordViewHolder(parent)
            15 -> EssayCorrectRightsViewHolder(parent)
            16 -> RadioViewHolder(parent)
            17 -> LiveEpisodeViewHolder(parent)
            18 -> BiMoCardHolder(parent)
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Replaces the whole data object but rebinds only one row, so position is assumed to still
     * point at the same module in the new data.
     */
    fun updateRightsItem(data: MemberRights, position: Int) {
        memberRights = data
        notifyItemChanged(position)
    }

    /**
     * Returns 0 when commonRights is null or empty, so the list shows no rows in that case.
     */
    override fun getItemCount(): Int {
        return if (memberRights.commonRights.isNullOrEmpty()) {
            0
        } else {
            memberRights.commonRights.size
        }
    }

    /**
     * The holder casts rely on onCreateViewHolder having built the matching holder for the same
     * type; types outside both branches bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val module = memberRights.commonRights[position]
        when (module.memberModuleType) {
            1,
            2,
            6,
            7,
            3,
            4,
            5,
            9,
            10,
            11,
            13,
            14,
            15,
            8,
            17,
            18,
            100 -> {
                (holder as VipRightsViewHolder<*>).bind(module, memberRights.userMember) {
                    // Reports the position captured at bind time, which is the index the row had
                    // when it was last bound.
                    refreshCallback?.invoke(position)
                }
            }
            16 -> {
                (holder as RadioViewHolder).bindRadio(
                    module,
                    memberRights.userMember,
                    radioVideoItems,
                )
            }
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rebinds all rows so holders can lay themselves out again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        notifyDataSetChanged()
    }
}
