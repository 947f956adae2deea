/*
 * Shows region and course labels for a post. RegionExtraInfo can be built from an Article's level
 * tags or from a PositionInfo. bindInfo hides each label whose string is empty and shows the text
 * otherwise. The region spacer follows the region label's visibility. The date field is carried
 * along but bindInfo never reads it.
 */
package com.vallenix.android.moment.home.feed.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionExtraViewBinding

import unnamed.ArticleTagHelper
import unnamed.StringUtils5

/**
 * 帖子有关地区的补充信息
 */
class ZhaoKaoRegionExtraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentZhaokaoRegionExtraViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentZhaokaoRegionExtraViewBinding.inflate(inflater, this, true)
    }

    fun bindInfo(regionExtraInfo: RegionExtraInfo) {
        // The spacer is hidden with the region. For example, with region empty and course set,
        // only the course shows and no leading gap remains.
        if (StringUtils5.isEmpty(regionExtraInfo.region)) {
            binding.region.visibility = View.GONE
            binding.regionSpace.visibility = View.GONE
        } else {
            binding.region.text = regionExtraInfo.region
            binding.region.visibility = View.VISIBLE
            binding.regionSpace.visibility = View.VISIBLE
        }

        // Course visibility is decided on its own, apart from region.
        if (StringUtils5.isEmpty(regionExtraInfo.course)) {
            binding.course.visibility = View.GONE
        } else {
            binding.course.text = regionExtraInfo.course
            binding.course.visibility = View.VISIBLE
        }
    }

    data class RegionExtraInfo(val region: String?, val course: String?, val date: Long)

    fun fromArticle(article: Article): RegionExtraInfo {
        /**
         * The first element of the pair becomes the region and the second becomes the course.
         */
        val pair = ArticleTagHelper.extractLevelTags(article)
        // 有什么字段没填，就是什么都没有，页面上不展示
        return RegionExtraInfo(pair.first, pair.second, article.issueTime)
    }

    fun fromPositionInfo(positionInfo: PositionInfo): RegionExtraInfo {
        // Province fills the region slot and examType fills the course slot.
        return RegionExtraInfo(positionInfo.province, positionInfo.examType, positionInfo.date)
    }
}
