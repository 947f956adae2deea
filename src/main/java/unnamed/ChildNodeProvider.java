package unnamed;

/**
 * Narrows the source to a non-null {@link BaseSourceProvider}.
 */
public interface ChildNodeProvider extends SourceProvider {
	/**
	 * Implementations must return a BaseSourceProvider, so callers need no cast.
	 */
	@Override
	@n8b BaseSourceProvider getSource();
}
