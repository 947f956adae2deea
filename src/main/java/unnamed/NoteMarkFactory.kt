/*
 * Builds UbbMarkProcessor instances for materials and questions and, when notes are enabled, hooks
 * up their note callback. If both a result launcher and a note data map were given, a note request
 * opens an edit screen through the launcher and reloads that id's note when it succeeds. Otherwise
 * the work is left to UbbMarkProcessor.bindNoteCallback.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import com.vallenix.android.split.question.common.data.Note
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.MarkInfo

class NoteMarkFactory(
    private val tiCourse: String,
    private val activity: FragmentActivity,
    private val exerciseFeatures: DataService,
    private val noteViewModel: DataMap<Long, Note>?,
    private val resultLauncher: ResultLauncher?
) {

    /**
     * 如果要使用 UbbMarkProcessor 的笔记功能（添加/编辑笔记），需要使用此方法绑定一下。
     */
    fun attachNoteAction(activity: FragmentActivity,
                         materialId: Long,
                         processor: UbbMarkProcessor) {
        // If either of the two is missing, the launcher path cannot both open the edit screen and
        // refresh the note, so the static binding is used instead.
        if (resultLauncher == null || noteViewModel == null) {
            UbbMarkProcessor.bindNoteCallback(activity, tiCourse, materialId, processor)
            return
        }
        processor.setNoteCallback { note ->
            launchNoteEdit(activity, materialId, note)
        }
    }

    /**
     * 创建题干、试题等下的ubb解析处理类
     */
    fun createMaterialProcessor(
        mainId: Long,
        materialId: Long,
        key: String?,
        legacyMark: LegacyMarks.Source
    ): UbbMarkProcessor {
        // Copies the marks from the legacy source into the cache source. An exception from listing
        // or adding is swallowed, so the processor is still built with the marks added before the
        // failure.
        val markHandler = UbbMarkProcessor.CacheMarkSource(key)
        try {
            val marks: List<MarkInfo> = legacyMark.listMarks(mainId, materialId)
            for (info in marks) {
                markHandler.addMark(info)
                // The legacy source is told about each mark right after that mark goes into the
                // cache.
                legacyMark.onMarkAdded(mainId, materialId, info)
            }
        } catch (ignored: Exception) {
        }
        val processor = UbbMarkProcessor(activity, markHandler)
        // Note hookup uses the activity given to the constructor.
        if (exerciseFeatures.isNoteEnabled()) {
            attachNoteAction(activity, materialId, processor)
        }
        return processor
    }

    fun createQuestionProcessor(questionId: Long, key: String?): UbbMarkProcessor {
        val processor = UbbMarkProcessor(activity, UbbMarkProcessor.CacheMarkSource(key))
        if (exerciseFeatures.isNoteEnabled()) {
            attachNoteAction(activity, questionId, processor)
        }
        return processor
    }


    /**
     * The route is built from the course and the id, the note text is sent as appendNote, both
     * transition animations are 0, and the request code is 2000.
     */
    private fun launchNoteEdit(activity: FragmentActivity, id: Long, content: String) {
        resultLauncher?.launch(
            activity,
            ApiRequest.Builder()
                .setUrl(String.format("/%s/note/edit/%s", tiCourse, id))
                .putParam("appendNote", content)
                .setTransitionAnimation(0, 0)
                .setRequestCode(2000)
                .build()
        ) {
            onNoteEditResult(it, id)
        }
    }

    private fun onNoteEditResult(result: ActivityResult, id: Long) {
        // The note is reloaded only on RESULT_OK with non-null data; a cancelled edit leaves the
        // loaded note as it was.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            noteViewModel?.loadKey(id)
        }
    }

}
