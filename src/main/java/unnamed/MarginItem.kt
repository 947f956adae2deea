package unnamed

abstract class MarginItem protected constructor(type: Int) : SectionItem(type) {
    var marginLeft = 0
    var marginRight = 0
    var marginTop = 0
    var marginBottom = 0

    /**
     * Argument order is left, right, top, bottom. Returns this so calls can be chained.
     */
    fun setMargins(marginLeft: Int, marginRight: Int, marginTop: Int, marginBottom: Int): MarginItem {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        this.marginTop = marginTop
        this.marginBottom = marginBottom
        return this
    }
}
