package com.vallenix.android.moment.article.share;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * Sharing an article as a post, opened by "/moment/share/article" with the article: the user's first community
 * is asked for, the article card is shown, and publishing sends the typed words as a post of that community
 * naming the article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareArticleRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void publishingPostsTheSharedArticle() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/android/community/list")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":8,\"hasJoinCommunity\":true}]}";
            }
            if (path.endsWith("/post/create")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":10,\"contentType\":1}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        String article = "{\"id\":301,\"title\":\"2024国考职位表解读\"}";
        Activity shown = MainAppSupport.start("/moment/share/article?article=" + URLEncoder.encode(article, "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ShareArticleActivity);
        String tree = MainAppSupport.waitForText(shown, "2024国考职位表解读");
        assertTrue(tree, tree.contains("2024国考职位表解读"));
        // the card shows from the route at once; publishing is bound only when the community list answer comes
        LiveTestSupport.idleUntil(() -> ((ShareArticleActivity) shown).titleBar.listener != null, 5000);

        ((EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "content")).setText("收藏了");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_bar_right_text").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"articleId\":301")
                && sent.get(0).contains("\"communityId\":8") && sent.get(0).contains("收藏了"));
        assertTrue(shown.isFinishing());
    }
}
