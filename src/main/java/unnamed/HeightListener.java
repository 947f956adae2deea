package unnamed;

/**
 * A host screen that keeps room below its pages: a solution page tells it the height of its
 * bottom audio bar (CheckSolutionFragment).
 */
public interface HeightListener {

    void setScrollHeight(int height);
}
