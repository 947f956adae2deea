/*
 * Marker interface that adds nothing beyond NamespacedElement's own members.
 */
package unnamed;

public interface ExtendedScope extends NamespacedElement {
}
