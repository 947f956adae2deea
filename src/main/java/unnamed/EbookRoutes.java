/*
 * Builds the URLs and router requests for the VIP e-book screens: the host for image, comment and
 * viewer requests, member-payment routing, and the comment and viewer requests. getBaseUrl joins
 * the URL prefix with getHost, and getImageUrl builds on it. The request factories only fill an
 * ApiRequest.Builder with a path and parameters; openMemberPay also opens the built request
 * through Router.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;

import java.util.List;
import java.util.Locale;

public class EbookRoutes {
    /**
     * Built once, when the class loads, from the environment base path; later environment changes
     * don't update it.
     */
    public static final String pdfBaseUrl = EnvConfig.getInstance().getBasePath() + "/vip_ebook_pdf/";
    public static String getHost() {
        // Dev servers use the static host from ServerUrls; every other build uses the CDN
        // host on the production domain.
        return FbAppConfig.getInstance().isDevServer() ? ServerUrls.keStaticDebugHost : ApiHostProvider.host("cdn.", ApiHosts.prodDomain);
    }

    /**
     * Always 80, so getBaseUrl never appends a port.
     */
    public static int getPort() {
        return 80;
    }

    public static String getBaseUrl() {
        // The port suffix is added only when the port isn't 80, so the result is prefix plus host,
        // with no ":80".
        return getPort() == 80 ? ApiHostProvider.getUrlPrefix() + getHost() :  ApiHostProvider.getUrlPrefix() + getHost() + ":" + getPort();
    }

    /**
     * Absolute paths starting with "http" come back unchanged. Any other path goes under the base
     * URL with a fixed 160x160 size; "covers/a.png" becomes base +
     * "/api/images/covers/a.png?width=160&height=160".
     */
    public static String getImageUrl(String imagePath) {
        if(!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")){
            return imagePath;
        }
        return String.format(Locale.US, "%s/api/images/%s?width=%d&height=%d", getBaseUrl(), imagePath, 160, 160);
    }

    /**
     * 打开会员支付页
     */
    public static void openMemberPay(Context context,
                                     List<Integer> vipId,
                                     String from) {
        // Only the first id in vipId is sent as memberType. An empty list throws
        // IndexOutOfBoundsException before any request is built.
        ApiRequest memberRequest = new ApiRequest.Builder()
                .setUrl("/member/pay")
                .putParam("memberType", vipId.get(0))
                .putParam("fb_source", from)
                .build();
        Router.getInstance().open(context, memberRequest);
    }


    public static ApiRequest commentCreateRequest(
            long bookId, float score) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // The book id goes into the URL path, while the score is a parameter.
        builder.setUrl(String.format("/ebook/comment/create/%s", bookId))
                .putParam("score", score);
        return builder.build();
    }


    public static ApiRequest commentListRequest(
            long bookId, String bookTitle, EBookItemBean.EBookScoreStatsBean scoreStatsBean, boolean hasCommentRight) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // The score stats object and the comment-right flag go to the route as parameters
        // alongside the title.
        builder.setUrl(String.format("/ebook/comment/list/%s", bookId))
                .putParam("bookTitle", bookTitle)
                .putParam("scoreStats", scoreStatsBean)
                .putParam("hasCommentRight", hasCommentRight);
        return builder.build();
    }

    public static ApiRequest ebookViewRequest(
            long bookId, String bookUrl, String bookTitle, String bookCover) {
        // Returns null when bookUrl is null or empty, so callers must check for null before
        // opening the request.
        if(TextUtils.isEmpty(bookUrl)){
            return null;
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.setUrl("/ebook/view")
                .putParam("bookId", bookId)
                .putParam("bookUrl", bookUrl)
                .putParam("bookTitle", bookTitle)
                .putParam("bookCover", bookCover);
        return builder.build();
    }

}
