/*
 * Creates the view for a material in the context of a given question.
 */
package unnamed

import android.view.View

import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question

interface MaterialViewCreator {
    fun createView(material: Material, question: Question): View
}
