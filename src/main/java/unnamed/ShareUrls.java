/*
 * Builds H5 share and save URLs on a base of ApiHosts.urlImgHost plus "/api/h5". Each URL selects
 * a page through appname and adds its id parameters. It also builds a yard page URL on the www
 * service host, and a PrimeLectureApi3 service created for the primelecture base URL.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.jingpinban.training.home.data.TrainingData;

public final class ShareUrls {

    public static PrimeLectureApi3 getShareConfig() {
        String urlPrefix = getPrimelectureBaseUrl();
        return ServiceProvider.getDefault().getService(urlPrefix, PrimeLectureApi3.class);
    }

    public static String apiBaseUrl() {
        return ApiHosts.urlImgHost + "/api/h5";
    }

    public static String trainingShareUrl(TrainingData trainingData, String shareId) {
        int questionRule = trainingData.getTraining().getQuestionRule();
        String encodedId = UrlEncoder.encode(shareId);
        // Any question rule other than 2 uses the general training share page; only rule 2
        // branches on the word group type.
        if (questionRule != 2) {
            return apiBaseUrl() + "?appname=vallenix-training-new-share&shareId=" + encodedId;
        }
        // Types 1 and 5 go to the words share page, 7 to the new page with showType=match, and
        // every other type to the new page with showType=explain.
        switch (trainingData.getTraining().getWordGroupType()) {
            case 1:
            case 5:
                return apiBaseUrl() + "?appname=vallenix-jingpinban-words-share&shareId=" + encodedId;
            case 7:
                return apiBaseUrl() + "?appname=vallenix-jingpinban-words-new-share&showType=match&shareId=" + encodedId;
            default:
                return apiBaseUrl() + "?appname=vallenix-jingpinban-words-new-share&showType=explain&shareId=" + encodedId;
        }
    }

    /** The e-book's share page. appname and parameter guessed */
    public static String ebookShareUrl(long ebookId) {
        // The id is a long, so it is appended without encoding.
        return apiBaseUrl() + "?appname=" + "vallenix-ebook-share" + "&ebookId=" + ebookId;
    }

    public static String studyroomShareUrl(String shareId) {
        String encodedId = UrlEncoder.encode(shareId);
        return apiBaseUrl() + "?appname=" + "vallenix-ms-studyroom-share" + "&shareId=" + encodedId;
    }

    public static String primerankShareUrl(String shareId) {
        String encodedId = UrlEncoder.encode(shareId);
        // Client, width and height are fixed, giving for example
        // "&client=api&width=1125&height=2001" before the encoded share id.
        return apiBaseUrl() + "?appname=" + "vallenix-primerank-share"
                + "&client=" + "api"
                + "&width=" + 1125
                + "&height=" + 2001
                + "&shareId=" + encodedId;
    }

    public static String wordsSaveUrl(String shareId) {
        String encodedId = UrlEncoder.encode(shareId);
        return apiBaseUrl() + "?appname=" + "vallenix-jingpinban-words-save&width=750&height=1178" + "&shareId=" + encodedId;
    }

    public static String yardUrl(String str, long userCourseId, long userLectureId) {
        String format;
        StringBuilder sb = new StringBuilder();
        sb.append(ApiHosts.serviceHost("www"));
        sb.append("/fpr");
        sb.append("/vallenix-marketing-activity/");
        sb.append("jingpinban-yard");
        // The userCourseId fills the yardId parameter, and str is inserted unencoded: "p", 5, 9
        // gives "?prefix=p&yardId=5&userLectureId=9".
        format = String.format("?prefix=%s&yardId=%d&userLectureId=%d", str, userCourseId, userLectureId);
        sb.append(format);
        return sb.toString();
    }

    @NonNull
    public static String getPrimelectureBaseUrl() {
        // The URL is the provider host followed by the API host and "/primelecture/"; the
        // isDevServer result below is discarded, so it does not change the URL.
        String urlPrefix = ApiHostProvider.getHost()
                + ServerUrls.getApiHost()
                + "/primelecture/";
        FbAppConfig.getInstance().isDevServer();
        return urlPrefix;
    }
}
