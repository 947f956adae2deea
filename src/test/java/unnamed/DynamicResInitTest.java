package unnamed;

import static org.junit.Assert.assertTrue;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UniApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Consent on the welcome page runs the app's privacy-gated start (UniApplication.initAfterPrivacy,
 * AppInitializer.initSdks), which hands the dynamic resources to DynamicResInit.init: some seconds
 * later DynamicResPreloader goes through the resource list and reports the preload's result to the
 * app's event log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DynamicResInitTest {

    @Test
    public void consentStartsThePreload() throws Exception {
        // The privacy-gated start runs once a process; an earlier test class may have run it.
        Field once = UniApplication.class.getDeclaredField("initAfterPrivacy");
        once.setAccessible(true);
        once.setBoolean(null, false);
        EventLogger.lastEvent = null;
        MainAppSupport.restoreServer();
        FirstLaunchChecker.isFirstLaunch();
        MainAppSupport.start("", "agree");
        // The preload runs on background threads after its delay; the main looper is left alone.
        for (int i = 0; i < 150 && !String.valueOf(EventLogger.lastEvent).startsWith("PreloadRes"); i++) {
            Thread.sleep(100);
        }
        // PreloadResFailed here, as nothing serves the files; PreloadResSuccess where they come down.
        assertTrue(EventLogger.lastEvent, String.valueOf(EventLogger.lastEvent).startsWith("PreloadRes"));
    }
}
