/*
 * ItemSetProvider that always reports no items by returning the shared immutable set from
 * Collections.emptySet.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyEntrySetProvider implements ItemSetProvider {

    @NonNull
    @Override
    public Set<ItemEntry> getItems() {
        return Collections.emptySet();
    }
}
