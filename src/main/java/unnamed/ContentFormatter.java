package unnamed;

/**
 * Prepares question content for the UBB parser. The renderer draws only paragraph nodes at the top
 * level, so content that does not start with a paragraph tag has each of its lines wrapped in
 * [p]...[/p]; content already in paragraphs is returned as is. Null gives an empty string.
 */
public class ContentFormatter {

    public static String format(String content) {
        if (content == null || content.trim().isEmpty()) {
            return "";
        }
        content = content.replace("\r\n", "\n");
        if (content.trim().startsWith("[p")) {
            return content;
        }
        StringBuilder sb = new StringBuilder();
        for (String line : content.split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            sb.append("[p]").append(line).append("[/p]");
        }
        return sb.toString();
    }
}
