package com.vallenix.android.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.im.conversation.conversation.ConversationListViewModel;
import com.vallenix.android.module.im.common.utils.CheckStat;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Chat;
import com.vallenix.server.Reply;
import com.vallenix.server.Seed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.List;

import unnamed.ChatItemSummary2;
import unnamed.CheckStatSource;
import unnamed.ConversationWrapper;
import unnamed.ImModuleManager;
import unnamed.UserSession;

/**
 * The chat job from the start: the demo user signs in by password and opens the course group's chat by
 * its route (the IM sign-in takes the signature the backend issues; the backend keeps the open chat); the
 * teacher's welcome shows, unread until now (the chat tells of one new message); a message typed and sent
 * shows as the user's own, and the app's conversation list (ConversationListViewModel: the build has no
 * screen that shows it) holds the group with that message last and nothing unread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatJobTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = MainAppSupport.useBackend();
    }

    @After
    public void signOut() {
        server.stop();
        // The IM login, the session and the cookie jar live on in this JVM: later tests start signed out.
        ImModuleManager.getLoginManager().logout2(null);
        shadowOf(Looper.getMainLooper()).idle();
        AppRuntime.getInstance().clearSession();
        UserSession.getInstance().clear();
    }

    @Test
    public void sentMessageShowsInTheChatAndTheConversationList() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        Activity shown = MainAppSupport.start("/im/chat/" + Seed.IM_GROUP_ID + "?type=1", "");
        String tree = MainAppSupport.waitForText(shown, "欢迎加入学习交流群");
        // The welcome was unread when the chat opened, and it is on the screen: no "N条新消息" tip is
        // shown (the tip leads up to unread messages above the screen).
        assertTrue(tree, tree.contains("#bar_title \"学习交流群\"") && tree.contains("#left_name \"王老师\""));
        android.view.View tip = shown.findViewById(com.vallenix.android.im.R.id.unread_num);
        assertTrue(tree, tip == null || !tip.isShown());
        assertTrue(tree, shown.findViewById(com.vallenix.android.im.R.id.bar_title).isShown()
                && !shown.findViewById(com.vallenix.android.im.R.id.multi_choose_cancel_btn).isShown());

        shown = MainAppSupport.steps("type:edit=明天几点上课？;click:send", shown);
        tree = MainAppSupport.waitForText(shown, "#right_text \"明天几点上课？\"");
        assertTrue(tree, tree.contains("#right_text \"明天几点上课？\""));
        assertEquals(Seed.IM_GROUP_ID, server.area(Chat.class).inConversation
                .get(server.userByPhone(Seed.DEMO_PHONE).id).get("group_id"));

        // Back closes the chat onto the home that the sign-in opened.
        Activity home = MainAppSupport.steps("back", shown);
        assertTrue(UserSteps.describe(home), shown.isFinishing() && home instanceof KcHomeActivity);
        ConversationWrapper after = groupConversation();
        assertEquals("明天几点上课？", after.getConversation().getLastMessage().getSummary());
        assertEquals(0, after.getConversation().getUnreadDisplayCount());
    }

    @Test
    public void searchedKeywordIsMatchedAsPlainText() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        // A message search for "问题?" opens the chat with the keyword to highlight, as a found message
        // opens it: the welcome holds "问题" with no "?", so it shows as it is.
        Activity shown = MainAppSupport.start("/im/chat/" + Seed.IM_GROUP_ID + "?type=1&highlightText="
                + URLEncoder.encode("问题?", "UTF-8"), "");
        String tree = MainAppSupport.waitForText(shown, "欢迎加入学习交流群");
        assertTrue(tree, tree.contains("#left_text \"欢迎加入学习交流群，有问题随时在群里提问。\""));
    }

    @Test
    public void stickersOfAnotherGroupShowWhenItsTabIsTapped() throws Exception {
        // The sticker service: two groups, the first's stickers come with the list; a group asked for by
        // face_group_id comes with its own.
        server.route("GET", "/im/android/face/home", call -> {
            String group = call.query.getOrDefault("face_group_id", "1");
            return Reply.json(BackendServer.mainOk(JsonParser.parseString("{\"currentFaceGroupId\":" + group
                    + ",\"faceGroups\":[{\"faceGroupId\":1,\"resourceKey\":\"\"},{\"faceGroupId\":2,\"resourceKey\":\"\"}],"
                    + "\"faces\":{\"datas\":[{\"resourceIdentifier\":\"1\",\"resourceKey\":\"sticker_of_" + group + "\"}]}}")));
        });
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        Activity shown = MainAppSupport.start("/im/chat/" + Seed.IM_GROUP_ID + "?type=1", "");
        MainAppSupport.waitForText(shown, "欢迎加入学习交流群");
        shown = MainAppSupport.steps("click:emoticon", shown);
        android.view.ViewGroup tabs = shown.findViewById(com.vallenix.android.im.R.id.emoticon_group_list);
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(2).performClick();
        View sticker = null;
        for (int i = 0; i < 50 && sticker == null; i++) {
            // As a user waits while the pager slides to the group's page and its stickers come.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sticker = shown.getWindow().getDecorView().findViewWithTag("sticker_of_2");
        }
        assertTrue(MainAppSupport.describe(shown), sticker != null && sticker.isShown());
    }

    /** The course group's row of the conversation list, loaded as the list loads its first page. */
    private static ConversationWrapper groupConversation() throws InterruptedException {
        ConversationListViewModel list = new ConversationListViewModel(false, new CheckStatSource<ChatItemSummary2>() {
            @Override
            public boolean isCheckable() {
                return false;
            }

            @Override
            public CheckStat getCheckStat(ChatItemSummary2 item) {
                return CheckStat.NONE;
            }

            @Override
            public void addItems(ChatItemSummary2... items) {
            }

            @Override
            public void removeItems(ChatItemSummary2... items) {
            }
        });
        // A page of 20, as a list screen sets it (the model's sizes are 0 until set).
        list.setPageSizes(20, 20);
        list.loadInitial(false);
        for (int i = 0; i < 50 && list.getData().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ConversationWrapper> rows = list.getData().getValue();
        assertNotNull(rows);
        for (ConversationWrapper row : rows) {
            if (Seed.IM_GROUP_ID.equals(row.getGroupId())) {
                return row;
            }
        }
        throw new AssertionError("no course group in " + rows);
    }
}
