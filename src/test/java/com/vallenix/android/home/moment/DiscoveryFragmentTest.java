/*
 * Hosts the discovery fragment in a minimal activity and drives its tabs against a stubbed server.
 * Each test installs its own stub, records consent with Tracker, builds the host, and waits for
 * the tab names from the tablist response. It then selects page 0 of the view pager, whose content
 * depends on which tab the stub lists first. The four tests cover the recommend feed, the
 * experience tab's tags, a refused deletion of the user's own post, and the toast after unfavoring
 * a followed post. restoreNetwork removes the stub and logs the session out after each test.
 */
package com.vallenix.android.home.moment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tracker;
import unnamed.UserSession;

/**
 * The discovery page (the main home's community tab, whose home activity is not in the tree, so a
 * plain screen hosts it here): it lists the served tabs it knows, one page each, and the recommend
 * tab's page shows its feed from /android/recommend/info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DiscoveryFragmentTest {

    /**
     * Builds its own FrameLayout with android.R.id.custom, so the fragment has a known container
     * without any layout resource.
     */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.custom);
            setContentView(container);
            // Only on a first creation: after a recreation the fragment manager restores the
            // fragment itself, and adding it again would make two.
            if (savedInstanceState == null) {
                // commitNow creates the fragment's views before setup() returns, instead of on a
                // later pass of the main looper.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.custom, new DiscoveryFragment(), "discovery").commitNow();
            }
        }
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        // UserSession is a shared instance, so the user saved by the deletion test would otherwise
        // remain for later tests.
        UserSession.getInstance().logout();
    }

    @Test
    public void tabsListedAndRecommendFeedShown() throws Exception {
        // Holds "path?query" for each request, so a failure shows what the feed asked for.
        List<String> asked = new ArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path + "?" + url.encodedQuery());
            if (path.endsWith("/android/recommend/tablist")) {
                // Four tabs are served; the assertion below requires that id 7 is not listed.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":0,\"name\":\"推荐\"},{\"id\":3,\"name\":\"关注\"},"
                        + "{\"id\":100,\"name\":\"备考经验\"},{\"id\":7,\"name\":\"校友圈\"}]}";
            }
            // Requests with refreshType 3 fall through to the null-data reply, so only the other
            // feed loads get the hot-list item.
            if (path.endsWith("/android/recommend/info") && !"3".equals(url.queryParameter("refreshType"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":[{\"type\":1,\"objectInfo\":"
                        + "{\"id\":51,\"title\":\"省考报名指南\",\"category\":1}}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Tracker.recordConsent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Waiting for the third tab name shows that the tab list has been served and drawn.
        String tree = MainAppSupport.waitForText(host, "备考经验");
        assertTrue(tree, tree.contains("推荐") && tree.contains("关注") && tree.contains("备考经验"));
        // The served 校友圈 tab must not appear, even though the server sent it.
        assertTrue(tree, !tree.contains("校友圈"));

        ViewPager2 pager = host.findViewById(com.vallenix.android.moment.R.id.view_pager);
        // Page 0 is the first listed tab, here the recommend tab; false turns off smooth scrolling
        // so the switch is immediate.
        pager.setCurrentItem(0, false);
        // The hot-list title appears only once the recommend page has loaded its feed.
        tree = MainAppSupport.waitForText(host, "省考报名指南");
        assertTrue(asked + "\n" + tree, tree.contains("省考报名指南"));
    }

    @Test
    public void experienceTabListsServedTags() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The experience tab is listed first, so page 0 is its page.
            if (path.endsWith("/android/recommend/tablist")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":100,\"name\":\"备考经验\"},{\"id\":3,\"name\":\"关注\"}]}";
            }
            // Two served tags, both unselected.
            if (path.endsWith("/android/experience/tag/list")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":11,\"name\":\"行测经验\",\"selected\":false},"
                        + "{\"id\":12,\"name\":\"申论经验\",\"selected\":false}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Tracker.recordConsent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ViewPager2 pager = host.findViewById(com.vallenix.android.moment.R.id.view_pager);
        MainAppSupport.waitForText(host, "备考经验");
        pager.setCurrentItem(0, false);
        // Waiting for the second tag shows the tag list has been loaded and drawn.
        String tree = MainAppSupport.waitForText(host, "申论经验");
        // A "全部" tab leads the served tags.
        assertTrue(tree, tree.contains("全部") && tree.contains("行测经验") && tree.contains("申论经验"));
    }

    @Test
    public void ownPostStaysListedWhenTheServerRefusesItsDeletion() throws Exception {
        // Paths requested, polled by idleUntil to learn when the remove call has been made.
        List<String> asked = new ArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            if (path.endsWith("/android/recommend/tablist")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":0,\"name\":\"推荐\"},{\"id\":3,\"name\":\"关注\"}]}";
            }
            if (path.endsWith("/android/recommend/info") && !"3".equals(url.queryParameter("refreshType"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"hotList\":[{\"type\":3,\"objectInfo\":{\"id\":61,"
                        + "\"content\":\"我的备考心得\",\"userInfoRet\":{\"userId\":9,\"nickName\":\"我\"}}}]}}";
            }
            // The remove call is answered with data false, the refusal this test is about; other
            // unmatched paths get null.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + (path.endsWith("/android/post/remove") ? "false}" : "null}");
        });
        // Signing in as user id 9 matches the post author's userId 9, which makes the post the
        // user's own.
        User me = new User();
        me.id = 9;
        UserSession.getInstance().saveUser("13800138000", me);
        Tracker.recordConsent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Waiting for 关注 shows the two tabs are drawn before page 0, the recommend tab, is
        // selected.
        MainAppSupport.waitForText(host, "关注");
        ((ViewPager2) host.findViewById(com.vallenix.android.moment.R.id.view_pager)).setCurrentItem(0, false);
        String shown = MainAppSupport.waitForText(host, "我的备考心得");
        assertTrue(asked + "\n" + shown, shown.contains("我的备考心得"));
        // feedback is the post's menu button; idle() then runs what the click queued on the main
        // looper, so the popup exists.
        LiveTestSupport.findByIdName(host.getWindow().getDecorView(), "feedback").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete entry is found by its text in the latest popup's content view through the
        // recursive click helper.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        // Waits up to 5000 ms for the remove request to be made.
        LiveTestSupport.idleUntil(() -> asked.contains("/android/post/remove"), 5000);
        // A further 300 ms lets the refused reply be handled before the list is dumped.
        LiveTestSupport.idleFor(300);
        String tree = MainAppSupport.describe(host);
        // The post must still be listed after the server answered false.
        assertTrue(asked + "\n" + tree, tree.contains("我的备考心得"));
    }

    @Test
    public void unfavoringAPostInTheFollowTabToastsTheRemoval() throws Exception {
        List<String> asked = new ArrayList<>();
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            if (path.endsWith("/android/recommend/tablist")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"name\":\"关注\"},{\"id\":0,\"name\":\"推荐\"}]}";
            }
            // Only a follow-list request without a score parameter gets the favored post; requests
            // that carry score fall through to null.
            if (path.endsWith("/android/recommend/follow/list") && url.queryParameter("score") == null) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":3,\"objectInfo\":{\"id\":71,\"favored\":1,"
                        + "\"content\":\"收藏的备考帖\",\"userInfoRet\":{\"userId\":8,\"nickName\":\"小周\"}}}]}";
            }
            // Unfavorite is answered with true, the success case.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + (path.endsWith("/android/explore/unfavorite") ? "true}" : "null}");
        });
        Tracker.recordConsent();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainAppSupport.waitForText(host, "关注");
        ((ViewPager2) host.findViewById(com.vallenix.android.moment.R.id.view_pager)).setCurrentItem(0, false);
        String shown = MainAppSupport.waitForText(host, "收藏的备考帖");
        assertTrue(asked + "\n" + shown, shown.contains("收藏的备考帖"));
        LiveTestSupport.findByIdName(host.getWindow().getDecorView(), "feedback").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup offers 取消收藏 for a post served with favored 1.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "取消收藏");
        LiveTestSupport.idleUntil(() -> asked.contains("/android/explore/unfavorite"), 5000);
        LiveTestSupport.idleFor(300);
        // blankj's toast carries its text in its own view, not in the toast's text.
        String toast = LiveTestSupport.tree(ShadowToast.getLatestToast().getView());
        // The toast's view tree must hold the success text as a quoted string.
        assertTrue(asked + "\n" + toast, toast.contains("\"取消收藏成功\""));
    }

    /**
     * Walks the view tree depth-first and clicks every TextView whose text equals the given
     * string, so duplicates would each be clicked; other views are skipped.
     */
    private static void click(View view, String text) {
        // contentEquals compares against the TextView's CharSequence, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
