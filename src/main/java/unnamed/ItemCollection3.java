/*
 * Declares a group of type parameters, exposed as a non-null list with its own emptiness check.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface ItemCollection3 extends vh2, BaseDeclaration, MemberElement, SelfTyped<ItemCollection3> {
    @NotNull
    List<TypeParameter> getItems();

    boolean isEmpty();
}
