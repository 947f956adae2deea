package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

/**
 * Watches the screen for a playing view (which keeps the screen on itself) and runs the player's
 * callback (pause) when the screen goes off. register replaces an earlier registration; unregister
 * ends it.
 */
public class ScreenKeeper {

    public final Context context;
    public BroadcastReceiver receiver;

    public ScreenKeeper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void register(View view, Runnable onScreenOff) {
        unregister();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onScreenOff.run();
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
