package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

/**
 * A word with its annotation above it (WordDetailElement); the annotation is optional.
 */
public class WordDetailNode extends CategoryNode {

    public LatexElement annotationElement;
    public LatexElement wordElement;
}
