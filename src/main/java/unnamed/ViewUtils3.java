/*
 * View helpers for visibility, margins, padding, measuring, and posting work to a view. Several of
 * them do nothing for views that ActivityUtil2 reports invalid. The posting wrappers end in
 * postIfValid or postDelayedIfValid, which check the view and an optional LifecycleOwner before
 * posting and again when the runnable runs, since either can turn invalid while queued.
 * postDelayedReplacing keeps a static map from weak view references to weak task references, so a
 * new delayed task on a view cancels the earlier one. A task removes its own entry after running
 * its action.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.LifecycleOwner;

public class ViewUtils3 {
    public static void setVisibleOrInvisible(View view, boolean visible) {
        // Any exception from the validity check or from setVisibility is swallowed. INVISIBLE
        // keeps the view's layout space; setVisibleOrGone uses GONE, which frees it.
        try {
            if (ActivityUtil2.isViewInvalid(view)) {
                return;
            }
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        try {
            if (ActivityUtil2.isViewInvalid(view)) {
                return;
            }
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    public static int getPagerCount(ViewPager viewPager) {
        // Returns 0 when either the pager or its adapter is null.
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    @NonNull
    public static int[] getLocationOffset(View target, View position) {
        // Gives target's offset from position in window coordinates, or {0, 0} if either is null.
        // Example: position at (10, 20) and target at (50, 80) give {40, 60}.
        if (position == null || target == null) {
            return new int[]{0, 0};
        }
        int[] positionLocation = new int[2];
        position.getLocationInWindow(positionLocation);
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        return new int[]{targetLocation[0] - positionLocation[0], targetLocation[1] - positionLocation[1]};
    }

    @NonNull
    public static ImageSize2 measureView(View view) {
        if (view == null) {
            return new ImageSize2(0, 0);
        }
        try {
            // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so the view reports its own
            // desired size. If measuring throws, whatever measured size the view already holds is
            // returned.
            view.measure(0, 0);
        } catch (Exception e) {
        }
        return new ImageSize2(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static void setAlphaSafe(View view, float alpha) {
        // Unlike setAlphaDirect, this is skipped for invalid views.
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }
        view.setAlpha(alpha);
    }

    public static void removeFromParent(View view) {
        // view must not be null. It is only removed when its parent is a ViewGroup.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }

    public static void setRightMargin(View view, int rightMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only MarginLayoutParams carry margins, so other params are left alone. setLayoutParams
        // applies the change and requests a new layout.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
            margin.rightMargin = rightMargin;
            view.setLayoutParams(params);
        }
    }

    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }

    // 业务生命周期有效的检查 安全的调用post
    public static void postIfValid(LifecycleOwner lifecycleProvider, View view, Runnable runnable) {
        // Checked once before posting; runSafely repeats the checks when the runnable runs. A null
        // owner skips the lifecycle check.
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }

        if (lifecycleProvider != null && ActivityUtil2.isOwnerInvalid(lifecycleProvider)) {
            return;
        }
        view.post(() -> runSafely(view, lifecycleProvider, runnable));
    }

    /**
     * 检查View和生命周期有效性的安全方法
     */
    public static void runSafely(View view, @Nullable LifecycleOwner lifecycleProvider, Runnable runnable) {
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }

        if (lifecycleProvider != null && ActivityUtil2.isOwnerInvalid(lifecycleProvider)) {
            return;
        }

        if (runnable == null) {
            return;
        }

        // Exceptions from the runnable are swallowed silently; runSafelyLogged prints them
        // instead.
        try {
            runnable.run();
        } catch (Exception e) {
        }
    }

    /**
     * 带日志的检查View和生命周期有效性的安全方法
     */
    public static void runSafelyLogged(View view, @Nullable LifecycleOwner lifecycleProvider, Runnable runnable) {
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }

        if (lifecycleProvider != null && ActivityUtil2.isOwnerInvalid(lifecycleProvider)) {
            return;
        }

        if (runnable == null) {
            return;
        }

        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 简单的带周期的Post Delay
     * 检查规则:
     * 自身有效
     * 生命周期有效
     */
    public static void postDelayedIfValid(@Nullable LifecycleOwner lifecycleProvider, View view, Runnable runnable, long delayMillis) {
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }

        if (lifecycleProvider != null && ActivityUtil2.isOwnerInvalid(lifecycleProvider)) {
            return;
        }

        // A zero or negative delay goes through postIfValid, which passes the lifecycle provider
        // to the queued check.
        if (delayMillis <= 0L) {
            // 延时时间是0的话就直接走Post的逻辑了
            postIfValid(lifecycleProvider, view, runnable);
        } else {
            // The delayed path runs through runSafelyLogged, so exceptions are printed. The
            // zero-delay path goes through runSafely and stays silent.
            view.postDelayed(() -> runSafelyLogged(view, lifecycleProvider, runnable), delayMillis);
        }
    }

    /**
     * 适用于需要对同一个View反复做延迟操作的场景, 请注意 每次调用都会取消该View已有的延迟任务
     */
    public static final HashMap<WeakReference<View>, WeakReference<Runnable>> pendingTasks = new HashMap<>();

    /**
     * Runs action, then cleanup, each in its own try block, so a failing action still lets cleanup
     * run. A null action returns before cleanup, so its map entry stays.
     */
    public static class DelayedTask implements Runnable {
        public Runnable action;
        public Runnable cleanup;

        @Override
        public void run() {
            // 保护性检查
            if (action == null) {
                return;
            }
            try {
                if (action != null) {
                    action.run();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cleanup != null) {
                    cleanup.run();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void postDelayedReplacing(View view, long delayMillis, Runnable action) {
        // Keys are WeakReference objects, which compare by identity, so a fresh reference to the
        // same view would never find the old entry. That is why every entry is scanned and matched
        // by its referenced view. When the task later runs, no validity check is made.
        if (ActivityUtil2.isViewInvalid(view)) {
            return;
        }
        // 取消View上已有的任务
        Set<Map.Entry<WeakReference<View>, WeakReference<Runnable>>> entrySet = pendingTasks.entrySet();
        List<WeakReference<View>> purgedList = new ArrayList<>();
        for (Map.Entry<WeakReference<View>, WeakReference<Runnable>> entry : entrySet) {
            WeakReference<View> viewWeakReference = entry.getKey();
            WeakReference<Runnable> runnableWeakReference = entry.getValue();
            if (viewWeakReference != null && runnableWeakReference != null) {
                View existView = viewWeakReference.get();
                if (view == existView) {
                    view.removeCallbacks(runnableWeakReference.get());
                    // 这里不能直接removWR 会出现ConcurrentModification
                    purgedList.add(viewWeakReference);
                }
            }
        }

        // Purge the tasks
        for (WeakReference<View> viewWeakReference : purgedList) {
            // Removes the same reference objects found in the scan, which identity matching
            // requires.
            pendingTasks.remove(viewWeakReference);
        }

        DelayedTask delayedTask = new DelayedTask();
        delayedTask.action = action;
        WeakReference<View> viewRF = new WeakReference<>(view);
        // The cleanup captures the very reference used as the key, so it can remove this entry.
        delayedTask.cleanup = () -> removePendingTask(viewRF);
        pendingTasks.put(viewRF, new WeakReference<>(delayedTask));
        view.postDelayed(delayedTask, delayMillis);
    }

    public static void removePendingTask(WeakReference<View> viewRF) {
        pendingTasks.remove(viewRF);
    }

    public static void setPaddingBottom(View view, int paddingBottom) {
        if (view == null) {
            return;
        }
        // Keeps the other three paddings and replaces only the bottom.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    }

    public static int getVisibilityOrGone(View view) {
        // A null view reads as GONE.
        return view == null ? View.GONE : view.getVisibility();
    }

    public static void setAlphaDirect(View view, float alpha) {
        // Makes no checks, so a null view throws.
        view.setAlpha(alpha);
    }

    public static void postRunnable(View view, Runnable runnable) {
        // A null owner means only the view is checked.
        postIfValid(null, view, runnable);
    }

    public static void postDelayedRunnable(View view, long delayMillis, Runnable runnable) {
        postDelayedIfValid(null, view, runnable, delayMillis);
    }

    public static void postDelayedTask(View view, Runnable runnable, long delayMillis) {
        // Same as postDelayedRunnable, with the delay as the last argument.
        postDelayedIfValid(null, view, runnable, delayMillis);
    }

    public static void postDelayedWithState(@Nullable LifecycleOwner lifecycleProvider, View view, long delayMillis, Runnable action) {
        postDelayedIfValid(lifecycleProvider, view, action, delayMillis);
    }

    public static void removeViewAsync(View view) {
        if (view == null) {
            return;
        }
        // Hands removeFromParent to ThreadUtilsKt.runOnMainThread.
        ThreadUtilsKt.runOnMainThread(() -> removeFromParent(view));
    }

    public static void setRightMarginPost(View view, int rightMargin) {
        // The margin is applied from a post, and only if the view is still valid then.
        postRunnable(view, () -> setRightMargin(view, rightMargin));
    }

    public static void setAlphaDelayed(LifecycleOwner lifecycleProvider, View view, float alpha, long duration) {
        // duration is the delay before alpha jumps to the new value; setAlphaDirect does not
        // animate.
        postDelayedIfValid(lifecycleProvider, view, () -> setAlphaDirect(view, alpha), duration);
    }
}
