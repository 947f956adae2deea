/*
 * Presents several member scopes as one, asking each in order and merging what they return.
 * Instances come only from the companion. There, create drops Empty scopes and unpacks chained
 * ones, and createFromList avoids a wrapper when zero or one scope remains. Name sets are unions
 * in scope order, and lookups either pass straight through or are folded with ScopeUtils.concat.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ChainedMemberScope2 private constructor(
    private val debugName: String,
    private val scopes: Array<MemberScope>
) : MemberScope {
    /**
     * The LinkedHashSet keeps the first-seen order across scopes and drops names reported by more
     * than one scope.
     */
    override fun a(): Set<Name> {
        return LinkedHashSet<Name>().apply {
            for (scope in scopes) {
                addAll(scope.a())
            }
        }
    }

    /**
     * A single scope's answer is returned as is. With two or more, the fold starts from null and
     * feeds each result to ScopeUtils.concat in scope order, and a null total becomes an empty
     * set.
     */
    override fun b(name: Name, location: Locatable): Collection<PropertyDescriptor> = when (scopes.size) {
        0 -> CollectionsUtils.emptyList()
        1 -> scopes[0].b(name, location)
        else -> scopes.fold<MemberScope, Collection<PropertyDescriptor>?>(null) { acc, scope ->
            ScopeUtils.concat(acc, scope.b(name, location))
        } ?: emptySet()
    }

    override fun c(name: Name, location: Locatable): Collection<SimpleFunctionDescriptor> = when (scopes.size) {
        0 -> CollectionsUtils.emptyList()
        1 -> scopes[0].c(name, location)
        else -> scopes.fold<MemberScope, Collection<SimpleFunctionDescriptor>?>(null) { acc, scope ->
            ScopeUtils.concat(acc, scope.c(name, location))
        } ?: emptySet()
    }

    override fun d(): Set<Name> {
        return LinkedHashSet<Name>().apply {
            for (scope in scopes) {
                addAll(scope.d())
            }
        }
    }

    /**
     * The first match that is not an ambiguous ItemCollection3 wins at once. Ambiguous matches are
     * only a fallback, and the earliest one is kept. For example, scopes returning [ambiguous X,
     * plain Y] give Y, while [ambiguous X, ambiguous Z] give X.
     */
    override fun e(name: Name, location: Locatable): ClassDescriptor? {
        var result: ClassDescriptor? = null
        for (scope in scopes) {
            val classDescriptor = scope.e(name, location)
            if (classDescriptor != null) {
                if (classDescriptor !is ItemCollection3 || !classDescriptor.isAmbiguous()) {
                    return classDescriptor
                }
                if (result == null) {
                    result = classDescriptor
                }
            }
        }
        return result
    }

    override fun f(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Name?, Boolean>
    ): Collection<Declaration> = when (scopes.size) {
        0 -> CollectionsUtils.emptyList()
        1 -> scopes[0].f(kindFilter, nameFilter)
        else -> scopes.fold<MemberScope, Collection<Declaration>?>(null) { acc, scope ->
            ScopeUtils.concat(acc, scope.f(kindFilter, nameFilter))
        } ?: emptySet()
    }

    /**
     * Defers to MemberScopeUtils.collectNamesOrNull across all wrapped scopes, so a null from that
     * helper passes through unchanged.
     */
    override fun g(): Set<Name>? {
        return MemberScopeUtils.collectNamesOrNull(scopes.asIterable())
    }

    override fun toString(): String {
        return debugName
    }

    companion object {
        /**
         * For example, create("s", [Empty, P, chained(Q, R)]) collects [P, Q, R] and returns a new
         * chain of three. A list holding only P returns P itself.
         */
        fun create(debugName: String, scopes: Iterable<MemberScope>): MemberScope {
            val resultScopes = CompactList<MemberScope>()
            for (scope in scopes) {
                if (scope != MemberScope.Empty) {
                    if (scope is ChainedMemberScope2) {
                        resultScopes.addAll(scope.scopes)
                    } else {
                        resultScopes.add(scope)
                    }
                }
            }
            return createFromList(debugName, resultScopes)
        }

        fun createFromList(debugName: String, scopes: List<MemberScope>): MemberScope {
            return when (scopes.size) {
                // With one scope left, that scope is returned unwrapped and the debug name is not
                // kept.
                0 -> MemberScope.Empty
                1 -> scopes[0]
                else -> ChainedMemberScope2(debugName, scopes.toTypedArray<MemberScope>())
            }
        }
    }
}
