/*
 * Carries output dimensions plus a scale and a duration, built either directly or through
 * RenderParamsBuilder. The builder defaults scale to 1 and leaves duration at the field default of
 * 0. Both are public builder fields that build() passes to the constructor, so width and height
 * are checked only at build time. Scale and duration are stored without any check.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

/**
 * Holds a validated width and height together with a scale and a duration.
 */
@UnstableApi
public class RenderParams {

    public final int width;
    public final int height;
    public final float scale;
    public final long duration;

    /**
     * Builder to build {@link RenderParams}.
     */
    public static final class RenderParamsBuilder {

        public long duration;
        public int width;
        public int height;
        public float scale;

        /**
         * Accepts any width and height here, including 0; the check happens only when build()
         * calls the constructor.
         */
        public RenderParamsBuilder(int width, int height) {
            this.width = width;
            this.height = height;
            this.scale = 1f;
        }

        public RenderParamsBuilder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public RenderParams build() {
            return new RenderParams(width, height,
                scale, duration);
        }
    }

    public RenderParams(int width, int height, float scale,
        long duration) {
        // Assertions.checkArgument throws IllegalArgumentException: for example, new
        // RenderParams(0, 10, 1f, 0) fails with "width must be positive, but is: 0".
        Assertions.checkArgument(width > 0, "width must be positive, but is: " + width);
        Assertions.checkArgument(height > 0, "height must be positive, but is: " + height);
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.duration = duration;
    }

}
