/*
 * Answers every request with a code-1 envelope whose data is true, opens readToRoute for notice 5
 * with route %2Fabout (the encoded /about), waits until a first request is recorded, then checks
 * the opened screen and the read call.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.setting.about.AboutActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The notification centre's "/notice/readToRoute", as a notice's button opens it: the notice is
 * marked read on the server and the notice's own route is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoticeReadRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void noticeIsMarkedReadAndItsRouteOpened() throws Exception {
        // Thread-safe list, since network threads add to it while the test thread reads it.
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url().encodedPath());
            return "{\"code\":1,\"msg\":\"\",\"data\":true}";
        });

        Activity shown = MainAppSupport.start("/notice/readToRoute?noticeId=5&route=%2Fabout", "");
        // Up to 30 rounds of 100 ms, idling the main looper, ending at the first recorded request;
        // anyMatch below then looks through every request recorded by that time.
        for (int i = 0; i < 30 && asked.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(shown), shown instanceof AboutActivity);
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.equals("POST /im/android/notices/5/read")));
    }
}
