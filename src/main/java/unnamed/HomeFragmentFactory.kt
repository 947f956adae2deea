/*
 * Creates a HomeFragment whose arguments start as an empty, non-null Bundle.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.galtabex.tab.home.HomeFragment

object HomeFragmentFactory {
    fun create(): HomeFragment =
        HomeFragment().apply {
            arguments = Bundle()
        }
}
