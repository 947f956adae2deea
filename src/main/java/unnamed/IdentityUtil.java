package unnamed;

public final class IdentityUtil {

    /**
     * Returns the given extractor unchanged, without wrapping or copying it.
     */
    public static Extractor passThrough(Extractor extractor) {
        return extractor;
    }

}
