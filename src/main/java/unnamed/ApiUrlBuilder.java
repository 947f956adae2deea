/*
 * Builds request URLs by formatting fixed paths onto ApiConfig.BASE_URL; every method is static
 * and keeps no state.
 */
package unnamed;

import java.util.Locale;

/**
 * url builder
 */
public class ApiUrlBuilder {
    public static String getSubLabelsUrl(String prefix) {
        if (StringUtils5.isEmpty(prefix)) {
            return String.format("%s/subLabels", ApiConfig.BASE_URL);
        }
        // The prefix is inserted into the query verbatim; a prefix that StringUtils5.isEmpty
        // accepts takes the branch above and drops the filter parameter entirely.
        return String.format("%s/subLabels?filter=%s", ApiConfig.BASE_URL, prefix);
    }

    public static String getPapersV2Url() {
        return String.format(Locale.CHINA,"%s/papers/v2", ApiConfig.BASE_URL);
    }

    /**
     * 获取推荐卷子
     */
    public static String getRecommendPapersUrl() {
        return String.format(Locale.CHINA,"%s/papers/recommend", ApiConfig.BASE_URL);
    }
}
