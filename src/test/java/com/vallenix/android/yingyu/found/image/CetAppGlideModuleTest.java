/*
 * Starts the main app's default screen and then asks Glide's registry which loaders handle a
 * GlideUrl; the first one must be the OkHttp integration's loader.
 */
package com.vallenix.android.yingyu.found.image;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The app's Glide module: once Glide starts in the main app, image URLs are fetched by the module's OkHttp loader. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetAppGlideModuleTest {

    /**
     * Tearing Glide down both before and after the test keeps a Glide instance built elsewhere
     * from leaking in or out, so the registry is built fresh by this start.
     */
    @Before
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    @Test
    public void imageUrlsGoThroughOkHttp() throws Exception {
        Activity shown = MainAppSupport.start("", "");
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(shown).getRegistry().getModelLoaders(new GlideUrl("http://127.0.0.1/a.png"));
        assertTrue(String.valueOf(loaders), loaders.get(0) instanceof OkHttpUrlLoader);
    }
}
