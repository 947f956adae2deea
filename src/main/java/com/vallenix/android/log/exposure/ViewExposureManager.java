/*
 * Tracks views and calls a listener each time a view goes from not shown to shown on screen. A
 * manager is shared per FragmentActivity through its ViewModelStore and is cleared when the
 * activity is destroyed; other activities get a fresh, unshared manager. Views are registered with
 * watch, watchWithDelay or watchTarget into a map held by weak reference. A check is posted on the
 * main thread and walks that map, updating each target's visible flag and dropping collected or
 * detached views. Checks only run when scheduleCheck is called, so callers must schedule them
 * after scrolls or layout changes.
 */
package com.vallenix.android.log.exposure;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityUtils;
import androidx.lifecycle.ViewModel;
import androidx.core.util.Consumer;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ViewExposureManager extends ViewModel {
    /**
     * Static and shared by all managers, but each manager posts its own checkRunnable, so removing
     * callbacks only affects this manager's pending check.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by view.hashCode(), so watching the same view again replaces its earlier target and
     * listener.
     */
    public final Map<Integer, ExposureTarget> exposureTargets = new HashMap<>();
    public final Runnable checkRunnable = this::checkVisibility;
    /**
     * Scratch rect reused by every visibility check to avoid allocating one per view; the check
     * runs on the main thread.
     */
    public final Rect visibleRect = new Rect();

    public static ViewExposureManager forView(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        if (activity instanceof FragmentActivity) {
            return ofActivity((FragmentActivity) activity);
        } else {
            // Without a FragmentActivity there is no ViewModelStore, so each call returns a new
            // manager that nobody else sees.
            return new ViewExposureManager();
        }
    }

    public static ViewExposureManager ofActivity(FragmentActivity activity) {
        // The factory only runs the first time for this activity's store; later calls return the
        // stored manager from get.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                final ViewExposureManager manager = new ViewExposureManager();
                final Lifecycle lifecycle = activity.getLifecycle();
                // Clears the manager on destroy and then unregisters itself so the activity's
                // lifecycle no longer holds the observer; clearing an already empty map again is
                // harmless.
                lifecycle.addObserver(new LifecycleListener() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        manager.onCleared();
                        lifecycle.removeObserver(this);
                    }

                    @Override
                    public void onPause(LifecycleOwner owner) {
                        LifecycleObserverKt.onPause(this, owner);
                    }

                    @Override
                    public void onResume(LifecycleOwner owner) {
                        LifecycleObserverKt.onResume(this, owner);
                    }

                    @Override
                    public void onStart(LifecycleOwner owner) {
                        LifecycleObserverKt.onStart(this, owner);
                    }

                    @Override
                    public void onStop(LifecycleOwner owner) {
                        LifecycleObserverKt.onStop(this, owner);
                    }

                    @Override
                    public void onCreate(LifecycleOwner owner) {
                        LifecycleObserverKt.onCreate(this, owner);
                    }
                });
                return (T) manager;
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                return ViewModelDefaults.create(this, modelClass, extras);
            }
        }).get(ViewExposureManager.class);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops all targets so their listeners and weak references are released.
        exposureTargets.clear();
    }

    public void scheduleCheck(long delay) {
        // Removing first coalesces bursts: ten calls within the delay produce a single check,
        // delay ms after the last call.
        mainHandler.removeCallbacks(checkRunnable);
        mainHandler.postDelayed(checkRunnable, delay);
    }

    public void scheduleCheckSoon() {
        scheduleCheck(100);
    }

    public final void checkVisibility() {
        // Ids are collected and removed after the loop because removing from the HashMap while
        // iterating its entry set would throw ConcurrentModificationException.
        Set<Integer> removeIds = new HashSet<>();
        for (Map.Entry<Integer, ExposureTarget> entry : exposureTargets.entrySet()) {
            ExposureTarget exposureTarget = entry.getValue();
            View view = exposureTarget.viewRef.get();
            // The weak reference was cleared because the view was garbage collected, so its entry
            // is dropped.
            if (view == null) {
                removeIds.add(entry.getKey());
                continue;
            }
            // getGlobalVisibleRect returns false when the view is entirely clipped off screen, so
            // a view that is attached and VISIBLE but scrolled out still counts as hidden.
            boolean shown = view.isAttachedToWindow() && view.isShown() && view.getGlobalVisibleRect(visibleRect);
            if (!shown) {
                // Resetting the flag lets the listener fire again on the next appearance: shown
                // fires once, scrolled away sets false, shown again fires a second time.
                exposureTarget.visible = false;
                continue;
            }
            // Notify only on the transition from hidden to shown
            if (!exposureTarget.visible) {
                exposureTarget.visible = true;
                if (exposureTarget.listener != null) {
                    exposureTarget.listener.accept(view);
                }
            }
        }
        for (Integer viewId : removeIds) {
            exposureTargets.remove(viewId);
        }
        removeIds.clear();
    }

    public void watch(View view, Consumer<View> listener) {
        // A delay of -1 schedules no check, so the listener only fires once scheduleCheck runs.
        watchWithDelay(view, listener, -1);
    }

    public void watchWithDelay(View view, Consumer<View> listener, long delay) {
        final ExposureTarget target = new ExposureTarget();
        target.listener = listener;
        watchTarget(view, target, delay);
    }

    public void watchTarget(View view, final ExposureTarget target, long delay) {
        if (view == null) {
            return;
        }
        // Held weakly so the map does not keep a destroyed view and its context alive.
        target.viewRef = new WeakReference<>(view);
        exposureTargets.put(view.hashCode(), target);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {

            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                // Detached views stop being tracked; reattaching does not restore them, so they
                // must be watched again.
                exposureTargets.remove(v.hashCode());
            }
        });
        // Any negative delay skips scheduling; zero posts a check for the next main-loop turn.
        if (delay >= 0) {
            scheduleCheck(delay);
        }
    }

    public static class ExposureTarget {
        /**
         * Starts false, so the first check that finds the view shown calls the listener.
         */
        public boolean visible;
        public WeakReference<View> viewRef;
        public Consumer<View> listener;
    }
}
