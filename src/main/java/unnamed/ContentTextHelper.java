package unnamed;

/**
 * Default values of ContentTextConfig, for views that keep them: footer shown, time, icon and
 * bold title off, and 0 (keep the layout's value) for colour, line spacing, size and max lines.
 */
public final class ContentTextHelper {

    private ContentTextHelper() {
    }

    public static boolean isShowFooter(ContentTextConfig config) {
        return true;
    }

    public static boolean isShowTime(ContentTextConfig config) {
        return false;
    }

    public static boolean isShowIcon(ContentTextConfig config) {
        return false;
    }

    public static boolean isTitleBold(ContentTextConfig config) {
        return false;
    }

    public static int getContentColor(ContentTextConfig config) {
        return 0;
    }

    public static int getContentLineSpacing(ContentTextConfig config) {
        return 0;
    }

    public static int getContentSize(ContentTextConfig config) {
        return 0;
    }

    public static int getMaxContentLines(ContentTextConfig config) {
        return 0;
    }
}
