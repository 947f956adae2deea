package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads UBB text: "[tag]", "[tag=params]" and "[/tag]" around plain text. A bracket that does not
 * open a tag the lookup knows is kept as text.
 */
public class StreamParser {

    public final UbbTagRegistry.TagLookup tagLookup;
    public MarkupHandler handler;

    public StreamParser(UbbTagRegistry.TagLookup tagLookup) {
        this.tagLookup = tagLookup;
    }

    public void setHandler(MarkupHandler handler) {
        this.handler = handler;
    }

    public void parse(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, n);
        }
        String input = sb.toString();

        handler.startDocument();
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            int close = c == '[' ? input.indexOf(']', i + 1) : -1;
            if (close != -1 && handleTag(input.substring(i + 1, close), text)) {
                i = close + 1;
                continue;
            }
            text.append(c);
            i++;
        }
        flush(text);
        handler.endDocument();
    }

    /** Reports the tag if the lookup knows it, after the text before it; false leaves it as text. */
    private boolean handleTag(String tag, StringBuilder text) {
        boolean closing = tag.startsWith("/");
        String body = closing ? tag.substring(1) : tag;
        int eq = body.indexOf('=');
        String name = eq == -1 ? body : body.substring(0, eq);
        int tagId = tagLookup.getTagId(name);
        if (tagId == -1 || closing && eq != -1) {
            return false;
        }
        flush(text);
        if (closing) {
            handler.endElement(name);
        } else {
            handler.startElement(name, tagId, eq == -1 ? "" : body.substring(eq + 1));
        }
        return true;
    }

    private void flush(StringBuilder text) {
        if (text.length() > 0) {
            char[] chars = text.toString().toCharArray();
            handler.characters(chars, 0, chars.length);
            text.setLength(0);
        }
    }
}
