/*
 * Annotation processor whose process hook always returns false, so it claims no annotations and
 * leaves each round's annotations open to other processors.
 */
package unnamed

import com.squareup.kotlinpoet.ClassName
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.TypeElement

class AnnotationProcessor : AbstractProcessor() {

    private var className: ClassName? = null

    private val annotationClass: Class<TargetAnnotation> = TargetAnnotation::class.java

    private var enabled = true

    private var active = true

    override fun process(annotations: MutableSet<out TypeElement>, roundEnv: RoundEnvironment): Boolean {
        return false
    }
}
