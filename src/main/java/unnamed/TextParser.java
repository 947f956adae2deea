/*
 * Turns markup text into a NodeTree by streaming it through a StreamParser whose handler feeds the
 * given RichTextParser, then reads the finished document from that parser.
 */
package unnamed;

import java.io.StringReader;

public class TextParser {
    public NodeTree parse(String content) {
        return parse(content, new RichTextParser());
    }

    public NodeTree parse(String content, RichTextParser parser) {
        // Empty input, and any parsing exception below, yields a new empty NodeTree instead of
        // null.
        if (StringUtils4.isEmpty(content)) {
            return new NodeTree();
        }

        StringReader reader = null;
        try {
            reader = new StringReader(content);
            ParserHandler handler = new ParserHandler();
            handler.setRichTextParser(parser);

            StreamParser sp = new StreamParser(parser.getElementFactory().getBuilder());
            sp.setHandler(handler);
            sp.parse(reader);
            // The result is read from the parser after sp.parse returns, because the handler
            // builds it there.
            return parser.getDocument();
        } catch (Exception e) {
            e.printStackTrace();
            return new NodeTree();
        } finally {
            if (reader != null) {
                IoUtils.closeQuietly(reader);
            }
        }
    }
}
