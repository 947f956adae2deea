/*
 * Appends the feedback path to the base URL built for the course set.
 */
package unnamed;

public final class FeedbackUrls {

    public static String feedbackUrl(String courseSet) {
        return ApiUrls2.buildUrl(courseSet) + "feedback/adduserfeedback";
    }
}
