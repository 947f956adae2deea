/*
 * Tracks whether the app is in the foreground and sends study heartbeat requests. A per-second
 * RxJava interval drives onHeartBeat, which runs checkAndReport and then notifies HeartListeners.
 * foreground is updated by the screen-off receiver, by AppStateEvent bus events and, every 600
 * ticks, by a process importance check. Reports go through a TrackApi built on a copy of the
 * shared OkHttp client without its HttpLogInterceptor, and each successful reply replaces the
 * nTime and inTime values used by later ticks.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.studytrack.data.HeartBeatBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 在线学习时间统计和上报心跳
 */
public class StudyTrackManager {
    public static volatile StudyTrackManager instance;
    public boolean foreground = true;
    /**
     * Seconds. It seeds heartBeatNTime and is also the minimum gap between two reports of the same
     * track type.
     */
    public int defaultInterval = 15;
    public long heartBeatPeriod = 1;
    public Disposable heartBeatSubscription;
    public Disposable eventSubscription;
    /**
     * A value of 0 means unset: checkAndReport replaces it with defaultInterval (or 3600 for
     * heartBeatInTime), which also avoids a modulo by zero when a reply sets 0.
     */
    public int heartBeatNTime;
    public int heartBeatInTime;
    public Context context = AppRuntime.getInstance().getApplication();
    public TrackApi api;
    public int launchState;
    public int trackType = 1;
    public long sourceId = 0;
    public List<HeartListener> heartListeners = new ArrayList<>();

    public ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(this);

    public StudyTrackManager() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(screenOffReceiver, intentFilter);

        eventSubscription = RxBus.getInstance().toObservable(AppStateEvent.class)
                .subscribe(this::onNetworkChanged);

        if (FbAppConfig.getInstance().isZj()) {
            startHeartBeat(heartBeatPeriod);
        }

