/*
 * Holds the mutable state of one option cell: its index, owning question id, column and span
 * layout figures, selection flag, label, view type and row within a segment. Equality, hashing and
 * the text form are written out by hand over every property.
 */
package unnamed

/**
 * Every property is var, so changing one after the item is stored in a hashed set or map changes
 * its hash code and breaks lookups.
 */
class OptionItem(var index: Int = 0,
                 var qId: Long = 0,
                 var column: Int = 0,
                 var columnMaxCount: Int = 0,
                 var columnCount: Int = 0,
                 var spanCount: Int = 0,
                 var lastColumn: Boolean = false,
                 var selected: Boolean = false,
                 var label: String = "",
                 var viewType: Int = 0,
                 var rowInSegment: Int = 0) {


    /**
     * Two items are equal only when all eleven properties match; identity is checked first as a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionItem) return false

        if (index != other.index) return false
        if (qId != other.qId) return false

        if (column != other.column) return false
        if (columnMaxCount != other.columnMaxCount) return false
        if (columnCount != other.columnCount) return false
        if (spanCount != other.spanCount) return false
        if (lastColumn != other.lastColumn) return false
        if (selected != other.selected) return false
        if (label != other.label) return false
        if (viewType != other.viewType) return false
        if (rowInSegment != other.rowInSegment) return false

        return true
    }

    /**
     * Folds the same eleven properties as equals, each step multiplying by 31 and adding the next
     * value, so equal items always hash equally; booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = index.toInt()
        result = 31 * result + qId.hashCode()
        result = 31 * result + column
        result = 31 * result + columnMaxCount
        result = 31 * result + columnCount
        result = 31 * result + spanCount
        result = 31 * result + (if (lastColumn) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + viewType
        result = 31 * result + rowInSegment
        return result
    }

    /**
     * The text form is labelled OptionData rather than the class name.
     */
    override fun toString(): String {
        return "OptionData(index=$index, qId=$qId, column=$column, columnMaxCount=$columnMaxCount, columnCount=$columnCount, spanCount=$spanCount, lastColumn=$lastColumn, selected=$selected, label=$label, viewType=$viewType, rowInSegment=$rowInSegment)"
    }

    /**
     * An empty companion lets extension functions be declared on OptionItem.Companion.
     */
    companion object
}
