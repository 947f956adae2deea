/*
 * Callback told of index changes and asked whether selecting from startIndex to position is
 * allowed.
 */
package unnamed;

public interface SelectionListener {

    void onIndexChanged(int position);

    boolean canSelectRange(int startIndex, int position);
}
