/*
 * Notifies a listener when android.media.AUDIO_BECOMING_NOISY is broadcast, but only while
 * registration is on. setRegistered adds or removes the receiver on the application context. The
 * receiver posts itself to the given handler, and run() calls onBecomingNoisy only if the manager
 * is still registered. A broadcast that arrives just before unregistering therefore never reaches
 * the listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class AudioBecomingNoisyManager {
    public final Context appContext;
    public final NoisyReceiver noisyReceiver;
    public boolean registered;

    public AudioBecomingNoisyManager(Context context, Handler eventHandler, AudioBecomingNoisyManager.EventListener2 eventListener) {
        this.appContext = context.getApplicationContext();
        this.noisyReceiver = new NoisyReceiver(eventHandler, eventListener);
    }

    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
        public final Handler handler;
        public final AudioBecomingNoisyManager.EventListener2 listener;

        public NoisyReceiver(Handler handler, AudioBecomingNoisyManager.EventListener2 listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                this.handler.post(this);
            }

        }

        @Override
        public void run() {
            // Checked again on the handler thread, because setRegistered(false) may have run
            // between receipt and this post.
            if (isRegistered(AudioBecomingNoisyManager.this)) {
                this.listener.onBecomingNoisy();
            }

        }
    }

    public interface EventListener2{
        void onBecomingNoisy();
    }

    public void setRegistered(boolean enabled) {
        // The registered flag makes a repeated call with the same value do nothing. The receiver
        // is never registered twice or unregistered while not registered.
        if (enabled && !this.registered) {
            appContext.registerReceiver(this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.registered = true;
        } else if (!enabled && this.registered) {
            appContext.unregisterReceiver(this.noisyReceiver);
            this.registered = false;
        }

    }

    public static boolean isRegistered(AudioBecomingNoisyManager audioBecomingNoisyManager) {
        return audioBecomingNoisyManager.registered;
    }
}
