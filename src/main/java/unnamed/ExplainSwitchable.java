package unnamed;

/**
 * A listening page told when explanations are switched on or off while the page at position shows.
 */
public interface ExplainSwitchable {

    void onExplainSwitched(boolean enabled, int position);
}
