/*
 * Hosts one DataPackFragment and builds the title button, the bottom chooser bar and page tracking
 * around it, all driven by the data_type extra. launch packs the type, course, material and title
 * into the Intent, and the lazy fragment copies those extras into its arguments. For type "4" the
 * title button toggles the view model's managing LiveData, and an observer registered in delayInit
 * shows or hides the bottom bar and relabels the button from that value. The bar's select-all and
 * delete actions share chooserBottomDelegate, and delete passes the selection to the fragment and
 * then leaves managing mode.
 */
package com.zenletia.galtabex.dataPacket.packet.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.ext.setVisible
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.chooser.ChooserBottomDelegate
import com.zenletia.galtabex.common.chooser.ChooserBottomProvider
import com.zenletia.galtabex.common.chooser.NewAdapterGroupChooserBottomView
import com.zenletia.galtabex.common.text.applyText
import com.zenletia.galtabex.common.ui.Selectable
import com.zenletia.galtabex.dataPacket.packet.cache.bean.Material
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent

class DataPackActivity : AbsGaltaBexActivity<DataPackViewModel>(), PageInfoProvider,
    ChooserBottomProvider<Selectable> {
    companion object {
        /**
         * A null context starts nothing. Course and material are added only when non-null, but
         * title is always put, even as null, so the title property falls back to its default.
         */
        fun launch(context: Context?, type: String, course: Course?, packet: Material?, title: String?) {
            context?.apply {
                Intent(this, DataPackActivity::class.java).apply {
                    putExtra("data_type", type)
                    course?.let {
                        putExtra(Course::class.java.name, it)
                    }
                    packet?.let {
                        putExtra("material", it)
                    }
                    putExtra("title", title)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    override fun getContentId(): Int {
        return R.layout.activity_data_pack_layout
    }

    // 资料类型："1"、"2" 为资料下载页，"4" 为已下载文件详情（可管理删除）
    private val dataType by lazy {
        intent?.getStringExtra("data_type")
    }

    private val title by lazy {
        intent?.getStringExtra("title") ?: "资料下载"
    }

    private val material by lazy {
        intent?.getSerializableExtra("material") as? Material
    }

    private val course by lazy {
        intent?.getSerializableExtra(Course::class.java.name) as Course?
    }

    private val fragment by lazy {
        // After recreation the fragment manager has already restored the fragment under its
        // class-name tag, so that instance is reused and a new one is built only when none is
        // found.
        supportFragmentManager.findFragmentByTag(DataPackFragment::class.java.name) as DataPackFragment? ?:
        DataPackFragment().apply {
            arguments = Bundle().apply {
                putString("data_type", dataType)
                putSerializable(Course::class.java.name, course)
                putSerializable("material", material)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because on recreation the manager re-adds
        // the restored fragment and another replace would create a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.data_pack_container,fragment,
                DataPackFragment::class.java.name).commit()
        }
    }

    private fun observeManagement() {
        // The observer is registered only for type "4", so other types never show the bottom bar
        // from here.
        if (dataType == "4") {
            viewModel.managing().observe(this, Observer { isManaging ->
                findViewById<View>(R.id.bottom_layout).setVisible(isManaging)
                rightTitleBtn?.text =if (isManaging) "取消" else "管理"
            })
        }
    }


    override fun getTitleStr(): String? {
        return title
    }

    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        if (dataType == "4") {
            txtText.apply {
                applyText(resources.getString(R.string.manager))
                rightTitleBtn = this
            }
            return View.OnClickListener{
                // The event is chosen from the state before the toggle. An unset value counts as
                // false, so the first click logs managementClick and sets managing to true.
                if (viewModel.managing().value != true) {
                   EventTracker.trackEvent(pageInfoLazy, AppEvent.managementClick)
                }else{
                    EventTracker.trackEvent(pageInfoLazy, AppEvent.cancelManagementClick)
                }
                viewModel.managing().value = !(viewModel.managing().value?:false)
            }
        }else{
            return null
        }
    }

    /**
     * This stays null until createTxtListener runs for type "4". While it is null, the ?. in the
     * observer skips the relabel.
     */
    private var rightTitleBtn: TextView? = null

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        observeManagement()
        showContentPage()
    }

    /**
     * This looks up the same bottom_layout view that the observer shows and hides, and attaches
     * its listeners on first access.
     */
    override val courseBottomView: NewAdapterGroupChooserBottomView by lazy {
        findViewById<NewAdapterGroupChooserBottomView>(R.id.bottom_layout).apply {
            setLeftClickedListener({
                chooserBottomDelegate.selectAll()
                EventTracker.trackEvent(pageInfoLazy, AppEvent.allChooseClick)
            })
            setRightListener({
                // The current selection is handed to the fragment first. Setting managing to false
                // then hides the bar and resets the button label through the observer.
                fragment.deleteItems(chooserBottomDelegate.selectedItems())
                viewModel.managing().value = false
                EventTracker.trackEvent(pageInfoLazy, AppEvent.deleteClick)
            })
            setRightBaseText("删除")
            setRightEnableColor(R.color.red_FF4C4C)
        }
    }





    override fun getViewModelClazz(): Class<DataPackViewModel> {
        return DataPackViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        // The start and end calls use the same type-to-event mapping, so each start has a matching
        // end. Any other type is not tracked.
        when (dataType) {
            "1", "2" ->
                EventTracker.onPageStart(this, AppEvent.materialDownloadPageview)
            "4" -> EventTracker.onPageStart(this, AppEvent.downloadedFileDetailPageView)
            else -> {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        when (dataType) {
            "1", "2" ->
                EventTracker.onPageEnd(this, AppEvent.materialDownloadPageview)
            "4" -> EventTracker.onPageEnd(this, AppEvent.downloadedFileDetailPageView)
            else -> {
            }
        }
    }

    /**
     * Both fields are keyed like onStart. For example, dataType "2" gives pageId
     * "materialDownloadPage", and an unknown type leaves both fields empty.
     */
    private val pageInfoLazy by lazy {
       PageInfo().apply {
            pageId = when (dataType) {
                "1", "2" -> "materialDownloadPage"
                "4" -> "downloadedFileDetailPage"
                else -> ""
            }
            pageTitle = when (dataType) {
                "1", "2" -> "资料下载页面浏览"
                "4" -> "已下载文件夹详情"
                else -> ""
            }
        }
    }

    override fun pageInfo(): PageInfo? = pageInfoLazy

    /**
     * A single delegate instance holds the selection that both select-all and delete act on.
     */
    override val chooserBottomDelegate: ChooserBottomDelegate<Selectable> by lazy {
        ChooserBottomDelegate<Selectable>()
    }
}
