/*
 * Screen that lists the tasks of one course, routed with lectureId and columnType in the path and
 * tab and subject as request parameters. It needs the tab: without it, the activity shows a short
 * toast and closes. Otherwise it wires the back button, shows the subject's title, and places a
 * ColumnTasksFragment built from all four values into list_container.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.column.task.ColumnTasksFragment
import com.vallenix.android.module.jingpinban.databinding.JpbColumnJileiTaskListActivityBinding
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.StatusBarUtils

/**
 * @ClassName JileiTaskActivity
 *
 * @Description 集类课程 列表
 */
@Route("/jingpinban/column/jileiTasks/{lectureId}/{columnType}")
class JileiTaskActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: JpbColumnJileiTaskListActivityBinding

    @PathVariable
    private var lectureId: Long = 0

    @PathVariable
    private var columnType: Int = 0

    /**
     * Required: onCreate finishes the activity when this is null.
     */
    @RequestParam
    private var tab: ColumnTaskTab? = null
    /**
     * Optional; when null, the title stays empty and the fragment receives null.
     */
    @RequestParam
    private var subject: JileiSummary.JileiSubject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish() keeps the `!!` on tab below from running when tab is
        // null.
        if (tab == null) {
            ToastUtils.showShort("Null tab.")
            finish()
            return
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.title.text = subject?.title
        supportFragmentManager.beginTransaction()
                .add(R.id.list_container, ColumnTasksFragment.newInstance(lectureId, columnType, tab!!, subject))
                .commit()
    }

    /**
     * Applies the light status-bar style to this activity's window.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

}
