package com.vallenix.android.home.moment.noprivacy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CompoundButton;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The moment table's discovery basic-mode setting, opened by its route in basic mode as the
 * no-privacy discovery page opens it: the switch shows the mode, and leaving after turning it off
 * hands back "not basic" (RESULT_CANCELED).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DiscoveryBasicConfigRouteTest {

    @Test
    public void switchedOffModeIsHandedBack() throws Exception {
        Activity shown = MainAppSupport.start("/discovery/basic/mode?useBasicMode=true", "");
        assertTrue(String.valueOf(shown), shown instanceof DiscoveryBasicConfigActivity);
        CompoundButton basic = (CompoundButton) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "basic_switch");
        assertTrue(basic.isChecked());
        basic.performClick();
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing() && shadowOf(shown).getResultCode() == Activity.RESULT_CANCELED);
    }
}
