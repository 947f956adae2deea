/*
 * Reads the button drawable and tint attributes for a CompoundButton and keeps a tint list and
 * mode that it reapplies to the button's drawable. Each setter stores its value, raises the
 * matching has-flag and calls applyButtonTint. A drawable is tinted only when at least one flag is
 * raised, so a button whose tint was never set keeps its drawable as is.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class CompoundButtonHelper {
    @NonNull
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    /**
     * Flipped by each toggleSkipApply call.
     */
    public boolean skipNextApply;

    public CompoundButtonHelper(@NonNull CompoundButton view) {
        this.button = view;
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        Context context = this.button.getContext();
        int[] attrsCompoundButton = R.styleable.CompoundButton;
        // Resolves attributes with defStyleAttr and no default style resource. The array is
        // released in the finally block, even if a drawable lookup throws.
        TypedArrayWrapper a = TypedArrayWrapper.obtainStyledAttributes(context, attrs, attrsCompoundButton, defStyleAttr, 0);
        CompoundButton button = this.button;
        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), attrsCompoundButton, attrs, a.getIndices(), defStyleAttr, 0);

        try {
            boolean useDefaultCompatDrawable = true;
            int id;
            // buttonCompat takes priority over android:button. If its resource id is 0 or the
            // drawable cannot be found, useDefaultCompatDrawable stays true and the platform
            // attribute is tried next.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                id = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (id != 0) {
                    try {
                        this.button.setButtonDrawable(ResourceHelper.getDrawable(this.button.getContext(), id));
                        useDefaultCompatDrawable = false;
                    } catch (Resources.NotFoundException e) {
                        // fall back to android:button below
                    }
                }
            }

            id = R.styleable.CompoundButton_android_button;
            if (useDefaultCompatDrawable && a.hasValue(id)) {
                int buttonDrawableId = a.getResourceId(id, 0);
                if (buttonDrawableId != 0) {
                    this.button.setButtonDrawable(ResourceHelper.getDrawable(this.button.getContext(), buttonDrawableId));
                }
            }

            id = R.styleable.CompoundButton_buttonTint;
            if (a.hasValue(id)) {
                ButtonCompat.setButtonTintList(this.button, a.getColorStateList(id));
            }

            id = R.styleable.CompoundButton_buttonTintMode;
            if (a.hasValue(id)) {
                // getInt falls back to -1 and hands it to parseTintMode together with a null
                // default mode.
                ButtonCompat.setButtonTintMode(this.button, TintModeUtils.parseTintMode(a.getInt(id, -1), (PorterDuff.Mode) null));
            }
        } finally {
            a.recycle();
        }

    }

    /**
     * Returns its argument unchanged.
     */
    public int passThrough(int value) {
        return value;
    }

    public void setButtonTintList(ColorStateList tintList) {
        this.buttonTintList = tintList;
        this.hasButtonTint = true;
        this.applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }

    public void setButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;
        this.applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }

    /**
     * Alternates between two states. A call while the flag is clear sets it and applies the tint,
     * and the next call only clears the flag, so the tint is applied on the first, third and fifth
     * calls.
     */
    public void toggleSkipApply() {
        if (this.skipNextApply) {
            this.skipNextApply = false;
        } else {
            this.skipNextApply = true;
            this.applyButtonTint();
        }
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = ButtonCompat.getButtonDrawable(this.button);
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate gives the wrapped drawable its own state, so the tint does not spread to
            // other drawables loaded from the same resource.
            buttonDrawable = DrawableTintUtils.wrap(buttonDrawable).mutate();
            if (this.hasButtonTint) {
                DrawableTintUtils.setTint((Drawable) buttonDrawable, this.buttonTintList);
            }

            if (this.hasButtonTintMode) {
                DrawableTintUtils.setTintMode((Drawable) buttonDrawable, this.buttonTintMode);
            }

            // Copies the button's current drawable state, such as checked or pressed, so a
            // stateful tint shows the matching colour at once.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.button.getDrawableState());
            }

            this.button.setButtonDrawable(buttonDrawable);
        }

    }
}
