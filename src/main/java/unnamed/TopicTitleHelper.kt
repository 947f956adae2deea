/*
 * Opens a recommended topic and logs a tracking event, and builds topic titles with an optional
 * badge icon.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.moment.R

object TopicTitleHelper {

    fun logRecommendClick(context: Context, id: Int) {
        CommunityNav.openTopic(context, id.toLong(), "搜索推荐")
        AnalyticsTracker.trackById(30030025)
    }

    fun buildTopicTitle(data: Topic): SpannableStringBuilder {
        val utils = SpanUtils()
        // showType 3, 5 and 8 pick the hot, new and recommend drawables; any other value gives 0,
        // and the title is then the bare name.
        val iconResId = when (data.showType) {
            3 -> R.drawable.moment_hot
            5 -> R.drawable.moment_new
            8 -> R.drawable.moment_recommend
            else -> 0
        }
        utils.append(data.name)
        if (iconResId > 0) {
            utils.appendSpace(DensityUtils.dpToPx(5.0f)).appendImage(iconResId, 2)
        }
        return utils.create()
    }
}
