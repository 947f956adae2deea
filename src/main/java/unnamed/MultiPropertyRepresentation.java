/*
 * Holds an ordered list of name and type pairs together with a name-to-type map built from it.
 * Construction fails with IllegalArgumentException when any name repeats.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class MultiPropertyRepresentation<Type extends ItemInfo> extends ResultContainer<Type> {
    @NotNull
    public final List<Pair<Name, Type>> underlyingProperties;
    @NotNull
    public final Map<Name, Type> propertyTypesByName;

    public MultiPropertyRepresentation(@NotNull List<? extends Pair<Name, ? extends Type>> underlyingPropertyNamesToTypes) {
        super(null);
        NullChecks.checkParameter(underlyingPropertyNamesToTypes, "underlyingPropertyNamesToTypes");
        // The given list is cast and kept as is, not copied.
        this.underlyingProperties = (List<Pair<Name, Type>>) underlyingPropertyNamesToTypes;
        // Repeated names collapse into one map entry; for [(a,T1),(a,T2)] the map has 1 entry
        // against 2 in the list, so the check below throws.
        Map map = MapsKt.toMap(getEntries());
        boolean namesDistinct = map.size() == getEntries().size();
        if (!namesDistinct) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyTypesByName = map;
    }

    @Override
    @NotNull
    public List<Pair<Name, Type>> getEntries() {
        return this.underlyingProperties;
    }
}
