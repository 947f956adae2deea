package unnamed;

import java.util.List;

/**
 * The page that holds a split exercise's question pages: its course, its question ids and the page
 * shown.
 */
public interface ExerciseHost3 {

    String getTiCourse();

    List<Long> getQuestionIds();

    int getCurrentIndex();

    void setCurrentIndex(int index);

    /** The source the question videos' episodes are listed under; none unless the page names one. */
    default String getEpisodeSource() {
        return null;
    }

    /** An extra parameter for the question meta requests; none unless the page names one. */
    default String getExtraParam() {
        return null;
    }
}
