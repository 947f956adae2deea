package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps the LifecycleProvider it was built with.
 */
public abstract class AbstractBaseHolder extends ListenerRegistry2 {
    public LifecycleOwner target;

    public AbstractBaseHolder(LifecycleOwner target) {
        this.target = target;
    }

    public abstract boolean isActive();

    public boolean hasRedDot() {
        return isActive();
    }

    /**
     * The refresher is told on every change, like any other listener of this holder.
     */
    public void setRefresher(Listener refresher) {
        addListener(refresher);
    }

    /**
     * Tells the listeners once, so they show the state the holder has now.
     */
    public void start() {
        notifyListeners();
    }
}
