/*
 * Tests whether characters belong to an English word, counting ASCII letters, both apostrophe
 * forms and both dash forms as word characters.
 */
package unnamed;

public class EnglishWordUtils {

    public static boolean isPartOfWord(String text, int index) {
        if (!CollectionUtils.isNotEmptyString(text) || index <= 0 || index >= text.length() || !isWordChar(text.charAt(index))) {
            return false;
        }

        // Walks back to the start of the text, so the result is true only if every earlier
        // character is a word character: "it's" at index 2 gives true, and "a b" at index 2 gives
        // false.
        int i = index - 1;
        while (i >= 0) {
            if (isWordChar(text.charAt(i))) {
                i--;
            } else {
                return false;
            }
        }
        return true;
    }

    public static boolean isWordChar(char c) {
        return String.valueOf(c).matches("[A-Za-z’'–-]");
    }
}
