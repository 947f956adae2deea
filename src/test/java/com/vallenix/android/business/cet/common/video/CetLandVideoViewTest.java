/*
 * Robolectric tests that build a CetLandVideoView inside a bare host activity and check which of
 * its panels are visible after setControlsVisible, and that a touch just above the seek bar still
 * reaches the bar. Each test builds its own host and view, so no view state is carried from one
 * test to the next.
 */
package com.vallenix.android.business.cet.common.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The landscape video's controls: hiding them hides the top bar and the progress bar (the
 * video_land_views group), showing them brings both back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetLandVideoViewTest {

    /**
     * An empty concrete activity that gives each view a BaseActivity context and a window to
     * attach to.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void controlsHideAndShowTogether() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        // With a null attribute set the view is built from its defaults only.
        CetLandVideoView view = new CetLandVideoView(host, null);
        // Attaching the view to the window is what lets findViewById, layout and touch dispatch
        // work on it.
        host.setContentView(view);
        view.setControlsVisible(false);
        assertEquals(View.GONE, view.findViewById(R.id.progressPanel).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.video_land_bar_top_panel).getVisibility());
        // Only progressPanel is checked after showing again; the top bar's return is not asserted
        // here.
        view.setControlsVisible(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.progressPanel).getVisibility());
    }

    @Test
    public void hidingTheControlsHidesTheMutePanel() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        CetLandVideoView view = new CetLandVideoView(host, null);
        host.setContentView(view);
        // The mute view is enabled first so that mutePanel has a visible state to lose when the
        // controls hide and to regain when they show, with the mute flag still set.
        view.setMuteViewEnable(true);
        view.setControlsVisible(false);
        assertEquals(View.GONE, view.findViewById(R.id.mutePanel).getVisibility());
        view.setControlsVisible(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.mutePanel).getVisibility());
    }

    @Test
    public void aTouchReleasedJustAboveTheBarStopsTrackingOnce() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        CetLandVideoView view = new CetLandVideoView(host, null);
        host.setContentView(view);
        // Runs queued main-thread work, such as the first layout, before the bar's bounds are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = view.findViewById(R.id.video_land_bar_progress);
        // A one-slot array serves as a counter the anonymous listener can change, since captured
        // locals must be effectively final.
        int[] stops = new int[1];
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                stops[0]++;
            }
        });
        // The finger goes down and up just above the bar, in the band the panel forwards to it.
        Rect rect = new Rect();
        // The hit rect is in the parent's coordinates, so it lines up with the panel's event
        // coordinates only when the panel is the bar's direct parent.
        bar.getHitRect(rect);
        View panel = view.findViewById(R.id.progressPanel);
        long now = SystemClock.uptimeMillis();
        // y is 4 px above the bar's top edge, outside the bar itself, so only the panel's
        // forwarding can get this touch to the bar.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.top - 4, 0));
        // The finger ends 10 px to the right in the same band; exactly one stop is expected, so a
        // stop reported twice fails the test.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, rect.centerX() + 10, rect.top - 4, 0));
        assertEquals(1, stops[0]);
    }
}
