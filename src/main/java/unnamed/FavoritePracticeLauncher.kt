/*
 * Opens the favorite-question practice page. It first stores a sort order for the course under
 * "favorite_practice" with the favorite id. It then builds a route to the course's practice URL
 * carrying the question ids, title, hideAsk and the UserAnswerParams flag. Router sends the route
 * according to the context's runtime type, after an ActivityUtil2 validity check.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 收藏题目做题入口
 */
object FavoritePracticeLauncher {

    /**
     * 拉起收藏题目做题页面
     *
     * @param context 上下文
     * @param tiCourse 题库标识
     * @param title 标题
     * @param questionIds 题目ID列表
     */
    fun openFavoritePractice(
        context: Context,
        tiCourse: String,
        title: String,
        questionIds: String,
        favoriteId: Long
    ) {
        // This runs before any type or validity check, so the sort order is stored even when
        // navigation returns early.
        QuestionPositionCache.saveSortOrder(
            tiCourse,
            0L,
            "favorite_practice",
            null,
            favoriteId
        )

        // All branches share this one builder. The params values below are the same object, so
        // each putParam call changes it in place.
        val url = ApiRequest.Builder()
            .setUrl(TiCourseUrls.buildCourseUrl("/{tiCourse}/question/favorite/practice", tiCourse))

        // There is no else branch, so a context that is not an Activity, Fragment or View leads to
        // no navigation.
        when (val target: Any = context) {
            is Activity -> {
                if (ActivityUtil2.isInvalid(target)) return
                val params = url
                params.putParam("questionIds", questionIds)
                params.putParam("hideAsk", true)
                params.putParam("title", title)
                Router.getInstance().navigate(
                    target,
                    params.putParam(UserAnswerParams.key, true).build()
                )
            }

            is Fragment -> {
                if (ActivityUtil2.isInvalid(target)) return
                val params = url
                params.putParam("questionIds", questionIds)
                params.putParam("hideAsk", true)
                params.putParam("title", title)
                // This branch calls open instead of navigate, with the same parameters as the
                // Activity branch.
                Router.getInstance().open(
                    target,
                    params.putParam(UserAnswerParams.key, true).build()
                )
            }

            is View -> {
                if (ActivityUtil2.isInvalid(target)) return
                val params = url
                params.putParam("questionIds", questionIds)
                params.putParam("hideAsk", true)
                params.putParam("title", title)
                // Navigates through the View's own context, with the same parameters as the other
                // branches.
                Router.getInstance().navigate(
                    target.context,
                    params.putParam(UserAnswerParams.key, true).build()
                )
            }
        }
    }
}
