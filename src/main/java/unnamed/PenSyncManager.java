/*
 * Uploads smart-pen points queued in PointSyncRepository to the server on a background thread,
 * through one process-wide instance. The constructor wires the triggers: a local user.logout
 * broadcast stops syncing, a connectivity broadcast starts it when a user is logged in and the
 * network is up, and a PenManager listener is added. SyncController's PenSyncThread uploads
 * batches of up to 500 points, moves accepted points from the sync queue into
 * PointServerRepository, and ends when the queue stays empty or a batch fails. Thread callbacks
 * are reposted through AppRuntime to every registered SyncListener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.smartpen.data.PointItemRsp;
import com.vallenix.android.smartpen.db.PointServerBean;
import com.vallenix.android.smartpen.db.PointSyncBean;
import com.vallenix.android.smartpen.manager.BeanListUtils;
import com.vallenix.android.smartpen.manager.PenManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PenSyncManager {
    public List<SyncListener> syncListeners = new ArrayList<>();
    public SyncController controller = new SyncController();
    public static PenSyncManager instance;

    /**
     * Double-checked locking: the first call builds the instance, which registers the receivers,
     * and later calls skip the lock once instance is set.
     */
    public static PenSyncManager getInstance() {
        if (instance == null) {
            synchronized (PenSyncManager.class) {
                if (instance == null) {
                    instance = new PenSyncManager();
                }
            }
        }
        return instance;
    }

    public PenSyncManager() {
        LocalBroadcastHelper.getInstance(com.blankj.utilcode.util.Utils.getApp()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("user.logout".equals(intent.getAction())) {
                    // stop only clears the running flag, so a batch already being uploaded
                    // finishes before the thread exits.
                    getController(PenSyncManager.this).stop();
                }
            }
        }, new IntentFilter("user.logout"));

        com.blankj.utilcode.util.Utils.getApp().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // 联网自动同步
                    if (UserSession.getInstance().isLoggedIn() && NetworkUtils.isConnected()) {
                        // start2 does nothing while the current thread is running, so repeated
                        // connectivity broadcasts do not add a second one.
                        getController(PenSyncManager.this).start2();
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        PenManager.getInstance().addListener(new PenDataListener() {
            
        });
    }

    /**
     * Same start path as the connectivity receiver but without the network check; offline, an
     * upload attempt fails and the catch in uploadPoints cancels the thread.
     */
    public void startSyncIfLoggedIn() {
        if (UserSession.getInstance().isLoggedIn()) {
            controller.start2();
        }
    }

    public static List<SyncListener> getListeners(PenSyncManager manager) {
        return manager.syncListeners;
    }

    public static SyncController getController(PenSyncManager manager) {
        return manager.controller;
    }

    public static void log(String msg) {
        logTag(msg);
    }

    public static void logTag(String msg) {
        Logger2.log(PenSyncManager.class.getSimpleName(), msg);
    }

    /**
     * Duplicates, judged by equals, are ignored, so a listener is notified once per event however
     * often it is added.
     */
    public void addListener(SyncListener listener) {
        if (!syncListeners.contains(listener)) {
            syncListeners.add(listener);
        }
    }

    public void removeListener(SyncListener listener) {
        syncListeners.remove(listener);
    }

    public class SyncController {
        public PenSyncThread thread;

        /**
         * Synchronized so two callers cannot both see no running thread and start two. A finished
         * thread gets replaced because run() sets running to false in its finally block.
         */
        public synchronized void start2() {
            if (thread == null || !thread.isRunning()) {
                // This listener is called on the sync thread and only reposts each event through
                // AppRuntime; the private notify methods then call every registered listener in
                // list order, handing the same beans list to each.
                thread = new PenSyncThread(new SyncListener() {

                    @Override
                    public void onStart() {
                        AppRuntime.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyStart();
                            }
                        });
                    }

                    private void notifyStart() {
                        for (SyncListener listener : getListeners(PenSyncManager.this)) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onStop() {
                        AppRuntime.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyStop();
                            }
                        });
                    }

                    private void notifyStop() {
                        for (SyncListener listener : getListeners(PenSyncManager.this)) {
                            listener.onStop();
                        }
                    }

                    private void notifySynced(List<PointServerBean> syncBeans) {
                        for (SyncListener listener : getListeners(PenSyncManager.this)) {
                            listener.onSynced(syncBeans);
                        }
                    }

                    @Override
                    public void onSynced(List<PointServerBean> beans) {
                        AppRuntime.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                notifySynced(beans);
                            }
                        });
                    }

                });
                thread.start();
                log("startSync real");
            }
        }

        public void stop() {
            // Clearing the reference lets the next start2 create a new thread even while this one
            // is still finishing its current batch.
            if (thread != null) {
                thread.cancel();
                thread = null;
            }
        }
    }

    public static class PenSyncThread extends Thread implements LogDelegate {
        /**
         * Volatile so cancel(), called from other threads, is seen by the run loop and sleepFor
         * without locking.
         */
        public volatile boolean running = true;
        public SyncListener listener;
        public SyncApi syncApi;

        public PenSyncThread(SyncListener listener) {
            super(PenSyncThread.class.getSimpleName());
            this.listener = listener;
            syncApi = SyncApiFactory.create();
            log("PenSyncThread create: " + hashCode());
        }

        public boolean isRunning() {
            return running;
        }

        public void cancel() {
            running = false;
        }

        /**
         * Sleeps in 200 ms steps and checks running before each, so cancel takes effect within one
         * step. sleep / sleepTimes is long division done before Math.ceil, so 1000 gives 5 steps,
         * 3000 gives 15 and 300 gives 1.
         */
        public final void sleepFor(long sleep) {
            long sleepTimes = 200;
            for (int i = 0; i < Math.ceil(sleep / sleepTimes); i++) {
                try {
                    if (!running) {
                        break;
                    }
                    Thread.sleep(sleepTimes);
                } catch (InterruptedException ignored) {
                    ignored.printStackTrace();
                    // An interrupt is treated as cancellation, ending both the wait and the run
                    // loop.
                    cancel();
                    break;
                }
            }
        }

        @Override
        public void run() {
            // The thread was built without a Runnable, so Thread.run has nothing to do here.
            super.run();
            log("PenSyncThread run: " + hashCode());
            if (listener != null) {
                listener.onStart();
            }
            // 更新同步开始时间
            try {
                // The stored time marks when this run began and is written once per thread, before
                // the first batch.
                SyncTimeStore.setSyncTime(System.currentTimeMillis());
                while (running) {
                    // 获取数据
                    List<PointSyncBean> dataList = PointSyncRepository.loadPoints(500);
                    // A full batch is uploaded right away and the loop reads the next one without
                    // waiting.
                    if (dataList.size() == 500) {
                        uploadPoints(dataList);

                    } else if (dataList.size() > 0) {
                        // A partial batch waits about a second for more points, then reloads; with
                        // 120 queued and 50 more arriving meanwhile, 170 are sent.
                        log("PenSyncThread wait data full");
                        sleepFor(1000);
                        if (!running) {
                            break;
                        }
                        uploadPoints(PointSyncRepository.loadPoints(500));

                    } else if (dataList.size() == 0) {
                        // With nothing queued the thread waits about three seconds and reloads
                        // once; if the queue is still empty the loop ends and the thread finishes.
                        log("PenSyncThread empty data wait");
                        sleepFor(3000);
                        // 放弃同步并退出
                        if (!running) {
                            break;
                        }
                        List<PointSyncBean> reloadedList = PointSyncRepository.loadPoints(500);
                        if (reloadedList.size() == 0) {
                            break;
                        }
                        uploadPoints(reloadedList);
                    }
                }
            } finally {
                // Because this runs in finally, the cleared flag and onStop follow even when an
                // exception escapes the loop, such as one thrown by loadPoints.
                running = false;
                log("PenSyncThread stop: " + hashCode());
                if (listener != null) {
                    listener.onStop();
                }
            }
        }

        public final void uploadPoints(List<PointSyncBean> dataList) {
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            try {
                // The request runs synchronously on this thread; a null body gives a
                // NullPointerException, which the catch below handles like any other failure.
                List<PointItemRsp> rspBeans = (List<PointItemRsp>) ((BaseRsp) syncApi.appendPoints(BeanListUtils.toPointBeanList(dataList)).execute().body()).getDataWhenSuccess();
                if (CollectionUtils.isEmpty(rspBeans)) {
                    // 返回了空内容
                    Logs.logger.error(LogTag.TAG, String.format("appendPoint list size:%s empty response", dataList.size()));
                    throw new ApiRspContentException(-1, "appendPoint empty response");
                }
                List<PointSyncBean> tmpCollection = new ArrayList<>();
                List<PointServerBean> syncPoints = new ArrayList<>();
                long uid = UserSession.getInstance().getUserId();
                // Responses match points by index: rspBeans.get(i) describes dataList.get(i).
                // Sending 3 points and getting statuses 0, 1 and 2 deletes the first two from the
                // queue, stores only the first as a server point and leaves the third queued. A
                // response longer than the batch throws IndexOutOfBoundsException into the catch.
                for (int i = 0; i < rspBeans.size(); i++) {
                    // status 是服务端的处理结果，0 成功，1 已存在也当成功处理
                    if (rspBeans.get(i).status == 0 || 1 == rspBeans.get(i).status) {
                        tmpCollection.add(dataList.get(i));
                    }
                    if (rspBeans.get(i).status == 0) {
                        // 使用返回的服务端id更新数据
                        PointServerBean bean = new PointServerBean(dataList.get(i));
                        bean.serverPointId = rspBeans.get(i).serverPointId;
                        bean.uid = uid;
                        syncPoints.add(bean);
                    }
                }

                // 更新数据和返回成功数据列表
                PointSyncRepository.deletePoints(tmpCollection);
                // Only newly accepted points (status 0) are stored, carrying their server id and
                // the current user id; status 1 points just leave the queue.
                PointServerRepository.insertPoints(syncPoints);
                if (listener != null && CollectionUtils.isNotEmpty(syncPoints)) {
                    // Listeners hear only about newly accepted points, and not at all when there
                    // were none.
                    listener.onSynced(syncPoints);
                }
                // Points that were not accepted stay queued; stop so they wait for the next start.
                if (tmpCollection.size() < dataList.size()) {
                    cancel();
                }

            } catch (Exception e) {
                // Any failure stops the thread after this batch. deletePoints is skipped, so none of
                // this batch leaves the queue.
                cancel();
                ApiObserverNew.showError(e, true);
            }
        }

        @Override
        public void logDebugTagged(String tag, String s) {
            DebugLogs.logDebugTagged(this, tag, s);
        }

        @Override
        public void logErrorTagged(String tag, String s) {
            DebugLogs.logErrorTagged(this, tag, s);
        }

        @Override
        public String getDebugTag() {
            return DebugLogs.debugTagOf(this);
        }
    }

    public interface SyncListener {
        void onStart();

        void onStop();

        /**
         * Empty default, so a listener that only cares about start and stop need not implement it.
         */
        default void onSynced(List<PointServerBean> dataList) {
        }
    }

    public static class SyncTimeStore {
        public static void setSyncTime(long time) {
            // Only written here: the time goes to the smartpen.common store under the key built by
            // StringKeys.key.
            SpCache.put2("smartpen.common", StringKeys.key("sync.time"), time);
        }
    }
}
