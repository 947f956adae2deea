/*
 * Small helpers around GuidesDecor. fromBundle reads a parcelable stored under the GuidesDecor
 * class name, updateBounds has an empty body, and canHandle returns false for every input.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;

import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;

public final class GuidesDecorUtils {
    public static void updateBounds(GuidesDecor decor, Rect out) {
    }

    public static GuidesDecor fromBundle(Bundle args) {
        Parcelable guidesDecor = args.getParcelable(GuidesDecor.class.getName());
        // The instanceof check yields null both when the key is absent and when it holds another
        // Parcelable type.
        if (guidesDecor instanceof GuidesDecor) {
            return (GuidesDecor) guidesDecor;
        }
        return null;
    }

    public static boolean canHandle(GuidesDecor decor, int left, boolean isLeftRotation) {
        return false;
    }
}
