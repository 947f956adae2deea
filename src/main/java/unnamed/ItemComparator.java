/*
 * Singleton that decides type equality by delegating to TypeEqualityChecker with
 * TypeSystemContextImpl.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ItemComparator {
    @NotNull
    public static final ItemComparator INSTANCE = new ItemComparator();

    public final boolean areEqual(@NotNull NullableType a, @NotNull NullableType b) {
        return TypeEqualityChecker.instance.areEqualTypes(TypeSystemContextImpl.INSTANCE, a, b);
    }

}
