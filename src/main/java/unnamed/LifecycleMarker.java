/*
 * Adds no members to ChildNodeProvider and serves as a separate type for it.
 */
package unnamed;

public interface LifecycleMarker extends ChildNodeProvider {
}
