/*
 * Builds a filter node labelled "fcircle" whose children are item UI states. bindItems reads the
 * tracker's type to choose how many items to add and which ones carry year and month strings, and
 * gives every item the tracker's size. applyParam passes each key/value to the tracker as well as
 * to the node.
 */
package unnamed

class FcircleFilterViewModel :
    CompositeNode(true) {
    
    val tracker = MediaParams()

    var selectedItems = mutableListOf<String>()
    var selectedIndex = -1

    init {
        label = "fcircle"
    }

    val viewType: Int
        get() = tracker.type

    /**
     * Forwards each param to both the node and the tracker, keeping the two in step.
     */
    override fun applyParam(key: String, value: String?) {
        super.applyParam(key, value)
        tracker.setParam(key, value)
    }

    /**
     * 绑定items
     */
    fun bindItems(yearFilters: List<String>?, selIndexs: List<String>?) {
        // Replaces rather than merges the previous selection; a null list leaves the selection
        // empty.
        selectedItems.clear()
        selIndexs?.let { selectedItems.addAll(it) }
        // Type 1 adds 7 items, type 3 adds 3, type 2 adds 9 and type 4 adds 5; any other type adds
        // none.
        when (viewType) {
            1 -> for (i in 0..6) {
                addItem(i)
            }
            3 -> for (i in 0..2) {
                addItem(i)
            }
            2 -> for (i in 0..8) {
                // For type 2 only item 7 gets yearFilters[1], passed as its month, and only item 8
                // gets yearFilters[0], passed as its year. For example, ["Y","M"] gives item 7
                // month "M" and item 8 year "Y". A null list or a missing entry gives an empty
                // string.
                val seldIndex = if (yearFilters == null || i != 7) "" else {
                    val firstIndex = 1
                    if (firstIndex <= yearFilters.lastIndex) yearFilters[firstIndex] else ""
                }
                val yearIndex = if (yearFilters == null || i != 8) "" else {
                    val zeroIndex = 0
                    if (zeroIndex <= yearFilters.lastIndex) yearFilters[zeroIndex] else ""
                }
                addItem(
                    i, seldIndex = yearIndex, monthIndex = seldIndex
                )
            }
            4 -> for (i in 0..4) {
                // Same mapping for type 4, moved to its last two items: item 3 takes index 1 as
                // its month and item 4 takes index 0 as its year.
                val seldIndex = if (yearFilters == null || i != 3) "" else {
                    val firstIndex = 1
                    if (firstIndex <= yearFilters.lastIndex) yearFilters[firstIndex] else ""
                }
                val yearIndex = if (yearFilters == null || i != 4) "" else {
                    val zeroIndex = 0
                    if (zeroIndex <= yearFilters.lastIndex) yearFilters[zeroIndex] else ""
                }
                addItem(
                    i, seldIndex = yearIndex, monthIndex = seldIndex
                )
            }
        }
    }

    private fun addItem(index: Int, seldIndex: String = "", monthIndex: String = "") {
        // Each item gets its position together with the tracker's size.
        val itemUiState = ItemUiState(index, tracker.size, seldIndex, monthIndex)
        addChild(itemUiState)
    }
}
