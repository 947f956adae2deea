package com.vallenix.android.ke.comment.episode.edit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.ApiRequest;
import unnamed.JsonConfig;
import unnamed.Router;

/**
 * An episode's comment editor, opened by "/{kePrefix}/episode/comment/edit/{episodeId}" with the episode and a
 * starting score: the comment template is asked for, the episode's title is shown, and the typed comment is posted
 * for that episode with its score. An episode without a teacher opens the editor too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpisodeCommentEditRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedCommentIsPostedWithItsScore() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            if ("POST".equals(request.method()) && request.url().encodedPath().endsWith("/android/gwy/v3/comments/episodes/55")) {
                Buffer body = new Buffer();
                try {
                    request.body().writeTo(body);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                sent.add(request.url().query() + " " + body.readUtf8());
                return "{\"code\":1,\"msg\":\"\",\"data\":{}}";
            }
            return request.url().encodedPath().endsWith("/android/gwy/v3/comments/episodes/template")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"commentTags\":[{\"score\":5,\"tags\":[\"讲解清晰\"]}]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Episode episode = JsonConfig.getMoshi().adapter(Episode.class).fromJson("{\"id\":55,\"kePrefix\":\"gwy\","
                + "\"bizType\":2,\"bizId\":\"900\",\"title\":\"言语理解第一讲\",\"teacher\":{\"id\":3,\"name\":\"王老师\"}}");
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/gwy/episode/comment/edit/55").putParam("episode", episode).putParam("initScore", 5f).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof EpisodeCommentEditActivity);
        String tree = MainAppSupport.waitForText(shown, "言语理解第一讲");
        assertTrue(tree, tree.contains("#episode_title \"言语理解第一讲\""));

        ((android.widget.EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "input_view"))
                .getText().append("讲得很透彻");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "submit").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("biz_type=2&biz_id=900")
                && sent.get(0).contains("\"讲得很透彻\"") && sent.get(0).contains("\"episodeId\":55") && sent.get(0).contains("\"score\":5"));
    }

    @Test
    public void episodeWithoutTeacherOpensTheEditor() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/gwy/v3/comments/episodes/template")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"commentTags\":[{\"score\":5,\"tags\":[\"讲解清晰\"]}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Episode episode = JsonConfig.getMoshi().adapter(Episode.class).fromJson("{\"id\":56,\"kePrefix\":\"gwy\","
                + "\"bizType\":2,\"bizId\":\"900\",\"title\":\"言语理解第二讲\"}");
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/gwy/episode/comment/edit/56").putParam("episode", episode).putParam("initScore", 5f).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof EpisodeCommentEditActivity);
        String tree = MainAppSupport.waitForText(shown, "言语理解第二讲");
        assertTrue(tree, tree.contains("#episode_title \"言语理解第二讲\""));
    }
}
