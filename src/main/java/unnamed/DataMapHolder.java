package unnamed;

import java.util.Map;

public final class DataMapHolder {
    @NonNull2
    public final Map<Integer, TypeQualifiers> map;

    /**
     * Keeps the given map itself, so later changes to it show here.
     */
    public DataMapHolder(@NonNull2 Map<Integer, TypeQualifiers> map) {
        Intrinsics.g(map, "map");
        this.map = map;
    }

    @NonNull2
    public final Map<Integer, TypeQualifiers> getMap() {
        return this.map;
    }
}
