package com.vallenix.android.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TreeMap;

/**
 * The parameters the chat screen sends when it enters, checks and leaves its conversation: the route's
 * type and the signed-in user (0 when none), and the route's identifier as group_id for a group chat
 * (type 1), else as to_identifier (type 2 when the route gives none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatConversationParamsTest {

    private static String paramsOf(String route) throws Exception {
        Activity shown = MainAppSupport.start(route, "");
        assertTrue(String.valueOf(shown), shown instanceof ChatActivity);
        return new TreeMap<>(((ChatActivity) shown).getConversationParams()).toString();
    }

    @Test
    public void groupIdForGroupChatElseToIdentifier() throws Exception {
        assertEquals("{conversation_type=1, from_identifier=0, group_id=g1}", paramsOf("/im/chat/g1?type=1"));
        assertEquals("{conversation_type=2, from_identifier=0, to_identifier=u9}", paramsOf("/im/chat/u9"));
    }
}
