/*
 * Custom container shown under an article or post. It holds a row of users who liked it and a
 * related-content area made of a recommendation and ads. Each bind method sets the visibility of
 * its own section and returns whether it showed anything. bindArticle and bindPost combine these
 * flags, so the whole view is GONE when every section is empty. initView must run before any bind
 * method, because the lateinit binding is created there.
 */
package com.vallenix.android.moment.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.business.moment.bean.RelatedAd
import com.vallenix.android.business.moment.bean.UserInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentLikedAndRelatedViewBinding
import unnamed.ListUtils
import unnamed.RelatedContentBuilder
import unnamed.ViewUtils5

class LikedAndRelatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentLikedAndRelatedViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentLikedAndRelatedViewBinding.inflate(inflater, this, true)
        // The liked row stays hidden until bindLikes receives at least one user.
        binding.likedUsersView.visibility = GONE
    }

    fun bindArticle(activity: FbActivity,  article: Article, pageId: String?) {
        val likeVisibility = bindLikes(article.isLike, article.likedUsers, article.likeNum)
        val relatedVisibility = bindRelated(activity, article.relatedObject, pageId, article.relatedAds)
        // Example: there are no liked users, and a non-null recommendation yields a view, so false
        // || true makes this view VISIBLE.
        visibility = if (likeVisibility || relatedVisibility) View.VISIBLE else View.GONE
    }

    fun bindPost(activity: FbActivity,  post: Post, pageId: String?) {
        val likeVisibility = bindLikes(post.liked, post.likedUsers, post.likeNum)
        val relatedVisibility = bindRelated(activity, post.relatedObject, pageId, post.relatedAds)
        visibility = if (likeVisibility || relatedVisibility) View.VISIBLE else View.GONE
    }

    fun setOnLikeHostClickListener(runnable: Runnable) {
        binding.likedUsersView.setOnLikeHostClickListener(runnable)
    }

    /**
     * Returns true only for a non-empty user list; the liked flag and the count are passed on
     * unchanged for display.
     */
    fun bindLikes(isLiked: Boolean, likedUsers: List<UserInfo>?, likeNum: Int): Boolean {
        return if (ListUtils.isEmpty(likedUsers)) {
            binding.likedUsersView.visibility = GONE
            false
        } else {
            binding.likedUsersView.visibility = VISIBLE
            binding.likedUsersView.showLikedUsers(isLiked, likedUsers, likeNum)
            true
        }
    }

    fun bindRelated(
        activity: FbActivity,
        recommend: RecommendInfo?,
        pageId: String?,
        relatedAds: List<RelatedAd>?
    ): Boolean {
        // Both sub-binds always run, so each container's visibility is refreshed even when the
        // other one already shows content.
        val recommendVisible =  bindRelatedRecommend(activity, recommend, pageId)
        val adVisible = bindRelatedAds(activity, relatedAds)
        if (!recommendVisible && !adVisible) {
            binding.relatedObjectBinding.rootContainer.visibility = GONE
            return false
        }
        binding.relatedObjectBinding.rootContainer.visibility = VISIBLE
        return true
    }

    fun bindRelatedAds(activity: FbActivity, relatedAds: List<RelatedAd>?): Boolean {
        if (ListUtils.isEmpty(relatedAds)) {
            binding.relatedObjectBinding.relatedAdContainer.visibility = GONE
            return false
        }
        binding.relatedObjectBinding.relatedAdContainer.visibility = VISIBLE
        // Old children are cleared first, so rebinding does not stack ad views.
        binding.relatedObjectBinding.relatedAdContainer.removeAllViews()
        val view = RelatedContentBuilder(activity).createAdView(relatedAds)
        // If the builder returns null, the container stays VISIBLE but empty and false is
        // returned; if the recommendation also fails, bindRelated hides the root container.
        if (view != null) {
            ViewUtils5.addChild(binding.relatedObjectBinding.relatedAdContainer, view)
            return true
        }
        return false
    }

    fun bindRelatedRecommend(activity: FbActivity, relatedRecommend: RecommendInfo?, pageId: String?): Boolean {
        if (relatedRecommend == null) {
            binding.relatedObjectBinding.relatedRecommendContainer.visibility = GONE
            return false
        }
        binding.relatedObjectBinding.relatedRecommendContainer.visibility = VISIBLE
        // Old children are cleared here too, so only the latest recommendation view remains.
        binding.relatedObjectBinding.relatedRecommendContainer.removeAllViews()
        val view = RelatedContentBuilder(activity).createRecommendView(relatedRecommend, pageId)
        if (view != null) {
            ViewUtils5.addChild(binding.relatedObjectBinding.relatedRecommendContainer, view)
            return true
        }
        return false
    }

}
