/*
 * Moves progress reports onto the main thread. onProgress wraps the counts and token in a Progress
 * and posts it as message 1 to a handler on the main looper, and handleMessage then passes it to
 * the callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallenix.taskqueue.request.Progress;

public class ProgressHandler extends Handler implements ProgressListener {

    public final ProgressCallback listener;

    public ProgressHandler(ProgressCallback listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void onProgress(long current, long count, Object token) {
        Progress progress = new Progress(current, count);
        progress.extra = token;
        obtainMessage(1, progress).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // With a null callback, the update is dropped.
                if (listener != null) {
                    listener.onProgress((Progress) msg.obj);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
