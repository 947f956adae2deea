package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * Returns a copy built from the given types. The first type and the pair may be null; the list and
 * the second type may not.
 */
public interface FunctionDescriptorCopy extends CallableMemberDescriptor {
    @NonNull2
    FunctionDescriptorCopy copy(@Nullable2 TypeBase typeBase, @NonNull2 List<TypeBase> list, @NonNull2 TypeBase typeBase2,
            @Nullable2 Pair<kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<?>, ?> pair);
}
