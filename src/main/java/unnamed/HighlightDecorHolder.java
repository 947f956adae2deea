/*
 * Reads a HighlightDecor stored in the Bundle under its class name as the key. It falls back to a
 * new DefaultHighlightDecor when that entry is missing or holds another type, so the result is
 * never null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.vallenix.android.module.yingyu.ocr.view.DefaultHighlightDecor;
import com.vallenix.android.module.yingyu.ocr.view.HighlightDecor;

public final class HighlightDecorHolder {

    @NonNull
    public static HighlightDecor fromBundle(Bundle bundle) {
        Parcelable decor = bundle.getParcelable(HighlightDecor.class.getName());
        if (decor instanceof HighlightDecor) {
            return (HighlightDecor) decor;
        } else {
            return new DefaultHighlightDecor();
        }
    }
}
