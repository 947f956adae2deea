/*
 * A ClassNameFilter whose companion holds the KotlinPoet ClassName of TargetType. Its companion
 * helpers take a ProcessorContext and each one throws NullPointerException whatever its arguments,
 * so none of them returns a value.
 */
package unnamed

import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.asClassName
import javax.lang.model.element.ExecutableElement
import javax.lang.model.element.TypeElement
import javax.lang.model.element.VariableElement
import javax.lang.model.util.Types

class ProcessorContext : ClassNameFilter {
    companion object Companion {
        @JvmField
        val className: ClassName = TargetType::class.asClassName()
        @JvmStatic
        fun resolveTypeElement(processor: ProcessorContext, className: ClassName): TypeElement {
            throw NullPointerException()
        }
        @JvmStatic
        fun getTypeUtils(processor: ProcessorContext): Types {
            throw NullPointerException()
        }
        @JvmStatic
        fun getExecutableElement(processor: ProcessorContext): ExecutableElement {
            throw NullPointerException()
        }
        @JvmStatic
        fun wrapElement(processor: ProcessorContext, element: VariableElement): List<*> {
            throw NullPointerException()
        }
        @JvmStatic
        fun getTypeElement(processor: ProcessorContext): TypeElement {
            throw NullPointerException()
        }
    }
}
