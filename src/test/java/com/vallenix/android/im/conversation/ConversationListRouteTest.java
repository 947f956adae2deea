package com.vallenix.android.im.conversation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Tracker;

/**
 * The chat table's local conversation list route (where the IM list route leads once IM is logged in): with
 * the privacy policy agreed it opens the conversation list as a plain list, without the chooser's confirm area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConversationListRouteTest {

    @Test
    public void plainListIsOpened() throws Exception {
        Tracker.recordConsent();
        Activity shown = MainAppSupport.start("/imLocal/conversation/list", "");
        assertTrue(String.valueOf(shown), shown instanceof ConversationListActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#multi_forward_area gone"));
    }
}
