package com.vallenix.android.cet.explain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.cet.exercise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The explain video view inflates its avatar layout and then its player layout into itself: the
 * video, its panel and the controls it shows and hides are the player layout's views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExplainVideoViewTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void controlsAreThePlayersViews() {
        BaseActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ExplainVideoView view = new ExplainVideoView(host);
        host.setContentView(view);
        ViewGroup player = (ViewGroup) view.getChildAt(1);
        assertSame(player.findViewById(R.id.cetVideoView), view.videoView);
        view.setControlsVisible(true);
        assertEquals(View.VISIBLE, player.findViewById(R.id.explain_fullScreen).getVisibility());
        view.setControlsVisible(false);
        assertEquals(View.GONE, player.findViewById(R.id.explain_fullScreen).getVisibility());
    }
}
