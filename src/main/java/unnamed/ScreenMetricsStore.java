package unnamed;

/**
 * Screen sizes taken when the home starts, for parts that lay out without a view at hand.
 */
public class ScreenMetricsStore {

    public static int screenWidth;
    public static int screenHeight;
    public static int defaultSize;

    public static void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    public static void setDefaultSize(int size) {
        defaultSize = size;
    }
}
