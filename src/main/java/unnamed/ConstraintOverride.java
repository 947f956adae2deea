/*
 * Abstract base for a set of overrides applied to view state keyed by name. Subclasses load values
 * from attributes, apply them, clone themselves and report the names they touch. This class holds
 * the shared alpha, rotation, pattern, flags and custom attributes, and converts loosely typed
 * values.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintOverride {
    /**
     * Sentinel meaning that alpha or rotation was not given.
     */
    public static int UNSET = -1;
    public int flags;
    public HashMap<String, ConstraintAttribute> customAttributes;

    public int alpha = UNSET;

    public int rotation = UNSET;

    public String pattern = null;

    @Override
    public abstract ConstraintOverride clone();

    public abstract void applyTo(
            HashMap<String, ConstraintValue> viewState);

    public abstract void loadFromAttributes(Context context, AttributeSet attrs);

    public abstract void collectNames(HashSet<String> names);

    public void setAlpha(int value) {
        alpha = value;
    }

    public void applyIntValues(HashMap<String, Integer> value) {
    }

    public ConstraintOverride setRotation(int value) {
        rotation = value;
        return this;
    }

    /**
     * Each converter returns a value that already has the right boxed type. Anything else is
     * parsed from its toString, so "0.5" gives 0.5f. Unparsable text makes the number converters
     * throw NumberFormatException.
     */
    public float toFloat(Object override) {
        if (override instanceof Float) {
            return (float) override;
        }
        return Float.parseFloat(override.toString());
    }

    public int toInt(Object override) {
        if (override instanceof Integer) {
            return (int) override;
        }
        return Integer.parseInt(override.toString());
    }

    public boolean toBoolean(Object override) {
        if (override instanceof Boolean) {
            return (boolean) override;
        }
        return Boolean.parseBoolean(override.toString());
    }

    public ConstraintOverride copyFrom(ConstraintOverride update) {
        this.alpha = update.alpha;
        this.rotation = update.rotation;
        this.pattern = update.pattern;
        this.flags = update.flags;
        // The custom attribute map is shared by reference, so later edits through either object
        // show in both.
        this.customAttributes = update.customAttributes;
        return this;
    }

    public boolean matchesPattern(String id) {
        // Uses full-match regex rules: "btn.*" matches "btn_ok" but not "my_btn".
        if (pattern == null || id == null) return false;
        return id.matches(pattern);
    }
}
