/*
 * Something with an optional name; EMPTY is a shared instance whose name is always null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Nameable2 {
    @Nullable
    String getName();

    Nameable2 EMPTY = new Nameable2() {
        @Nullable
        @Override
        public String getName() {
            return null;
        }
    };
}
