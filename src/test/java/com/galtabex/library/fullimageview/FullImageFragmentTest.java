/*
 * Hosts a FullImageFragment in a plain AppCompatActivity under Robolectric and checks that a click
 * on its image view makes the host finish. The image path names a file the test never creates, so
 * only the click wiring is exercised.
 */
package com.galtabex.library.fullimageview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The full image is loaded through Glide 4 into the page, and a tap on it closes the host screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FullImageFragmentTest {

    @Test
    public void tapOnTheImageClosesTheHost() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FullImageFragment page = FullImageFragment.Companion.newInstance("/sdcard/none.png", true);
        // commitNow attaches the fragment at once, so requireView below already has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertFalse(host.isFinishing());
        page.requireView().findViewById(R.id.image_view).performClick();
        assertTrue(host.isFinishing());
    }
}
