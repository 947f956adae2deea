/*
 * Binds one history exercise row. bindExercise works out a status message, a status tag and an
 * action label from the submitted flag and the sheet type, then hands them to bindItemView.
 * bindItemView fills the CetExerciseItemView, reads and updates selection through
 * HistoryEditViewModel by exercise id, and sets the colors for submitted or unsubmitted rows.
 */
package unnamed

import android.graphics.Color
import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.yingyu.exercise.history.HistoryEditViewModel
import com.vallenix.android.yingyu.exercise.history.data.HistoryExercise
import com.vallenix.android.yingyu.exercise.history.view.CetExerciseItemView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryExerciseViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        CetExerciseItemView(parent.context)
) {

    /**
     * Bind the item view to a [HistoryExercise]
     *
     * @param exercise  the HistoryExercise instance
     * @param viewModel the editMode liveData to trigger the selected view
     */
    fun bindExercise(
            exercise: HistoryExercise, viewModel: HistoryEditViewModel, position: Int
    ) {
        // An exercise without a sheet is still bound; bindItemView falls back to a blank sheet.

        val correctCount = if (exercise.isSubmitted) exercise.correctCount else 0

        // The date format follows the default locale and is used only for unsubmitted exercises of
        // sheet type 25.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // The default message shows the question count and the correct count; the correct count is
        // forced to 0 while the exercise is unsubmitted.
        var statusMessage: CharSequence? = String.format(
                Locale.getDefault(),
                "共%s题，答对%s题",
                exercise.questionCount, correctCount
        )

        // Sheet type 25 replaces the default message; a null sheet compares unequal here, so it
        // keeps the default.
        if (exercise.sheet?.type == 25) {
            if (exercise.isSubmitted) {
                // Full mark and score are each formatted to one decimal first, then put into the
                // HTML template, which Html.fromHtml turns into styled text.
                val template = "总分<font color='#FF5202'>%s</font>分" +
                        "  得分<font color='#FF5202'>%s</font>分"
                statusMessage = Html.fromHtml(
                        String.format(
                                template,
                                String.format(
                                        Locale.getDefault(), "%.1f", exercise.fullMark
                                ),
                                String.format(
                                        Locale.getDefault(), "%.1f", exercise.score
                                )
                        )
                )
            } else {
                // Unsubmitted exercises of this type show their creation date instead; Date reads
                // createdTime as epoch milliseconds.
                statusMessage = dateFormat.format(Date(exercise.createdTime))
            }
        }

        // The cast holds because the holder's constructor creates the item view as a
        // CetExerciseItemView.
        bindItemView(
                itemView as CetExerciseItemView,
                exercise,
                statusMessage,
                if (exercise.isSubmitted) "已完成" else "未完成",
                if (exercise.isSubmitted) "查看报告" else "继续作答",
                viewModel, position
        )
    }


    fun bindItemView(
            view: CetExerciseItemView,
            item: Exercise,
            statusMessage: CharSequence?,
            statusTag: CharSequence?,
            actionText: CharSequence?,
            viewModel: HistoryEditViewModel,
            position: Int
    ) {
        // Selection is kept in the view model by id, so a recycled view gets the right state back
        // when it is bound again.
        val selected = viewModel.isSelected(item.id)

        val sheet = if (item.sheet != null) item.sheet else Sheet()
        // Edit mode falls back to false while the LiveData has no value. The check callback keeps
        // the view model's selected ids in step with user toggles.
        view.setData(
                item.isSubmitted,
                sheet.name,
                statusMessage,
                statusTag,
                actionText,
                viewModel.editModeLiveData.value ?: false,
                selected
        ) { isChecked: Boolean ->
            if (isChecked) {
                viewModel.addSelected(item.id)
            } else {
                viewModel.removeSelected(item.id)
            }
        }
        if (item.isSubmitted) {
            view.setPrimaryColors(
                    Color.parseColor("#E5F9F1"), Color.parseColor("#12932B")
            )
            view.setSecondaryColors(
                    Color.parseColor("#1A20D010"),
                    Color.parseColor("#20D010")
            )
        } else {
            view.setPrimaryColors(
                    Color.parseColor("#3C7CFC"), Color.parseColor("#FFFFFF")
            )
            view.setSecondaryColors(
                    Color.parseColor("#FFF5F0"),
                    Color.parseColor("#FF5202")
            )
        }
    }
}
