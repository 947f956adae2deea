package com.vallenix.android.module.video.dlna;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The casting control page of the videodlna route table (/video/dlna/control): with no casting device connected
 * (the DLNA stack is a stand-in that finds none) it says the device is gone and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DlnaControlRouteTest {

    @Test
    public void noConnectedDeviceClosesThePage() throws Exception {
        Activity shown = MainAppSupport.start("/video/dlna/control", "");
        assertTrue(String.valueOf(shown), shown instanceof DLNAControlActivity && shown.isFinishing());
        StringBuilder toasts = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.append(toast.getView() == null ? "" : LiveTestSupport.tree(toast.getView()));
        }
        assertTrue(toasts.toString(), toasts.toString().contains("\"设备已经断开\""));
    }
}
