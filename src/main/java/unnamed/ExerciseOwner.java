package unnamed;

/**
 * The page hosting an exercise's question pages, as far as the pages ask it for their course.
 */
public interface ExerciseOwner {

    /** The course (tiCourse) the exercise belongs to; it decides what the question pages support. */
    String getSupportConfig();
}
