/*
 * Opens the pen naming route with a name in its query and checks that the edit box is prefilled
 * with it. It then types a new name and confirms. The page finishes with RESULT_OK and puts the
 * new name in the result intent's "name" extra.
 */
package com.vallenix.android.smartpen.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The smartpencommon table's pen naming page, opened by its route with the pen's name: a new name is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PenNameRouteTest {

    @Test
    public void typedNameIsHandedBack() throws Exception {
        // The name is URI-encoded so its non-ASCII characters arrive intact as a query value.
        Activity shown = MainAppSupport.start("/smartpen/config/name?name=" + android.net.Uri.encode("我的笔"), "");
        assertTrue(String.valueOf(shown), shown instanceof PenNameActivity);
        EditText edit = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "edit");
        assertEquals("我的笔", edit.getText().toString());

        edit.setText("书房的笔");
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "confirm").performClick();
        // The main looper is idled after the click so any posted work has run before finishing and
        // the result are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertEquals("书房的笔", shadowOf(shown).getResultIntent().getStringExtra("name"));
    }
}
