/*
 * Builds LectureArrangementApi clients for the host prefix plus the API host plus
 * "/primelecture/". getDefaultApi passes timeout 2, and every call rebuilds the base URL.
 */
package unnamed;

public final class PrimeLectureApi2 {
    public static String getBaseUrl() {
        return ApiHostProvider.getPrefix()
                + ServerUrls.getApiHost()
                + "/primelecture/";
    }

    public static LectureArrangementApi getDefaultApi() {
        return getApi(2);
    }

    public static LectureArrangementApi getApi(int timeout) {
        return ServiceProvider.getInstance(timeout)
                .getService(getBaseUrl(), LectureArrangementApi.class);
    }
}
