/*
 * Single-method callback that is passed a RefreshableView through onResult.
 */
package unnamed;

public interface ResultCallback6 {

    void onResult(RefreshableView rv);
}
