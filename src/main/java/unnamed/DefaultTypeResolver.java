/*
 * Resolver that gives every item type 0, whatever its position.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DefaultTypeResolver<T> implements ItemTypeResolver<T> {
    @Override
    public int getItemType(int position, @NonNull T item) {
        return 0;
    }
}
