/*
 * Registers a real DLNABrowserService binder with the shadow application, opens the casting search
 * route, and checks both that the page connected and what configuration the service built. The
 * connection is detected only through INFO entries under the "DLNA" log tag that mention the
 * service's component name. The configuration check casts the same binder to AndroidUpnpService.
 */
package com.vallenix.android.dlna;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.vallenix.android.uni.MainAppSupport;

import org.fourthline.cling.android.AndroidUpnpService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppServiceDescriptorBinder;

/**
 * The casting search page binds the DLNA browser service, which builds its UPnP configuration with the app's
 * service descriptor binder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DLNABrowserServiceTest {

    @Test
    public void searchPageBindsTheBrowserServiceWithTheAppsDescriptorBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent browser = new Intent(app, DLNABrowserService.class);
        // The service is created through Robolectric and asked for its binder directly, so the
        // page later receives this very binder.
        IBinder binder = Robolectric.buildService(DLNABrowserService.class, browser).create().get().onBind(browser);
        ComponentName name = new ComponentName(app, DLNABrowserService.class);
        // Bind requests matching this intent now receive this component name and binder instead of
        // finding no service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browser, name, binder);

        MainAppSupport.start("/video/dlna/searching", "");

        boolean connected = false;
        // The |= keeps connected true once any matching entry is seen; it stays false if the tag
        // has no INFO entry naming the component.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DLNA")) {
            connected |= item.type == Log.INFO && item.msg.contains(name.toString());
        }
        assertTrue(ShadowLog.getLogsForTag("DLNA").toString(), connected);
        // The descriptor binder for UDA 1.0 must be the app's own class rather than the library
        // default.
        assertTrue(((AndroidUpnpService) binder).getConfiguration().getServiceDescriptorBinderUDA10()
                instanceof AppServiceDescriptorBinder);
    }
}
