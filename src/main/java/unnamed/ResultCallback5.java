package unnamed;

/**
 * Adds one callback, taking a GroupAtInfoWrapper, to the ExerciseHost contract.
 */
public interface ResultCallback5 extends ExerciseHost {
    void onEventReceived(GroupAtInfoWrapper atInfoWrapper);
}
