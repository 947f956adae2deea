/*
 * Renders the header of a membership rights screen: a status line, an action button, the user's
 * name, avatar and member icon, review quota counts, and a horizontally scrolling benefit list
 * that can be shown or hidden. Callers use bind, which refreshes the info section first and then
 * the benefit section; both read the same MemberRights, and repeated calls reuse the benefit
 * adapter instead of rebuilding it. The show/hide choice lives in toggleState, so once the user
 * has toggled the list, that choice survives later rebinds. A tap on the button either claims a
 * free trial or opens the payment flow with an analytics event.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.vallenix.android.business.vip.data.TrailMember
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.PayHelper
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipRightsHeaderViewBinding
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.MemberRights
import java.text.SimpleDateFormat
import unnamed.ActivityUtils
import unnamed.AnalyticsTracker
import unnamed.BenefitAdapter
import unnamed.CollectionUtils
import unnamed.DateTimeUtils
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.MemberRepository
import unnamed.UserSession

class RightsHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initView, so every render method must run after the view has been
     * initialised.
     */
    private lateinit var binding: VipRightsHeaderViewBinding
    /**
     * Created on the first renderBenefits call with a non-empty benefit list; later calls push new
     * data into it through update.
     */
    private var benefitAdapter: BenefitAdapter? = null

    // 0: not toggled by the user yet, 1: benefits shown, 2: benefits hidden
    private var toggleState = 0

    /**
     * Order matters: renderInfo sets up the status, button and quota views, then renderBenefits
     * sets up the list and its toggle, and that toggle reads toggleState.
     */
    fun bind(
        memberRights: MemberRights,
        availableMembership: TrailMember?,
        enterFrom: String?
    ) {
        // Moves the summary container to the top of this layout's drawing order.
        binding.summaryContainer.bringToFront()
        renderInfo(memberRights, availableMembership, enterFrom)
        renderBenefits(memberRights)
    }

    fun renderBenefits(rights: MemberRights) {
        val memberConfig = rights.memberConfig
        // A null config or an empty benefit list hides the whole benefit section and leaves the
        // adapter and toggle untouched.
        if (memberConfig == null || CollectionUtils.isEmpty(memberConfig.memberBenefits)) {
            binding.benefitContainer.visibility = GONE
            return
        }
        binding.benefitContainer.visibility = VISIBLE
        val memberBenefits = memberConfig.memberBenefits
        val userMember = rights.userMember

        // The count is the size of the benefit list, and a prefix character is added only for
        // current members; for example, 8 benefits gives a title with 8 in it.
        binding.benefitHeadTitle.text =
            "${if (userMember.isMember) "已" else ""}解锁${memberBenefits.size}项权益"
        // The first call sets the horizontal layout manager, adds the spacing decoration once and
        // attaches a new adapter, so rebinding never stacks extra decorations.
        if (null == benefitAdapter) {
            binding.benefitRecyclerView.let {
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            }
            binding.benefitRecyclerView.addItemDecoration(ItemSpacingDecoration())
            benefitAdapter = BenefitAdapter(
                rights.memberConfig,
                userMember,
                memberBenefits,
                memberConfig.aggregateBenefitUrl
            )
            binding.benefitRecyclerView.adapter = benefitAdapter
        } else {
            benefitAdapter!!.update(userMember, memberBenefits)
        }
        // Runs on every render, so the default visibility follows the latest member state until
        // the user toggles it.
        updateToggle(rights)
    }

    /**
     * Despite the name, true makes the list VISIBLE and picks the fold label, while false hides it
     * and picks the unfold label.
     */
    fun updateFoldState(fold: Boolean) {
        binding.benefitRecyclerView.visibility = if (fold) VISIBLE else GONE
        binding.benefitHeadFold.setText(
            if (fold) R.string.vip_right_header_member_right_fold
            else R.string.vip_right_header_member_right_unfold
        )
    }

    /**
     * The status, button label and click target all depend on which of three states applies:
     * current member, former member, or never a member.
     */
    fun renderInfo(
        rights: MemberRights,
        availableMembership: TrailMember?,
        enterFrom: String?
    ) {
        val userMember = rights.userMember

        // Status
        val statusSpanUtils = SpanUtils()
        // A current member sees the expiry date formatted as yyyy-MM-dd with a suffix; a former
        // member sees an expired icon, a 6dp gap and an expired label.
        if (userMember.isMember) {
            statusSpanUtils.append(
                "${
                    DateUtils2.formatDate(
                        userMember.expireTime,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                } 到期"
            )
        } else if (userMember.isHasBeenMember) {
            statusSpanUtils.appendImage(R.drawable.vip_member_expired, 2)
                .appendSpace(DensityUtils.dp2px(6F))
                .append("已到期").setVerticalAlign(2)
        } else {
            // For users who have never been members, this shows the configured user count with
            // comma grouping, for example 12345 becomes 12,345, in a larger bold font before a
            // smaller, fainter suffix.
            statusSpanUtils.append(
                RightsUtils.formatWithSeparator(
                    rights.memberConfig.userCount,
                    ','
                )
            ).setForegroundColor(Color.parseColor("#FBE6D1")).setFontSize(15, true)
                .setBold()
                .append("人已开通").setForegroundColor(Color.parseColor("#B8FBE6D1"))
                .setFontSize(12, true)
        }
        binding.status.text = statusSpanUtils.create()

        // Button
        binding.renew.text = if (isTrialAvailable(availableMembership)) {
            "免费领${availableMembership!!.period}天"
        } else if (userMember.isHasBeenMember) {
            "立即续费"
        } else {
            "立即开通"

        }
        // The label checks trial availability first, but the click handler also requires the user
        // not to be a member before claiming the trial.
        binding.renew.setOnClickListener {
            onRightsClick(
                userMember,
                availableMembership,
                rights,
                enterFrom,
                it
            )
        }

        // User Info
        binding.name.text = UserSession.getInstance().getNickName()
        AvatarHelper().loadAvatar(binding.avatar)
        // The member icon is loaded from the config's icon URL with Glide and appears only while
        // the user is a current member.
        if (userMember.isMember) {
            binding.memberIcon.visibility = VISIBLE
            Glide.with(binding.memberIcon).load(rights.memberConfig.icon).into(binding.memberIcon)
        } else {
            binding.memberIcon.visibility = GONE
        }

        // User quota
        if (CollectionUtils.isEmpty(rights.userQuotas)) {
            // No quota entries hides the whole quota block; otherwise it is made visible at the
            // end of this branch.
            binding.quotaContainer.visibility = GONE
        } else {
            val quota = rights.userQuotas[0]
            val quotaText = SpanUtils()
            // With exactly one entry, its type decides the label: type 1 gets the manual review
            // label and any other type gets the AI label, and the second row is hidden.
            if (rights.userQuotas.size == 1) {
                if (quota.type == 1) {
                    quotaText.append("人工点评次数").setForegroundColor(Color.parseColor("#B8FBE6D1"))
                        .appendSpace(DensityUtils.dp2px(5f))
                        .append("${quota.quota}次").setForegroundColor(Color.parseColor("#FBE6D1"))
                        .setBold()
                } else {
                    quotaText.append("AI点评次数").setForegroundColor(Color.parseColor("#B8FBE6D1"))
                        .appendSpace(DensityUtils.dp2px(5f))
                        .append("${quota.quota}次").setForegroundColor(Color.parseColor("#FBE6D1"))
                        .setBold()
                }
                binding.quota.text = quotaText.create()
                // An entry with zero or negative quota shows no expiry; otherwise the expiry reads
                // as yyyy.MM.dd HH:mm plus a suffix.
                binding.quotaExpire.text =
                    if (quota.quota <= 0) ""
                    else String.format(
                        "%s过期",
                        DateTimeUtils.formatTime(
                            quota.expireTime,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                binding.aiQuota.visibility = GONE
                binding.aiQuotaExpire.visibility = GONE
            } else {
                // With two or more entries, index 0 is always labelled as manual review and index
                // 1 as AI, whatever their types; entries past index 1 are not shown.
                binding.aiQuota.visibility = VISIBLE
                binding.aiQuotaExpire.visibility = VISIBLE

                val aiQuota = rights.userQuotas[1]

                binding.quota.text = SpanUtils().apply {
                    append("人工点评次数").setForegroundColor(Color.parseColor("#B8FBE6D1"))
                        .appendSpace(
                            DensityUtils.dp2px(5f)
                        )
                    append("${quota.quota}次").setForegroundColor(Color.parseColor("#FBE6D1"))
                        .setBold()
                }.create()

                binding.quotaExpire.text =
                    if (quota.quota <= 0) ""
                    else String.format(
                        "%s过期",
                        DateTimeUtils.formatTime(
                            quota.expireTime,
                            "yyyy.MM.dd HH:mm"
                        )
                    )

                binding.aiQuota.text = SpanUtils().apply {
                    append("AI点评次数").setForegroundColor(Color.parseColor("#B8FBE6D1"))
                        .appendSpace(
                            DensityUtils.dp2px(5f)
                        )
                    append("${aiQuota.quota}次").setForegroundColor(Color.parseColor("#FBE6D1"))
                        .setBold()
                }.create()

                binding.aiQuotaExpire.text =
                    if (aiQuota.quota <= 0) ""
                    else String.format(
                        "%s过期",
                        DateTimeUtils.formatTime(
                            aiQuota.expireTime,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
            }
            binding.quotaContainer.visibility = VISIBLE
        }
    }

    fun updateToggle(rights: MemberRights) {
        // If the user has never toggled, the list is shown for non-members and hidden for members;
        // a value of 1 forces it shown, and 2 or any other value hides it.
        val fold =
            (toggleState == 0 && !rights.userMember.isMember) || (toggleState == 1)

        updateFoldState(fold)
        binding.benefitHeadFold.isSelected = fold
        // Each click flips the selected state, stores 1 or 2 so later rebinds keep the choice, and
        // updates the list's visibility.
        binding.benefitHeadFold.setOnClickListener {
            binding.benefitHeadFold.isSelected = !binding.benefitHeadFold.isSelected
            toggleState = if (binding.benefitHeadFold.isSelected) 1 else 2
            updateFoldState(binding.benefitHeadFold.isSelected)
        }
    }

    /**
     * Inflates the binding and attaches it to this layout; the render methods depend on this
     * having run first.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsHeaderViewBinding.inflate(inflater, this, true)
    }

    /**
     * Routes a button tap to the trial claim or to the payment screen with tracking.
     */
    private fun onRightsClick(
        userMember: UserMemberState,
        availableMembership: TrailMember?,
        memberRights: MemberRights,
        enterFrom: String?,
        view: View
    ) {
        // The cast assumes the hosting activity is an FbActivity.
        val fbActivity = ActivityUtils.getActivity(this) as FbActivity
        // When ensureLoggedIn returns true, the tap is consumed here and nothing else happens.
        if (PayHelper(fbActivity).ensureLoggedIn()) {
            return
        }
        // The trial is claimed only for non-members with an available trial; every other case goes
        // to the payment page and sends a tracking event with the user's state and the config
        // title, or an empty title if the config is null.
        if (!userMember.isMember && isTrialAvailable(availableMembership)) {
            PayHelper(fbActivity).claimTrialMember(
                availableMembership!!, memberRights.memberConfig.title, null
            )
        } else {
            RightsUtils.openMemberPayWithRights(view.context, memberRights, enterFrom)
            AnalyticsTracker.trackById(
                10012712, "user_type",
                MemberRepository.getInstance().describeMemberState(userMember),
                "member_type", if (memberRights.memberConfig != null
                ) memberRights.memberConfig.title else ""
            )
        }
    }

    /**
     * A trial counts as available only if it exists, its period is above zero and canDraw returns
     * true.
     */
    fun isTrialAvailable(trailMember: TrailMember?): Boolean {
        return trailMember != null && trailMember.period > 0 && trailMember.canDraw()
    }

    /**
     * Sets a left gap of 13dp before the first benefit item and 16dp before each later item.
     */
    internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = if (parent.getChildAdapterPosition(view) != 0) {
                DensityUtils.dp2px(16f)
            } else {
                DensityUtils.dp2px(13f)
            }
        }
    }

    companion object
}
