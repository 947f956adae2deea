/*
 * Builds image-related API URLs. The base is ApiHostProvider.getApiHost() followed by a test or
 * production host, then a course prefix path, then image paths, with query parameters appended
 * from a ParamsProvider.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.feedback.upload.GetImageForm;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.network.form.BasicNameValuePair;

/**
 * 图片相关的api接口
 */

public class ImageApiUrls {

    /**
     * Pairs are joined as ?n1=v1&n2=v2 with only the values URL-encoded, and a null provider or an
     * empty list returns url unchanged. The first pair always gets ?, so url should not already
     * carry a query; pairs a=1 and b=2 give url?a=1&b=2.
     */
    public static String appendParams(String url, ParamsProvider paramsProvider) {
        StringBuilder s = new StringBuilder();
        s.append(url);
        if (paramsProvider != null) {
            boolean first = true;
            for (BasicNameValuePair nameValuePair : paramsProvider.listParams()) {
                if (first) {
                    s.append("?");
                    first = false;
                } else {
                    s.append("&");
                }
                s.append(nameValuePair.getName());
                s.append("=");
                s.append(UrlEncoder.encode(nameValuePair.getValue()));
            }
        }

        return s.toString();
    }

    public static String getUserImagesUrl(int prefixId) {
        return getTypeBaseUrl(prefixId) + "/users/images";
    }

    public static String getHost() {
        boolean dev = FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV;
        // The DEV server type selects the test host; every other type selects the production host.
        // Both come from the app.backend setting.
        return dev ? ApiHostProvider.host("api.", ApiHosts.testDomain) : ApiHostProvider.host("api.", ApiHosts.prodDomain);
    }

    public static String getImagesUrl(String path, int w, int h, boolean isSquare) {
        return appendParams(path, new GetImageForm(w, h, isSquare));
    }

    public static String getUserImagesPath(int prefixId, String formid) {
        // For formid abc this gives the type base URL followed by /users/images/abc.
        return getUserImagesUrl(prefixId) + "/" + formid;
    }

    public static String getTypeBaseUrl(int prefixId) {
        // The course segment comes from CourseManager for the given prefixId.
        return getBaseUrl() + "/android/" + CourseManager.getInstance().getCoursePrefixById(prefixId);
    }

    public static String getBaseUrl() {
        return ApiHostProvider.getApiHost() + getHost();
    }
}
