/*
 * Creates a view whose button asks the launcher to create a related exercise for the current
 * question and then reports an analytics event.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult

import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.gwy.question.databinding.SolutionRelatedExerciseItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RelatedExerciseItem2(
    val tiCourse: String,
    val questionId: Long,
    val context: Context,
    val launcher: ResultLauncher,
    val sheet: Sheet
) : BaseItemView() {

    override fun createView(): View {
        // Inflated without a parent, so the caller has to attach the returned root.
        val binding = SolutionRelatedExerciseItemBinding.inflate(LayoutInflater.from(context), null, false)
        // The request targets a course-scoped create path and sends type 64, limit 3 and the
        // question ID inside a createParamsMap parameter. The result is routed to
        // onExerciseResult. The click is then reported with the sheet type and passed to the
        // auto-track helper.
        binding.startRelatedExercise.setOnClickListener { v: View ->
            launcher.launch(
                context,
                ApiRequest.Builder()
                    .setUrl("/$tiCourse/exercise/create")
                    .putParam(
                        "createParamsMap",
                        mapOf(
                            "type" to 64L,
                            "limit" to 3L,
                            "questionId" to questionId
                        )
                    ).build(),
                ::onExerciseResult
            )

            AnalyticsEventBuilder.obtain()
                .putCourseSet()
                .putNumber("sheet_type", sheet.type)
                .submitRaw("fb_question_extension_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return binding.root
    }

    companion object {
        private fun onExerciseResult(result: ActivityResult) {
            // The launch result is not used.
        }
    }
}
