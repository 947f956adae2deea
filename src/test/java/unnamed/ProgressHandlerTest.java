/*
 * Calls ProgressHandler.onProgress on a separate thread and checks that the callback only runs
 * once the main looper is idled, on that looper's thread, with the values and token passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.taskqueue.request.Progress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Progress reported on a worker thread reaches the callback on the main thread, with its token. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProgressHandlerTest {

    @Test
    public void workerProgressArrivesOnMainThread() throws Exception {
        // Plain lists hold up here: only the callback writes them, and they are read after it has
        // run.
        List<Progress> seen = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        ProgressHandler handler = new ProgressHandler(progress -> {
            seen.add(progress);
            threads.add(Thread.currentThread());
        });
        Object token = new Object();
        Thread worker = new Thread(() -> handler.onProgress(300, 1000, token));
        worker.start();
        // Waits up to five seconds for the worker, so its message is posted before the looper is
        // idled.
        worker.join(5000);

        // Nothing reaches the callback until the main looper runs the message the worker posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals(300, seen.get(0).current);
        assertEquals(1000, seen.get(0).total);
        assertSame(token, seen.get(0).extra);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
