/*
 * Gates features for tourist logins, meaning a logged-in session that also holds a stored tourist
 * token. Per-user counters kept in SpCache under business.common.pref grow with each submit
 * broadcast, and showPromptIfNeeded compares them with fixed rules to open the login flow. Every
 * login launch first registers a receiver for the login.canceled broadcast, which dismisses
 * dialogs and unregisters itself. The receiver is also unregistered when the activity is
 * destroyed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class TouristLoginManager {

    public static TouristLoginManager instance;
    /**
     * Rules are keyed by feature name. Both entries prompt from count 1 and switch to the plain
     * login flow past counts 5 and 3 respectively.
     */
    public static Map<String, TouristRule> rules = new HashMap<>();

    static {
        rules.put("exercise", new TouristRule(1, 5, true));
        rules.put("pk", new TouristRule(1, 3, true));
    }

    public static TouristLoginManager getInstance() {
        if (instance == null) {
            synchronized (TouristLoginManager.class) {
                if (instance == null) {
                    instance = new TouristLoginManager();
                }
            }
        }
        return instance;
    }

    public static boolean checkLoginOrShowDialog(final Context context) {
        // Returns true both for signed-out users and for tourist logins. The login flow starts
        // only when the context is a BaseActivity, but true is returned either way.
        if (!UserSession.getInstance().isLogin() || TouristLoginManager.getInstance().isTouristLogin()) {
            if (context instanceof BaseActivity) {
                TouristLoginManager.showLogin((FbActivity) context);
            }
            return true;
        }
        return false;
    }

    public static void startLoginRouter(final FbActivity activity, final ApiRequest.Builder nextPage) {
        if (nextPage == null) {
            Router.getInstance().open(activity, "/login/router");
        } else {
            // A supplied builder keeps its parameters but has its URL replaced by the login route.
            Router.getInstance().open(activity, nextPage.setUrl("/login/router").build());
        }
    }

    public static void showLogin(final FbActivity activity) {
        showLoginWithCancel(activity, false);
    }

    public static void showLoginWithCancel(final FbActivity activity, final boolean cancelToExit) {
        registerLoginCanceledReceiver(activity, cancelToExit, null);
    }

    /**
     * The receiver is registered before the login route opens, so a cancel broadcast from the
     * login flow already has a listener. With cancelToExit, cancelling also finishes the calling
     * activity.
     */
    public static void registerLoginCanceledReceiver(final FbActivity activity, final boolean cancelToExit, final ApiRequest.Builder nextPage) {
        AnalyticsTracker.trackById(10030003L);
        final BroadcastReceiver loginCanceledReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("login.canceled".equals(intent.getAction())) {
                    if (cancelToExit) {
                        activity.finish();
                    }
                    activity.getDialogManager().dismissAll();
                    LocalBroadcastHelper.of(activity).unregister(this);
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter("login.canceled");
        LocalBroadcastHelper.of(activity).register(loginCanceledReceiver, intentFilter);
        unregisterOnDestroy(activity, loginCanceledReceiver);
        startLoginRouter(activity, nextPage);
    }

    private static void unregisterOnDestroy(final FbActivity activity, final BroadcastReceiver receiver) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Unregisters when the activity is destroyed, which covers the case where no
                // cancel broadcast ever arrives.
                LocalBroadcastHelper.of(activity).unregister(receiver);
            }
        });
    }

    public static void showLoginDialog(final FbActivity activity) {
        showLoginDialogWithCallback(activity, null);
    }

    public static void showLoginDialogWithCallback(final FbActivity activity, final BaseDialog.Listener callback) {
        showLoginDialogWithReceiver(activity, callback, null);
    }

    public static void showLoginDialogWithReceiver(final FbActivity activity, final BaseDialog.Listener callback, final ApiRequest.Builder nextPage) {
        AnalyticsTracker.trackById(10030004L);
        activity.getDialogManager().show2(activity, null);

        // 监听登录取消事件
        final BroadcastReceiver loginCanceledReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("login.canceled".equals(intent.getAction())) {
                    Log.d("tourist", "receive login canceled");
                    // On cancel the callback gets onCancel and then onDismiss. With no callback,
                    // only the dialogs are dismissed.
                    activity.getDialogManager().dismissAll();
                    if (callback != null) {
                        callback.onCancel();
                        callback.onDismiss();
                    }
                    LocalBroadcastHelper.of(activity).unregister(this);
                }
            }
        };

        final IntentFilter intentFilter = new IntentFilter("login.canceled");
        LocalBroadcastHelper.of(activity).register(loginCanceledReceiver, intentFilter);
        unregisterOnDestroy(activity, loginCanceledReceiver);

        // 启动登录页面
        startLoginRouter(activity, nextPage);
    }

    /**
     * @return 游客登录状态下，已弹出登录提示时返回 true
     */
    public boolean shouldPrompt(FbActivity activity, final String courseId) {
        return showPromptIfNeeded(activity, courseId, null);
    }

    /**
     * Only tourist logins with a known rule can prompt. For exercise (1, 5, repeatable), count 0
     * returns false, counts 1 through 5 show the dialog, and 6 or more open the login flow with
     * cancelToExit false. A non-repeatable rule would show the dialog for every count above
     * minCount up to maxCount.
     */
    public boolean showPromptIfNeeded(FbActivity activity, final String courseId, BaseDialog.Listener callback) {
        if (!isTouristLogin()) {
            return false;
        }
        if (!rules.containsKey(courseId)) {
            return false;
        }
        String counterKey = counterKey(courseId);
        int counter = SpCache.getValue("business.common.pref", counterKey, 0);
        TouristRule rule = rules.get(courseId);
        if (counter > rule.maxCount) {
            showLoginWithCancel(activity, false);
            return true;
        }
        if (rule.repeatable) {
            if (counter >= rules.get(courseId).minCount && counter <= rule.maxCount) {
                showLoginDialogWithCallback(activity, callback);
                return true;
            }
        } else {
            if (counter > rules.get(courseId).minCount) {
                showLoginDialogWithCallback(activity, callback);
                return true;
            }
        }
        return false;
    }

    public void clearToken() {
        setToken("");
    }

    public final String counterKey(String key) {
        // Counter keys include the current user id, so each user counts separately, for example
        // tourist.counter_<id>_exercise.
        return String.format("%s_%s_%s", "tourist.counter", UserSession.getInstance().getUserId(), key);
    }

    public String getToken() {
        return SpCache.getValue("business.common.pref", "tourist.token", "");
    }

    public boolean isTouristLogin() {
        return UserSession.getInstance().isLogin() && !StringUtils4.isEmpty(getToken());
    }

    public void setToken(final String token) {
        SpCache.put2("business.common.pref", "tourist.token", token);
    }

    public void recordCount(String key) {
        incrementCounter("business.common.pref", counterKey(key));
    }

    /**
     * The first argument names the preference file and the second names the entry. A missing entry
     * counts from 0, so the first record stores 1.
     */
    public final void incrementCounter(final String key, final String name) {
        final int count = SpCache.getValue(key, name, 0) + 1;
        SpCache.put2(key, name, count);
    }

    public void registerSubmitReceiver() {
        // The receiver is registered on the context from CommonInitializer and is never
        // unregistered here. Each call adds another receiver, so one submit is counted once per
        // call made.
        final LocalBroadcastHelper helper = LocalBroadcastHelper.of(CommonInitializer.getInstance().getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("question.submit.succ");
        helper.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                switch (intent.getAction()) {
                    case "question.submit.succ":
                        // Every successful question submit counts toward the exercise rule only.
                        TouristLoginManager.this.recordCount("exercise");
                        break;
                }
            }
        }, filter);
    }

    /**
     * minCount and maxCount bound the counts that show the login dialog, and counts above maxCount
     * open the login flow instead. repeatable chooses between the inclusive range check and the
     * strict above-minCount check.
     */
    public static class TouristRule {
        public int minCount;
        public int maxCount;
        public boolean repeatable;

        public TouristRule(int minCount, int maxCount, boolean repeatable) {
            this.minCount = minCount;
            this.maxCount = maxCount;
            this.repeatable = repeatable;
        }
    }
}
