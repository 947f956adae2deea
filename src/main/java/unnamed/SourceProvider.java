package unnamed;

public interface SourceProvider extends BaseSourceProvider {

    /**
     * Marked non-null, so callers use the returned source without a null check.
     */
    @NonNull2
    Source3 getSource();
}
