/*
 * Opens the topic picker by its route with a stub serving one recently used topic and one top
 * topic. The test waits until both names render, then clicks the list row that holds the top
 * topic's name. It reads the picker's result intent and requires that the activity is finishing
 * and that the intent carries a Topic with id 42 under the Topic class name key.
 */
package com.vallenix.android.moment.topic.select;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's topic picker, opened by its route: the user's recent topic and the served top topic are
 * listed, and picking the top one closes the picker handing that topic back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SelectTopicRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedTopicIsHandedBack() throws Exception {
        // Each endpoint serves a different topic (41 and 42), so the id in the result tells which
        // row was picked.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/topic/recent/used")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"name\":\"每日一练\"}]}"
                : url.encodedPath().endsWith("/topic/toplist")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":42,\"name\":\"上岸经验分享\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/topic/select", "");
        assertTrue(String.valueOf(shown), shown instanceof SelectTopicActivity);
        String tree = MainAppSupport.waitForText(shown, "上岸经验分享", "每日一练");
        assertTrue(tree, tree.contains("每日一练") && tree.contains("上岸经验分享"));

        View row = find(shown.getWindow().getDecorView(), "上岸经验分享");
        // Climbs from the matched TextView to the view that is a direct child of the RecyclerView,
        // so the click lands on the list item itself and not on the text inside it.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent result = shadowOf(shown).getResultIntent();
        assertTrue(String.valueOf(result), shown.isFinishing() && result != null
                && ((Topic) result.getSerializableExtra(Topic.class.getName())).getId() == 42);
    }

    /**
     * Searches depth-first and returns the first TextView whose text contains the given string,
     * visiting children in index order. It returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
