package com.vallenix.android.business.cet.common.video;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

    public static class Host extends BaseActivity {
    }

    @Test
    public void controlsHideAndShowTogether() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        CetLandVideoView view = new CetLandVideoView(host, null);
        host.setContentView(view);
        view.setControlsVisible(false);
        assertEquals(View.GONE, view.findViewById(R.id.progressPanel).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.video_land_bar_top_panel).getVisibility());
        view.setControlsVisible(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.progressPanel).getVisibility());
    }

    @Test
    public void hidingTheControlsHidesTheMutePanel() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        CetLandVideoView view = new CetLandVideoView(host, null);
        host.setContentView(view);
        view.setMuteViewEnable(true);
        view.setControlsVisible(false);
        assertEquals(View.GONE, view.findViewById(R.id.mutePanel).getVisibility());
        view.setControlsVisible(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.mutePanel).getVisibility());
    }
}
