/*
 * Runs the push launcher with a qBank action against a local HTTP server standing in for the
 * backend, then follows each screen it starts. The server records the last request and answers
 * every path with the same two-exam list. The test checks that the launcher finishes, that the
 * subject screen asks for the exam config and shows one exam, and that back leads to the main
 * screen.
 */
package com.zenletia.galtabex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtabex.library.qbank.R;
import com.galtabex.library.qbank.subject.BankSubjectActivity;
import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiHostProvider;

/**
 * A push's qBank action opens the question bank's subject screen, which lists the served exams the host
 * keeps switched on; back from it returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class PushActionLauncherTest {
    /**
     * Created in startServer and stopped in stopServer; every test binds the same port, so a
     * server left running would make the next bind fail.
     */
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence the atomic
     * reference; each request overwrites the one before, so only the last is kept.
     */
    private final AtomicReference<String> request = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Listens on loopback at the port of the backend address; a backlog of 0 leaves the queue
        // length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            request.set(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            byte[] out = ("{\"errorCode\":0,\"data\":{\"exams\":[{\"type\":1,\"name\":\"教师资格\"},"
                    + "{\"type\":2,\"name\":\"考研\"}]},\"time\":1700000000000}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count of out, not the character count, because each
            // character of the exam names takes several bytes.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void qBankActionOpensTheSubjectScreenWithTheEnabledExams() throws Exception {
        PushActionLauncherActivity launcher = Robolectric.buildActivity(PushActionLauncherActivity.class,
                new Intent().putExtra("kc_push_action", "qBank")).create().get();
        assertTrue(launcher.isFinishing());
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(BankSubjectActivity.class.getName(), opened.getComponent().getClassName());

        BankSubjectActivity subject = Robolectric.buildActivity(BankSubjectActivity.class, opened).setup().get();
        LinearLayout exams = subject.findViewById(R.id.bank_subject_exam_ll);
        // Tries at most 50 times with 100 ms between tries, about 5 s, idling the main looper each
        // time so callbacks posted from the network thread run; the asserts below report a
        // timeout.
        for (int i = 0; i < 50 && exams.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(request.get(), request.get().startsWith("/qbank/exam/config?from=galtabex"));
        // Two exams are served but only one row is expected, so the screen must leave out the type
        // 2 exam.
        assertEquals(1, exams.getChildCount());
        assertEquals("教师资格", ((TextView) exams.getChildAt(0)).getText().toString());

        subject.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(subject).getNextStartedActivity().getComponent().getClassName());
    }
}
