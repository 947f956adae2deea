/*
 * Drives a LifecycleRegistry from a view's window attachment and, optionally, a ViewPager's page
 * selection. Attach moves the state to STARTED, and on to RESUMED at once when there is no pager
 * or the pager already shows this view's page index. Page selections then switch between resumed
 * and paused, and detach ends in DESTROYED.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Gives a view its own lifecycle: started while attached to the window, resumed while its page
 * is the selected one, destroyed when detached.
 */
public class PageLifecycleObserver extends ViewPager2.OnPageChangeCallback implements
        LifecycleOwner, View.OnAttachStateChangeListener, ViewPager.OnPageChangeListener {
    public final ViewPager viewPager;
    // page index of the observed view
    public final StateSupplier<Integer> currentItemSupplier;
    /**
     * Replaced on attach when moving it to CREATED throws, as it can once it has reached
     * DESTROYED; observers added to the old registry are not carried over.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public PageLifecycleObserver(View itemView) {
        this(itemView, null, 0);
    }

    /**
     * The page index is fixed at construction and captured in the supplier. An already attached
     * view gets the attach callback now, since the listener cannot report an attach that already
     * happened. Removing before adding keeps the pager from holding this listener twice.
     */
    public PageLifecycleObserver(View itemView, ViewPager viewPager, int primaryItemSupplier) {
        this.viewPager = viewPager;
        this.currentItemSupplier = () -> primaryItemSupplier;
        itemView.addOnAttachStateChangeListener(this);
        if (itemView.isAttachedToWindow()) {
            onViewAttachedToWindow(itemView);
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        try {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        } catch (Throwable e) {
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
            // Resumes only when the pager already shows this page; otherwise the state stays
            // STARTED until a matching onPageSelected.
            if (viewPager.getCurrentItem() == currentItemSupplier.get()) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            }
        } else {
            // With no pager, the view counts as visible whenever it is attached.
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The pager listener is added again on the next attach, so page changes reach this
        // observer only while attached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onPageSelected(int position) {
        // ON_RESUME from STARTED reaches RESUMED, and ON_PAUSE from RESUMED falls back to STARTED.
        // Selections arrive only while attached, because detach removes the listener.
        if (position == currentItemSupplier.get()) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
