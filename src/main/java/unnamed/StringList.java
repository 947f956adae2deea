/*
 * Gives List<String> its own interface name and adds no members.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {
}
