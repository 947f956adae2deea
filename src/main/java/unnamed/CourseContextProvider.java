package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Makes the feature switches for a loaded exercise; the solution loaders get it as a lambda over
 * the course prefix.
 */
public interface CourseContextProvider {
    DataService forExercise(Exercise exercise);
}
