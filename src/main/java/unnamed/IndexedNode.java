/*
 * A DOM Node that also reports an integer position through getOrdinal.
 */
package unnamed;

import org.w3c.dom.Node;

public interface IndexedNode extends Node {
    int getOrdinal();
}
