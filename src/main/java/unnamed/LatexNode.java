/*
 * A CategoryNode that carries one LatexElement in a public field.
 */
package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

public class LatexNode extends CategoryNode {
    public LatexElement latexElement;
}
