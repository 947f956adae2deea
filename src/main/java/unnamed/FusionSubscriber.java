package unnamed;

public interface FusionSubscriber<T, U> {

    int requestFusion(int mode);

    /**
     * Receives the downstream observer and the upstream source in one call.
     */
    void subscribeActual(Observer2<? super U> observer, T source);

    boolean isDone();

    boolean isCancelled();

    Throwable getError();
}
