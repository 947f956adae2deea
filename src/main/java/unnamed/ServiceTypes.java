package unnamed;

/**
 * The kinds of ServiceProvider: 0 plain Rx adapter, 1 Rx on the io scheduler, 2 (the default) io
 * calls observed on the main thread.
 */
public final class ServiceTypes {
    private ServiceTypes() {
    }

    public static boolean isValid(int type) {
        return type >= 0 && type <= 2;
    }
}
