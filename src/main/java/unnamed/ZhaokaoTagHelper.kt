/*
 * Helpers for the tag filters on the zhaokao pages, where tags come as lists of ArticleTag chains.
 * The helpers pick each chain's last tag and join the leaf names into a hint. They also build
 * filter tabs, test for two single-tag selections by id, merge lists, style tag views and submit
 * warning analytics events. Index, flag and show-type fields are mutable state held on this
 * singleton object.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView

/**
 * 招考页面 标签过滤工具类。
 */
object ZhaokaoTagHelper {
    @JvmField
    var firstIndex: Int = 1

    @JvmField
    var firstFlag: Boolean = false

    @JvmField
    var secondIndex: Int = 1

    @JvmField
    var secondFlag: Boolean = false

    /**
     * Which announcements the zhaokao lists ask for (the lists' filter requests carry it); set by
     * the list view models and the empty-list actions.
     */
    var infoShowType: Int = 0

    /** Whether the lists ask for all announcements rather than the matching ones only. */
    var viewAllInfo: Boolean = false

    /** 取每条标签链的叶子标签（最后一项） */
    fun getLeafTags(tags: List<List<ArticleTag?>?>?): MutableList<ArticleTag?> {
        val result = ArrayList<ArticleTag?>()
        // Null or empty input gives an empty list. Null or empty chains are skipped, and so are
        // leaves that are null or have a blank name; for example [[A,B],[],[C,null]] gives [B].
        if (tags == null || tags.size == 0) return result
        for (chain in tags) {
            if (CollectionUtils2.isEmpty(chain)) continue
            val leaf = chain!![chain.size - 1]
            if (leaf != null && !StringUtils4.isBlank(leaf.name)) {
                result.add(leaf)
            }
        }
        return result
    }

    /** 叶子标签拼成"、"分隔的提示文案；为空时写"添加报考地区" */
    fun joinTagNames(tags: List<List<ArticleTag?>?>?): String {
        if (tags == null || tags.size == 0) return "添加报考地区"
        val leafTags = getLeafTags(tags)
        // getLeafTags only keeps non-null tags, so the !! here holds.
        val leafNames = leafTags.map { it!!.name }
        // For example, leaves named A and B give A、B; if every chain is skipped, the same prompt
        // as for empty input is returned.
        return if (leafNames.isEmpty()) "添加报考地区" else StringUtils4.join(leafNames, "、")
    }

    /** 构建筛选器的tab列表：首项为"全部"，其后每个地区一项 */
    fun buildFilterBanners(allSelectedTags: List<List<ArticleTag>>?): MutableList<ZhaokaoFilterBannerView.TabInfo2> {
        val articleTagHelper = ArticleTagHelper
        // Type-1 chains go to regionTags and all others to nonRegionTags; filterTagsOfType must
        // not return null, because of the !! below.
        val regionTags = articleTagHelper.filterTagsOfType(allSelectedTags, 1)
        val nonRegionTags = articleTagHelper.excludeTagsOfType(allSelectedTags, 1)

        val tabInfoList = ArrayList<ZhaokaoFilterBannerView.TabInfo2>()
        // The first tab, labelled 全部, carries every type-1 chain. Each later tab carries one chain
        // and is named after its last tag, and every tab shares nonRegionTags. For example, two
        // type-1 chains give three tabs.
        tabInfoList.add(ZhaokaoFilterBannerView.TabInfo2(nonRegionTags, regionTags!!, "全部"))
        if (!regionTags.isEmpty()) {
            for (tags in regionTags) {
                tabInfoList.add(
                    ZhaokaoFilterBannerView.TabInfo2(
                        nonRegionTags,
                        mutableListOf(tags),
                        tags!![tags.size - 1]!!.name
                    )
                )
            }
        }
        return tabInfoList
    }

    fun isStableTag(stableTags: List<List<ArticleTag?>?>?): Boolean {
        // True only for exactly one chain that holds exactly one tag with id 4017; a null chain or
        // tag at index 0 throws.
        return stableTags != null && stableTags.size == 1 &&
            stableTags[0]!!.size == 1 &&
            stableTags[0]!![0]!!.id == 4017L
    }

    fun isRecruitMoreTag(recruitMoreTags: List<List<ArticleTag?>?>?): Boolean {
        // True only for exactly one chain that holds exactly one tag with id 10233; a null chain
        // or tag at index 0 throws.
        return recruitMoreTags != null && recruitMoreTags.size == 1 &&
            recruitMoreTags[0]!!.size == 1 &&
            recruitMoreTags[0]!![0]!!.id == 10233L
    }

    fun <T> mergeTagLists(
        tags1: List<T>?,
        tags2: List<T>?
    ): MutableList<T> {
        // Always returns a new list with tags1 first and then tags2; null inputs count as empty,
        // and duplicates are kept.
        val result = ArrayList<T>()
        if (tags1 != null) {
            result.addAll(tags1)
        }
        if (tags2 != null) {
            result.addAll(tags2)
        }
        return result
    }

    fun setTagStyle(context: Context, view: TextView, isDefault: Boolean, isLeaf: Boolean) {
        // Default tags get the indicator colour in bold, and other tags get the area colour at
        // normal weight; the selected state follows isLeaf on its own.
        if (isDefault) {
            view.setTextColor(context.getResources().getColor(R.color.fbui_color_tab_indicator_typ2))
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            view.setTextColor(context.getResources().getColor(R.color.fbui_color_area))
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        view.setSelected(isLeaf)
    }

    /** 招考埋点：应对预警点击 */
    fun logWarningClick(noticeJob: String, warningType: String, actionType: String) {
        // Submits one raw event named fb_zhaokao_warning_click with the three values as string
        // fields.
        AnalyticsEventBuilder.obtain()
            .putString("notice_job", noticeJob)
            .putString("warning_type", warningType)
            .putString("action_type", actionType)
            .submitRaw("fb_zhaokao_warning_click")
    }

    /** 招考埋点：应对预警展示 */
    fun logWarningShow(noticeJob: String, warningType: String) {
        // Same as the click event without action_type, submitted as fb_zhaokao_warning_show.
        AnalyticsEventBuilder.obtain()
            .putString("notice_job", noticeJob)
            .putString("warning_type", warningType)
            .submitRaw("fb_zhaokao_warning_show")
    }
}
