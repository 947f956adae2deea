package unnamed;

/**
 * A page that names the course its parts work in; the yingyu home tabs and the daily task page ask
 * their activity for it.
 */
public interface TiCourseProvider {

    String getTiCourse();
}
