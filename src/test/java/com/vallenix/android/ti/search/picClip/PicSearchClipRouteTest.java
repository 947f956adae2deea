package com.vallenix.android.ti.search.picClip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo search's crop page, opened by its route with the taken photo: cropping hands back the path of the cropped
 * picture, saved to a file, and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PicSearchClipRouteTest {

    @Test
    public void croppedPictureIsHandedBack() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "taken.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity shown = MainAppSupport.start("/ti/picSearch/clip?originImagePath=" + photo.getPath(), "");
        assertTrue(String.valueOf(shown), shown instanceof PicSearchClipActivity);
        // the crop does nothing until the picture, decoded off the main thread, has its highlight
        for (int i = 0; i < 100 && ((PicSearchClipActivity) shown).highlightView == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "iv_crop").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(shown).getResultIntent();
        String path = result == null ? null : result.getStringExtra("pic_path");
        assertTrue(path + " " + MainAppSupport.describe(shown), shown.isFinishing() && shadowOf(shown).getResultCode() == Activity.RESULT_OK
                && path != null && new File(path).length() > 0);
    }
}
