/*
 * Turns article tag data into filter arguments, display text, colors and bound TextViews for
 * article list items. Tags arrive as a list of groups, and a group's type is read from its first
 * tag; filterTagsByType and excludeTagsByType select groups that way, and the type-specific name
 * getters build on filterTagsOfType. Enrollment status is an Int from 1 to 5 that maps to a color
 * resource, a background color and a label, and getEnrollStatusColor returns 0 for any other
 * value, which the bind methods use to hide the TextView.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest

object ArticleTagHelper {
    /**
     * 每组标签生成一个筛选参数，只保留 id 大于 0 的标签，没有有效 id 的组不加入
     * */
    fun buildTagArgs(articleTagsList: List<List<ArticleTag>>?): List<FilterRequest.ArticleTagArg> {
        val articleTagArgList = mutableListOf<FilterRequest.ArticleTagArg>()
        if (articleTagsList == null || articleTagsList.isEmpty()) return articleTagArgList
        // For example, a group [(type 3, id 0), (type 3, id 7)] gives an argument with type 3 and
        // ids [7]; a group whose ids are all 0 or negative adds nothing, so the result can be
        // shorter than the input.
        for (articleTags in articleTagsList) {
            val articleTagArg = FilterRequest.ArticleTagArg()
            // The group's type is taken from its first tag only; the types of later tags in the
            // group are not checked.
            articleTagArg.type = articleTags[0].type
            val ids = mutableListOf<Long>()
            for (articleTag in articleTags) {
                if (articleTag.id > 0) {
                    ids.add(articleTag.id)
                }
            }
            articleTagArg.ids = ids
            if (!CollectionUtils2.isEmpty(articleTagArg.ids)) {
                articleTagArgList.add(articleTagArg)
            }
        }
        return articleTagArgList
    }

    /**
     * Maps statuses 1 to 5 to color resources; any other status gives 0, which bindEnrollStatus
     * and bindZhaoKaoEnrollStatus treat as no status and hide the view.
     */
    fun getEnrollStatusColor(context: Context, enrollStatus: Int): Int {
        when (enrollStatus) {
            1 -> return context.resources.getColor(R.color.moment_enroll_color_begin)
            2 -> return context.resources.getColor(R.color.moment_enroll_color_running)
            3 -> return context.resources.getColor(R.color.moment_enroll_color_end)
            4 -> return context.resources.getColor(R.color.moment_enroll_color_end_before)
            5 -> return context.resources.getColor(R.color.fbui_color_notify)
            else -> {}
        }
        return 0
    }

    fun buildMatchPositionText(
        article: Article,
        textColorCommon: Int,
        textColorNum: Int,
    ): CharSequence? {
        // Returns null when the article has no announcement info or that info has no match
        // position tag.
        if (article.announcementArticleInfoRet == null
            || article.announcementArticleInfoRet.matchPositionTag == null
        ) {
            return null
        }
        val type: Int = article.announcementArticleInfoRet.matchPositionTag.type
        // Type 1 builds two spans: the label in textColorCommon, then matchNum in bold
        // textColorNum, each color passed through ColorUtils3.getColor; type 2 gives fixed plain
        // text and any other type gives null.
        if (type == 1) {
            val builder: SpanUtils = SpanUtils().append("适合岗位 ")
                .setForegroundColor(ColorUtils3.getColor(textColorCommon))
                .append(article.announcementArticleInfoRet.matchPositionTag.matchNum.toString())
                .setForegroundColor(ColorUtils3.getColor(textColorNum))
                .setBold()
            return builder.create()
        }
        return if (type == 2) "可能有适合职位" else null
    }

    /**
     * Scans tagsList once: positionTag takes the name of the first tag with type 1 and level 0,
     * companyTags the name of the first tag with type 2, and the loop stops as soon as both are
     * non-empty. Either side stays null if no tag matches or the list is empty.
     */
    fun extractLevelTags(article: Article): Pair<String, String> {
        var positionTag: String? = null
        var companyTags: String? = null
        if (!CollectionUtils2.isEmpty(article.tagsList)) {
            for (tag in article.tagsList) {
                if (StringUtils5.isEmpty(positionTag) && tag.type == 1 && tag.level == 0) {
                    positionTag = tag.name
                }
                if (StringUtils5.isEmpty(companyTags) && tag.type == 2) {
                    companyTags = tag.name
                }
                if (!StringUtils5.isEmpty(positionTag) && !StringUtils5.isEmpty(companyTags)) {
                    break
                }
            }
        }
        return Pair(positionTag, companyTags)
    }

    /**
     * Takes the name of the first tag in each type 2 group, with no blank check.
     */
    fun getTagNamesType2(articleTags: List<List<ArticleTag>>?): List<String> {
        val list: MutableList<String> = ArrayList()
        if (articleTags == null || articleTags.isEmpty()) return list
        val tags = filterTagsOfType(articleTags, 2)
        for (tagList in tags) {
            val tag = tagList[0]
            list.add(tag.name)
        }
        return list
    }

    /**
     * Unlike the type 2 and type 5 getters, this takes the last tag of each group and skips null
     * or blank names; for example, a type 1 group [a, b] yields the name of b.
     */
    fun getTagNamesType1(articleTags: List<List<ArticleTag>>?): List<String> {
        val list: MutableList<String> = ArrayList()
        if (articleTags == null || articleTags.isEmpty()) return list
        val tags = filterTagsOfType(articleTags, 1)
        for (tagList in tags) {
            val tag = tagList[tagList.size - 1]
            if (tag == null || StringUtils4.isBlank(tag.name)) continue
            list.add(tag.name)
        }
        return list
    }

    /**
     * Same approach as getTagNamesType2, applied to type 5 groups.
     */
    fun getTagNamesType5(articleTags: List<List<ArticleTag>>?): List<String> {
        val list: MutableList<String> = ArrayList()
        if (articleTags == null || articleTags.isEmpty()) return list
        val tags = filterTagsOfType(articleTags, 5)
        for (tagList in tags) {
            val tag = tagList[0]
            list.add(tag.name)
        }
        return list
    }

    /**
     * 以第一个类型 6 标签的 id 作为报名状态，生成对应文案
     *
     */
    fun getFirstTagDisplayText(articleTags: List<List<ArticleTag>>?): String {
        if (articleTags == null || articleTags.isEmpty()) return ""
        val type6Tag = ""
        val type6tags: List<List<ArticleTag>> = filterTagsOfType(articleTags, 6)
        // For example, if the first type 6 group starts with a tag of id 2, the result is the
        // status 2 label; with no type 6 group the result is the empty string. The id is narrowed
        // to Int before the lookup.
        return if (CollectionUtils2.isEmpty(type6tags) || CollectionUtils2.isEmpty(type6tags[0])) {
            type6Tag
        } else getEnrollStatusText(type6tags[0][0].id.toInt())
    }

    /**
     * 保留指定类型的标签
     */
    fun filterTagsByType(
        articleTags: List<List<ArticleTag>>?,
        tagTypes: List<Int>,
    ): List<List<ArticleTag>> {
        val list: MutableList<List<ArticleTag>> = ArrayList()
        if (articleTags == null) return list
        for (tagList in articleTags) {
            // Null or empty groups are dropped, since their type cannot be read from a first tag.
            if (tagList.isNullOrEmpty() || !tagTypes.contains(tagList[0].type)) continue
            list.add(tagList)
        }
        return list
    }

    fun filterTagsOfType(articleTags: List<List<ArticleTag>>?, tagType: Int): List<List<ArticleTag>> {
        return filterTagsByType(articleTags, listOf(tagType))
    }

    /**
     * 剔除指定类型的标签
     */
    fun excludeTagsByType(
        articleTags: List<List<ArticleTag>>?,
        tagType: List<Int>,
    ): List<List<ArticleTag>> {
        val list: MutableList<List<ArticleTag>> = ArrayList()
        if (articleTags == null) return list
        for (tagList in articleTags) {
            // Null or empty groups are dropped here too, so excluding with an empty type list
            // still removes them.
            if (tagList.isNullOrEmpty() || tagType.contains(tagList[0].type)) continue
            list.add(tagList)
        }
        return list
    }
    fun excludeTagsOfType(articleTags: List<List<ArticleTag>>?, tagType: Int): List<List<ArticleTag>> {
        return excludeTagsByType(articleTags, listOf(tagType))
    }

    /**
     * Returns true only when the status is known; on success it sets color and text but does not
     * set visibility itself, unlike bindZhaoKaoEnrollStatus.
     */
    fun bindEnrollStatus(enrollStatus: TextView, status: Int): Boolean {
        val context: Context = enrollStatus.context
        val color = getEnrollStatusColor(context, status)
        if (color == 0) {
            enrollStatus.visibility = View.GONE
            return false
        } else {
            enrollStatus.setTextColor(color)
            enrollStatus.text = getEnrollStatusText(status)
            return true
        }
    }

    /**
     * Only articles whose category passes Article.isZhaoKao show a status; the view is made
     * visible first and hidden again when the status has no color.
     */
    fun bindZhaoKaoEnrollStatus(enrollStatus: TextView, article: Article): Boolean {
        if (Article.isZhaoKao(article.category)) {
            enrollStatus.visibility = View.VISIBLE
            val context: Context = enrollStatus.context
            val color: Int = getEnrollStatusColor(context, article.enrollStatus)
            if (color == 0) {
                enrollStatus.visibility = View.GONE
                return false
            } else {
                enrollStatus.setTextColor(color)
                enrollStatus.text = getEnrollStatusText(article.enrollStatus)
                return true
            }
        } else {
            enrollStatus.visibility = View.GONE
            return false
        }
    }

    /**
     * Returns a fixed color int for statuses 1 to 5 and 0 otherwise; it takes no Context and reads
     * no resources.
     */
    fun getEnrollStatusBgColor(enrollStatus: Int): Int {
        return when (enrollStatus) {
            1 -> 0x0fff5a5a
            2 -> 0x0f2bc8a0
            3 -> -0x90803
            4 -> 0x0fff7a00
            5 -> 0x0f00b95e
            else -> 0
        }
    }

    /**
     * Labels for statuses 1 to 5, the same keys as getEnrollStatusColor; any other value gives the
     * empty string.
     */
    fun getEnrollStatusText(enrollStatus: Int): String {
        return when (enrollStatus) {
            1 -> "即将报名"
            2 -> "正在报名"
            3 -> "结束报名"
            4 -> "即将截止"
            5 -> "通知公告"
            else -> {
                ""
            }
        }
    }
}
