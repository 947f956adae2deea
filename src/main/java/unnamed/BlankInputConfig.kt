/*
 * Holds the settings for one blank input slot, identified by index, with a changeable style and
 * enabled flag.
 */
package unnamed

import com.vallenix.android.ubb.render.inputrenders.BlankStyle

class BlankInputConfig(
        val index: Int,
        val maxLength: Int = 0,
        val bottomDesc: String = "",
        val leftDesc: String = "",
        var style: BlankStyle = BlankStyle.IDLE,
        var isEnable: Boolean = true
) : CategoryNode()
