package com.vallenix.android.business.cet.common.exercise.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.scan.scan.ScanHelpActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The businessexercise table's image page, opened by its route: a tap in the image's bottom band
 * opens the page's route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetImagePageRouteTest {

    @Test
    public void tapInBottomBandOpensItsRoute() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/image/page?percentBottom=0.2&clickedRouter="
                + Uri.encode("/scan/help"), "");
        assertTrue(String.valueOf(shown), shown instanceof CetImageActivity);
        ImageView image = (ImageView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "imageView");
        // The picture as loaded from its url; the page's own request (no url given) is cleared first, so its
        // failure, answered from Glide's worker thread, can't blank the picture before the tap.
        Glide.with(shown).clear(image);
        image.setImageBitmap(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        LiveTestSupport.idleFor(100);
        float y = image.getHeight() - 2;
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null
                && next.getComponent().getClassName().equals(ScanHelpActivity.class.getName()));
    }
}
