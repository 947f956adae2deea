/*
 * Wraps a camera2 InputConfiguration behind a small impl interface so callers can hold, compare
 * and print it as a plain Object. wrap picks the impl by SDK level and returns null for null input
 * or below API 23. The outer class forwards getConfiguration, toString, equals and hashCode to
 * that impl.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * Compatibility class for {@link android.hardware.camera2.params.InputConfiguration} class.
 */
@RequiresApi(21)
public final class InputConfigurationCompat {

    /**
     * Set once at construction. The outer equals compares impls, so two wrappers are equal exactly
     * when their impls are.
     */
    public final InputConfigurationImpl impl;

    public InputConfigurationCompat(@NonNull InputConfigurationImpl impl) {
        this.impl = impl;
    }

    @RequiresApi(23)
    public static class InputConfigurationApi23Impl implements InputConfigurationImpl {

        public final InputConfiguration inputConfiguration;

        public InputConfigurationApi23Impl(@NonNull Object inputConfiguration) {
            // The argument must be an InputConfiguration; any other type fails here with
            // ClassCastException.
            this.inputConfiguration = (InputConfiguration) inputConfiguration;
        }

        @Nullable
        @Override
        public Object getConfiguration() {
            return inputConfiguration;
        }

        @NonNull
        @Override
        public String toString() {
            return this.inputConfiguration.toString();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof InputConfigurationImpl)) {
                return false;
            }
            InputConfigurationImpl otherConfig = (InputConfigurationImpl) other;
            // Accepts any impl and compares the wrapped configuration with the other impl's
            // getConfiguration through Objects.equals.
            return Objects.equals(this.inputConfiguration, otherConfig.getConfiguration());
        }

        @Override
        public int hashCode() {
            return this.inputConfiguration.hashCode();
        }
    }

    /**
     * Adds no behavior of its own; wrap uses it from API 31 upward.
     */
    @RequiresApi(31)
    public static final class InputConfigurationApi31Impl extends InputConfigurationApi23Impl {

        public InputConfigurationApi31Impl(@NonNull Object inputConfiguration) {
            super(inputConfiguration);
        }
    }

    @Nullable
    public static InputConfigurationCompat wrap(@Nullable Object inputConfiguration) {
        if (inputConfiguration == null) {
            return null;
        }
        // Below API 23 the platform has no InputConfiguration, so nothing is wrapped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new InputConfigurationCompat(new InputConfigurationApi31Impl(inputConfiguration));
        }
        return new InputConfigurationCompat(new InputConfigurationApi23Impl(inputConfiguration));
    }

    @Nullable
    public Object getConfiguration() {
        return impl.getConfiguration();
    }

    @NonNull
    public String toString() {
        return impl.toString();
    }

    public boolean equals(Object other) {
        if (!(other instanceof InputConfigurationCompat)) {
            return false;
        }
        InputConfigurationCompat otherConfig = (InputConfigurationCompat) other;
        // Other types, including a bare impl, are unequal even if they hold the same
        // configuration.
        return impl.equals(otherConfig.impl);
    }

    public int hashCode() {
        return impl.hashCode();
    }

    public interface InputConfigurationImpl {

        @Nullable
        Object getConfiguration();
    }
}
