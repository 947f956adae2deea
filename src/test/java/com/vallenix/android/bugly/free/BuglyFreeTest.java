/*
 * Loads the DualStringCallback service through ServiceLoaderUtil and checks that it is the
 * BuglyFree implementation. It then calls the service's two callbacks and reads the user data back
 * from CrashReport.
 */
package com.vallenix.android.bugly.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DualStringCallback;
import unnamed.ServiceLoaderUtil;

/** The crash-report service UniApplication.initBugly loads: found by its service entry, it starts Bugly and tags reports. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BuglyFreeTest {

    @Test
    public void loadedServiceStartsBuglyAndKeepsUserData() {
        DualStringCallback service = ServiceLoaderUtil.loadService(DualStringCallback.class);
        assertTrue(service instanceof BuglyFree);
        // The two calls run in this order, and the tag passed to onSuccess is then read back under
        // its key.
        service.onFailure("test-app", "test-app");
        service.onSuccess("buildType", "release");
        assertEquals("release", CrashReport.getUserData(RuntimeEnvironment.getApplication(), "buildType"));
    }
}
