package unnamed;

/**
 * Receives the parts of a UBB text in order: the document's start and end, each opening tag with
 * its registry id and the parameters after '=', each closing tag, and the text between.
 */
public interface MarkupHandler {

    void startDocument();

    void endDocument();

    void startElement(String element, int tagId, String name);

    void endElement(String tag);

    void characters(char[] ch, int start, int length);
}
