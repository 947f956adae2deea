package unnamed;

/**
 * A page whose pull-to-refresh its host turns on and off, for example while a collapsing header
 * is not fully expanded.
 */
public interface RefreshableFragment {

    void setRefreshEnabled(boolean enabled);
}
