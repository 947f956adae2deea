/*
 * Stand-in for Cling's (org.fourthline.cling:cling-core, not served) AndroidUpnpServiceImpl: the
 * Android service a UPnP client binds to. On create it builds its configuration through
 * createConfiguration (which a subclass overrides); a bound client gets a binder that hands out that
 * configuration. No UPnP stack is linked: no network is opened, no device is ever found.
 */
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;

public class AndroidUpnpServiceImpl extends Service {

    protected UpnpServiceConfiguration configuration;
    protected Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        configuration = createConfiguration();
    }

    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected class Binder extends android.os.Binder implements AndroidUpnpService {

        @Override
        public UpnpServiceConfiguration getConfiguration() {
            return configuration;
        }
    }
}
