/*
 * Maps each child node of a LatexElement to a renderer by its runtime type. Fractions, word
 * details, subscripts and nested latex nodes get child LatexElementRenderers for their parts, so
 * the renderer tree follows the shape of the element tree. The finished list is handed to the
 * given parent renderer in one call.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.latex.element.LatexElement;
import com.vallenix.android.ubb.latex.render.FputRender;

import java.util.ArrayList;
import java.util.List;

/** Builds the renders for the child elements of a latex element. **/
public class LatexRenderFactory {

    public static void buildRenders(UbbView ubbView, LatexElement latexElement, LatexElementRenderer latexElementRenderer) {
        // Collected first and attached at the end, so the renderers keep the order of the
        // element's children.
        List<ClickedElement> renders = new ArrayList<>();
        // The type checks run in order and the first match wins; a child that matches none of them
        // gets no renderer and is skipped.
        for (CategoryNode category : latexElement.getChildren()) {
            if (category instanceof FputElement) {
                renders.add(new FputRender(ubbView, (FputElement) category));
            } else if (category instanceof TextNode2) {
                renders.add(new UbbTagNode(ubbView, category));
            } else if (category instanceof ValidationException) {
                renders.add(new UbbTagNode(ubbView, category));
            } else if (category instanceof FractionElement) {
                FractionRender render = new FractionRender(ubbView, (FractionElement) category);
                // The numerator and the denominator each get their own renderer, which the
                // FractionRender then holds.
                render.numerator = new LatexElementRenderer(ubbView, ((FractionElement) category).getNumerator());
                render.denominator = new LatexElementRenderer(ubbView, ((FractionElement) category).getDenominator());
                renders.add(render);
            } else if (category instanceof WordDetailNode) {
                WordDetailElement render = new WordDetailElement(ubbView, (WordDetailNode) category);
                // The annotation is optional and gets a renderer only when present, while the word
                // part is always given one.
                if (((WordDetailNode) category).annotationElement != null) {
                    render.annotationElement = new LatexElementRenderer(ubbView, ((WordDetailNode) category).annotationElement);
                }
                render.wordElement = new LatexElementRenderer(ubbView, ((WordDetailNode) category).wordElement);
                renders.add(render);
            } else if (category instanceof SubscriptNode) {
                // Subscript nodes and nested latex nodes both become a LatexUbbElement whose box
                // renders the inner latex element.
                LatexUbbElement render = new LatexUbbElement(ubbView, (SubscriptNode) category);
                render.box = new LatexElementRenderer(ubbView, ((SubscriptNode) category).latexElement);
                renders.add(render);
            } else if (category instanceof LatexNode) {
                LatexUbbElement render = new LatexUbbElement(ubbView, ((LatexNode) category));
                render.box = new LatexElementRenderer(ubbView, ((LatexNode) category).latexElement);
                renders.add(render);
            }
        }
        latexElementRenderer.addChildren(renders);
    }

}
