/*
 * Chooses a renderer for each UBB node: nodes found in the given highlight set get a
 * HighlightedBlankView, and all others get the default element view. One RectF per factory is
 * reused by those views each time they draw.
 */
package unnamed;

import android.graphics.RectF;

import com.vallenix.android.ubb.UbbView;

import java.util.Set;

public class BlankHighlightFactory implements UbbRenderer3 {
    private final Set<CategoryNode> highlights;
    private final RectF rect;

    public BlankHighlightFactory(Set<CategoryNode> highlights) {
        this.highlights = highlights;
        this.rect = new RectF();
    }

    @Override
    public ClickedElement renderUbb(UbbView ubbView, CategoryNode categoryNode) {
        if (!highlights.contains(categoryNode)) {
            return UbbViewFactory.createElementView(this, ubbView, categoryNode);
        }
        return new HighlightedBlankView(this, ubbView, categoryNode);
    }

    public static RectF getRect(BlankHighlightFactory factory) {
        return factory.rect;
    }
}
