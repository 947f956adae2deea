package unnamed;

/**
 * Where the notice requests come from outside the notice screens.
 */
public final class NoticeRepository {

    private NoticeRepository() {
    }

    public static NoticeApi api() {
        return new NoticeApiImpl();
    }
}
