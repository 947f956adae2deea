/*
 * The four KotlinPoet visibility modifiers as one set, for checking whether a modifier is a
 * visibility modifier.
 */
package unnamed

import com.squareup.kotlinpoet.KModifier
import java.util.EnumSet

/**
 * An EnumSet backs the set, but it is exposed as a read-only Set.
 */
val visibilityModifiers: Set<KModifier> = EnumSet.of(
        KModifier.PUBLIC,
        KModifier.INTERNAL,
        KModifier.PROTECTED,
        KModifier.PRIVATE)
