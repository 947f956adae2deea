package unnamed;

/**
 * A solution page that shows the title of the question on screen above its pager.
 */
public interface TitleSetter {

    void setQuestionTitle(CharSequence title);

    /** Whether pages may replace the title (ActivityTitleHelper); every solution page allows it. */
    default boolean isTitleUpdatable() {
        return true;
    }
}
