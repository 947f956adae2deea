/*
 * Process-wide startup coordinator reached through getInstance. init runs once: it stores the
 * MetaParser callback, raises the stored preference version to at least 1, initialises
 * CometManager, schedules a connection attempt five seconds later, and clears
 * EpisodeWatchCache.watchCache on every local "user.logout" broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public class StartupManager {
    public static StartupManager instance;

    public boolean initialized = false;
    public MetaParser callback;

    public static StartupManager getInstance() {
        // Creates the instance on first use, rechecking under the class lock before constructing.
        if (instance == null) {
            synchronized (StartupManager.class) {
                if (instance == null) {
                    instance = new StartupManager();
                }
            }
        }
        return instance;
    }

    public static void initVersionPref() {
        // Example: a stored or default 0 becomes 1; a stored 1 or 2 is left as is.
        int curVersion = SpCache.getValue("business.ke.pref", "version", 0);
        if (curVersion >= 1) {
            return;
        }
        SpCache.put("business.ke.pref", "version", 1);
    }

    public void init(Context context, MetaParser callback) {
        // Later calls return at once, keeping the first callback even if a different one is
        // passed.
        if (initialized) {
            return;
        }
        initialized = true;
        this.callback = callback;
        initVersionPref();
        CometManager.getInstance().init(context);
        // Emits a single value after five seconds, which syncOnTick ignores.
        Observable.just(1).delay(5L, TimeUnit.SECONDS).subscribe(StartupManager::syncOnTick);
        LocalBroadcastHelper.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                EpisodeWatchCache.watchCache.clear();
            }
        }, new IntentFilter("user.logout"));
    }

    /**
     * The unused Integer fits the subscriber of Observable.just(1), whose functional interface
     * allows throws Exception.
     */
    public static void syncOnTick(Integer ignore) throws Exception {
        CometManager.getInstance().connectIfLoggedIn();
    }

    public MetaParser getCallback() {
        return callback;
    }

    public interface MetaParser {
        EpisodeMeta parseMeta(@NonNull byte[] required, int flags);
    }
}
