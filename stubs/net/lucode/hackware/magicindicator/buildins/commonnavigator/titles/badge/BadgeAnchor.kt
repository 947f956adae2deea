// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the edge of a title a badge is placed
// from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge

enum class BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM
}
