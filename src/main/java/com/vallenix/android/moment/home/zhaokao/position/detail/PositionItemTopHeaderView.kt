/*
 * Shows the header of a position item: a title led by an inline icon, an enrollment status badge,
 * a match rating and a match-detail button. The layout is inflated in initView into the lateinit
 * binding, so bindPosition can only fill the views after that. buildTitle supplies the icon-led
 * title text that bindPosition puts into the title view.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentPositionItemTopHeaderBinding
import com.vallenix.android.moment.home.zhaokao.data.Position
import unnamed.ArticleTagHelper
import unnamed.StringUtils4
import unnamed.VerticalCenterImageSpan
import androidx.core.content.res.ResourcesCompat as lpe

class PositionItemTopHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentPositionItemTopHeaderBinding

    fun buildTitle(title: String): CharSequence {
        val spannableString = SpannableStringBuilder()
        // Placeholder character that is replaced by the position icon
        spannableString.append(" ")
        // The !! throws a NullPointerException if the drawable comes back null.
        val drawable = lpe.getDrawable(resources, R.drawable.moment_position_title, null)!!
        // A drawable's bounds are empty until set, so they are set to its intrinsic size to give
        // the span a size to work with.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The span covers only index 0, and INCLUSIVE_EXCLUSIVE keeps text appended at its end
        // outside it. For the title "Clerk" the result is two spaces plus "Clerk", 7 characters,
        // with the icon on the first character only.
        spannableString.setSpan(
            VerticalCenterImageSpan(drawable), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.append(" ")
        spannableString.append(title)
        return spannableString
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        // attachToParent is true, so the inflated layout is added as a child of this view.
        binding = MomentPositionItemTopHeaderBinding.inflate(inflater, this, true)
    }

    fun bindPosition(positionBasicInfo: Position.PositionBasicInfo, positionId: Long, onMatchClickListener: View.OnClickListener) {
        binding.title.text = buildTitle(positionBasicInfo.positionName)
        val tagHelper = ArticleTagHelper
        val enrollStatusText = tagHelper.getEnrollStatusText(positionBasicInfo.enrollStatus)
        val enrollStatusColor = tagHelper.getEnrollStatusColor(binding.title.context, positionBasicInfo.enrollStatus)
        val enrollStatusBgColor = tagHelper.getEnrollStatusBgColor(positionBasicInfo.enrollStatus)
        // The badge is taken out of the layout when the helper gives no status text. Otherwise its
        // text, text color and background all come from the same enrollStatus value.
        if (StringUtils4.isEmpty(enrollStatusText)) {
            binding.status.visibility = View.GONE
        } else {
            binding.status.visibility = View.VISIBLE
            binding.status.text = enrollStatusText
            binding.status.setTextColor(enrollStatusColor)
            binding.status.setBgColor(enrollStatusBgColor)
        }
        binding.matchRatingBar.setScore(positionBasicInfo.matchDegreeStars)
        // The detail button is always shown, and its click is passed on to the caller's listener
        // together with the clicked view.
        binding.matchDetail.visibility = View.VISIBLE
        binding.matchDetail.setOnClickListener {
            onMatchClickListener.onClick(it)
        }
    }
}
