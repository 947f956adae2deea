package unnamed;

/**
 * Text helpers for splitting a sentence into words.
 */
public class PathTemplates {

    /**
     * Whether c separates words as a symbol: not a letter or digit, not a word's own apostrophe or
     * hyphen, and not a full stop ('.' or '。'), which the sentence splitter treats apart.
     */
    public static boolean isSymbol(char c) {
        if (Character.isLetterOrDigit(c)) {
            return false;
        }
        return c != '\'' && c != '’' && c != '-' && c != '.' && c != '。';
    }

    /**
     * A route template as a format string: each "{name}" segment becomes "%s", e.g.
     * "/{tiCourse}/forecast/report" gives "/%s/forecast/report" for String.format.
     */
    public static String resolve(String template) {
        return template.replaceAll("\\{[^}/]*\\}", "%s");
    }

    /**
     * An answer word as compared and shown in its blank: without surrounding blanks; null gives "".
     */
    public static String normalize(String word) {
        return word == null ? "" : word.trim();
    }
}
