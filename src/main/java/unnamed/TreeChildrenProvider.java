package unnamed;

import java.util.List;

/**
 * Tells a TreeList which items have children and what they are.
 */
public interface TreeChildrenProvider<T> {

    List<T> getChildren(T t);

    boolean hasChildren(T t);
}
