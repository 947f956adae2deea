/*
 * Supplies the declared functions of a function-class descriptor to the resolver. Function and
 * SuspendFunction kinds each get one member, built with the suspend flag off or on; every other
 * kind gets none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) :
    GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast holds because the constructor only accepts a FunctionClassDescriptor, while the
        // base class types the field more broadly.
        val functionClass = containingClass as FunctionClassDescriptor
        return when (functionClass.functionKind) {
            FunctionClassKind.Function -> {
                listOf(FunctionClassMemberDescriptor.Factory.create(functionClass, false))
            }
            FunctionClassKind.SuspendFunction -> {
                listOf(FunctionClassMemberDescriptor.Factory.create(functionClass, true))
            }
            else -> emptyList()
        }
    }
}
