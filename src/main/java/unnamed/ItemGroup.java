/*
 * A base item that owns type parameters and a non-null item list.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface ItemGroup extends BaseItem, TypeParametersOwner {
    @NotNull
    List<Item> getItems();
}
