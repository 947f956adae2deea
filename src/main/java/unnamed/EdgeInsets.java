/*
 * Immutable left, top, right and bottom insets with value equality. They convert to and from Rect
 * and, on API 29 and above, to and from the platform Insets. of, max, fromRect and fromPlatform
 * all return the shared NONE for all-zero values.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class EdgeInsets {

    @NonNull
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    @RequiresApi(29)
    public static class Api29Helper {
        @DoNotInline
        public static Insets createInsets(int i, int i2, int i3, int i4) {
            return Insets.of(i, i2, i3, i4);
        }
    }

    public EdgeInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @NonNull
    public static EdgeInsets max(@NonNull EdgeInsets edgeInsets, @NonNull EdgeInsets edgeInsets2) {
        return of(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    @NonNull
    public static EdgeInsets of(int i, int i2, int i3, int i4) {
        // Only an all-zero request returns NONE. The public constructor always allocates.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? NONE : new EdgeInsets(i, i2, i3, i4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }

    @Override
    public int hashCode() {
        // Folds the sides in left, top, right, bottom order with factor 31, so (1,2,3,4) gives
        // 31810. Large values wrap around in int arithmetic.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @NonNull
    public static EdgeInsets fromRect(@NonNull Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    @NonNull
    @RequiresApi(29)
    public Insets toPlatform() {
        return Api29Helper.createInsets(this.left, this.top, this.right, this.bottom);
    }

    @NonNull
    @RequiresApi(api = 29)
    public static EdgeInsets fromPlatform(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    @NonNull
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
