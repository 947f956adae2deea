/*
 * Checks the favourite tag editor: a second tag chosen and saved is bound alongside the existing
 * one, and a tag the favourite already has shows as selected. @Before installs a server that
 * records each request's method and URL. It answers user_tags with two tags and favourite 5 with
 * tag 1 already attached, and answers anything else, including the bind request, with data true.
 * The bind test taps 考试, presses confirm, then polls for the bind request before checking its
 * method and query.
 */
package com.vallenix.android.im.favorite.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's favourite tag editor, opened by its route as a favourite's menu opens it: the
 * user's served tags are offered, and choosing a second tag and saving binds both tags to the favourite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditFavoriteTagRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            // The method is recorded so the bind assertion can require POST.
            asked.add(request.method() + " " + request.url());
            if (path.endsWith("/user_favorite/user_tags")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"tagName\":\"重点\",\"createdTime\":1},"
                        + "{\"id\":2,\"tagName\":\"考试\",\"createdTime\":2}]}";
            }
            if (path.endsWith("/user_favorite/5")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"msgType\":11,\"userTagVOList\":[{\"id\":1,\"tagName\":\"重点\","
                        + "\"createdTime\":1}],\"sourceKey\":\"g1\",\"sourceType\":1,\"updatedTime\":1,\"userFavoriteItemVOList\":[]}}";
            }
            // The default true answer also serves the bind call, so the save sees success.
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenTagIsBound() throws Exception {
        Activity shown = MainAppSupport.start("/im/favorite/editTag/5", "");
        assertTrue(String.valueOf(shown), shown instanceof EditFavoriteTagActivity);
        String tree = MainAppSupport.waitForText(shown, "\"考试\"");
        assertTrue(tree + asked, tree.contains("\"重点\"") && tree.contains("\"考试\""));
        // Each child of tag_list is cast to TextView, so both tests assume the list holds only
        // TextViews.
        ViewGroup tags = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tag_list");
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("考试".contentEquals(((TextView) tags.getChildAt(i)).getText())) {
                tags.getChildAt(i).performClick();
            }
        }
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "confirm").performClick();
        // Polls up to 30 times at 100 ms, idling the main looper, until a bind request is
        // recorded.
        for (int i = 0; i < 30 && asked.stream().noneMatch(u -> u.contains("/user_tag/bind")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 1%2C2 is the URL-encoded "1,2": tag 1, which the favourite already had, and tag 2, which
        // was just chosen, both bound to favourite 5.
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.startsWith("POST ") && u.contains("/user_favorite/user_tag/bind?")
                && u.contains("user_favorite_ids=5") && u.contains("user_tag_ids=1%2C2")));
    }

    @Test
    public void favoritesTagShowsSelected() throws Exception {
        Activity shown = MainAppSupport.start("/im/favorite/editTag/5", "");
        String tree = MainAppSupport.waitForText(shown, "\"考试\"");
        ViewGroup tags = (ViewGroup) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tag_list");
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = (TextView) tags.getChildAt(i);
            if ("重点".contentEquals(tag.getText())) {
                // Tag 1, already on favourite 5, must be drawn in #3C7CFC; the return ends the
                // test at the first match.
                assertEquals(tree, Color.parseColor("#3C7CFC"), tag.getCurrentTextColor());
                return;
            }
        }
        // Reached only if no 重点 tag is shown; fails with the tree and the asked URLs.
        throw new AssertionError(tree + asked);
    }
}
