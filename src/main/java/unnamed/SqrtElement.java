package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

/**
 * \sqrt[index]{content}; index is null for a square root.
 */
public class SqrtElement extends CategoryNode {

    public LatexElement content;
    public LatexElement index;

    public SqrtElement() {
        label = "sqrt";
    }
}
