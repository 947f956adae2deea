/*
 * Forwards each parse callback unchanged to the RichTextParser given through setRichTextParser,
 * bridging the stream parser's event interface and the document builder.
 */
package unnamed;

/**
 * Hands what StreamParser reads on to the RichTextParser that builds the document.
 */
public class ParserHandler implements MarkupHandler {

    /**
     * It must be set before parsing starts, because every callback dereferences it with no null
     * check.
     */
    public RichTextParser richTextParser;

    public void setRichTextParser(RichTextParser richTextParser) {
        this.richTextParser = richTextParser;
    }

    @Override
    public void startDocument() {
        richTextParser.startDocument();
    }

    @Override
    public void endDocument() {
        richTextParser.endDocument();
    }

    @Override
    public void startElement(String element, int tagId, String name) {
        richTextParser.startElement(element, tagId, name);
    }

    @Override
    public void endElement(String tag) {
        richTextParser.endElement(tag);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        richTextParser.characters(ch, start, length);
    }
}
