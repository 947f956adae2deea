package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Metering points for AF, AE and AWB together with the auto-cancel duration. Instances are built by a
 * {@link MeteringConfig.MeteringConfigBuilder}.
 */
@RequiresApi(api = 21)
public final class MeteringConfig {
    public final List<pba> afRegions;
    public final List<pba> aeRegions;
    public final List<pba> awbRegions;
    public final long autoCancelDurationMs;

    public MeteringConfig(@NonNull MeteringConfigBuilder builder) {
        // Collections.unmodifiableList wraps the builder's lists rather than copying them, so
        // points added to the builder after build() also appear here.
        afRegions = Collections.unmodifiableList(builder.afPoints);
        aeRegions = Collections.unmodifiableList(builder.aePoints);
        awbRegions = Collections.unmodifiableList(builder.awbPoints);
        autoCancelDurationMs = builder.autoCancelDurationMs;
    }

    /** Returns the auto-cancel duration in milliseconds. */
    public long getAutoCancelDurationMs() {
        return autoCancelDurationMs;
    }

    /** Returns the specified points for exposure. */
    @NonNull
    public List<pba> getAeRegions() {
        return aeRegions;
    }

    /** Returns the specified points for focus. */
    @NonNull
    public List<pba> getAfRegions() {
        return afRegions;
    }

    /** Returns the specified points for white-balance. */
    @NonNull
    public List<pba> getAwbRegions() {
        return awbRegions;
    }

    /** Returns whether the metering has auto cancellation enabled. */
    public boolean isAutoCancelEnabled() {
        // Only a positive duration enables auto-cancel. For example, setAutoCancelDuration(500,
        // TimeUnit.MICROSECONDS) truncates to 0 ms, which leaves auto-cancel off.
        return autoCancelDurationMs > 0;
    }

    /** The builder of {@link MeteringConfig}. */
    public static class MeteringConfigBuilder {
        public final List<pba> afPoints = new ArrayList<>();
        public final List<pba> aePoints = new ArrayList<>();
        public final List<pba> awbPoints = new ArrayList<>();

        /**
         * Default of 5000 ms, that is 5 seconds, used until setAutoCancelDuration is called.
         */
        public long autoCancelDurationMs = 5000;

        /**
         * Constructor of the builder.
         *
         * @param point to be used for AF, AE and AWB
         * @param meteringMode the intended usage of the specified metering point,
         * one of or a combination of AF (1), AE (2) and AWB (4).
         */
        public MeteringConfigBuilder(@NonNull pba point, int meteringMode) {
            // A builder always starts with one point, so a built config has at least one region in
            // some list.
            addMeteringPoint(point, meteringMode);
        }

        /**
         * Adds a metering point for one of or a combination of AF, AE and AWB.
         *
         * @param point to be used for AF, AE and AWB
         * @param meteringMode the intended usage of the specified metering point,
         * one of or a combination of AF (1), AE (2) and AWB (4).
         * @return MeteringConfigBuilder itself
         */
        @NonNull
        public MeteringConfigBuilder addMeteringPoint(@NonNull pba point,
                                                      int meteringMode) {
            Preconditions3.checkArgument(point != null, "Point cannot be null.");
            // The mode must be a non-zero mask of the bits 1, 2 and 4 only. For example, 0 and 8
            // are rejected, and 7 means all three.
            Preconditions3.checkArgument(
                    meteringMode >= 0b1 && meteringMode <= 0b111,
                    "Invalid metering mode " + meteringMode);
            // One call can add the same point object to several lists. For example, mode 3 adds it
            // to both the AF and AE lists.
            if ((meteringMode & 1) != 0) {
                afPoints.add(point);
            }
            if ((meteringMode & 2) != 0) {
                aePoints.add(point);
            }
            if ((meteringMode & 4) != 0) {
                awbPoints.add(point);
            }

            return this;
        }

        /**
         * Sets the duration of auto-cancel. By default, the duration is 5 seconds.
         */
        @NonNull
        public MeteringConfigBuilder setAutoCancelDuration(@IntRange(from = 1L) long duration,
                                                           @NonNull TimeUnit timeUnit) {
            Preconditions3.checkArgument(duration >= 1, "autoCancelDuration must be at least 1");
            // TimeUnit.toMillis truncates sub-millisecond values and saturates at Long.MAX_VALUE
            // instead of overflowing.
            autoCancelDurationMs = timeUnit.toMillis(duration);
            return this;
        }

        /**
         * Creates {@link MeteringConfig} instance from an existing {@link MeteringConfigBuilder}
         */
        @NonNull
        public MeteringConfig build() {
            return new MeteringConfig(this);
        }
    }
}
