/*
 * Shows discount banners as a pager of rounded images with an indicator. Tapping a banner opens
 * its link and logs tracking events. On the first bind, bindRights builds one BannerAdapter2 and
 * attaches it and the indicator to the pager. Later binds swap the adapter's rights and member
 * state through update. The adapter reads banners by casting rights to Rights.Discounts, so any
 * other Rights subtype fails with a ClassCastException.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsDiscountsBinding
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.RouterUtils
import com.vallenix.android.module.vip.utils.VipEventUtils
import unnamed.AnalyticsTracker
import unnamed.ContextUtils2
import unnamed.DensityUtils
import unnamed.MemberRepository

/**
 * VIP 权益轮播图
 */
class DiscountsViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsDiscountsBinding
    private var adapter: BannerAdapter2? = null

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsDiscountsBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        if (adapter == null) {
            adapter = BannerAdapter2(rights, userMemberState).also {
                // The indicator is attached only here, once the pager has its adapter; later binds
                // change only the adapter's data.
                binding.viewPager.setAdapter(it)
                binding.indicator.attach(binding.viewPager)
            }
        } else {
            adapter!!.update(rights, userMemberState)
        }
    }

    class BannerAdapter2(var rights: Rights, var userMemberState: UserMemberState) : PagerAdapter() {
        /**
         * The page count is the banner list size, so an empty list gives a pager with no pages.
         */
        override fun getCount(): Int = (rights as Rights.Discounts).banners.size

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page's own ImageView as its key, so an identity
            // comparison is enough here.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = (rights as Rights.Discounts).banners[position]
            val view = ImageView(container.context)
            container.addView(view, ViewPager.LayoutParams())
            // Glide loads the image only when ContextUtils2.isValid passes. Otherwise the page
            // stays an empty ImageView that still responds to taps.
            if (ContextUtils2.isValid(container)) {
                Glide.with(container)
                    .load(banner.image)
                    .transform(CenterCrop(), RoundedCorners(
                        DensityUtils.dp2px(8f)
                    ))
                    .into(view)
            }
            // banner and position are captured when the page is built, while rights and
            // userMemberState are read from the adapter at tap time. Because update rebuilds every
            // page, both sets of values match the latest bind.
            view.setOnClickListener {
                RouterUtils.openBrowser(it.context, banner.jumpPath)
                // The arguments after the id alternate key and value: user_type gets the member
                // state description, and member_type gets the member type name.
                AnalyticsTracker.trackById(
                    10012715,
                    "user_type",
                    MemberRepository.getInstance().describeMemberState(userMemberState),
                    "member_type",
                    rights.memberTypeName
                )
                this@BannerAdapter2.trackBannerClick(rights, this@BannerAdapter2.userMemberState, position)
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        fun trackBannerClick(rights: Rights, memberState: UserMemberState, position: Int) {
            // The activity click event is sent only for rights whose module type is 100. In that
            // case the banner's jump path is added as jump_url before the event is submitted.
            if (rights.getMemberModuleType() == 100) {
                val event = VipEventUtils.buildVipRightsEvent("会员活动专题", memberState)
                val banner = (rights as Rights.Discounts).banners[position]
                if (banner != null) {
                    event.putString("jump_url", banner.jumpPath)
                }
                event.submitRaw("fb_vip_activity_click")
            }
        }

        fun update(rights: Rights, userMemberState: UserMemberState) {
            this.rights = rights
            this.userMemberState = userMemberState
            // getItemPosition returns POSITION_NONE, so every built page is destroyed and rebuilt
            // from the new data with its current image and click target.
            notifyDataSetChanged()
        }
    }
}
