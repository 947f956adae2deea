/*
 * Drives the community screens under Robolectric by starting routes and running scripted user
 * steps, then checks both the rendered view tree as text and the server's Moments records. Before
 * each test, signIn takes the backend from useBackend, looks up the demo user and signs in; endRun
 * closes the run afterwards. Server work arrives asynchronously, so each test waits with
 * waitForText, or polls with UserSteps.settle, before it asserts. The tests read the in-memory
 * maps (posts, pictures, comments) and the follow and unread queries directly, rather than only
 * trusting the screens.
 */
package com.vallenix.android.uni;

import static com.vallenix.android.uni.MainAppSupport.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.server.BackendServer;
import com.vallenix.server.Moments;
import com.vallenix.server.Seed;
import com.vallenix.server.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;

import javax.imageio.ImageIO;


/**
 * The community (moment) jobs from a signed-in start against the backend stand-in: a post with text and a
 * picture shows in its author's home and, with a comment added, in its detail; a follow and a like change
 * the counts and the fans list; a word finds a post and a topic lists its posts; what another user did is
 * listed in the notifications, which are then read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainCommunityTest {
    private BackendServer server;
    /**
     * The Moments area of the server, read directly to confirm what the screens sent.
     */
    private Moments moments;
    private User demo;

    @Before
    public void signIn() throws Exception {
        server = MainAppSupport.useBackend();
        moments = server.area(Moments.class);
        demo = server.userByPhone(Seed.DEMO_PHONE);
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
    }

    @After
    public void signOut() {
        MainAppSupport.endRun(server);
    }

    @Test
    public void postWithPictureShowsInHomeAndDetailWithItsComment() throws Exception {
        // A real 40 by 30 PNG in the app cache gives the editor an actual file to upload, and its
        // width of 40 is checked against the stored picture below.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The editor as its callers open it with a picture handed in.
        Activity shown = MainAppSupport.start("/moment/post/create?images="
                + URLEncoder.encode("[\"" + picture.getPath() + "\"]", "utf-8"), "");
        // Typing only works once the editor's tree is shown, so this waits for the publish button
        // first.
        MainAppSupport.waitForText(shown, "#title_bar_right_text \"发布\"");
        steps("type:content=今天练了三套行测;click:title_bar_right_text", shown);
        Moments.Post post = null;
        // Polls up to 50 times at 100 ms, about five seconds, until the post with the typed text
        // exists; if it never appears, post stays null and the assertion message lists the post
        // keys.
        for (int i = 0; i < 50 && post == null; i++) {
            UserSteps.settle(100);
            post = moments.posts.values().stream().filter(p -> p.text().equals("今天练了三套行测")).findFirst().orElse(null);
        }
        // The post must belong to the demo user and carry exactly one picture, whose stored width
        // matches the 40 pixels written above.
        assertTrue(String.valueOf(moments.posts.keySet()), post != null && post.authorId == demo.id && post.picIds.size() == 1
                && moments.pictures.get(post.picIds.get(0)).width == 40);

        shown = MainAppSupport.start("/moment/home/" + demo.id, "");
        String home = MainAppSupport.waitForText(shown, "#content_view \"今天练了三套行测\"");
        assertTrue(home, home.contains("#content_view \"今天练了三套行测\"") && home.contains("ScaleImageView #image visible"));

        shown = steps("clicktext:今天练了三套行测", shown);
        MainAppSupport.waitForText(shown, "#comment_title");
        steps("click:input;type:content=资料分析先看单位;click:submit", shown);
        // The id is copied into a local because post is reassigned in the loop and so cannot be
        // captured by the lambda.
        long postId = post.id;
        java.util.function.BooleanSupplier commented = () -> moments.comments.values().stream()
                .anyMatch(c -> c.postId == postId && c.senderId == demo.id && c.text().equals("资料分析先看单位"));
        for (int i = 0; i < 50 && !commented.getAsBoolean(); i++) {
            UserSteps.settle(100);
        }
        // Lists the comment keys on failure, to show what did arrive.
        assertTrue(String.valueOf(moments.comments.keySet()), commented.getAsBoolean());
        // Posting and commenting showed no message (a failed effect-word request toasts 网络错误).
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
        // Back in the home, the post opened again shows the comment under it.
        shown = steps("back;clicktext:今天练了三套行测", shown);
        // Waits on the comment text itself, since the reopened detail loads its comments after the
        // post.
        String detail = MainAppSupport.waitForText(shown, "\"资料分析先看单位\"");
        assertTrue(detail, detail.contains("#content_view \"今天练了三套行测\"") && detail.contains("#content_view \"资料分析先看单位\"")
                && detail.contains("#name \"" + Seed.DEMO_NICKNAME + "\""));
    }

    @Test
    public void followAndLikeChangeTheCountsAndTheFansList() throws Exception {
        User other = server.userByPhone(Seed.OTHER_PHONE);
        Activity shown = MainAppSupport.start("/moment/home/" + other.id, "");
        MainAppSupport.waitForText(shown, "#content_view \"今天背完了申论范文\"");
        // Follows the author, then likes through the like count of the post's action bar.
        shown = steps("click:follow_button;click:post_actions_view/like_count_view", shown);
        String home = MainAppSupport.waitForText(shown, "#follow_text \"已关注\"", "#like_count_view \"1\"");
        assertTrue(home, home.contains("#follow_text \"已关注\"") && home.contains("#like_count_view \"1\""));
        assertTrue(moments.follows(demo.id, other.id));
        // Any of the other user's posts may carry the like; the check does not depend on which one
        // was tapped.
        assertTrue(moments.posts.values().stream().anyMatch(p -> p.authorId == other.id && p.likers.contains(demo.id)));

        // The counts and the fans list, as the home shows them opened again.
        shown = MainAppSupport.start("/moment/home/" + other.id, "");
        // The home is opened again so that the fans count is fetched fresh; the demo user is its
        // one follower.
        home = MainAppSupport.waitForText(shown, "#fans_count \"1\"");
        assertTrue(home, home.contains("#fans_count \"1\""));
        shown = steps("click:fans_follow_container", shown);
        String fans = MainAppSupport.waitForText(shown, "#name \"" + Seed.DEMO_NICKNAME + "\"");
        // Each fan row also shows that fan's post count, here the demo user's single post.
        assertTrue(fans, fans.contains("#name \"" + Seed.DEMO_NICKNAME + "\"") && fans.contains("#post_count \"1 · 动态\""));
    }

    @Test
    public void aWordFindsThePostAndItsTopicListsIt() throws Exception {
        Activity shown = MainAppSupport.start("/moment/search", "");
        // Types the word and taps the first suggestion rather than submitting the field.
        shown = steps("type:edit_view=范文;click:suggest/title", shown);
        String found = MainAppSupport.waitForText(shown, "#content_view \"#备考日常#今天背完了申论范文\"");
        // The second post lacks the word, so its absence shows the results were filtered and not
        // simply listed in full.
        assertTrue(found, found.contains("#content_view \"#备考日常#今天背完了申论范文\"")
                && !found.contains("行测资料分析每天练一套"));

        shown = steps("type:edit_view=备考;clicktext:#备考日常#", shown);
        // Waits on both the participant count and some post content, since the topic's header and
        // its posts load separately.
        String topic = MainAppSupport.waitForText(shown, "#create_post \"和1人一起参与讨论\"", "#content_view");
        assertTrue(topic, topic.contains("#title \"#备考日常#\"") && topic.contains("#create_post \"和1人一起参与讨论\"")
                && topic.contains("#content_view \"#备考日常#今天背完了申论范文\""));
    }

    @Test
    public void whatAnotherUserDidIsListedAndRead() throws Exception {
        // Before anything opens, the demo user holds two unread notifications.
        assertEquals(2, moments.unread(demo).size());
        Activity shown = MainAppSupport.start("/moment/notification/list", "");
        String list = MainAppSupport.waitForText(shown, "#op_comment_content \"一起加油，每天打卡\"");
        assertTrue(list, list.contains("#name \"" + Seed.OTHER_NICKNAME + "\"") && list.contains("#comment_type \"评论了你的动态\"")
                && list.contains("#op_comment_content \"一起加油，每天打卡\"") && list.contains("#text_content \"第一次发帖，求一起备考省考\""));
        // Opening the list alone marks them read; no tap on an item is made.
        assertTrue(moments.unread(demo).isEmpty());
    }
}
