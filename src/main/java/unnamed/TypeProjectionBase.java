/*
 * Gives TypeProjection implementations value equality, hashing and printing based only on
 * isStarProjection, getVariance and getType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        // Any TypeProjection counts as equal when the star flag and variance match and the types
        // are equal, whatever its class.
        if (this == o) {
            return true;
        } else if (!(o instanceof TypeProjection)) {
            return false;
        } else {
            TypeProjection typeProjection = (TypeProjection)o;
            if (this.isStarProjection() != typeProjection.isStarProjection()) {
                return false;
            } else if (this.getVariance() != typeProjection.getVariance()) {
                return false;
            } else if (!this.getType().equals(typeProjection.getType())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The type part is 19 for a special type, 17 for a star projection, and otherwise the
        // type's own hash. The special check comes first, and the result is 31 × variance hash +
        // type part.
        int result = this.getVariance().hashCode();
        result = 31 * result + (TypeUtils.isSpecial(this.getType()) ? 19 : (this.isStarProjection() ? 17 : this.getType().hashCode()));
        return result;
    }

    @Override
    public String toString() {
        // A star projection prints as *, an invariant one as its type alone, and any other as its
        // variance, a space and its type.
        if (this.isStarProjection()) {
            return "*";
        } else {
            return this.getVariance() == Variance.INVARIANT ? this.getType().toString() : this.getVariance() + " " + this.getType();
        }
    }
}
