package unnamed;

/**
 * Declares no members, so it serves only as a marker type.
 */
@fji
public interface MarkerAnnotation2 {
}
