/*
 * Reads the type name as a TypedNode when obj is a DomNodeLink, otherwise as a ParseResult2.
 */
package unnamed;

public class TypeNames {

    public static String getTypeName2(TypedObject obj) {
        if (obj instanceof DomNodeLink) {
            return ((TypedNode) obj).getTypeName();
        }
        return ((ParseResult2)obj).getTypeName();
    }
}
