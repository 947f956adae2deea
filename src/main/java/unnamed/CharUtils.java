package unnamed;

/**
 * Character classes for the latex parser.
 */
public class CharUtils {

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    /** ASCII letters only: latex command names are made of them. */
    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
