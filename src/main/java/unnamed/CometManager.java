/*
 * Holds one process-wide comet client and ties its connection to login state. The first init call
 * builds the client from ApiHosts.cometHost plus "/comet" and registers two local broadcast
 * receivers. A "user.logout" broadcast disconnects the client, and an "action.account.login"
 * broadcast retries through connectIfLoggedIn. Listener add and remove calls are passed on to the
 * client and do nothing while it has not been created.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.common.FbAppConfig;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CometManager {

    public static CometManager instance;

    public CometClient cometClient;
    public boolean started = false;

    /**
     * Creates the shared instance lazily; the second null check inside the class lock stops two
     * threads that both saw null from building two managers.
     */
    public static CometManager getInstance() {
        if (instance == null) {
            synchronized (CometManager.class) {
                if (instance == null) {
                    instance = new CometManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early when isLinxuan() is true. Otherwise it connects only for a logged-in session
     * when NetworkUtils.isConnected() is true. cometClient is created by init, so init must run first.
     */
    public void connectIfLoggedIn() {
        if (FbAppConfig.getInstance().isLinxuan()) {
            return;
        }
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn() && NetworkUtils.isConnected()) {
            cometClient.connect();
        }
    }

    /**
     * The started flag makes repeated calls no-ops, so the client and both receivers are created
     * and registered only once; synchronized stops two concurrent first calls from both passing
     * the check.
     */
    public synchronized void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        cometClient = new CometClient(getCometDir());

        LocalBroadcastHelper helper = LocalBroadcastHelper.getInstance(context);
        // Each receiver reports the broadcast to the analytics helper before it acts on the
        // client.
        helper.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                cometClient.disconnect();
            }
        }, new IntentFilter("user.logout"));
        helper.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                connectIfLoggedIn();
            }
        }, new IntentFilter("action.account.login"));
    }

    /**
     * The host is read when init builds the client, and the resulting string is handed to the
     * constructor, so changing cometHost later does not alter that string.
     */
    public static String getCometDir() {
        return ApiHosts.cometHost + "/comet";
    }

    /**
     * Drops the listener without notice if init has not run yet, because there is no client to
     * hold it.
     */
    public void addListener(CometClient.Listener listener) {
        if (cometClient != null) {
            cometClient.addListener(listener);
        }
    }

    /**
     * Returns null until init has run.
     */
    public CometClient getCometClient() {
        return cometClient;
    }

    public void removeListener(CometClient.Listener listener) {
        if (cometClient != null) {
            cometClient.removeListener(listener);
        }
    }
}
