/*
 * Checks the favourite list's tag filter popup when tags are served and when none are. @Before
 * installs a server that records every URL and answers /user_favorite/user_tags with two tags, 重点
 * (id 1) and 考试 (id 2); every other request gets an empty list. Each test opens the list, taps
 * tag_filter_switch, idles the main looper so the popup shows, and takes the newest popup from
 * Robolectric's application shadow. The first test chooses a tag with click and confirms it. The
 * second replaces the server with one that serves no tags and presses reset. click walks a view
 * tree to tap views by their text.
 */
package com.vallenix.android.im.favorite.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's favourite list, opened by its route: it searches the user's favourites, its tag filter offers
 * the user's served tags, and a tag chosen and confirmed there is shown above the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImFavoriteListRouteTest {
    /**
     * Shared by the handler and the assertions; thread-safe, and printed in failure messages.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/user_favorite/user_tags")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"tagName\":\"重点\",\"createdTime\":1},"
                    + "{\"id\":2,\"tagName\":\"考试\",\"createdTime\":2}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void chosenTagFiltersTheSearch() throws Exception {
        Activity shown = MainAppSupport.start("/im/favorite/list", "");
        assertTrue(String.valueOf(shown), shown instanceof ImFavoriteListActivity);
        MainAppSupport.waitForText(shown, "@@");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tag_filter_switch").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's application shadow returns the most recently shown PopupWindow, which here
        // is the tag filter.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        // The popup's content is not part of the activity's window, so it is dumped separately.
        String offered = LiveTestSupport.tree(root);
        assertTrue(offered + asked, offered.contains("\"重点\"") && offered.contains("\"考试\""));
        // Taps every TextView in the popup whose text is 考试.
        click(root, "考试");
        LiveTestSupport.findByIdName(root, "confirm").performClick();
        String tree = MainAppSupport.waitForText(shown, "\"考试\"");
        // The chosen tag must show as a button above the list, and the unchosen 重点 must be absent
        // from the activity's tree. A first-page search (start=0, len=20) must have been asked.
        assertTrue(tree + asked, tree.contains("ShadowButton \"考试\"") && !tree.contains("\"重点\"")
                && asked.stream().anyMatch(u -> u.endsWith("/im/android/user_favorite/search?start=0&len=20")));
    }

    @Test
    public void resetWithNoTagsKeepsTheFilterOpen() throws Exception {
        // Replaces the @Before server for this test, so the tag request gets an empty list and the
        // popup shows its empty text 暂无标签.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        Activity shown = MainAppSupport.start("/im/favorite/list", "");
        assertTrue(String.valueOf(shown), shown instanceof ImFavoriteListActivity);
        MainAppSupport.waitForText(shown, "@@");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tag_filter_switch").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        assertTrue(LiveTestSupport.tree(root), LiveTestSupport.tree(root).contains("\"暂无标签\""));
        LiveTestSupport.findByIdName(root, "reset_tag").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After reset with no tags, the popup is still showing and the activity has not finished.
        assertTrue(popup.isShowing() && !shown.isFinishing());
    }

    /**
     * Depth-first walk that compares text with contentEquals, since getText returns a
     * CharSequence. It clicks each match and does not stop at the first one.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
