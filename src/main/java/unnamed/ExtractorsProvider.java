/*
 * Factory whose shared instance returns the extractor array built by ExtractorCreator.
 */
package unnamed;

public final class ExtractorsProvider implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorCreator.createExtractors();
    }

    public static final ExtractorsProvider instance = new ExtractorsProvider();

}
