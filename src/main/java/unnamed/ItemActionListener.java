package unnamed;

import android.view.View;

/**
 * Reports an action of a given type on an item and its view.
 */
public interface ItemActionListener<T> {

    /**
     * Called on an item action.
     *
     * @param type item type
     * @param item target item
     * @param view target view
     */
    void onItemAction(int type, T item, View view);
}
