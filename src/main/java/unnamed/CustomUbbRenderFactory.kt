/*
 * Picks a renderer for each UBB element by its label. Fraction-related labels get custom views,
 * and every other label goes to the interface's default renderUbb.
 */
package unnamed

import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.FractionRender
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.FCircleRender
import com.vallenix.android.ubb.UbbView

class CustomUbbRenderFactory : UbbRenderer3{

    override fun renderUbb(ubbView: UbbView, element: CategoryNode): ClickedElement {
        // Labels must match exactly. An input element still reaches the default renderer, but only
        // after its code has been cleared.
        return when (element.label) {
            "ftop" -> UbbElementView1(ubbView, element)
            "fbottom" -> UbbElementView2(ubbView, element)
            "fraction" -> FractionRender(ubbView, element)
            "fcircle" -> FCircleRender(ubbView, element as FcircleReportBuilder)
            "input" -> {
                // 输入框变为空
                element.code = ""
                super.renderUbb(ubbView, element)
            }
            else -> super.renderUbb(ubbView, element)
        }
    }
}
