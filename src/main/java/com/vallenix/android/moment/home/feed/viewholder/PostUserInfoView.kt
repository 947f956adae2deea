package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.moment.databinding.MomentPostItemUserInfoViewBinding
import com.vallenix.android.moment.ui.FollowButton

class PostUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePostUserInfoView(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentPostItemUserInfoViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentPostItemUserInfoViewBinding.inflate(inflater, this)
    }

    /**
     * Only this variant supplies the school identify and widget views.
     */
    override fun getSchoolIdentifyView(): View? = binding.viewSchoolIdentify

    override fun getWidgetView(): ImageView? = binding.viewWidget

    /**
     * Regular feed posts show issuedTime, unlike the exam variant, which uses score.
     */
    override fun getPostTimestamp(post: Post): Long {
        return post.issuedTime
    }

    override fun getAvatarView(): ImageView = binding.avatar

    override fun getNameView(): TextView = binding.name

    override fun getTimeView(): TextView = binding.time

    override fun getFeedbackView(): View = binding.feedback

    /**
     * Unlike the exam layout, every optional view is present here, so none of these return null.
     */
    override fun getOne2oneBookingView(): View = binding.one2oneBooking

    override fun getVipIconView(): ImageView? = binding.vipIcon

    override fun getFollowButtonView(): FollowButton = binding.followButton

    override fun getAuthListView(): RecyclerView = binding.authList
}
