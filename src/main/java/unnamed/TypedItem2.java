/*
 * A base item with a non-null module fragment provider type and an enabled flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedItem2 extends BaseItem {
    @NotNull
    ModuleFragmentProvider getType();

    boolean isEnabled();
}
