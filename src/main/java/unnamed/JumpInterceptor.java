package unnamed;

/**
 * Gets the first chance at a link a home popup opens: true when it handled the link, false to let
 * the popup open it itself.
 */
public interface JumpInterceptor {
    boolean intercept(String path);
}
