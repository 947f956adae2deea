/*
 * Marker type that adds nothing to Annotated.
 */
package unnamed;

public interface Tagged extends Annotated {
}
