package unnamed;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;

import java.util.Locale;

/**
 * Opens an article's detail page with the extras the audio notification gives it: the prime
 * lecture it plays in (actions only outside one), member type and display location.
 */
public class ArticleNavigator {

    public static boolean open(Context context, Article article) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/moment/article/detail/%s", article.getId()))
                .putParam("primeLectureId", article.getPrimeLectureId())
                .putParam("actionEnable", article.getPrimeLectureId() == 0)
                .putParam("memberType", article.getLocalMemberType())
                .putParam("displayLoc", article.getLocalDisplayLoc())
                .build();
        return Router.getInstance().open(context, request);
    }
}
