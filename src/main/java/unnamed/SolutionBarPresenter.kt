/*
 * Fills a bottom bar with a SolutionBar whose buttons open report, correction or analysis routes,
 * depending on exam status. Status 25 gets a single report-details button, and statuses 125, 128,
 * 201 and 202 get a single correction-details button. Every other status gets an analysis button,
 * plus a continue-practice button when the launching intent came from the keypoint home with sheet
 * type 3 and a keypoint id. That continue button opens the exercise-create route and then finishes
 * the activity shortly afterwards.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import unnamed.ApiRequest as RouteRequest
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.question.common.report.view.SolutionBar

class SolutionBarPresenter(
    private val baseActivity: BaseActivity,
    private val tiCourse: String
) {

    fun showBottomBar(exerciseId: Long, collected: Boolean, bottomBar: ViewGroup, examStatus: Int) {
        // Clears earlier contents so that repeated calls leave exactly one bar.
        bottomBar.removeAllViews()
        val bar = SolutionBar(bottomBar.context)
        when (examStatus) {
            25 -> bar.setButtons(null, "查看报告详情", null, {
                onMinijamAnalysisClick(exerciseId, it)
            })
            125, 128, 201, 202 -> bar.setButtons(null, "查看批改详情", null, {
                onSolutionClick(exerciseId, it)
            })
            else -> {
                val analysisClick: View.OnClickListener = View.OnClickListener {
                    onExerciseAnalysisClick(exerciseId, it)
                }
                // Non-null only in the keypoint launch case checked in createBottomBarListener,
                // which switches the bar to a two-label layout.
                val buttonClick: View.OnClickListener? = createBottomBarListener(bottomBar)
                if (buttonClick != null) {
                    bar.setButtons("查看批改详情", "继续做题", analysisClick, buttonClick)
                } else {
                    // Without a continue button, collected chooses the label: true shows the
                    // answer-analysis text and false the correction-details text. Both open the
                    // same analysis route.
                    bar.setButtons(null, if (collected) "查看答案解析" else "查看批改详情", null, analysisClick)
                }
            }
        }
        bottomBar.addView(bar)
    }

    fun createBottomBarListener(bottomBar: ViewGroup): View.OnClickListener? {
        val from = baseActivity.intent?.getStringExtra("from")
        if (!TextUtils.equals("home.keypoint", from)) {
            return null
        }
        val keypointId = baseActivity.intent?.getStringExtra("keypointId")
        val sheetType = baseActivity.intent?.getStringExtra("sheetType")
        // Requires sheetType to be exactly "3" and keypointId to pass CollectionUtils.isEmpty as
        // non-empty. For example, sheetType "2" returns null even when the activity was launched
        // from the keypoint home.
        if (!TextUtils.equals(sheetType, "3") || CollectionUtils.isEmpty(keypointId)) {
            return null
        }
        return View.OnClickListener {
            onCreateExerciseClick(sheetType, keypointId, from, bottomBar, it)
        }
    }

    private fun onCreateExerciseClick(
        sheetType: String?,
        keypointId: String?,
        from: String?,
        bottomBar: ViewGroup,
        v: View?
    ) {
        val urlBuilder = RouteRequest.Builder()
            .setUrl("/shenlun/exercise/create")
            .putParam("sheetType", sheetType)
            .putParam("keypointId", keypointId)
            .putParam("from", from)
        Router.getInstance().open(baseActivity, urlBuilder.build())
        // Finishing is posted 300 ms later on the bar's view instead of happening right after the
        // route opens.
        bottomBar.postDelayed(
            { finishActivity() },
            300
        )
    }

    /**
     * With tiCourse "abc" and exerciseId 42, the route is /abc/exercise/42/solution.
     */
    private fun onSolutionClick(exerciseId: Long, v: View?) {
        Router.getInstance().open(
            baseActivity,
            RouteRequest.Builder()
                .setUrl(String.format("/%s/exercise/%s/solution", tiCourse, exerciseId))
                .build()
        )
    }

    /**
     * Forwards the launching intent's token extra, which may be null, together with the exercise
     * id.
     */
    private fun onMinijamAnalysisClick(exerciseId: Long, v: View?) {
        Router.getInstance().open(
            baseActivity,
            RouteRequest.Builder()
                .setUrl(String.format("/%s/minijam/analysis", tiCourse))
                .putParam("exerciseId", exerciseId)
                .putParam("token", baseActivity.intent?.getStringExtra("token"))
                .build()
        )
    }

    /**
     * Unlike the other routes, this one opens from the clicked view's context instead of from the
     * activity.
     */
    private fun onExerciseAnalysisClick(exerciseId: Long, v: View) {
        Router.getInstance().open(
            v.context,
            RouteRequest.Builder()
                .setUrl(String.format("/%s/analysis", tiCourse))
                .putParam("exerciseId", exerciseId)
                .build()
        )
    }

    private fun finishActivity() {
        baseActivity.finish()
    }
}
