/*
 * Holds one shared instance, INSTANCE, of an implementation of a_2 typed on callable member
 * descriptors. The class adds no members of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import org.jetbrains.annotations.NotNull;

public final class CallableMemberFilter implements kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<CallableMemberDescriptor> {
    
    @NotNull
    public static final CallableMemberFilter INSTANCE = new CallableMemberFilter();
}
