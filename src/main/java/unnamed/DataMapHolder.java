/*
 * Holds a map from integer keys to TypeQualifiers. The constructor rejects a null map through
 * Kotlin's parameter check, and getMap returns that same instance.
 */
package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapHolder {
    @NotNull
    public final Map<Integer, TypeQualifiers> map;

    public DataMapHolder(@NotNull Map<Integer, TypeQualifiers> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @NotNull
    public final Map<Integer, TypeQualifiers> getMap() {
        return this.map;
    }
}
