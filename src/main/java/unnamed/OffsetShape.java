/*
 * Adds a fixed offset to another RectMeasurer's result and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * A delegating {@link RectMeasurer} which changes measured with the given offset.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetShape implements RectMeasurer {
    public final RectMeasurer delegate;
    public final float offset;


    public OffsetShape(float offset, @NonNull RectMeasurer delegate) {
        // Nested shapes are flattened: OffsetShape(2, OffsetShape(3, m)) keeps delegate m with
        // offset 5, and equals and hashCode compare that flat form. Clamping happens once, on the
        // total: if m measures 4, offsets -6 then +3 give max(0, 1) = 1, not 3.
        while (delegate instanceof OffsetShape) {
            final OffsetShape wrapping = (OffsetShape) delegate;
            delegate = wrapping.delegate;
            offset += wrapping.offset;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetShape)) {
            return false;
        }
        final OffsetShape that = (OffsetShape) o;
        return delegate.equals(that.delegate) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{delegate, offset});
    }

    @Override
    public float measure(@NonNull RectF bounds) {
        return Math.max(0, delegate.measure(bounds) + offset);
    }
}
