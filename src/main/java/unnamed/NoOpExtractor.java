package unnamed;

/**
 * Has no members of its own; it only implements MarkerAnnotation2.
 */
@ExperimentalMarker
public final class NoOpExtractor implements MarkerAnnotation2 {}
