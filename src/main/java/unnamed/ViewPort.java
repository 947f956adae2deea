/*
 * Holds a view port's crop settings: scale type, aspect ratio, rotation and layout direction. The
 * nested builder fixes the aspect ratio and rotation when it is created, and lets scale type and
 * layout direction change before build, starting from 1 and 0.
 */
package unnamed;

import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

@RequiresApi(21)
public final class ViewPort {
    public int scaleType;
    @NonNull
    public Rational aspectRatio;
    public int rotation;
    public int layoutDirection;

    public ViewPort(int scale, @NonNull Rational aspectRatio, int rotation, int layoutDirection) {
        this.scaleType = scale;
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
        this.layoutDirection = layoutDirection;
    }

    @NonNull
    public Rational getAspectRatio() {
        return this.aspectRatio;
    }

    public int getLayoutDirection() {
        return this.layoutDirection;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    public static final class ViewPortBuilder {

        public int scaleType;
        public int layoutDirection;
        public final Rational aspectRatio;
        public final int rotation;

        /**
         * The aspect ratio and rotation can't change after the builder is created; the other two
         * stay at scale type 1 and direction 0 unless the setters are called.
         */
        public ViewPortBuilder(@NonNull Rational aspectRatio, int rotation) {
            this.scaleType = 1;
            this.layoutDirection = 0;
            this.aspectRatio = aspectRatio;
            this.rotation = rotation;
        }

        @NonNull
        public ViewPort build() {
            // Throws NullPointerException with this message if a null ratio was given to the
            // builder, before any ViewPort is created.
            Preconditions.checkNotNull(this.aspectRatio, "The crop aspect ratio must be set.");
            return new ViewPort(this.scaleType, this.aspectRatio, this.rotation, this.layoutDirection);
        }

        @NonNull
        public ViewPort.ViewPortBuilder setLayoutDirection(int layoutDirection) {
            this.layoutDirection = layoutDirection;
            return this;
        }

        @NonNull
        public ViewPort.ViewPortBuilder setScaleType(int scale) {
            this.scaleType = scale;
            return this;
        }
    }
}
