/*
 * Checks that refreshing the service-account row asks the server and keeps the entry, and that the
 * forward chooser neither asks nor keeps one. viewModel builds the model with a CheckStatSource
 * whose checkable flag follows forwardMode; it reports NONE for every item and ignores adds and
 * removes, so only the mode differs between tests. serveEntry counts requests to
 * /notices/aggregation_entry and answers them with a fixed entry; other paths get null data.
 * awaitEntry polls the LiveData, and each test refreshes once, then checks both the value and the
 * request count.
 */
package com.vallenix.android.im.conversation.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.im.conversation.serviceaccount.ServiceAccountEntry;
import com.vallenix.android.module.im.common.utils.CheckStat;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChatItemSummary2;
import unnamed.CheckStatSource;

/**
 * The conversation list's service-account row: refreshed from the server (notices/aggregation_entry)
 * and kept for the list's header; the forward chooser shows no such row and asks nothing. (The
 * conversations themselves come from the IM SDK once signed in to it: im/chat/ChatJobTest loads a page.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConversationListViewModelTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    /**
     * The forwardMode flag goes both to the model and to isCheckable, so the two always agree.
     */
    private static ConversationListViewModel viewModel(boolean forwardMode) {
        return new ConversationListViewModel(forwardMode, new CheckStatSource<ChatItemSummary2>() {
            @Override
            public boolean isCheckable() {
                return forwardMode;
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
    }

    /**
     * A one-element array lets the lambda increment a counter it captures, since a captured local
     * must be effectively final.
     */
    private static void serveEntry(int[] asked) {
        MainAppSupport.serve(url -> {
            if (!url.encodedPath().endsWith("/notices/aggregation_entry")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            asked[0]++;
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"name\":\"服务号\",\"avatar\":null,"
                    + "\"latestMsg\":\"考试提醒\",\"latestMsgTime\":1700000000000,\"unreadCount\":2}}";
        });
    }

    /**
     * Polls up to 30 times at 100 ms (about 3 s), idling the main looper so posted LiveData values
     * land. It returns null instead of failing, so the forward test can assert absence after the
     * full wait.
     */
    private static ServiceAccountEntry awaitEntry(ConversationListViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 30 && viewModel.getServiceAccountEntryLiveData().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getServiceAccountEntryLiveData().getValue();
    }

    @Test
    public void refreshKeepsServedEntry() throws Exception {
        int[] asked = {0};
        serveEntry(asked);
        ConversationListViewModel viewModel = viewModel(false);

        viewModel.refreshServiceAccount();

        ServiceAccountEntry entry = awaitEntry(viewModel);
        assertNotNull(entry);
        assertEquals("服务号", entry.getName());
        assertEquals("考试提醒", entry.getLatestMsg());
        assertEquals(2, entry.getUnreadCount());
        // Exactly one request per refresh call.
        assertEquals(1, asked[0]);
    }

    @Test
    public void forwardChooserAsksForNoEntry() throws Exception {
        int[] asked = {0};
        serveEntry(asked);
        ConversationListViewModel viewModel = viewModel(true);

        viewModel.refreshServiceAccount();

        assertNull(awaitEntry(viewModel));
        // Zero requests proves that the chooser skips the fetch rather than discarding its answer.
        assertEquals(0, asked[0]);
    }
}
