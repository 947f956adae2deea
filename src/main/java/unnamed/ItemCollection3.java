package unnamed;

import java.util.List;

public interface ItemCollection3 extends vh2, BaseDeclaration, MemberElement, SelfTyped<ItemCollection3> {
    /**
     * Must return a non-null list, which may be empty.
     */
    @NonNull2
    List<TypeParameter> getItems();

    boolean isEmpty();
}
