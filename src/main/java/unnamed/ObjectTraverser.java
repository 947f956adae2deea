/*
 * Declares an empty Traverser subclass over Object nodes that adds no members.
 */
package unnamed;

import com.google.common.graph.Traverser;

public class ObjectTraverser extends Traverser<Object> {
}
