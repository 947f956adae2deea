/*
 * Wraps a list of version requirements taken from a protobuf table; a table with zero requirements
 * maps to one shared empty instance instead of a new object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable

class VersionRequirements private constructor(private val requirements: List<VersionRequirement>) {
    companion object Factory {
        val empty = VersionRequirements(emptyList())

        fun fromTable(table: VersionRequirementTable): VersionRequirements {
            return if (table.requirementCount == 0) empty else VersionRequirements(table.requirementList)
        }
    }
}
