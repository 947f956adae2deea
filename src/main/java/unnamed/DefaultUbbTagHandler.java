/*
 * Renders a category node by passing itself, the view and the node to UbbViewFactory.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;

public class DefaultUbbTagHandler implements UbbRenderer3 {
    @Override
    public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
        return UbbViewFactory.createElementView(this, ubbView, categoryNode);
    }
}
