/*
 * Marker interface that adds no members to NamespacedElement.
 */
package unnamed;

public interface JsonSerializerMarker extends NamespacedElement {
}
