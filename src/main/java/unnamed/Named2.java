/*
 * Single-method interface for a type that exposes a name string.
 */
package unnamed;

public interface Named2 {
  String getName();

}
