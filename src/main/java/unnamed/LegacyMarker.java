/*
 * Deprecated marker interface that adds nothing to ViewFactory.
 */
package unnamed;

@Deprecated
public interface LegacyMarker extends ViewFactory {
}
