/*
 * Tells whether the combineReport_mkds feature switch is on.
 */
package unnamed

object CombineReportSwitch {

    fun isCombineReportEnabled(): Boolean {
        return FeatureSwitches.isEnabled("combineReport_mkds")
    }
}
