package unnamed;

/**
 * The kc ability question list screen as its presenter sees it.
 */
public interface AbilityQuestionListView {

    String getTiCourse();
}
