package unnamed;

/**
 * The essay (申论) question bank's api base, "<tiku host>/android/shenlun", that the paper, label
 * and question list urls are built on.
 */
public class ApiConfig {

    public static String BASE_URL = ApiUrls.getAndroidUrl("shenlun");
}
