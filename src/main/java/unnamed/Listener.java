package unnamed;

/**
 * Told by a ListenerRegistry2 that its state changed.
 */
public interface Listener {
    void onChanged();
}
