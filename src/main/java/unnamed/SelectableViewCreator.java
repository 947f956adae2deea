/*
 * Builds a SelectableViewHolder for items of type T inside a non-null parent ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ui.selectable.SelectableViewHolder;

public interface SelectableViewCreator<T extends Selectable2> {

    SelectableViewHolder<T> createSelectable(@NonNull ViewGroup parent);
}
