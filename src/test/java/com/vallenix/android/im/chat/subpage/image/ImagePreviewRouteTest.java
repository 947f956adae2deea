package com.vallenix.android.im.chat.subpage.image;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

/**
 * The chat table's image preview, opened by its route with a picked image as the chat input opens it:
 * the image's size is shown beside the original-image box, and sending with the box ticked hands the
 * image's path back as an original.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImagePreviewRouteTest {

    @Test
    public void pickedImageIsSentAsOriginal() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Files.write(image.toPath(), new byte[3 * 512 * 1024]);
        Activity shown = MainAppSupport.start("/im/image/preview?imagePath=" + URLEncoder.encode(image.getPath(), "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof ImagePreviewActivity);
        String tree = MainAppSupport.describe(shown);
        assertTrue(tree, tree.contains("#ori_image_size_view \"原图1.50M\""));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "ori_image_checkbox").performClick();
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "btn_send").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(shown).getResultIntent();
        assertTrue(String.valueOf(result), shown.isFinishing() && result != null && image.getPath().equals(result.getStringExtra("path"))
                && result.getBooleanExtra("isOri", false));
    }
}
