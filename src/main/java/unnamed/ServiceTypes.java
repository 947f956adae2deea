package unnamed;

/**
 * The kinds of ServiceProvider: 0 plain Rx calls, 1 Rx calls subscribed on the io scheduler, 2
 * (the default) io calls observed on the main thread.
 */
public class ServiceTypes {

    public static boolean isValid(int type) {
        return type >= 0 && type <= 2;
    }
}
