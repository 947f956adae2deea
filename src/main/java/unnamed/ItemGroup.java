package unnamed;

import java.util.List;

/**
 * An item that holds a non-null list of child items.
 */
public interface ItemGroup extends BaseItem, TypeParametersOwner {
    @NonNull2
    List<Item> getItems();
}
