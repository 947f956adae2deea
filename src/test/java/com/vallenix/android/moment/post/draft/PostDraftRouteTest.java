/*
 * Stores one text draft for the signed-in user straight into the moment database, then opens the
 * drafts route. It checks that the draft's text and the word 帖子 are listed. No server is faked, so
 * nothing here is restored afterwards.
 */
package com.vallenix.android.moment.post.draft;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.moment.db.MomentDatabase;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;
import com.vallenix.android.uni.MainAppSupport;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PostDraft;
import unnamed.UserSession;

/** The moment table's post drafts: a draft stored for the signed-in user is listed with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostDraftRouteTest {

    @Test
    public void storedDraftIsListed() throws Exception {
        // Type 1 is the plain text fragment, the same type the forward tests' posts use for their
        // text.
        PostContentFrag frag = new PostContentFrag();
        frag.setType(1);
        frag.setDisplay("今天的行测练习心得");
        // The draft is stored under the current session's user id, so it belongs to the signed-in
        // user.
        int uid = UserSession.getInstance().getUserId();
        // A fixed creation time in milliseconds; most other fields are left null or zero.
        MomentDatabase.Companion.requireInstance().momentDao().put(new PostDraft(0, 1, Collections.singletonList(frag), null, null,
                null, null, null, 0, 0, null, null, 0L, null, null, uid, 1760000000000L));

        Activity shown = MainAppSupport.start("/moment/post/draft", "");
        assertTrue(String.valueOf(shown), shown instanceof PostDraftActivity);
        String tree = MainAppSupport.waitForText(shown, "今天的行测练习心得");
        // 帖子 must appear beside the text for this draft, which was built with a type of 1.
        assertTrue(tree, tree.contains("今天的行测练习心得") && tree.contains("帖子"));
    }
}
