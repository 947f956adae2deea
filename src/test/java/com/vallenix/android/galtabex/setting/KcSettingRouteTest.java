package com.vallenix.android.galtabex.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The kc settings of the galtabex route table: its rows show, and the last row of each group (change phone,
 * logistics, about, log out) has no divider under it while the others keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcSettingRouteTest {

    @Test
    public void settingRowsShowWithGroupEndsUndivided() throws Exception {
        KcSettingActivity shown = (KcSettingActivity) MainAppSupport.start("/kc/settings", "");
        assertEquals(View.VISIBLE, shown.binding.aboutView.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.logoutView.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.shippingAddressView.getVisibility());
        assertEquals(View.GONE, shown.binding.editPhoneNumView.getBottomLine().getVisibility());
        assertEquals(View.GONE, shown.binding.logisticsView.getBottomLine().getVisibility());
        assertEquals(View.GONE, shown.binding.aboutView.getBottomLine().getVisibility());
        assertEquals(View.GONE, shown.binding.logoutView.getBottomLine().getVisibility());
        assertEquals(View.VISIBLE, shown.binding.shippingAddressView.getBottomLine().getVisibility());
    }
}
