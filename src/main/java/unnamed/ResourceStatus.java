package unnamed;

/**
 * The state of a load or request: loading (0), success (1) or failed (2, or -1 when it gave no
 * data), with a message and, for success, its data, for failure, its error or response.
 */
public class ResourceStatus<T> {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;

    public static final ResourceStatus LOADING = new ResourceStatus(STATUS_LOADING);
    public static final ResourceStatus SUCCESS = new ResourceStatus(STATUS_SUCCESS);
    public static final ResourceStatus FAILED = new ResourceStatus(STATUS_FAILED);

    private final int status;
    private final String message;
    private final T data;

    public ResourceStatus(int status) {
        this(status, null, null);
    }

    public ResourceStatus(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /** The data as the type the caller expects (the error or response of a failure). */
    @SuppressWarnings("unchecked")
    public <E> E getExtra() {
        return (E) data;
    }

    public Object getError() {
        return data;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public boolean isFailed() {
        return status == STATUS_FAILED || status < 0;
    }

    /** No longer loading: it succeeded or failed. */
    public boolean isFinished() {
        return status != STATUS_LOADING;
    }
}
