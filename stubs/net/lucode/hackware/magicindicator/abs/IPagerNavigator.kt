// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a MagicIndicator hands the pager's
// moves on to.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
