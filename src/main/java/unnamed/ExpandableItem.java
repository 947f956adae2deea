/*
 * Contract for an indexed item that supplies a view, can be reset, and reports whether it is
 * enabled.
 */
package unnamed;

import android.view.View;

public interface ExpandableItem {

    public View getView();

    public int getIndex();

    public void reset();

    public boolean isEnabled();

}
