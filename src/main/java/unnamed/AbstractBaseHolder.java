package unnamed;

/**
 * Keeps the LifecycleProvider it was built with.
 */
public abstract class AbstractBaseHolder extends ListenerRegistry2 {
    public LifecycleProvider target;

    public AbstractBaseHolder(LifecycleProvider target) {
        this.target = target;
    }

    public abstract boolean isActive();
}
