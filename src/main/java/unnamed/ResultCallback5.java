package unnamed;

/**
 * Adds one callback, taking a GroupAtInfoWrapper, to the ChatHost contract.
 */
public interface ResultCallback5 extends ChatHost {
    void onEventReceived(GroupAtInfoWrapper atInfoWrapper);
}
