package com.vallenix.android.im.forward;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.im.conversation.ConversationListActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat table's image forward route, as the image viewer's "send to" opens it: the conversation list is
 * opened as the chooser of forward targets, with its confirm area shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForwardImageRouteTest {

    @Test
    public void chooserOfTargetsIsOpened() throws Exception {
        Activity shown = MainAppSupport.start("/im/forwardMessage/image?imagePaths=%5B%22%2Ftmp%2Fa.png%22%5D", "");
        assertTrue(String.valueOf(shown), shown instanceof ConversationListActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#multi_forward_area visible")
                && tree.contains("#multi_select_confirm \"确定\" visible"));
    }
}
