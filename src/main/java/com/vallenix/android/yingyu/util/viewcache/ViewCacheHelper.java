/*
 * Keeps a per-activity pool of ready-made views keyed by class name. The pool lives in a
 * ViewModel, so it outlives configuration changes, but it is emptied when the configuration hash
 * differs or the activity is destroyed. obtainView registers a key and capacity, then either hands
 * out a pooled view or builds one at once while starting a background preload to refill the pool.
 * recycle and recycleChildren walk view trees and move views whose class has a registered key into
 * the pool, detaching them. A generation counter drops preloads that finish after a clear, and
 * creatingCount limits how many preloads run at once.
 */
package com.vallenix.android.yingyu.util.viewcache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityUtils;
import androidx.lifecycle.ViewModel;
import io.reactivex.Single;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.function.Supplier;
import io.reactivex.SingleEmitter;
import androidx.lifecycle.LifecycleOwner;

public class ViewCacheHelper {

    public static class CachedViews {
        public List<View> views = new CopyOnWriteArrayList<>();
        /**
         * Set by the first obtainView for a key. A capacity passed on later calls for the same key
         * is ignored.
         */
        public int capacity;

        public CachedViews(int capacity) {
            this.capacity = capacity;
        }
    }

    public static class ViewCacheVM extends ViewModel {
        public int activityHash;
        public int configHash;
        public Map<String, CachedViews> viewPool = new ConcurrentHashMap<>();
        public AtomicInteger creatingCount = new AtomicInteger(0);
        /**
         * Bumped by every clear, so preloads started earlier can tell that their result is stale.
         */
        public AtomicInteger generation = new AtomicInteger(0);

        // Clears the pool when the configuration changes or the bound activity is destroyed.
        public final void bindActivity(@NonNull FragmentActivity activity) {
            Configuration config = activity.getResources().getConfiguration();
            // Any change that alters the configuration hash empties the pool, so views built for
            // the old configuration are not handed out.
            if (this.configHash != config.hashCode()) {
                this.configHash = config.hashCode();
                clearViewPool();
            }
            // Each newly seen activity instance gets its own observer, and that activity's
            // ON_DESTROY clears the pool.
            if (this.activityHash != activity.hashCode()) {
                this.activityHash = activity.hashCode();
                activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            ViewCacheVM.this.clearViewPool();
                        }
                    }
                });
            }
        }

        public final void clearViewPool() {
            this.viewPool.clear();
            this.generation.incrementAndGet();
        }
    }

    public static boolean recycleView(@NonNull ViewCacheVM vm, @NonNull View view) {
        String key = getViewKey(view);
        CachedViews cachedViews = vm.viewPool.get(key);
        // Only classes registered through obtainView are pooled. Any other view stays attached and
        // false is returned.
        if (cachedViews == null) {
            return false;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A full pool drops the view after detaching it, yet still returns true. With capacity 2
        // and two views held, a third view is removed from its parent and not kept.
        if (cachedViews.views.size() >= cachedViews.capacity) {
            return true;
        }
        cachedViews.views.add(view);
        return true;
    }

    public static void recycle(View view) {
        if (view == null) {
            return;
        }
        ViewCacheVM vm = getCacheVM(view.getContext());
        if (vm != null) {
            recycleViewTree(vm, view, vm.viewPool.keySet());
        }
    }

    public static void recycleViewTree(@NonNull ViewCacheVM vm, View view, Set<String> cacheKeys) {
        if (view == null) {
            return;
        }
        // A poolable view is taken whole and its children are not visited. Otherwise the search
        // continues into the group's children.
        if (cacheKeys.contains(getViewKey(view))) {
            recycleView(vm, view);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            // Walking from the last child keeps the remaining indices valid, because recycleView
            // removes the child from this group.
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                recycleViewTree(vm, vg.getChildAt(i), cacheKeys);
            }
        }
    }

    public static ViewCacheVM getCacheVM(Context context) {
        Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // The provider returns the same ViewCacheVM from the activity's store on each call.
        // bindActivity runs every time, so configuration changes are caught whenever the pool is
        // accessed.
        ViewModelProvider vmStore = new ViewModelProvider(fragmentActivity);
        ViewCacheVM cacheVM = vmStore.get(ViewCacheVM.class);
        cacheVM.bindActivity(fragmentActivity);
        return cacheVM;
    }

    public static <T extends View> T obtainView(@NonNull Context context, @NonNull Class<T> cls, int capacity, @NonNull Supplier<T> viewSupplier) {
        ViewCacheVM vm = getCacheVM(context);
        if (vm == null) {
            return viewSupplier.get();
        }
        String key = getClassKey(cls);
        if (!vm.viewPool.containsKey(key)) {
            vm.viewPool.put(key, new CachedViews(capacity));
        }
        CachedViews cachedViews = vm.viewPool.get(key);
        // When the pool is empty, a view is built synchronously for the caller and one more is
        // preloaded for the next call.
        if (CollectionUtils.isEmpty(cachedViews.views)) {
            preloadView(vm, viewSupplier);
            return viewSupplier.get();
        }
        return (T) cachedViews.views.remove(0);
    }

    public static String getViewKey(View view) {
        return getClassKey(view.getClass());
    }

    public static String getClassKey(Class cls) {
        return cls.getName();
    }

    // Creates a view off the main thread and puts it into the pool, at most three at a time.
    public static <T extends View> void preloadView(ViewCacheVM vm, @NonNull Supplier<T> viewSupplier) {
        // Once three preloads are pending, new requests are ignored. The count drops again on
        // success or error.
        if (vm.creatingCount.get() >= 3) {
            return;
        }
        vm.creatingCount.incrementAndGet();
        // Only a weak reference is held, so pending work does not keep the ViewModel alive.
        final WeakReference<ViewCacheVM> vmRef = new WeakReference<>(vm);
        final int genValue = vm.generation.get();
        // The supplier runs on an IO thread, and the result is handled on the main thread.
        Single.<View>create(emitter -> emitView(viewSupplier, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> onViewPreloaded(vmRef, genValue, view), error -> {
            ViewCacheVM vm2 = vmRef.get();
            if (vm2 != null) {
                vm2.creatingCount.decrementAndGet();
            }
        });
    }

    // Pools the view only if the cache has not been cleared since the preload started.
    public static void onViewPreloaded(WeakReference vmRef, int genValue, View view) throws Exception {
        ViewCacheVM vm1 = (ViewCacheVM) vmRef.get();
        if (vm1 != null) {
            // If a clear has bumped the generation since the preload started, the view is not
            // pooled, but the pending count is still released.
            if (vm1.generation.get() == genValue) {
                recycleView(vm1, view);
            }
            vm1.creatingCount.decrementAndGet();
        }
    }

    public static void emitView(Supplier viewSupplier, SingleEmitter emitter) throws Exception {
        emitter.onSuccess((View) viewSupplier.get());
    }

    public static void recycleChildren(ViewGroup vg) {
        if (vg == null) {
            return;
        }
        ViewCacheVM vm = getCacheVM(vg.getContext());
        if (vm != null) {
            Set<String> cacheKeys = vm.viewPool.keySet();
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                View child = vg.getChildAt(i);
                // Each child is detached here, so every child leaves this group whether or not it
                // gets pooled.
                vg.removeView(child);
                recycleViewTree(vm, child, cacheKeys);
            }
            return;
        }
        // Without a ViewModel nothing is pooled, and the children are simply removed.
        vg.removeAllViews();
    }
}
