/*
 * Bundles an optional nullability qualifier, an optional mutability qualifier and two flags;
 * isForWarningEnabled defaults to false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class TypeQualifiers(
    val nullabilityQualifier: NullabilityQualifier?,
    val mutabilityQualifier: MutabilityQualifier?,
    val isNotNullDefault: Boolean,
    val isForWarningEnabled: Boolean = false,
) {
    companion object {
        /**
         * DEFAULT has neither qualifier and both flags false.
         */
        @JvmStatic
        val DEFAULT: TypeQualifiers = TypeQualifiers(
            nullabilityQualifier = null,
            mutabilityQualifier = null,
            isNotNullDefault = false
        )
    }
}
