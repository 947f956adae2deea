/*
 * Builds a QuestionSearchApi from the default ServiceProvider, rooted at algoHost plus
 * "/android/".
 */
package unnamed;

public final class RetrofitServices {

    public static QuestionSearchApi createApi() {
        return ServiceProvider.getDefault().getService(ApiHosts.algoHost + "/android/", QuestionSearchApi.class);
    }
}
