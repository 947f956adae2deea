/*
 * Fills a node labelled "fcircle" with BlankInputConfig children, with the count set by the type
 * held in a TypeSizeParams session. Every parameter applied to the node is also forwarded to that
 * session, so type and size should be set through applyParam before updateItems runs. updateItems
 * replaces the selected items with the criticism list and then adds one child per index for the
 * current type.
 */
package unnamed

/**
 * Builds the child input items for the current type
 * */
class FcircleReportBuilder : CompositeNode(true) {
    private val statsSession = TypeSizeParams()
    private var selectedItems: MutableList<String> = ArrayList()
    private var currentIndex = -1

    init {
        label = "fcircle"
    }

    override fun applyParam(key: String, value: String?) {
        super.applyParam(key, value)
        statsSession.onParamChanged(key, value)
    }

    fun updateItems(praise: List<String>?, criticism: List<String>?) {
        selectedItems.clear()
        criticism?.let { selectedItems.addAll(it) }
        // Type 1 adds 7 items, type 2 adds 9, type 3 adds 3 and type 4 adds 5. Any other type adds
        // none, but selectedItems has still been replaced.
        when (getType()) {
            1 -> {
                for (i in 0..6) {
                    addItem(i)
                }
            }

            2 -> {
                // the last two items take the second and the first entry of praise
                for (i in 0..8) {
                    // For i = 7 this takes praise[1]. A null list or a missing index gives an
                    // empty string instead of failing.
                    val leftDesc = if(i==7) praise?.getOrElse(1) { "" } ?: "" else ""
                    val bottomDesc = if(i==8) praise?.getOrElse(0) { "" } ?: "" else ""
                    addItem(i, bottomDesc, leftDesc)
                }
            }

            3 -> {
                for (i in 0..2) {
                    addItem(i)
                }
            }

            4 -> {
                // the last two items take the second and the first entry of praise
                for (i in 0..4) {
                    val leftDesc = if(i==3) praise?.getOrElse(1) { "" } ?: "" else ""
                    val bottomDesc = if(i==4) praise?.getOrElse(0) { "" } ?: "" else ""
                    addItem(i, bottomDesc, leftDesc)
                }
            }
        }

    }

    /**
     * Each child gets the session's size as read at the moment the child is added.
     */
    private fun addItem(index: Int, bottomDesc: String = "", leftDesc:String = "") {
        addChild(
            BlankInputConfig(
                index,
                statsSession.size,
                bottomDesc,
                leftDesc,
            )
        )
    }

    /**
     * 获取选中的item数据集合
     * */
    fun getSelectedItems(): List<String> = selectedItems


    fun getType(): Int {
        return statsSession.type
    }

}
