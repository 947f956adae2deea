package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Counts taps that follow each other closely: each tap within INTERVAL_MS of the one before adds
 * one, a later tap starts again at 1. The view and the count are handed on with every tap.
 */
public class IndexedClickListener {
    public static final long INTERVAL_MS = 500;

    public interface OnItemClickListener {
        void onItemClick(View view, int count);
    }

    public final OnItemClickListener callback;
    public int count;
    public long lastClickTime;

    public IndexedClickListener(OnItemClickListener callback) {
        this.callback = callback;
    }

    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        count = lastClickTime > 0 && now - lastClickTime <= INTERVAL_MS ? count + 1 : 1;
        lastClickTime = now;
        callback.onItemClick(view, count);
    }
}
