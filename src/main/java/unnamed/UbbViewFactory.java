/*
 * Picks the renderer for one UBB node by testing its type in a fixed order. The first matching
 * test wins, so a node implementing several types gets the earliest renderer. Image, formula and
 * annotation renderers also receive a delegate supplied by the UbbView. A node matching no type
 * yields null.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.LatexElement;

public final class UbbViewFactory {
    public static ClickedElement createElementView(UbbRenderer3 renderer, UbbView ubbView, CategoryNode element) {
        if (element instanceof StatisticsRecorder) {
            return new UbbDrawable(ubbView, element);
        }
        if (element instanceof ConfigHolder2) {
            return new HighlightGroup(ubbView, element);
        }
        if (element instanceof TextLayoutElement) {
            return new UbbTextLayout(ubbView, (TextLayoutElement) element);
        }
        if (element instanceof TableElement) {
            return new TableView(ubbView, (TableElement) element);
        }
        // Two node types share one renderer.
        if ((element instanceof RichTextBuilder) || (element instanceof TagElement)) {
            return new UbbTagNode(ubbView, element);
        }
        if (element instanceof NumberAttribute) {
            return new NumberAttributeView(ubbView, element);
        }
        if (element instanceof ImageData) {
            // The view's image delegate is passed along to the renderer.
            return new ImageElement(ubbView, element, ubbView.getImageDelegate());
        }
        if (element instanceof ImageSpanView) {
            return new ImageSpanElementView(ubbView, element);
        }
        if (element instanceof FloatTagFormatter) {
            return new UbbTagRender(ubbView, (FloatTagFormatter) element);
        }
        if (element instanceof TexSizeElement) {
            // Formulas take the view's formula delegate.
            return new FormulaElement(ubbView, element, ubbView.getFormulaDelegate());
        }
        if (element instanceof BlankSpanElement) {
            return new UbbBlankSpan(ubbView, element);
        }
        if (element instanceof TextNode) {
            return new BlankRenderer(ubbView, element);
        }
        if (element instanceof ExtraElement) {
            return new ExtraView(ubbView, element);
        }
        if (element instanceof AnnotationElement) {
            // Annotations take the view's annotation delegate.
            return new AnnElement(ubbView, element, ubbView.getAnnDelegate());
        }
        if (element instanceof LatexElement) {
            return new LatexElementRenderer(ubbView, (LatexElement) element);
        }
        if (element instanceof FillBlankNode) {
            return new UbbBlankRender(ubbView, element);
        }
        if (element instanceof TrackingSession) {
            return new TranslateBlockView(ubbView, (TrackingSession) element);
        }
        // Callers get null for an unrecognised node.
        return null;
    }
}
