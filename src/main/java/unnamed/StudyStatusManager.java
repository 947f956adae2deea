package unnamed;

/**
 * Holds which study screen is in front, as a status code the screens set on resume and clear on
 * destroy (0 when none).
 */
public final class StudyStatusManager {

    private static final StudyStatusManager INSTANCE = new StudyStatusManager();

    private int status;

    public static StudyStatusManager getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
