/*
 * Builds the View that shows one question together with its material.
 */
package unnamed

import android.view.View
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.business.split.question.data.Question

interface QuestionViewFactory4 {
    fun createQuestionView(material: Material, question: Question): View
}
