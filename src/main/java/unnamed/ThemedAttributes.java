/*
 * Pairs a TypedArray from obtainStyledAttributes with its Context so attributes can be read by
 * index, with drawables resolved through their resource id when one is present. Callers create it
 * through obtain, read values, and must then call recycle, after which the array must not be read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemedAttributes {

    public final Context context;
    public final TypedArray typedArray;

    public ThemedAttributes(Context context, TypedArray attrs) {
        this.context = context;
        this.typedArray = attrs;
    }

    public static ThemedAttributes obtain(Context context, AttributeSet attrs,
                                          int[] attrsResId) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsResId);
        return new ThemedAttributes(context, typedArray);
    }

    public int getResourceId(int index, int defVal) {
        return typedArray.getResourceId(index, defVal);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public Drawable getDrawableAttr(int index) {
        // A nonzero resource id is passed to mt.b with the context. Otherwise, for example an
        // inline color, the TypedArray decodes the value itself, and a missing attribute gives
        // null.
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                return mt.b(context, resId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
