/*
 * Callback that receives a loaded list of T items through onLoaded.
 */
package unnamed;

import java.util.List;

public interface ListCallback<T> {
    void onLoaded(List<T> items);
}
