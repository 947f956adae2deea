/*
 * Creates a home tab fragment with an empty arguments bundle attached, so its arguments are never
 * null at creation.
 */
package unnamed

import android.os.Bundle

import com.vallenix.android.galtabex.tab.home.HomeTabFragment

object HomeTabFactory {
    @JvmStatic
    fun create(): HomeTabFragment {
        return HomeTabFragment().apply {
            arguments = Bundle()
        }
    }
}
