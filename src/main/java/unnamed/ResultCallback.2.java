package unnamed;

/**
 * A callback that receives either a string result or an error.
 */
public interface ResultCallback {
    /**
     * Called on success.
     *
     * @param jsonResult the result string
     */
    void onSuccess(String jsonResult);

    /**
     * Called when an error occurs.
     *
     * @param t the throwable of the error
     */
    void onFailure(Throwable t);
}
