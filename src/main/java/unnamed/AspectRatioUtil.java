/*
 * Static helpers that decide whether a camera or video size fits a target aspect ratio, plus a
 * comparator that orders ratios by closeness to a target. isSizeSupported accepts exact matches
 * outright and sends sizes at least as large as VGA to isSizeAligned. isSizeAligned allows the
 * dimensions that are multiples of 16 to be padded, checking each through isWithinRatioTolerance.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Comparator;
import androidx.core.util.Preconditions;

@RequiresApi(21)
public final class AspectRatioUtil {
    public static final Rational ratio4x3 = new Rational(4, 3);
    public static final Rational ratio3x4 = new Rational(3, 4);
    public static final Rational ratio16x9 = new Rational(16, 9);
    public static final Rational ratio9x16 = new Rational(9, 16);

    /**
     * Returns false for a null ratio and for any non-exact size smaller than VGA by
     * VideoSizes.area; for example 1920x1080 against 16:9 matches exactly, because Rational
     * reduces 1920/1080 to 16/9.
     */
    public static boolean isSizeSupported(@NonNull Size size,
            @Nullable Rational aspectRatio) {
        boolean isAspectRatioSupported;
        if (aspectRatio == null) {
            isAspectRatioSupported = false;
        } else if (aspectRatio.equals(
                new Rational(size.getWidth(), size.getHeight()))) {
            isAspectRatioSupported = true;
        } else if (VideoSizes.area(size)
                >= VideoSizes.area(VideoSizes.SIZE_VGA)) {
            isAspectRatioSupported = isSizeAligned(size, aspectRatio);
        } else {
            isAspectRatioSupported = false;
        }
        return isAspectRatioSupported;
    }

    /**
     * When both sides are multiples of 16, either side may carry up to 16 pixels of padding. For
     * example, 1920x1088 at 16:9 gives (1088-16)*16/9 ≈ 1905.8, which is within (1904, 1936), so
     * it passes.
     */
    public static boolean isSizeAligned(@NonNull Size size,
            @NonNull Rational aspectRatio) {
        int w = size.getWidth();
        int h = size.getHeight();
        Rational flippedRatio = new Rational(aspectRatio.getDenominator(),
                aspectRatio.getNumerator());

        // Check strictly aligned.
        if (w % 16 == 0 && h % 16 == 0) {
            if (isWithinRatioTolerance(Math.max(0, h - 16), w, aspectRatio)
                    || isWithinRatioTolerance(Math.max(0, w - 16), h, flippedRatio)) {
                return true;
            }
            return false;
        }

        // Check not strictly aligned. The non-aligned size should match the aspect ratio.
        boolean isContainedHorizontally = false;
        boolean isContainedVertically = false;
        // Worked case: 1920x1080 at 16:9 reaches this branch because 1080 is not a multiple of 16;
        // 1080*16/9 = 1920 lies strictly between 1904 and 1936, so it is accepted.
        if (w % 16 == 0) {
            isContainedHorizontally = isWithinRatioTolerance(h, w, aspectRatio);
        }
        if (h % 16 == 0) {
            isContainedVertically = isWithinRatioTolerance(w, h, flippedRatio);
        }
        return isContainedHorizontally || isContainedVertically;
    }

    /**
     * Checks whether length1 scaled by the ratio lies within 16 of alignedLength.
     */
    public static boolean isWithinRatioTolerance(int length1, int alignedLength,
            Rational ratio) {
        // alignedLength must be a multiple of 16, otherwise checkArgument throws. Both bounds are
        // exclusive, and the lower bound is clamped at 0.
        Preconditions.checkArgument(alignedLength % 16 == 0);
        double dLength1 = (double) (length1 * ratio.getNumerator())
                / ratio.getDenominator();
        return dLength1 > Math.max(0, alignedLength - 16)
                && dLength1 < alignedLength + 16;
    }

    @RequiresApi(21)
    public static final class RatioDistanceComparator implements Comparator<Rational> {
        public Rational target;

        public RatioDistanceComparator(@NonNull Rational target) {
            this.target = target;
        }

        @Override
        public int compare(Rational ratio1, Rational ratio2) {
            // Equal ratios short-circuit to 0. Otherwise the sign of the float distance difference
            // gives -1, 0 or 1, so the ratio closer to target sorts first.
            if (ratio1.equals(ratio2)) {
                return 0;
            }
            Float ratio1Distance = Math.abs(ratio1.floatValue() - target.floatValue());
            Float ratio2Distance = Math.abs(ratio2.floatValue() - target.floatValue());
            return (int) Math.signum(ratio1Distance - ratio2Distance);
        }
    }
}
