/*
 * Shows essay-correction rights as a hint line plus three entries, each opening a different route
 * through Router. bindRights sets the hint and replaces the three click listeners on every bind.
 * The companion helpers take the view only to get a context for routing. Two entries open fixed
 * paths with open, while the paper entry builds a URL and sends it through route.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsEssayCorrectViewBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.Router
import unnamed.ApiRequest

/**
 * 申论专享权益
 */
class EssayCorrectViewContent : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipRightsEssayCorrectViewBinding

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipRightsEssayCorrectViewBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val hint = rights.hint
        // A null or empty hint hides the flash row.
        binding.flash.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        binding.flash.text = hint

        // The listeners do not depend on rights or member state, so rebinding only swaps in
        // equivalent handlers.
        binding.pd.setOnClickListener { openPdpgKeypoint(this) }
        binding.single.setOnClickListener { openKeypointList(this) }
        binding.paper.setOnClickListener { openReviewPapers(this) }
    }

    companion object {
        private fun openPdpgKeypoint(essayCorrectViewContent: EssayCorrectViewContent) {
            Router.getInstance().open(essayCorrectViewContent.context, "/essay/pdpg/keypoint")
        }

        private fun openKeypointList(essayCorrectViewContent: EssayCorrectViewContent) {
            Router.getInstance().open(essayCorrectViewContent.context, "/shenlun/single/keypoint/list")
        }

        private fun openReviewPapers(essayCorrectViewContent: EssayCorrectViewContent) {
            // The built URL adds a filter parameter, set to review, to the paper group path.
            val url = ApiRequest.Builder()
                .setUrl("/shenlun/paper/group")
                .putParam("filter", "review")
                .build()
            Router.getInstance().route(essayCorrectViewContent.context, url)
        }
    }
}
