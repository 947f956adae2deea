package unnamed;

/**
 * A list view that refreshes on a pull (CetRefreshView); a ResultCallback6 receives it when a
 * refresh starts.
 */
public interface RefreshableView {
}
