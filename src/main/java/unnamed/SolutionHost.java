package unnamed;

/**
 * The screen hosting the cet solution pages, told when the page at a position is to be shared.
 */
public interface SolutionHost {

    void onShare(int position);
}
