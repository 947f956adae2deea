package unnamed;

import com.vallenix.android.ubb.UbbView;

/**
 * Implementations render the node into the view and return a ClickedElement.
 */
public interface UbbRenderer3 {
    ClickedElement renderUbb(UbbView view, CategoryNode node);
}
