/*
 * Supplies a member scope whose only given function is a public, open "clone", created against the
 * containing class returned by l(). Each call to i() builds a new descriptor, initializes it, and
 * returns it as a one-element list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class CloneFunctionScope(
        storageManager: StorageManager,
        containingClass: ClassDescriptorInfo2
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    public override fun i(): List<FunctionDescriptor> {
        // Kind DECLARATION marks the function as declared in the class itself, and NO_SOURCE
        // attaches no source element.
        val cloneFunction = SimpleFunctionDescriptorImpl.create(
                l(),
                Annotations.EMPTY,
                CLONE_NAME,
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceElement.NO_SOURCE
        )

        // The return type is the class's default type. OPEN modality allows overriding, and PUBLIC
        // visibility exposes the function to every caller.
        cloneFunction.initialize(
                null,
                l().getDefaultType(),
                listOf(),
                listOf(),
                listOf(),
                DescriptorUtilsKt.f(l()).i(),
                Modality.OPEN,
                DescriptorVisibilities.PUBLIC
        )

        return listOf(cloneFunction)
    }

    companion object {

        /**
         * Shared by every descriptor that i() creates, so repeated calls give equal names on
         * distinct descriptors.
         */
        val CLONE_NAME = Name.identifier("clone")
    }
}
