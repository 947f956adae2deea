/*
 * Shareable ConstantState for a tint-wrapping drawable. It holds the wrapped drawable's state
 * together with a tint list and a tint mode, and newDrawable builds a WrappedTintDrawable from
 * this state and the given Resources, which may be null. The copy constructor takes all four
 * fields from another state, sharing delegateState and tintList by reference. Given null, it
 * starts with no tint list and the default tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintedDrawableState extends Drawable.ConstantState {

    public int changingConfigs;
    public Drawable.ConstantState delegateState;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override
    public int getChangingConfigurations() {
        // Merges its own configuration bits with the delegate's, so 0x1 here and 0x4 from the
        // delegate report 0x5; with no delegate only its own bits count.
        return changingConfigs | (delegateState == null ? 0 : delegateState.getChangingConfigurations());
    }

    public boolean hasDelegate() {
        return delegateState != null;
    }

    @Override
    @NonNull
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    @NonNull
    public Drawable newDrawable(@Nullable Resources resources) {
        return new WrappedTintDrawable(this, resources);
    }

    public TintedDrawableState(@Nullable TintedDrawableState tinteddrawablestate) {
        tintList = null;
        tintMode = DrawableCompatBase.DEFAULT_TINT_MODE;
        if (tinteddrawablestate != null) {
            changingConfigs = tinteddrawablestate.changingConfigs;
            delegateState = tinteddrawablestate.delegateState;
            tintList = tinteddrawablestate.tintList;
            tintMode = tinteddrawablestate.tintMode;
        }
    }
}
