/*
 * Builds a KcMineFragment with an empty arguments Bundle already attached.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.galtabex.tab.mine.KcMineFragment

object MineFragmentFactory {
    fun createMineFragment() = KcMineFragment().apply {
        arguments = Bundle()
    }
}
