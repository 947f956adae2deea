/*
 * Wraps one float as a RectMeasurer that ignores the rectangle it is given and returns that float,
 * with equality and hashing keyed on the same value.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FixedValueSize implements RectMeasurer {
    public final float value;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedValueSize)) {
            return false;
        }
        final FixedValueSize other = (FixedValueSize) o;
        // Equality compares the stored values bitwise, consistent with hashCode.
        return Float.compare(this.value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        // Boxing into a Float makes the hash follow floatToIntBits, which matches Float.compare:
        // NaN equals NaN, while 0.0f and -0.0f differ.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public float measure(@NonNull final RectF rectF) {
        return this.value;
    }

    public FixedValueSize(final float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }
}
