package unnamed;

import java.util.ListIterator;

/**
 * Implementations get a ListIterator over Content, so they can move both ways and, where the list
 * allows, replace or remove items.
 */
public interface ListIteratorVisitor {
    void visit(ListIterator<Content> it);
}
