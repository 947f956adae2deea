/*
 * Full header for a post author. It inflates the post user-info layout and gives
 * BasePostUserInfoView a view from that binding for every slot. These are avatar, name, time,
 * feedback, booking, VIP icon, follow button, auth list, school identity and widget. The displayed
 * time comes from the post's issuedTime.
 */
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
        // The getters below all read this lateinit binding. Calling any of them before initView
        // throws.
        binding = MomentPostItemUserInfoViewBinding.inflate(inflater, this)
    }

    /**
     * The base type allows null here, but this layout always supplies the view.
     */
    override val schoolIdentifyView: View? get() = binding.viewSchoolIdentify

    override val widgetView: ImageView? get() = binding.viewWidget

    override fun getPostTimestamp(post: Post): Long {
        return post.issuedTime
    }

    override val avatarView: ImageView get() = binding.avatar

    override val nameView: TextView get() = binding.name

    override val timeView: TextView get() = binding.time

    override val feedbackView: View get() = binding.feedback

    /**
     * This and the follow-button and auth-list overrides narrow the base type to non-null, since
     * this layout includes those views.
     */
    override val one2oneBookingView: View get() = binding.one2oneBooking

    override val vipIconView: ImageView? get() = binding.vipIcon

    override val followButtonView: FollowButton get() = binding.followButton

    override val authListView: RecyclerView get() = binding.authList
}
