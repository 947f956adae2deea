package unnamed;

public interface StringResolver {

    boolean isAvailable(int handle);

    /**
     * Both string getters are declared never to return null.
     */
    @NonNull2
    String getString(int handle);

    @NonNull2
    String getLocalizedString(int handle);

}
