/*
 * Builds analytics events for recruitment items, one from an article and one from a position's
 * basic info. Both fill the same keys in the same order and finish by adding the course list.
 */
package unnamed

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.home.zhaokao.data.Position

class RecruitTrackingParams {

    companion object {

        @JvmStatic
        fun articleTrackingParams(article: Article, pageName: String, clickLocation: String): AnalyticsEventBuilder {
            return AnalyticsEventBuilder.obtain()
                .putNumber("recruit_id", article.getId())
                .putString("current_page", pageName)
                .putNumber("whether_hot", if (article.getShowType() == 3) 1 else 0)
                .putNumber("see_amount", article.getVisitors())
                .putNumber("collect_amount", article.getFavoriteNum())
                .putString("click_location", clickLocation)
                .putCourseList()
        }

        @JvmStatic
        fun positionTrackingParams(positionInfo: Position.PositionBasicInfo, pageName: String, clickLocation: String): AnalyticsEventBuilder {
            // Mirrors articleTrackingParams field for field, reading properties of the position
            // info instead of the article's getters.
            return AnalyticsEventBuilder.obtain()
                .putNumber("recruit_id", positionInfo.positionId)
                .putString("current_page", pageName)
                .putNumber("whether_hot", if (positionInfo.showType == 3) 1 else 0)
                .putNumber("see_amount", positionInfo.visitors)
                .putNumber("collect_amount", positionInfo.favoriteNum)
                .putString("click_location", clickLocation)
                .putCourseList()
        }
    }
}
