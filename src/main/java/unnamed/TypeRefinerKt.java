/*
 * Keeps one shared refiner provider and a helper that passes each type of an Iterable through
 * refineType and collects the results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class TypeRefinerKt {
    public static final @NotNull qma<ValueHolder2<FlagHolder>> refinerProvider = new qma<>("KotlinTypeRefiner");

    public static final @NotNull List<TypeBase> refineTypes(@NotNull TypeSubstitution2 refiner, @NotNull Iterable<? extends TypeBase> types) {
        br7.g(refiner, "<this>");
        br7.g(types, "types");
        ArrayList<TypeBase> arrayList = new ArrayList<>(jn2.u(types, 10));
        // The output keeps input order with one refined entry per input, and an empty Iterable
        // gives an empty list.
        for (TypeBase type : types) {
            arrayList.add(refiner.refineType(type));
        }
        return arrayList;
    }

    public static final @NotNull qma<ValueHolder2<FlagHolder>> getRefinerProvider() {
        return refinerProvider;
    }
}
