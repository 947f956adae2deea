/*
 * Stores one boolean flag in the "essay.common.pref" SpCache store. isCropTipsHidden reads false
 * until hideCropTips writes true, and nothing in this class sets it back to false.
 */
package unnamed

class CropTipsPref {
    companion object{
        private const val KEY_HIDE_CROP_TIPS = "dont.show.crop.tips"

        @JvmStatic
        fun isCropTipsHidden(): Boolean {
            return SpCache.getValue(
                    "essay.common.pref",
                    KEY_HIDE_CROP_TIPS,
                    false
            )
        }

        @JvmStatic
        fun hideCropTips() {
            SpCache.setValue(
                    "essay.common.pref",
                    KEY_HIDE_CROP_TIPS,
                    true
            )
        }
    }

}
