/*
 * Chooses a UBB renderer for each element by its label, falling back to the inherited renderUbb
 * for input, unknown or missing labels.
 */
package unnamed

import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.FractionRender
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle.FCircleRender
import com.vallenix.android.ubb.UbbView

class ElementRenderFactory: UbbRenderer3 {
    override fun renderUbb(ubbView: UbbView, element: CategoryNode): ClickedElement {
        val label: String? = element.getLabel()
        if (label != null) {
            when (label) {
                "ftop" -> {
                    return UbbElementRenderer(ubbView, element)
                }
                "fbottom" -> {
                    return UbbElementView(ubbView, element)
                }
                "fcircle" -> {
                    // An element labelled fcircle must be an FcircleFilterViewModel, or this cast
                    // throws ClassCastException.
                    return FCircleRender(ubbView, element as FcircleFilterViewModel)
                }
                "fraction" -> {
                    return FractionRender(ubbView, element)
                }
                "input" -> {
                    // Input elements have their code replaced before the default rendering.
                    element.setCode("")
                    return super.renderUbb(ubbView, element)
                }
            }
        }
        return super.renderUbb(ubbView, element)
    }
}
