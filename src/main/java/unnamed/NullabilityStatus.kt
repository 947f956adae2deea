/*
 * Pairs a nullability qualifier with a flag that marks it as warning-only, which defaults to
 * false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class NullabilityStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean = false,
) {
    /**
     * The text is labeled NullabilityQualifierWithMigrationStatus, not with this class's name.
     */
    override fun toString(): String =
        "NullabilityQualifierWithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
}
