/*
 * Callback that hands a LayoutBuilder over when an item action occurs.
 */
package unnamed;

public interface ItemActionListener2 {
    void onItemAction(final LayoutBuilder layoutBuilder);
}
