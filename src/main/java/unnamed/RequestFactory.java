package unnamed;

/**
 * Builds CategoryNode requests from a type code and text, optionally with a style.
 */
public interface RequestFactory {

    CategoryNode createRequest(int type, String text);

    CategoryNode createRequestWithOptions(int type, String text, TextStyle3 style);

    UbbTagRegistry.TagLookup getBuilder();
}
