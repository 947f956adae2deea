/*
 * Shows coin-reward tips one at a time as a translucent, non-focusable panel centered over the top
 * FragmentActivity, and queues any tip that arrives while one is on screen. enqueueTip appends to
 * the queue and, only when no tip is current, hops to the main thread to call showTip. Each shown
 * tip gets a 3-second timer whose callback removes the view and shows the next queued tip.
 * currentTip, tipView, windowManager and dismissTimer all describe the visible tip until it is
 * dismissed. Registering as a lifecycle observer lets the activity's ON_PAUSE tear everything down
 * and drop the queue.
 */
package com.vallenix.android.module.pay.coin;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.AppRuntime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
import unnamed.CoinTip;
import androidx.lifecycle.LifecycleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.StringUtils5;
import io.reactivex.disposables.Disposable;

public class CoinTipManager implements LifecycleObserver {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile CoinTipManager instance;
    public CoinTip currentTip;
    public Disposable dismissTimer;
    /**
     * Copy-on-write so enqueueTip may add from any thread while the main thread reads and removes
     * entries.
     */
    public List<CoinTip> tipQueue = new CopyOnWriteArrayList<>();
    public View tipView;
    public WindowManager windowManager;

    public static CoinTipManager getInstance() {
        if (instance == null) {
            synchronized (CoinTipManager.class) {
                if (instance == null) {
                    instance = new CoinTipManager();
                }
            }
        }
        return instance;
    }

    private CoinTipManager() {
    }

    public synchronized void enqueueTip(CoinTip tip) {
        this.tipQueue.add(tip);
        if (this.currentTip != null) {
            return;
        }
        // Set before the main-thread hop, so a second enqueue that arrives before showTip runs
        // only appends and does not schedule another show.
        this.currentTip = tip;
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> showQueuedTip(tip, integer));
    }

    private void showQueuedTip(CoinTip tip, Integer num) throws Exception {
        showTip(tip);
    }

    public final void showTip(CoinTip tip) {
        // A null tip, an empty title or a coinCount not above zero goes to the else branch, which
        // drops the tip and tries the next one.
        if (tip != null && !StringUtils5.isEmpty(tip.title) && tip.coinCount > 0) {
            Context application = AppRuntime.getInstance().getApplication();
            this.windowManager = (WindowManager) application.getSystemService("window");
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            // With no FragmentActivity on top there is no window to attach to, so the whole queue
            // is discarded, not just this tip.
            if (activity == null || !(activity instanceof FragmentActivity)) {
                this.currentTip = null;
                this.tipQueue.clear();
                return;
            }
            // The decor view's token attaches the panel to that activity's window, and the
            // observer registration after it is what makes that activity's ON_PAUSE call clearTip.
            layoutParams.token = activity.getWindow().getDecorView().getWindowToken();
            ((FragmentActivity) activity).getLifecycle().addObserver(this);
            this.currentTip = tip;
            this.tipView = LayoutInflater.from(application).inflate(R.layout.pay_coin_get_tip, null);
            // android.R.color.transparent
            this.tipView.setBackgroundResource(17170445);
            ((TextView) this.tipView.findViewById(R.id.coin_get_title)).setText(tip.title);
            ((TextView) this.tipView.findViewById(R.id.coin_get_count)).setText(String.format("+%s粉币", new Object[]{Integer.valueOf(tip.coinCount)}));
            this.windowManager.addView(this.tipView, layoutParams);
            // After 3000 ms dismissCurrentTip runs on the main thread; the handle is kept so
            // clearTip can cancel it.
            this.dismissTimer = Observable.just(1).delay(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> dismissCurrentTip(integer));
            AnalyticsTracker.trackById(40011400L, "eventname", this.currentTip.eventName);
        } else {
            // Removes the rejected tip and recurses into the new queue head, so a run of invalid
            // tips is skipped in one call; with an empty queue currentTip is simply cleared.
            this.tipQueue.remove(tip);
            this.currentTip = null;
            if (this.tipQueue.size() > 0) {
                showTip(this.tipQueue.get(0));
            }
        }
    }

    private void dismissCurrentTip(Integer num) throws Exception {
        this.dismissTimer = null;
        // The tip leaves the queue only now, so it stays in the queue for as long as it is
        // visible.
        this.tipQueue.remove(this.currentTip);
        this.windowManager.removeView(this.tipView);
        this.currentTip = null;
        this.tipView = null;
        if (this.tipQueue.size() > 0) {
            showTip(this.tipQueue.get(0));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void clearTip() {
        // Disposing first stops a pending dismissal from calling removeView after windowManager
        // has been cleared below.
        if (this.dismissTimer != null) {
            this.dismissTimer.dispose();
        }
        if (this.windowManager != null && this.tipView != null) {
            this.windowManager.removeView(this.tipView);
        }
        // Pending tips are dropped, not carried over to the next activity.
        this.tipQueue.clear();
        this.tipView = null;
        this.windowManager = null;
        this.currentTip = null;
    }
}
