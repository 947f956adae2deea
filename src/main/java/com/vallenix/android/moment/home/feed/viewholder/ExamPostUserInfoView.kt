/*
 * Exam-tab header for a post author. It inflates its own layout into this view and gives
 * BasePostUserInfoView the avatar, name, time and feedback views from that binding. The booking,
 * VIP icon, follow button and auth-list slots all return null. The time value comes from the
 * post's score field.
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
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentTabExamPostUserInfoViewBinding
import com.vallenix.android.moment.ui.FollowButton

class ExamPostUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePostUserInfoView(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentTabExamPostUserInfoViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Every view getter below reads binding, so none may be used before this line runs. Using
        // one earlier throws UninitializedPropertyAccessException for the lateinit field.
        binding = MomentTabExamPostUserInfoViewBinding.inflateInto(inflater, this)
    }

    /**
     * The base class receives post.score as the timestamp here, while PostUserInfoView passes
     * issuedTime.
     */
    override fun getPostTimestamp(post: Post): Long {
        return post.score
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override val commonNameColor: Int get() {
        return R.color.moment_tab_exam_user_name
    }

    override val avatarView: ImageView get() = binding.avatar

    override val nameView: TextView get() = binding.name

    override val timeView: TextView get() = binding.time

    override val feedbackView: View get() = binding.feedback

    /**
     * This and the three slots below are null because this layout has none of these views.
     */
    override val one2oneBookingView: View? get() = null

    override val vipIconView: ImageView? get() = null

    override val followButtonView: FollowButton? get() = null

    override val authListView: RecyclerView? get() = null
}
