package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Adds emoji input filters and transformation methods to a {@link TextView}.
 */
public final class EmojiTextViewHelper {
    /**
     * Chosen once in the constructor and never replaced.
     */
    public final EmojiHelperBase delegate;

    /**
     * @param textView               The {@link TextView} instance to which the helper is attached.
     *                               Cannot be {@code null}.
     * @param useEmojiAsDefaultStyle If {@code true}, emoji handling is always applied; otherwise it
     *                               is skipped while emoji support is not configured.
     */
    public EmojiTextViewHelper(@NonNull TextView textView, boolean useEmojiAsDefaultStyle) {
        Preconditions3.checkNotNull(textView, "textView cannot be null");
        // false: the emoji-support check decides, on every call, whether anything is done. true:
        // emoji handling always applies.
        if (!useEmojiAsDefaultStyle) {
            delegate = new EmojiCompatAwareHelper(textView);
        } else {
            delegate = new EmojiEnabledHelper(textView);
        }
    }

    /**
     * @param filters The set of filters to apply to an {@link TextView}.
     * @return the combined set of filters
     */
    @NonNull
    public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
        return delegate.filterInputs(filters);
    }

    /**
     * Method used to detect whether the EmojiTextViewHelper is enabled.
     *
     * @see #setEnabled(boolean)
     */
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    /**
     * Re-applies the transformation method of the TextView when {@code enabled} is true.
     *
     * @param enabled true, if transformation method should be processed
     */
    public void setTransformationEnabled(boolean enabled) {
        delegate.setTransformationEnabled(enabled);
    }

    /**
     * Used to enable/disable emojification on the current TextView.
     *
     * @param enabled enables/disables emojification on this TextView
     *
     * @see #isEnabled()
     */
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    /**
     * @param method the current TransformationMethod of this TextView
     *
     * @return The TransformationMethod that should be passed to TextView
     * .setTransformationMethod().
     * @see #setEnabled(boolean)
     * @see #setTransformationEnabled(boolean)
     */
    @Nullable
    public TransformationMethod wrapTransformation(@Nullable TransformationMethod method) {
        return delegate.wrapTransformation(method);
    }

    /**
     * Does the real work: adds or removes the emoji input filter and wraps or unwraps the
     * transformation method, depending on enabled.
     */
    @RequiresApi(19)
    public static class EmojiEnabledHelper extends EmojiHelperBase {
        public final TextView textView;
        public boolean enabled;
        public final EmojiInputFilter emojiFilter;

        public EmojiEnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @NonNull
        @Override
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            if (!enabled) {
                return removeEmojiFilters(filters);
            } else {
                return addEmojiFilter(filters);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag must be set first; updateTransformation and applyFilters both read it
            // through wrapTransformation and filterInputs.
            this.enabled = enabled;
            updateTransformation();
            applyFilters();
        }

        @Nullable
        @Override
        public TransformationMethod wrapTransformation(@Nullable TransformationMethod method) {
            if (this.enabled) {
                return wrapTransformation2(method);
            } else {
                return unwrapTransformation(method);
            }
        }

        // filter methods

        @NonNull
        public final InputFilter[] addEmojiFilter(@NonNull InputFilter[] filters) {
            // Adding is checked by identity against this helper's own filter only. If it is
            // already present, the same array is returned, so no duplicate is added.
            final int length = filters.length;
            // only return new array if emoji input filter is not added to given array
            for (InputFilter filter : filters) {
                if (filter == emojiFilter) {
                    // emoji filter exists in given input filters
                    return filters;
                }
            }

            final InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, length);
            newFilters[length] = emojiFilter;
            return newFilters;
        }

        public final SparseArray<InputFilter> findEmojiFilters(@NonNull InputFilter[] filters) {
            // Maps array index to filter. Any EmojiInputFilter counts, including other instances
            // and subclasses, not just this helper's own.
            SparseArray<InputFilter> indices = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                // note that we also need to find sub-classes of EmojiInputFilter
                if (filters[i] instanceof EmojiInputFilter) {
                    indices.put(i, filters[i]);
                }
            }
            return indices;
        }

        /**
         * Removes every emoji filter found by findEmojiFilters. Example: [A, E1, B, E2] yields a
         * new array of length 4 - 2 = 2, [A, B], with the other filters in order. With no emoji
         * filter, the input array itself is returned.
         */
        @NonNull
        public final InputFilter[] removeEmojiFilters(@NonNull InputFilter[] filters) {
            // get indices of all emoji input filters in the input
            final SparseArray<InputFilter> inputFilters = findEmojiFilters(filters);
            // no emoji filter in the given set, nothing to do
            if (inputFilters.size() == 0) {
                return filters;
            }

            // no need to check if emoji filters reside sequential or not
            // when a match found copy the array and skip the element in new array
            final int length = filters.length;
            final InputFilter[] result = new InputFilter[filters.length - inputFilters.size()];
            int newIndex = 0;
            for (int oldIndex = 0; oldIndex < length; oldIndex++) {
                // A negative indexOfKey means this index was not recorded as an emoji filter, so
                // the filter is kept.
                if (inputFilters.indexOfKey(oldIndex) < 0) {
                    result[newIndex++] = filters[oldIndex];
                }
            }
            return result;
        }

        // transformation methods

        @Nullable
        public final TransformationMethod unwrapTransformation(@Nullable TransformationMethod method) {
            // Only one wrapping level is removed.
            if (method instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) method).getOriginal();
            } else {
                return method;
            }
        }

        public final void applyFilters() {
            final InputFilter[] filters = textView.getFilters();
            textView.setFilters(filterInputs(filters));
        }

        public void updateTransformation() {
            final TransformationMethod method = wrapTransformation(
                    textView.getTransformationMethod()
            );
            textView.setTransformationMethod(method);
        }

        @NonNull
        public final TransformationMethod wrapTransformation2(@Nullable TransformationMethod method) {
            if (method instanceof EmojiTransformationMethod) {
                // do not wrap again
                return method;
            } else if (method instanceof PasswordTransformationMethod) {
                // do not wrap inputs having password transformation
                return method;
            } else {
                return new EmojiTransformationMethod(method);
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setTransformationEnabled(boolean enabled) {
            // false does nothing here; it does not unwrap an existing transformation.
            if (enabled) {
                updateTransformation();
            }
        }

        /**
         * Records the flag without touching the TextView's filters or transformation. The aware
         * helper uses it while the support check fails, so the flag is already in place once it
         * passes.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void setEnabledInternal(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Forwards to an EmojiEnabledHelper only while isEmojiCompatMissing is false. Otherwise inputs
     * are returned unchanged and transformation calls are ignored; isEnabled still reports the
     * recorded flag.
     */
    @RequiresApi(19)
    public static class EmojiCompatAwareHelper extends EmojiHelperBase {

        public final EmojiEnabledHelper enabledHelper;

        public EmojiCompatAwareHelper(TextView textView) {
            this.enabledHelper = new EmojiEnabledHelper(textView);
        }

        @NonNull
        @Override
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            if (isEmojiCompatMissing()) {
                return filters;
            }
            return enabledHelper.filterInputs(filters);
        }

        @Override
        public void setTransformationEnabled(boolean enabled) {
            // EmojiCompat missing, do nothing
            if (isEmojiCompatMissing()) {
                return;
            }
            enabledHelper.setTransformationEnabled(enabled);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // EmojiCompat missing, only record the flag
            if (isEmojiCompatMissing()) {
                enabledHelper.setEnabledInternal(enabled);
            } else {
                enabledHelper.setEnabled(enabled);
            }
        }

        @Nullable
        @Override
        public TransformationMethod wrapTransformation(@Nullable TransformationMethod method) {
            if (isEmojiCompatMissing()) {
                return method;
            }
            return enabledHelper.wrapTransformation(method);
        }

        @Override
        public boolean isEnabled() {
            return enabledHelper.isEnabled();
        }

        public final boolean isEmojiCompatMissing() {
            return !androidx.emoji2.text.c.h();
        }
    }

    /**
     * Every method throws NullPointerException, so a subclass must override all five.
     */
    public static class EmojiHelperBase {
        @NonNull
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setTransformationEnabled(boolean enabled) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        @Nullable
        public TransformationMethod wrapTransformation(@Nullable TransformationMethod method) {
            throw null;
        }
    }
}
