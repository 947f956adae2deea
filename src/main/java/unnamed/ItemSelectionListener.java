/*
 * Callback that receives the position of a selected item.
 */
package unnamed;

public interface ItemSelectionListener {

    void onItemSelected(int position);
}
