/*
 * Keeps the chosen year scope (0, 5 or 10) both in memory and in SpCache, and keeps a row of
 * TextViews referenced by a ConstraintLayout Flow in step with it. bindYearScopeGroup marks the
 * matching view as selected and installs click listeners on every view. A click saves the new
 * scope, binds the group again and reports the click to Sensors analytics.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.vallenix.android.ti.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 范围数 选择器
 */
object YearScopeSelector {

    /**
     * Read from SpCache once, when the object is first used, and changed only through
     * saveYearScope.
     */
    var yearScope: Int = SpCache.getValue("ti", "template_exercise_key_year_scope", 0)
        private set

    @SensorsDataInstrumented
    @JvmStatic
    fun onYearScopeClick(yearScopeTv: TextView, yearScopeGroup: Flow, it: View) {
        saveYearScope(viewIdToScope(yearScopeTv.id))
        bindYearScopeGroup(yearScopeGroup, yearScopeTv.id)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Any scope other than 5 or 10 maps to no_year, and viewIdToScope maps any other id to 0, so
     * the two convert 0, 5 and 10 back and forth.
     */
    fun scopeToViewId(scope: Int): Int {
        return when (scope) {
            5 -> R.id.year_5
            10 -> R.id.year_10
            else -> R.id.no_year
        }
    }

    fun viewIdToScope(viewId: Int): Int {
        return when (viewId) {
            R.id.year_10 -> 10
            R.id.year_5 -> 5
            else -> 0
        }
    }

    fun saveYearScope(year: Int) {
        yearScope = year
        SpCache.putValue("ti", "template_exercise_key_year_scope", year)
    }

    /**
     *  根据已保存的 scope 更新各个tv的选中状态
     */
    fun bindYearScopeGroup(yearScopeGroup: Flow, selectedId: Int = scopeToViewId(yearScope)) {
        (yearScopeGroup.parent as? ViewGroup)?.also { parent ->
            yearScopeGroup.referencedIds.forEach { id ->
                val tv = parent.findViewById<TextView>(id)!!
                // The views are looked up in the Flow's parent, and a missing one throws at the
                // !!. Only the view whose id equals selectedId ends up selected; if none matches,
                // all are cleared.
                tv.isSelected = id == selectedId
                // Every bind, including the one each click triggers, replaces the listener on
                // every view.
                tv.setOnClickListener { onYearScopeClick(tv, yearScopeGroup, it) }
            }
        }
    }
}
