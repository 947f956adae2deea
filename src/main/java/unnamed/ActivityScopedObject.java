package unnamed;

/**
 * Ends the exercise screen it was made for, handing the activity a result (ExerciseResultHandler);
 * submitters, conflict and sync-error handlers call it once the exercise is over.
 */
public interface ActivityScopedObject {

    void finish(int requestCode, int resultCode);
}
