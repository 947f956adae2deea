/*
 * Checks the friend-group tab in two modes: opened by its route it lists the served groups, and
 * opened as the forward chooser it hands a chosen friend to the caller. serveGroups installs a
 * fake server per test. It serves two groups, id 7 with one friend and id 8 with none, and serves
 * friend u1 only for group 7. The first test opens the route and reads the rendered tree. The
 * second launches the chooser through ConversationListActivity.navigator with a callback that
 * collects the targets and follows the started activity. It then calls onFriendAdded on the
 * GroupFriendFragment directly, since friend rows never show, and presses confirm. The server is
 * restored after each test.
 */
package com.vallenix.android.im.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.vallenix.android.im.conversation.group.GroupFriendFragment;
import com.vallenix.android.im.conversation.group.data.RelationGroup;
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.ChatItemSummary2;
import unnamed.Tracker;

/**
 * The conversation list screen's friend-group tab: opened by its route it lists the served groups;
 * opened as the forward-target chooser, a friend the group list reports as tapped is chosen and
 * handed to the caller on confirm (the build links no IM SDK, whose friend infos a group's
 * expansion waits for, so the friend rows themselves never show).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FriendGroupRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    private static void serveGroups() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/relations/groups")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":["
                        + "{\"id\":7,\"group\":\"同事\",\"friendsCount\":1,\"statusTag\":null,\"inGroup\":false},"
                        + "{\"id\":8,\"group\":\"同学\",\"friendsCount\":0,\"statusTag\":null,\"inGroup\":false}]}";
            }
            // Only group 7 has a friend, matching its friendsCount of 1; group 8's request falls
            // through to empty data.
            if (path.endsWith("/relations/groups/friends") && "7".equals(url.queryParameter("id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"userId\":\"u1\",\"avatarUrl\":null,\"nickName\":\"小王\",\"remark\":null}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @Test
    public void routeListsGroups() throws Exception {
        serveGroups();
        Tracker.recordConsent();
        Activity shown = MainAppSupport.start("/imLocal/friendGroupList", "");
        assertTrue(String.valueOf(shown), shown instanceof ConversationListActivity);
        // The header counts the two served groups. The absence of "#check visible" shows that no
        // checkboxes appear outside chooser mode.
        String tree = MainAppSupport.waitForText(shown, "全部分组(2个)");
        assertTrue(tree, tree.contains("全部分组(2个)") && tree.contains("同事(1)") && tree.contains("同学(0)")
                && !tree.contains("#check visible"));
    }

    @Test
    public void chosenFriendIsForwarded() throws Exception {
        serveGroups();
        List<ChatItemSummary2> forwarded = new ArrayList<>();
        // Clears the recorded starts so that the activity followed next comes from the launch
        // below.
        MainAppSupport.started.clear();
        ConversationListActivity.navigator.launch(RuntimeEnvironment.getApplication(),
                (chooser, targets) -> forwarded.addAll(targets));
        Activity shown = MainAppSupport.follow("");
        String tree = MainAppSupport.waitForText(shown, "同事(1)");
        // In chooser mode the rows carry visible checkboxes.
        assertTrue(tree, tree.contains("同事(1)") && tree.contains("#check visible"));
        // Keeps the last GroupFriendFragment attached. If none is attached, groups stays null and
        // the onFriendAdded call fails.
        GroupFriendFragment groups = null;
        for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupFriendFragment) {
                groups = (GroupFriendFragment) f;
            }
        }
        // Mirrors the served group 7 (同事, one friend), and the friend passed matches the served
        // u1.
        RelationGroup group = new RelationGroup(7, "同事", false, false, 1, 0, null, false);
        groups.onFriendAdded(group, new RelationGroupFriend("u1", null, "小王", null));
        // Runs the work posted by onFriendAdded before confirm is pressed, so the choice is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ((ConversationListActivity) shown).findViewById(com.vallenix.android.im.R.id.multi_select_confirm).performClick();
        // Confirm must hand the callback exactly one target, and it must be the friend u1.
        assertEquals(1, forwarded.size());
        assertEquals("u1", forwarded.get(0).getUserId());
    }

}
