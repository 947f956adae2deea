package unnamed

abstract class MarginItem protected constructor(type: Int) : SectionItem(type) {
    var marginLeft = 0
    var marginRight = 0
    var marginTop = 0
    var marginBottom = 0

    init {
        // Shown as soon as it is built: the suite page lists every item it adds.
        expanded = true
    }

    /**
     * Argument order is left, top, right, bottom. Returns this so calls can be chained.
     */
    fun setMargins(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int): MarginItem {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        this.marginTop = marginTop
        this.marginBottom = marginBottom
        return this
    }
}
