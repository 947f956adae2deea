package com.zenletia.galtabex.common;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming within half a second of the last one it let through.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick(v);
    }
}
