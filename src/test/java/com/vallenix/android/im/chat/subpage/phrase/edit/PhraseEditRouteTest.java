package com.vallenix.android.im.chat.subpage.phrase.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's phrase editor, opened by its route with no phrase: the typed title and text are sent as a
 * new phrase, and the screen closes handing back the phrase the server made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PhraseEditRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedPhraseIsCreated() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            sent.add(request.method() + " " + request.url().encodedPath() + " " + request.url().queryParameter("title")
                    + "/" + request.url().queryParameter("content"));
            return request.url().encodedPath().endsWith("/phrases/create")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":8,\"title\":\"结束语\",\"content\":\"有问题随时找我\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });

        Activity shown = MainAppSupport.start("/im/phrase/edit", "");
        assertTrue(String.valueOf(shown), shown instanceof PhraseEditActivity);
        android.view.View root = shown.getWindow().getDecorView();
        ((EditText) LiveTestSupport.findByIdName(root, "edit_title")).setText("结束语");
        ((EditText) LiveTestSupport.findByIdName(root, "edit_content")).setText("有问题随时找我");
        LiveTestSupport.findByIdName(root, "confirm").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST ") && s.endsWith("/phrases/create 结束语/有问题随时找我")));
        assertTrue(shown.isFinishing() && shadowOf(shown).getResultIntent().hasExtra("phrase"));
    }
}
