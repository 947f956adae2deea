/*
 * Builds a PrimeLectureService from the configured host, the API host and the "/primelecture/"
 * path.
 */
package unnamed;

public final class PrimeLectureServiceFactory {

    public static PrimeLectureService createPrimeLectureService() {
        // The base URL is built fresh on each call from the current host values.
        String url = ApiHostConfig.getHost() + ServerUrls.getApiHost() + "/primelecture/";
        return ServiceProvider.getDefault().getService(url, PrimeLectureService.class);
    }
}
