/*
 * Renders the source row of an article feed item: bind fills in the source name and avatar,
 * decides whether the follow and feedback buttons are visible, and shows a colored enroll-status
 * label. Clicks on the row, the avatar, the follow button and the feedback view each pass the same
 * Article to one filter of the ArticleFilterSet: commentFilter, shareFilter, collectFilter and
 * readFilter in that order. The forceRenderFollow and forbiddenRenderEnrollStatus flags are read
 * during bind, so they must be set before bind to affect that pass. binding is created in
 * initView, and every bind helper assumes it already exists.
 */
package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentArticleItemUserInfoViewBinding
import unnamed.ArticleFilterSet
import unnamed.DensityUtils
import unnamed.IdToggleRegistry
import unnamed.ImageLoader
import unnamed.StringUtils5

class ArticleUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentArticleItemUserInfoViewBinding
    /**
     * When true, bindFollowButton renders the follow state even for categories that
     * Article.isZhaoKao accepts, which otherwise hide the button.
     */
    var forceRenderFollow = false
    /**
     * When true, updateEnrollStatus hides the label for every article.
     */
    var forbiddenRenderEnrollStatus = false

    /**
     * A null article leaves every view and listener as it was, so a recycled row keeps the
     * previous item's content. A null filterSet hides the follow and feedback buttons, and row and
     * avatar clicks then do nothing.
     */
    fun bind(article: Article?, filterSet: ArticleFilterSet?) {
        if (article == null) {
            return
        }
        bindSourceInfo(article, filterSet)
        bindFollowButton(article, filterSet)
        bindPrimaryButton(article, filterSet)
        updateEnrollStatus(article)

        // The listener is replaced on each bind, so a click always forwards the most recently
        // bound article.
        setOnClickListener {
            filterSet?.commentFilter?.apply(article)
        }
    }

    private fun updateEnrollStatus(article: Article) {
        // The label appears only when the category passes isZhaoKao and
        // forbiddenRenderEnrollStatus is false.
        val isShow = Article.isZhaoKao(article.category) && !forbiddenRenderEnrollStatus
        if (!isShow) {
            binding.enrollStatus.visibility = View.GONE
            return
        }
        binding.apply {
            enrollStatus.visibility = View.VISIBLE
            // Each listed status sets text, color and background together, so a recycled label
            // never mixes the look of two statuses. Statuses 1 and 2 share a background and differ
            // only in text and color. Any other value, such as 0, hides the label again right
            // after it was made visible.
            when (article.enrollStatus) {
                1 -> {
                    enrollStatus.setText("即将报名")
                    enrollStatus.setTextColor(Color.parseColor("#66FF7A00"))
                    enrollStatus.setBackgroundResource(R.drawable.moment_enroll_status_progress)
                }
                2 -> {
                    enrollStatus.setText("正在报名")
                    enrollStatus.setTextColor(Color.parseColor("#FF7A00"))
                    enrollStatus.setBackgroundResource(R.drawable.moment_enroll_status_progress)
                }
                4 -> {
                    enrollStatus.setText("即将截止")
                    enrollStatus.setTextColor(Color.parseColor("#FF3938"))
                    enrollStatus.setBackgroundResource(R.drawable.moment_enroll_status_about_end)
                }
                3 -> {
                    enrollStatus.setText("结束报名")
                    enrollStatus.setTextColor(Color.parseColor("#D6D7E0"))
                    enrollStatus.setBackgroundResource(R.drawable.moment_enroll_status_end)
                }
                5 -> {
                    enrollStatus.setText("通知公告")
                    enrollStatus.setTextColor(Color.parseColor("#00B95E"))
                    enrollStatus.setBackgroundResource(R.drawable.moment_enroll_status_notification)
                }

                else -> enrollStatus.visibility = View.GONE
            }
        }
    }

    private fun bindPrimaryButton(article: Article, filterSet: ArticleFilterSet?) {
        // The listener below uses filterSet.readFilter without a null check, which relies on this
        // guard.
        if (filterSet?.readFilter == null) {
            hidePrimaryButton()
            return
        }
        showPrimaryButton()
        binding.feedback.setOnClickListener {
            filterSet.readFilter.apply(article)
        }
    }

    fun bindFollowButton(article: Article, filterSet: ArticleFilterSet?) {
        // For a category that isZhaoKao accepts, with forceRenderFollow false, the button is
        // hidden and no click listener is set.
        if (Article.isZhaoKao(article.category) && !forceRenderFollow) {
            hideFollowView()
            return
        }
        val sourceInfo = article.sourceInfo
        if (sourceInfo != null) {
            val isBlocked =
                IdToggleRegistry.isEnabled(sourceInfo.id.toLong())
            // A followed source hides the button unless the registry reports its id as enabled, in
            // which case the button shows in the followed state. A source that is not followed
            // always shows the unfollowed state.
            if (sourceInfo.isInterest && !isBlocked) {
                hideFollowView()
            } else {
                showFollowView()
                if (sourceInfo.isInterest) {
                    binding.followButton.showFollowed()
                } else {
                    binding.followButton.showUnfollowed()
                }
            }
        }
        // This runs after the state above, so a missing collectFilter hides the button even if it
        // was just shown.
        if (filterSet?.collectFilter == null) {
            hideFollowView()
            return
        }
        binding.followButton.setOnClickListener {
            filterSet.collectFilter.apply(article)
        }
    }

    private fun bindSourceInfo(article: Article, filterSet: ArticleFilterSet?) {
        val columnDetail = article.sourceInfo
        if (columnDetail != null) {
            binding.nameView.text = columnDetail.name
            // When icon is empty the avatar keeps its previous image, because nothing clears it.
            if (!StringUtils5.isEmpty(columnDetail.icon)) {
                ImageLoader.loadImage(columnDetail.icon, binding.avatar)
            }
        }

        binding.avatar.setOnClickListener {
            filterSet?.shareFilter?.apply(article)
        }
    }

    /**
     * Changing the LayoutParams fields alone does not remeasure the view, so requestLayout is
     * needed for the 24dp size to take effect.
     */
    fun setExamExperienceStyle() {
        binding.avatar.getLayoutParams().apply {
            width = DensityUtils.dpToPx(24.0f)
            height = DensityUtils.dpToPx(24.0f)
        }
        binding.avatar.requestLayout()
        binding.nameView.textSize = 13.0f
        binding.nameView.setTextColor(Color.parseColor("#5F6367"))
    }

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet?,
    ) {
        super.initView(context, inflater, attrs)
        binding = MomentArticleItemUserInfoViewBinding.inflateInto(inflater, this)
    }

    fun hidePrimaryButton() {
        binding.feedback.visibility = GONE
    }

    fun hideFollowView() {
        binding.followButton.visibility = GONE
    }

    fun showPrimaryButton() {
        binding.feedback.visibility = VISIBLE
    }

    fun showFollowView() {
        binding.followButton.visibility = VISIBLE
    }

    fun setFollowBackgroundResource(resId: Int) {
        binding.followButton.setBackgroundResource(resId)
    }
}
