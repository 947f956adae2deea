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
}
