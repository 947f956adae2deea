// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a badge's place, an anchor edge and an
// offset in pixels from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

class BadgeRule(val anchor: BadgeAnchor, val offset: Int)
