package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RelativeCornerSize implements RectMeasurer {
    public final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize that = (RelativeCornerSize) o;
        // Equality compares the stored values bitwise, consistent with hashCode.
        return Float.compare(this.fraction, that.fraction) == 0;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{fraction});
    }

    /**
     * Creates a corner size whose target is the value of {@code size}.
     */
    @NonNull
    public static RelativeCornerSize fromDimension(@NonNull FixedValueSize size) {
        return new RelativeCornerSize(size.getValue());
    }

    /** Returns the maximum possible size of a rounded corner for {@code bounds}. */
    public static float getMaxCornerSize(@NonNull RectF bounds) {
        // Half the shorter side; a 100 x 40 rectangle gives 20.
        return Math.min(bounds.width() / 2, bounds.height() / 2);
    }

    @Override
    public float measure(@NonNull RectF bounds) {
        // With fraction 30 and bounds of 100 x 40, the cap of 20 wins.
        return Math.min(fraction, getMaxCornerSize(bounds));
    }
}
