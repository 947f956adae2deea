/*
 * Contract for a selectable content source. Callers ask for each item's selection state and add or
 * remove selected items.
 */
package unnamed

import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * 可选择的内容源
 */
interface CheckStatSource<in T> {

    /**
     * 该源是否可多选
     */
    fun isCheckable(): Boolean

    /**
     * 获取当前选中情况
     */
    fun getCheckStat(item: T): CheckStat

    /**
     * 操作对象被选择
     */
    fun addItems(vararg items: T)

    /**
     * 操作对象被取消选择
     */
    fun removeItems(vararg items: T)

    companion object
}
