/*
 * Shows a post's video cover inside a surrounding ConstraintLayout, or hides the video group when
 * the post has no playable source. The binding is created in initView, so bindVideo works only
 * after that. bindVideo loads the cover with Glide, using a bundled drawable on error. It then
 * rewrites the parent's constraints for the cover, depending on whether the post's extra type is
 * "studyRoom".
 */
package com.vallenix.android.moment.post.forward

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPostVideoViewBinding
import unnamed.DensityUtils
import unnamed.PostHelper
import com.bumptech.glide.request.RequestOptions as ane
import com.bumptech.glide.RequestBuilder as qme

class PostVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MomentPostVideoViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // attachToRoot is true, so the inflated layout is added to this view directly with no
        // separate addView.
        binding = MomentPostVideoViewBinding.inflate(inflater, this, true)
    }

    fun bindVideo(post: Post, parentConstraintLayout: ConstraintLayout) {
        // The group shows only with a non-null video and a non-empty sourceURL; a cover URL alone
        // is not enough.
        if (post.video != null && !TextUtils.isEmpty(post.video.sourceURL)) {
            binding.videoGroup.visibility = VISIBLE

            val isStudyRoom = TextUtils.equals(PostHelper.getExtraType(post), "studyRoom")

            // coverURL itself is not checked; if it is missing or fails to load, the error
            // drawable is displayed instead.
            val requestBuilder: qme<Drawable> = Glide.with(binding.videoCover).load(post.video.coverURL)
                .apply(ane().error(R.drawable.moment_zixi_cover))
            requestBuilder.into(binding.videoCover)

            // study room posts use a fixed-size cover, others stretch to the content's end
            val constraintSet = ConstraintSet()
            // Cloning starts from the parent's current constraints, so applyTo changes only the
            // cover's size and end anchor; the parent must hold views with ids video_cover and
            // content.
            constraintSet.clone(parentConstraintLayout)
            if (isStudyRoom) {
                constraintSet.constrainWidth(R.id.video_cover, DensityUtils.dp2px(222f))
                constraintSet.constrainHeight(R.id.video_cover, DensityUtils.dp2px(278f))
                constraintSet.clear(R.id.video_cover, ConstraintSet.END)
            } else {
                // A size of 0 means match-constraint, so the cover stretches between its anchors,
                // here out to the end of content.
                constraintSet.constrainWidth(R.id.video_cover, 0)
                constraintSet.constrainHeight(R.id.video_cover, 0)
                constraintSet.connect(R.id.video_cover, ConstraintSet.END, R.id.content, ConstraintSet.END)
            }
            constraintSet.applyTo(parentConstraintLayout)
        } else {
            binding.videoGroup.visibility = GONE
        }
    }
}
