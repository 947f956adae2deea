package unnamed;

/**
 * A solution page that shows the title of the question on screen above its pager.
 */
public interface TitleSetter {

    void setQuestionTitle(CharSequence title);
}
