/*
 * Composite node whose only setup is its label, "fraction".
 */
package unnamed

internal class FractionMeasure : CompositeNode() {
    init {
        label = "fraction"
    }
}
