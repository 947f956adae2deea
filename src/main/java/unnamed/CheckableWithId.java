/*
 * A Checkable that also exposes its view ID and accepts an internal listener; the self-bounded
 * type parameter lets the listener receive the concrete implementing type.
 */
package unnamed;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface CheckableWithId<T extends CheckableWithId<T>> extends Checkable {

    @IdRes
    int getId();

    void setInternalOnCheckedChangeListener(@Nullable OnCheckedChangeListener<T> listener);

    interface OnCheckedChangeListener<T> {
        void onCheckedChanged(T checkable, boolean isChecked);
    }
}
