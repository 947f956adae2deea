package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * Implementations render the node into the view and return a ClickedElement; by default every
 * node goes to UbbViewFactory.
 */
public interface UbbRenderer3 {
    default ClickedElement renderUbb(UbbView view, CategoryNode node) {
        return UbbViewFactory.createElementView(this, view, node);
    }
}
