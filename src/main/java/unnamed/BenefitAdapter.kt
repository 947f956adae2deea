/*
 * Shows one row per MemberBenefit in an inflated item binding, with the icon loaded by Glide. A
 * tap is routed through RouterUtils under the member type of the fixed MemberConfig. update is the
 * only way the shown code replaces the list and user state after construction, and it redraws
 * every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.data.MemberBenefit
import com.vallenix.android.module.vip.data.MemberConfig
import com.vallenix.android.module.vip.databinding.VipMemberBenefitItemViewBinding
import com.vallenix.android.module.vip.utils.RouterUtils

/**
 * The benefit row of the rights header: icon, title and subtitle of each benefit. A tap opens the
 * aggregate benefit page at that benefit ("url/position"), as the pay page's benefit row does.
 */
class BenefitAdapter(
    private val memberConfig: MemberConfig,
    private var userMember: UserMemberState,
    private var benefits: List<MemberBenefit>,
    private val aggregateBenefitUrl: String?
) : RecyclerView.Adapter<BenefitAdapter.ItemHolder>() {

    /**
     * Both fields are set before notifyDataSetChanged, so the rebind that follows reads the new
     * list; there is no diffing, so every visible row is bound again.
     */
    fun update(userMember: UserMemberState, benefits: List<MemberBenefit>) {
        this.userMember = userMember
        this.benefits = benefits
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(VipMemberBenefitItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // position indexes the list directly, which stays in range because getItemCount reports
        // the size of this same list.
        val benefit = benefits[position]
        holder.binding.benefitTitleView.text = benefit.title
        holder.binding.benefitSubtitleView.text = benefit.subTitle
        Glide.with(holder.binding.benefitIconView).load(benefit.bannerImage).into(holder.binding.benefitIconView)
        // The listener is set again on every bind, so a recycled holder never keeps an earlier
        // row's position.
        holder.itemView.setOnClickListener { v ->
            val url = aggregateBenefitUrl ?: return@setOnClickListener
            // position is zero-based: with url "u", the third benefit opens "u/2".
            RouterUtils.openRightsBenefit(v.context, memberConfig.memberType, "$url/$position", false, true, false, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int = benefits.size

    class ItemHolder(val binding: VipMemberBenefitItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
