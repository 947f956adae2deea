package com.vallenix.android.uni;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the main app: the Application that the manifest names, then WelcomeActivity resumed, each
 * activity it starts followed, and the shown screen's view tree printed. -Dmain.start takes an
 * activity class, a route path ("/login/router") or a deep link for EntryActivity instead;
 * -Dmain.privacy=agree (the default), disagree or none answers the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainAppRunner {

    @Test
    public void start() throws Throwable {
        String privacy = System.getProperty("main.privacy", "agree");
        try {
            Activity shown = MainAppSupport.start(System.getProperty("main.start", ""), privacy.equals("none") ? "" : privacy);
            System.out.print(MainAppSupport.describe(shown));
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }
}
