/*
 * Reports a routing outcome: onSuccess takes no data, and onError carries the RouterException.
 */
package unnamed;

import com.vallenix.android.router.RouterException;

public interface RouterCallback {

    void onSuccess();

    void onError(RouterException e);
}
