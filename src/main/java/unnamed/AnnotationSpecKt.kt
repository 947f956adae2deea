/*
 * Turns annotation data into KotlinPoet AnnotationSpec objects. toAnnotationSpec resolves the
 * annotation type through KotlinPoetMapper and renders each named argument with toCodeBlock.
 * toCodeBlock calls toAnnotationSpec again for nested annotations and calls itself for array
 * elements, so values nested to any depth become one source expression.
 */
package unnamed

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.CodeBlock
import com.squareup.kotlinpoet.joinToCode

fun AnnotationData.toAnnotationSpec(): AnnotationSpec {
    val annotationType = KotlinPoetMapper.toTypeName(className)
    // The source AnnotationData is attached as the spec's tag so it can be read back from the
    // built spec; each argument is emitted as name = value in the iteration order of arguments.
    return AnnotationSpec.builder(annotationType).apply {
        arguments.forEach { (name, value) ->
            addMember("%L = %L", name, value.toCodeBlock())
        }
    }.tag(this).build()
}

fun AnnotationValue.toCodeBlock(): CodeBlock {
    // Each kind gets the literal form Kotlin needs: a LongValue 5 becomes 5L, a FloatValue 1.5
    // becomes 1.5F, any unsigned value 3 becomes 3u, and strings go through %S so they are quoted
    // and escaped.
    return when (this) {
        is AnnotationValue.BooleanValue -> CodeBlock.of("%L", value)
        is AnnotationValue.CharValue -> CodeBlock.of("'%L'", value)
        is AnnotationValue.DoubleValue -> CodeBlock.of("%L", value)
        is AnnotationValue.IntValue -> CodeBlock.of("%L", value)
        is AnnotationValue.LongValue -> CodeBlock.of("%LL", value)
        is AnnotationValue.FloatValue -> CodeBlock.of("%LF", value)
        is AnnotationValue.ByteValue -> CodeBlock.of("%L", value)
        is AnnotationValue.ShortValue -> CodeBlock.of("%L", value)
        is AnnotationValue.UByteValue -> CodeBlock.of("%Lu", value)
        is AnnotationValue.UShortValue -> CodeBlock.of("%Lu", value)
        is AnnotationValue.UIntValue -> CodeBlock.of("%Lu", value)
        is AnnotationValue.ULongValue -> CodeBlock.of("%Lu", value)
        is AnnotationValue.StringValue -> CodeBlock.of("%S", value)
        is AnnotationValue.ClassValue -> CodeBlock.of("%T::class", KotlinPoetMapper.toTypeName(value))
        is AnnotationValue.EnumValue -> {
            val enumType = KotlinPoetMapper.toTypeName(enumClass)
            CodeBlock.of("%T.%L", enumType, entryName)
        }

        is AnnotationValue.NestedAnnotation -> CodeBlock.of("%L", value.toAnnotationSpec())
        is AnnotationValue.ArrayValue -> {
            val elementBlocks = values.map { it.toCodeBlock() }
            // Elements are joined by commas inside square brackets, so values 1 and 2 render as
            // [1, 2] and an empty array as [].
            elementBlocks.joinToCode(", ", "[", "]")
        }
    }
}
