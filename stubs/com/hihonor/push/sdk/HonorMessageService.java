// Stand-in for the Honor push SDK's HonorMessageService (not served): push, a plain stand-in. No push service is
// connected, so no token is ever delivered.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
