package com.vallenix.android.im.favorite.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat table's favourite detail, opened by its route as a favourite's menu opens it (no actions): it asks
 * the backend for the favourite, then for that favourite's items, before the chat it came from is looked up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavoriteDetailRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // The favourite's group info comes from the IM SDK, whose sign-in asks the IM config: not the page's own.
            if (!path.endsWith("/im/android/config")) {
                asked.add(url.toString());
            }
            if (path.endsWith("/user_favorite/5")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5,\"msgType\":11,\"userTagVOList\":[],\"sourceKey\":\"g1\","
                        + "\"sourceType\":1,\"updatedTime\":1,\"userFavoriteItemVOList\":[]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void favouriteAndItsItemsAreAsked() throws Exception {
        Activity shown = MainAppSupport.start("/im/favorite/detail/5?enableAction=false", "");
        assertTrue(String.valueOf(shown), shown instanceof FavoriteDetailActivity && !shown.isFinishing());
        for (int i = 0; i < 30 && asked.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), asked.size() == 2 && asked.get(0).endsWith("/im/android/user_favorite/5")
                && asked.get(1).endsWith("/im/android/user_favorite/items?user_favorite_id=5"));
    }
}
