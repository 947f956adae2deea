package unnamed;

/**
 * The common base of the app's singleton managers of the current selection (CourseSetManager,
 * CourseManager, KeCourseSetCache); it adds no members of its own.
 */
public class BaseManager {
}
