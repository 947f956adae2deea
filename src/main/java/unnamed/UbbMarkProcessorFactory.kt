package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import com.vallenix.android.question.common.data.Note
import com.vallenix.android.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.MarkInfo
import com.vallenix.android.ubb.UbbView

/**
 * Makes the mark (underline) processors of an exercise's texts, the twin of NoteMarkFactory for
 * the question/exercise packages: marks are kept per question under the given key, copy-to-note
 * opens the note editor when the exercise has notes, and every mark added or removed sets
 * markSentry (PopQuestionsGroupUI asks it whether the popup was marked).
 */
class UbbMarkProcessorFactory @JvmOverloads constructor(
    private val tiCourse: String,
    private val activity: FragmentActivity,
    private val exerciseFeatures: DataService,
    private val noteViewModel: DataMap<Long, Note>?,
    private val resultLauncher: ResultLauncher?,
    private val markSentry: BooleanFlag? = null
) {

    fun create(questionId: Long, key: String?): UbbMarkProcessor {
        val marks = UbbMarkProcessor.QuestionMarkDelegate(key, tiCourse, questionId)
        val processor = UbbMarkProcessor(activity, if (markSentry == null) marks else object : UbbMarkProcessor.MarkCallback() {
            override fun addMark(mark: MarkInfo) {
                marks.addMark(mark)
                markSentry.setTrue()
            }

            override fun removeMark(mark: MarkInfo) {
                marks.removeMark(mark)
                markSentry.setTrue()
            }

            override fun addMarkWithView(mark: MarkInfo, ubbView: UbbView) {
                marks.addMarkWithView(mark, ubbView)
                markSentry.setTrue()
            }

            override fun removeMarkWithView(mark: MarkInfo, ubbView: UbbView) {
                marks.removeMarkWithView(mark, ubbView)
                markSentry.setTrue()
            }

            override fun getMarks(): List<MarkInfo> = marks.marks
        })
        if (exerciseFeatures.isNoteEnabled() && resultLauncher != null) {
            processor.setNoteCallback { note -> launchNoteEdit(questionId, note) }
        }
        return processor
    }

    private fun launchNoteEdit(id: Long, content: String) {
        resultLauncher?.launch(
            activity,
            ApiRequest.Builder()
                .setUrl(String.format("/%s/note/edit/%s", tiCourse, id))
                .putParam("appendNote", content)
                .build()
        ) {
            // The note is reloaded only when the editor returns OK with data.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                noteViewModel?.loadKey(id)
            }
        }
    }
}
