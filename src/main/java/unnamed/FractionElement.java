/*
 * A latex \frac node: the constructor sets the inherited label to "frac", and the numerator and
 * denominator are plain settable fields that stay null until a setter fills them.
 */
package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

/**
 * \frac{numerator}{denominator}.
 */
public class FractionElement extends CategoryNode {

    public LatexElement numerator;
    public LatexElement denominator;

    public FractionElement() {
        label = "frac";
    }

    public LatexElement getNumerator() {
        return numerator;
    }

    public void setNumerator(LatexElement numerator) {
        this.numerator = numerator;
    }

    public LatexElement getDenominator() {
        return denominator;
    }

    public void setDenominator(LatexElement denominator) {
        this.denominator = denominator;
    }
}
