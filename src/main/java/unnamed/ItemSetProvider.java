/*
 * Supplies a non-null set of ProvidedItem objects.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ItemSetProvider {
    @NonNull
    Set<ProvidedItem> getItems();
}
