package unnamed;

/**
 * Text made ready for the UBB views. UBB is the bracket markup UbbView draws: [p]..[/p] paragraphs,
 * [b]..[/b], [color=..]..[/color] and the like.
 */
public class TextCleaner {

    /**
     * HTML entities the server texts may carry, with the characters they stand for; "&amp;" last,
     * so "&amp;lt;" gives "&lt;" and not "<".
     */
    public static final String[][] ENTITIES = {
            {"&nbsp;", "\u00A0"}, {"&lt;", "<"}, {"&gt;", ">"}, {"&quot;", "\""}, {"&#39;", "'"}, {"&amp;", "&"},
    };

    /**
     * No-break spaces after words and punctuation become plain spaces (HtmlTextUtils' rules) and
     * line breaks take one form ("\n"). Tags stay as they are; null gives "".
     */
    public static String clean(String text) {
        return UbbTextUtils.normalize(HtmlTextUtils.normalizeSpaces(text));
    }

    /** UBB text, cleaned like {@link #clean}. */
    public static String cleanUbb(String ubb) {
        return clean(ubb);
    }

    /**
     * Cleaned text as UBB paragraphs: text already in paragraphs stays as it is, otherwise each
     * non-blank line becomes one [p]..[/p].
     */
    public static String toUbb(String text) {
        return ContentFormatter.format(clean(text));
    }

    /** Plain text as one UBB paragraph, e.g. "word" gives "[p]word[/p]". */
    public static String textToUbb(String text) {
        return String.format("[p]%s[/p]", text == null ? "" : text);
    }

    /**
     * HTML-marked server text as plain text: entities become their characters and &lt;br&gt; tags
     * line breaks, e.g. "a&nbsp;b<br/>c" gives "a\u00A0b\nc". Null gives "".
     */
    public static String translate(String text) {
        if (text == null) {
            return "";
        }
        String result = text.replaceAll("(?i)<br\\s*/?>", "\n");
        for (String[] entity : ENTITIES) {
            result = result.replace(entity[0], entity[1]);
        }
        return result;
    }
}
