/*
 * Composite node whose no-argument constructor sets its label to "fraction".
 */
package unnamed

class FractionStyle : CompositeNode {
    constructor() : super() {
        label = "fraction"
    }
}
