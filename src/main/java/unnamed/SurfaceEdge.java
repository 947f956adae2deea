/*
 * Immutable-style value wrapping a list of surfaces. Equality is by list contents against any
 * AbstractSurfaceEdge, not only this class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class SurfaceEdge extends AbstractSurfaceEdge {
    public final List<SurfaceItem> surfaces;

    public SurfaceEdge(List<SurfaceItem> surfaces) {
        // Rejects null at construction, so every other method can use the list without a check.
        if (surfaces == null) {
            throw new NullPointerException("Null surfaces");
        }
        this.surfaces = surfaces;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractSurfaceEdge) {
            return this.surfaces.equals(((AbstractSurfaceEdge) o).getSurfaces());
        }
        return false;
    }

    @Override
    @NonNull
    public List<SurfaceItem> getSurfaces() {
        return this.surfaces;
    }

    @Override
    public int hashCode() {
        // XOR with 1000003 still gives equal hashes for equal lists, which keeps it consistent
        // with equals.
        return this.surfaces.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "SurfaceEdge{surfaces=" + this.surfaces + "}";
    }
}
