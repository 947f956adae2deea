/*
 * Opens score web pages through the router's /browser route with title and url parameters, and
 * builds the my-score URL with query parameters.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.setting.R;

public class ScoreNavigator {
    /**
     * These URLs are built once, when the class loads, from ApiHosts.webHost as it is then.
     */
    public static String myScoreUrl = ApiHosts.webHost + "/vallenix-score-my/index.html";
    public static String scoreDetailUrl = ApiHosts.webHost + "/vallenix-score-detail/index.html";
    public static String qaUrl = ApiHosts.webHost + "/vallenix-score-qa/index.html";

    public static boolean openScoreDetail(Context context) {
        ApiRequest builder = new ApiRequest.Builder(). setUrl("/browser").
                putParam("title", context.getString(R.string.setting_coin_detail)).
                putParam("url", scoreDetailUrl).build();
        return Router.getInstance().open(context, builder);
    }

    /**
     * The title here is a fixed string, while openScoreDetail reads a string resource.
     */
    public static boolean openCommonQuestions(Context context) {
        ApiRequest builder = new ApiRequest.Builder().setUrl("/browser").
                putParam("title", "常见问题").
                putParam("url", qaUrl).build();
        return Router.getInstance().open(context, builder);
    }

    /**
     * Label x and quizId 5 give myScoreUrl?app=x&courseSetId=5; the label is inserted without URL
     * encoding.
     */
    public static String buildMyScoreUrl(String universalLabel, int quizId) {
        return String.format("%s?app=%s&courseSetId=%s", myScoreUrl, universalLabel, quizId);
    }

}
