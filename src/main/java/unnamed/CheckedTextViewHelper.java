/*
 * Applies a check-mark tint list and tint mode to a CheckedTextView. loadFromAttributes sets the
 * initial check-mark drawable from XML and sends any tint attributes through CheckedTextViewTint.
 * Each setter stores its value, marks it as explicitly set and calls applyCheckMarkTint. That
 * method wraps and mutates the current drawable, tints it and puts it back on the view.
 * toggleCheckedState reapplies the tint on every other call, using skipNextUpdate.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CheckedTextViewHelper {
    @NonNull
    public final CheckedTextView view;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    /**
     * These flags record that a value was set explicitly, because a null tint list or mode is
     * itself a valid value that must still be applied.
     */
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;
    /**
     * Flipped by toggleCheckedState so that alternate calls skip reapplying the tint.
     */
    public boolean skipNextUpdate;

    public CheckedTextViewHelper(@NonNull CheckedTextView view) {
        this.view = view;
    }

    public void applyCheckMarkTint() {
        Drawable checkMarkDrawable = CheckedTextViewTint.getCheckMarkDrawable(this.view);
        // Does nothing without a drawable or without at least one explicit tint value, so a
        // drawable that was never tinted is left untouched.
        if (checkMarkDrawable != null && (this.hasCheckMarkTint || this.hasCheckMarkTintMode)) {
            // The drawable is wrapped and mutated before tinting, so the tint does not change
            // state it shares with other users of the same drawable.
            checkMarkDrawable = DrawableTintUtils.wrap(checkMarkDrawable).mutate();
            if (this.hasCheckMarkTint) {
                DrawableTintUtils.setTintList(checkMarkDrawable, this.checkMarkTintList);
            }

            if (this.hasCheckMarkTintMode) {
                DrawableTintUtils.setTintMode(checkMarkDrawable, this.checkMarkTintMode);
            }

            // Copies the view's current drawable state so that a stateful tint shows the right
            // colour at once.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(this.view.getDrawableState());
            }

            this.view.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrsNeeded = R.styleable.CheckedTextView;
        TintTypedAttributes a = TintTypedAttributes.obtainStyledAttributes(context, attrs, attrsNeeded, defStyleAttr, 0);
        ViewCompatHelper.saveAttributeDataForStyleable(this.view, this.view.getContext(), attrsNeeded, attrs, a.getWrappedTypedArray(), defStyleAttr, 0);

        try {
            boolean usingCompat = false;
            int checkMarkCompat;
            int value;
            // The compat attribute wins; the framework android:checkMark is used only if the
            // compat one is absent, resolves to 0 or names a resource that cannot be found.
            if (a.hasValue(R.styleable.CheckedTextView_checkMarkCompat)) {
                checkMarkCompat = a.getResourceId(R.styleable.CheckedTextView_checkMarkCompat, 0);
                if (checkMarkCompat != 0) {
                    try {
                        this.view.setCheckMarkDrawable(CompatResources.getDrawable(this.view.getContext(), checkMarkCompat));
                        usingCompat = true;
                    } catch (Resources.NotFoundException e) {
                        // Falls back to the framework check mark attribute below.
                    }
                }
            }

            if (!usingCompat) {
                // checkMarkCompat is reused from here on to hold styleable indexes, not resource
                // ids.
                checkMarkCompat = R.styleable.CheckedTextView_android_checkMark;
                if (a.hasValue(checkMarkCompat)) {
                    value = a.getResourceId(checkMarkCompat, 0);
                    if (value != 0) {
                        Drawable d = CompatResources.getDrawable(this.view.getContext(), value);
                        this.view.setCheckMarkDrawable(d);
                    }
                }
            }

            checkMarkCompat = R.styleable.CheckedTextView_checkMarkTint;
            if (a.hasValue(checkMarkCompat)) {
                CheckedTextViewTint.setCheckMarkTint(this.view, a.getColorStateList(checkMarkCompat));
            }

            checkMarkCompat = R.styleable.CheckedTextView_checkMarkTintMode;
            if (a.hasValue(checkMarkCompat)) {
                // Unrecognised mode values are parsed with a null fallback, so the check mark ends
                // up with no tint mode.
                value = a.getInt(checkMarkCompat, -1);
                CheckedTextViewTint.setCheckMarkTintMode(this.view, DrawableTintModes.parseTintMode(value, (PorterDuff.Mode) null));
            }
        } finally {
            // Runs in finally so the typed array is recycled even if loading a drawable throws.
            a.recycle();
        }

    }

    /**
     * Starting with the flag false, the first call sets it and applies the tint, the second only
     * clears it and the third applies again.
     */
    public void toggleCheckedState() {
        if (this.skipNextUpdate) {
            this.skipNextUpdate = false;
            return;
        }

        this.skipNextUpdate = true;
        this.applyCheckMarkTint();
    }

    public void setCheckMarkTintList(ColorStateList tint) {
        this.checkMarkTintList = tint;
        // The flag is set even for a null list, so null is passed on to the drawable rather than
        // ignored.
        this.hasCheckMarkTint = true;
        this.applyCheckMarkTint();
    }

    public void setCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.checkMarkTintMode = tintMode;
        this.hasCheckMarkTintMode = true;
        this.applyCheckMarkTint();
    }

    public ColorStateList getCheckMarkTintList() {
        return this.checkMarkTintList;
    }

    public PorterDuff.Mode getCheckMarkTintMode() {
        return this.checkMarkTintMode;
    }
}
