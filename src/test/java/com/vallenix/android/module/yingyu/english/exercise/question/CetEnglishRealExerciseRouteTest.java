package com.vallenix.android.cet.exercise.question;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The cet_exercise table's question screen, opened by its routes with a sheet id: the real-exam
 * route creates the exercise as a real exam (type 29), the plain questions route does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RealExerciseRouteTest {
    private final List<String> created = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            if ("POST".equals(request.method()) && path.endsWith("/android/cet4/exercises")) {
                try (Buffer body = new Buffer()) {
                    request.body().writeTo(body);
                    created.add(body.readUtf8());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void realExamRouteCreatesARealExam() throws Exception {
        MainAppSupport.start("/cet4/real/exercise?sheetId=5", "");
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof QuestionActivity);
        awaitCreated();
        assertTrue(created.toString(), created.size() == 1 && created.get(0).contains("sheetId=5")
                && created.get(0).contains("type=29"));
    }

    @Test
    public void questionsRouteCreatesAPlainExercise() throws Exception {
        MainAppSupport.start("/cet4/exercise/questions?sheetId=5", "");
        assertTrue(String.valueOf(MainAppSupport.started), MainAppSupport.started.get(0) instanceof QuestionActivity);
        awaitCreated();
        assertTrue(created.toString(), created.size() == 1 && created.get(0).contains("sheetId=5")
                && !created.get(0).contains("type="));
    }

    private void awaitCreated() throws InterruptedException {
        for (int i = 0; i < 30 && created.isEmpty(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
