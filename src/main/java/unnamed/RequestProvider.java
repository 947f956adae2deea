package unnamed;

/**
 * A Source3 that supplies a Declaration through provide().
 */
public interface RequestProvider extends Source3 {

    @NonNull2
    Declaration provide();
}