        // 去掉日志拦截器
        OkHttpClient.Builder newClient = NetworkManager.getInstance().getClient().newBuilder();
        // Only the first HttpLogInterceptor is removed, and the builder is a copy, so the shared
        // client keeps its interceptors.
        for (Iterator<Interceptor> iterator = newClient.interceptors().iterator(); iterator.hasNext(); ) {
            Interceptor next = iterator.next();
            if (next instanceof HttpLogInterceptor) {
                iterator.remove();
                break;
            }
        }
        OkHttpClient client = newClient.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrls.getApiBaseUrl() + "/")
                .addConverterFactory(MoshiConverterFactory.create(JsonUtil2.moshi))
                .addCallAdapterFactory(new WrappingCallAdapterFactory(
                        Schedulers.io(), AndroidSchedulers.mainThread()))
                .client(client)
                .build();
        api = retrofit.create(TrackApi.class);
    }


    public AtomicInteger errorCount = new AtomicInteger(0);
    public boolean errorLogged = false;

    private void onHeartBeat(Long ticket) throws Exception {
        checkAndReport(ticket);
        try {
            // An exception from one listener skips the remaining listeners for that tick.
            // errorLogged is never reset, so only the first such failure is logged.
            for (int i = 0; i < heartListeners.size(); i++) {
                heartListeners.get(i).onTick(ticket);
            }
        } catch (Exception e) {
            if (!errorLogged) {
                errorLogged = true;
                Logs.logger.error(ExternalMarker.create("StudyTrackManager"), "HeartListener error", e);
            }
        }
    }

    private void onHeartBeatError(Throwable e) throws Exception {
        // An interval ends once it errors, so it is restarted only on the first two errors; from
        // the third error on, heartbeats stop, though every error is still logged.
        if (errorCount.incrementAndGet() < 3) {
            startHeartBeat(heartBeatPeriod);
        }
        Logs.logger.error(ExternalMarker.create("StudyTrackManager"), "Thread error", e);
    }

    public Map<Integer, Long> lastSendTimes = new HashMap<>();

    public final void checkAndReport(Long aLong) {
        if (!UserSession.getInstance().isLogin()) {
            return;
        }
        if (!FbAppConfig.getInstance().isZj()) {
            return;
        }
        if (heartBeatNTime == 0) {
            heartBeatNTime = defaultInterval;
        }
        if (heartBeatInTime == 0) {
            heartBeatInTime = 3600;
        }
        long now = System.currentTimeMillis() / 1000;
        // 每 600 秒刷新一次前后台状态
        if (aLong * heartBeatPeriod % 600 == 0) {
            if (getAppProcessState(AppRuntime.getInstance().getApplication()) == 1) {
                foreground = false;
            } else if (getAppProcessState(AppRuntime.getInstance().getApplication()) == 2) {
                foreground = true;
            }
        }
        long lastTime = SpCache.getValue("sp_name_zhaojiao",
                "sp_zj_key_statistics_time", 0L).longValue();
        if (aLong * heartBeatPeriod % heartBeatNTime == 0) {
            // Type 1 never reports and type 3 always does. Type 110 needs only foreground; any
            // other type needs foreground and at most heartBeatInTime seconds since the stored
            // statistics time. For example, type 2 with now minus lastTime 100 and inTime 3600
            // reports.
            if (trackType != 1
                    && ((foreground && trackType != 3 && now - lastTime <= heartBeatInTime)
                    || trackType == 3
                    || (foreground && trackType == 110))) {
                // 类型 110 按 4 上报
                if (trackType == 110) {
                    // The field itself is rewritten, so later ticks report as type 4 and go
                    // through the statistics time check.
                    trackType = 4;
                }
                Long last = lastSendTimes.get(trackType);
                // This is a per-type throttle: with a server nTime of 5, ticks 5 and 10 both pass
                // the modulo test, but the second report is dropped because fewer than 15 seconds
                // have passed.
                if (last == null || now - last >= defaultInterval) {
                    lastSendTimes.put(trackType, now);
                    api.heartBeat(trackType, sourceId)
                            .subscribeOn(Schedulers.io())
                            .subscribe(this::applyHeartBeat, StudyTrackManager::ignoreError);
                }
            }
        }
    }

    /**
     * Passing an error consumer keeps a failed request from surfacing as an unhandled RxJava
     * error, so failures are dropped silently.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    private void applyHeartBeat(BaseRsp<HeartBeatBean> baseRsp) throws Exception {
        if (baseRsp.isSuccess()) {
            heartBeatNTime = baseRsp.getData().nTime;
            heartBeatInTime = baseRsp.getData().inTime;
        }
    }

    /**
     * @return 0：未找到本应用进程；1：本进程不在前台；2：其他情况
     */
    public final int getAppProcessState(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Every process named after the package is visited, and the last match decides. Our own
        // pid in the foreground, or any other process of that name, yields 2.
        int state = 0;
        if (appProcesses == null) {
            return 0;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (context.getPackageName().equals(appProcess.processName)) {
                if (appProcess.pid == pid && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    state = 1;
                } else {
                    state = 2;
                }
            }
        }
        return state;
    }

    private void onNetworkChanged(AppStateEvent networkChange) throws Exception {
        if (networkChange.getState() == 0
                || networkChange.getState() == 2) {
            foreground = true;
        } else {
            foreground = false;
        }
    }

    public void setTrackType(Context context, int trackType, long rawId) {
        this.sourceId = rawId;
        // sourceId is set unconditionally. Type 1 is accepted only when launchState is 0 or the
        // given context is the current activity; other types are always accepted.
        if (trackType == 1) {
            if (launchState == 0) {
                this.trackType = trackType;
            } else if (AppRuntime.getInstance().getCurrentActivity() == context) {
                this.trackType = trackType;
            }
        } else {
            this.trackType = trackType;
        }
    }

    public static StudyTrackManager getInstance() {
        // Double-checked locking on the volatile field builds one instance, so the receiver is
        // registered and the heartbeat started only once.
        if (instance == null) {
            synchronized (StudyTrackManager.class) {
                if (instance == null) {
                    instance = new StudyTrackManager();
                }
            }
        }

        return instance;
    }

    public void startHeartBeat(long delay) {
        // The running interval is disposed first so that repeated calls never leave two heartbeat
        // streams.
        if (heartBeatSubscription != null && !heartBeatSubscription.isDisposed()) {
            heartBeatSubscription.dispose();
        }
        Logs.logger
                .info(ExternalMarker.create("StudyTrackManager"), "startHeartBeat");
        heartBeatSubscription = Flowable
                .interval(delay, delay, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribe(this::onHeartBeat, this::onHeartBeatError);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public class ScreenOffReceiver extends BroadcastReceiver {
        public StudyTrackManager owner;

        public ScreenOffReceiver(StudyTrackManager owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Only screen-off marks the app as background. Foreground returns through an
            // AppStateEvent or the 600-tick check.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                owner.setForeground(false);
            }
        }
    }

    public interface HeartListener {
        /**
         * Receives the interval tick index, after checkAndReport has run for that tick.
         */
        void onTick(long ticket);
    }
}
