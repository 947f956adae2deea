/*
 * Lets a container create, bind and recycle item views, each call carrying an int index.
 */
package unnamed;

public interface ItemViewCallbacks {
    ItemBinding createItemView(ItemContainer container, int i);

    void bindItemView(ItemHolder holder, int i);

    void recycleItemView(ItemHolder holder, int i);
}
