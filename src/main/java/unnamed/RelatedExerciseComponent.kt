/*
 * A list item view with a button that starts a related exercise for one question through a route
 * and a result launcher. Each click also submits an analytics event tagged with the sheet's type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.split.gwy.question.databinding.SplitSolutionRelatedExerciseItemBinding

class RelatedExerciseComponent(private val tiCourse: String,
                               private val questionId: Long,
                               private val context: Context,
                               private val launcher: ResultLauncher,
                               private val sheet: Sheet) : BaseItemView() {
    /**
     * The binding is inflated with no parent, so the caller attaches the returned root.
     */
    override fun createView(): View {
        val holder =
            SplitSolutionRelatedExerciseItemBinding.inflate(LayoutInflater.from(context), null, false)
        // The exercise route is launched before the analytics event is submitted.
        holder.startRelatedExerciseButton.setOnClickListener {
            exerciseClick()
            AnalyticsEventBuilder.obtain()
                    .putCourseSet()
                    .putNumber("sheet_type", sheet.type)
                    .submitRaw("fb_question_extension_click")
        }
        return holder.root
    }

    private fun exerciseClick() {
        // With tiCourse "abc" the route is "/abc/exercise/create", with a createParamsMap of type
        // 64, limit 3 and this questionId.
        val url = ApiRequest.Builder()
                .setUrl("/$tiCourse/exercise/create")
                .putParam("createParamsMap", mapOf(
                        "type" to 64L,
                        "limit" to 3L,
                        "questionId" to questionId
                ))
                .build()
        launcher.launch(context, url) { onExerciseCreated(it) }
    }

    private fun onExerciseCreated(result: ActivityResult) {
    }


}
