/*
 * Adds a non-null type reference to what TypedItem3 declares.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedElement extends TypedItem3 {
    @NotNull
    TypeBase getTypeRef();
}
