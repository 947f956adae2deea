package unnamed;

/**
 * UBB markup helpers of the search lists.
 */
public class UbbStrings {

    /**
     * Bold text in the given colour ("#RRGGBB"), in the same markup as the answer views' coloured
     * labels: "[b][em=color:#3C7CFC]text[/][/b]".
     */
    public static String wrapWithColor(String text, String color) {
        return String.format("[b][em=color:%s]%s[/][/b]", color, text);
    }
}
