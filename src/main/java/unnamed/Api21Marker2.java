/*
 * Marker interface extending BaseInterface, limited to API 21 and above.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface Api21Marker2 extends BaseInterface {
}
