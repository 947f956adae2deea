package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sign-in power home of the businessexercise table (/{tiCourse}/sign/win/power/home): it leads to the app's home
 * (/home, the galtabex table's home page) on its first tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignPowerHomeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void leadsToTheHomeTab() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/gwy/sign/win/power/home", "");
        assertTrue(String.valueOf(shown), shown instanceof KcHomeActivity);
        CompoundButton homeTab = (CompoundButton) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "tabHome");
        assertTrue(MainAppSupport.describe(shown), homeTab.isChecked());
    }
}
