/*
 * Wraps a symbol string and prints it in angle brackets, so symbol "a" prints "<a>".
 */
package unnamed

class TagSymbol(@field:FieldOnly val symbol: String) {

    override fun toString(): String {
        return "<$symbol>"
    }
}
