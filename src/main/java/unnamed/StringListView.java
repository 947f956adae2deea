/*
 * Subtype of List<String> that declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface StringListView
  extends List<String>
{}
