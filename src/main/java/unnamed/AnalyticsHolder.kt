package unnamed

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.view.MaterialPanel
import com.vallenix.android.split.question.common.view.QuestionViews

/**
 * Builds the material panels of the split question pages: the material's UBB content with the
 * question's marks (kept under the material's key) and image previews. The split twin of
 * MaterialViewProvider; a new panel on every call.
 */
class AnalyticsHolder(
    private val exercise: Exercise,
    private val baseActivity: BaseActivity,
    private val noteMarkFactory: NoteMarkFactory,
    private val imageProcessor: ImagePreviewPresenter,
) : QuestionViewFactory4 {

    override fun createQuestionView(material: Material, question: Question): View {
        val panel = MaterialPanel(baseActivity)
        val markProcessor = noteMarkFactory.createQuestionProcessor(
            question.id,
            QuestionViews.buildMaterialKey(question, material.id, exercise.isSubmitted)
        )
        panel.render(material, markProcessor) {
            val ubbView = QuestionViews.createStaticUbbView(baseActivity)
            ubbView.setImageProcessor(imageProcessor)
            ubbView.setUbb(ContentFormatter.format(material.content))
            markProcessor.bindView(ubbView)
            markProcessor.attachView(ubbView)
            ubbView
        }
        return panel
    }
}
