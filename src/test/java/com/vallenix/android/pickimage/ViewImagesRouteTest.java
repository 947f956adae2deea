/*
 * Opens the image viewer through the router in two ways and reaches the shown activity through
 * MainAppSupport.follow. The first test passes three local images with initIndex 1 and the delete
 * action, so the counter reads 2/3. Clicking 删除 then removes b.jpg, the counter becomes 2/2, and
 * the result intent lists a.jpg followed by c.jpg. The second test passes only imageUrls on the
 * moment route and expects the counter to read 1/2.
 */
package com.vallenix.android.pickimage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.Router;

/**
 * The pickimage table's image viewer, opened by its route with three images at the second: deleting
 * the shown one leaves the other two, handed back as the result; the moment pages' picture taps open it
 * with plain imageUrls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewImagesRouteTest {

    @Test
    public void deletedImageLeavesTheRest() throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            Image image = new Image();
            image.setPath("/sdcard/DCIM/" + name);
            images.add(image);
        }
        // Clearing started before opening the route keeps activities recorded by earlier tests out
        // of what follow picks up.
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder().setUrl("/image/view")
                .putParam("images", images).putParam("initIndex", 1).putParam("action", "delete").build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ViewImagesActivity);
        String tree = MainAppSupport.describe(shown);
        // initIndex counts from zero: index 1 is the second of three images, which the counter
        // shows as 2/3.
        assertTrue(tree, tree.contains("\"2/3\""));

        findByText(shown.getWindow().getDecorView(), "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tree = MainAppSupport.describe(shown);
        // After the second image is deleted, the viewer stays at position 2, which now holds c.jpg
        // out of two images.
        assertTrue(tree, tree.contains("\"2/2\""));
        Intent result = shadowOf(shown).getResultIntent();
        @SuppressWarnings("unchecked")
        List<Image> left = (List<Image>) result.getSerializableExtra(Image.class.getName());
        // The remaining images keep their original order, a.jpg first and then c.jpg.
        assertTrue(String.valueOf(left), left.size() == 2 && left.get(0).getPath().endsWith("a.jpg")
                && left.get(1).getPath().endsWith("c.jpg"));
    }

    @Test
    public void momentPictureUrlsAreShown() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        urls.add("https://img.example/a.jpg");
        urls.add("https://img.example/b.jpg");
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/moment/images/view").putParam("imageUrls", urls).build());
        Activity shown = MainAppSupport.follow("");
        String tree = MainAppSupport.describe(shown);
        // With no initIndex given, the viewer starts at the first URL, which gives 1/2.
        assertTrue(tree, shown instanceof ViewImagesActivity && tree.contains("\"1/2\""));
    }

    /**
     * Unlike the contains-based search in the topic picker test, this search needs the whole text
     * to equal the string. A label such as 删除 therefore does not match inside longer text.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
