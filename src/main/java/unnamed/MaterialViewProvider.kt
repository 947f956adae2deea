/*
 * Builds the view for one material of a question: a MaterialPanel rendered with a lambda that
 * supplies the content view, a UBB view filled with the formatted material text using the image
 * presenter and a mark processor made for this question and material.
 */
package unnamed

import unnamed.MaterialViewCreator as MaterialViewFactory2
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.view.MaterialPanel
import com.vallenix.android.question.common.view.QuestionViewUtils

class MaterialViewProvider(
    private val exercise : Exercise,
    private val baseActivity: BaseActivity,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val imageProcessor: ImagePreviewPresenter) : MaterialViewFactory2 {

    override fun createView(material: Material, question: Question): View {
        val panel = MaterialPanel(baseActivity)
        // The key given to the mark processor is built from the question, the material id and
        // exercise.isSubmitted.
        val ubbMarkProcessor = ubbMarkProcessorFactory.create(question.id,QuestionViewUtils.buildMaterialKey(question,material.id,exercise.isSubmitted))
        // the content view is always built from the bound material
        panel.render(material,ubbMarkProcessor) {
            val ubbView =
                    com.vallenix.android.question.common.view.QuestionViewUtils.createContentUbbView(baseActivity)
            // The same mark processor is handed both to the panel and to the renderer.
            UbbRenderer.render(ubbView, ContentFormatter.format(material.content),imageProcessor,ubbMarkProcessor)
            ubbView
        }
        return panel
    }
}
