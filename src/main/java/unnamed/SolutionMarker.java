package unnamed;

/**
 * Declares no members. Its only content is the ExperimentalMarker annotation.
 */
@ExperimentalMarker
public interface SolutionMarker {
}
