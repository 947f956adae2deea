/*
 * Declares a copy operation that returns a new FunctionDescriptorCopy built from an optional
 * TypeBase, a list of TypeBase values, a required TypeBase and an optional pair.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionDescriptorCopy extends CallableMemberDescriptor {
    @NotNull
    FunctionDescriptorCopy copy(@Nullable TypeBase typeBase, @NotNull List<TypeBase> list, @NotNull TypeBase typeBase2,
            @Nullable Pair<kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<?>, ?> pair);
}
