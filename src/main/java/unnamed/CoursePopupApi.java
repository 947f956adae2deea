package unnamed;

public class CoursePopupApi {
}
