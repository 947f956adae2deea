package unnamed;

/**
 * How a post content view styles its text. ContentTextHelper holds the defaults; views override
 * only what differs. A value of 0 for colour, spacing, size or lines keeps the layout's own.
 */
public interface ContentTextConfig {

    boolean isShowFooter();

    boolean isShowTime();

    boolean isShowIcon();

    boolean isTitleBold();

    int getContentColor();

    int getContentLineSpacing();

    int getContentSize();

    int getMaxContentLines();
}
