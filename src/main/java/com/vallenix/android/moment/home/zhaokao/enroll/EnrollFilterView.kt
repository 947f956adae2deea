/*
 * Holds a two-part filter bar for exam type and region, and each part opens a drop-down dialog of
 * options. init must run before any click, because it sets the lateinit activity and listener and
 * attaches the click handlers. The first click on a part fetches its options, builds the dialog
 * and caches it, and later clicks reuse that dialog. Picking an option reports it to the
 * SelectionListener, sets the label text and keeps that label highlighted. The label's selected
 * state follows whether the dialog is open.
 */
package com.vallenix.android.moment.home.zhaokao.enroll

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentEnrollFilterViewBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import androidx.core.util.Consumer as Consumer3
import io.reactivex.Observable as Observable3
import unnamed.ZhaokaoFilterDialog
import unnamed.ApiClient

class EnrollFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FbLinearLayout(context, attrs, defStyleAttr) {

    interface SelectionListener {

        fun onExamTypeSelected(id: String, name: String)

        fun onRegionSelected(id: String, name: String)

    }

    /**
     * Assigned in initView; like the next two lateinit fields, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MomentEnrollFilterViewBinding
    private lateinit var fbActivity: FbActivity
    private lateinit var bannerListener: SelectionListener

    /**
     * Stays null until the first successful fetch; after that the dialog is reused, so its options
     * are not fetched again.
     */
    private var examTypeDialog: ZhaokaoFilterDialog? = null
    private var regionDialog: ZhaokaoFilterDialog? = null

    /**
     * Set once a choice is made, and nothing in this class resets it, so the highlight persists.
     */
    private var examTypeSelected = false
    private var regionSelected = false

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        binding = MomentEnrollFilterViewBinding.inflate(inflater, this, true)
    }

    private fun onExamTypeClick(v: View) {
        // A cached dialog is shown directly, otherwise the options are fetched first.
        examTypeDialog?.run {
            show()
        } ?: run {
            // The request is asynchronous, so the style update at the end of this method runs
            // before the dialog appears.
            getDataObservable(1).subscribe(object : BaseApiObserver<List<FilterTabInfo>>() {

                override fun onApiData(data: List<FilterTabInfo>) {
                    examTypeDialog = createDialog(data) {
                        // The exclusive entry is reported with an empty id and name, so the
                        // listener receives no exam-type filter, while the label still shows the
                        // entry's name.
                        bannerListener.onExamTypeSelected(
                            if (it.isExclusive) "" else it.id.toString(),
                            if (it.isExclusive) "" else it.name,
                        )
                        binding.examType.text = it.name
                        examTypeSelected = true
                    }.apply {
                        setOnDismissListener {
                            // On dismiss the label keeps its highlight if a choice was ever made,
                            // but loses its selected state.
                            updateTextStyle(binding.examType, examTypeSelected, false)
                        }
                        show()
                    }
                }

            })
        }
        // Marks the label selected while its dialog is loading or open.
        updateTextStyle(binding.examType, examTypeSelected, true)
    }

    private fun onRegionClick(v: View) {
        regionDialog?.run {
            show()
        } ?: run {
            getDataObservable(2).subscribe(object : BaseApiObserver<List<FilterTabInfo>>() {

                override fun onApiData(data: List<FilterTabInfo>) {
                    regionDialog = createDialog(data) {
                        // Region ids are passed as they are, and this list gets no leading
                        // exclusive entry.
                        bannerListener.onRegionSelected(it.id.toString(), it.name)
                        binding.region.text = it.name
                        regionSelected = true
                    }.apply {
                        setOnDismissListener {
                            updateTextStyle(binding.region, regionSelected, false)
                        }
                        show()
                    }
                }

            })
        }
        updateTextStyle(binding.region, regionSelected, true)
    }

    private fun addAllOption(list: MutableList<FilterTabInfo>) {
        // Inserted at index 0 so it is listed first, marked by isExclusive and id -1.
        list.add(0, FilterTabInfo().apply {
            name = "全部"
            isExclusive = true
            id = -1
        })
    }

    private fun createDialog(data: List<FilterTabInfo>, selectListener: Consumer3<FilterTabInfo>) : ZhaokaoFilterDialog {
        val location = IntArray(2)
        // Window coordinates: location[1] is the bar's top, so adding its height gives the bottom
        // edge (top 200px, height 48px → 248), which is passed to the dialog.
        binding.root.getLocationInWindow(location)
        return ZhaokaoFilterDialog(
            fbActivity, location[1] + binding.root.height, data, selectListener
        )
    }

    private fun getDataObservable(type: Int): Observable3<List<FilterTabInfo>> {
        // Type 1 loads exam types, converting their ids to Long and prepending the exclusive
        // entry, and any other value loads regions.
        return if (type == 1) {
            //考试类型
            ApiClient.getApi().getExamTypeTabs(0).map { data ->
                data.data.map { item ->
                    return@map FilterTabInfo().apply {
                        id = item.id.toLong()
                        name = item.name
                    }
                }.toMutableList().apply {
                    addAllOption(this)
                }
            }
        } else {
            //地区
            ApiClient.getApi().getTagFilterList(0, 1).map { data ->
                data.data.map {
                    return@map FilterTabInfo().apply {
                        id = it.id
                        name = it.name
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        binding.examType.setOnClickListener { v -> onExamTypeClick(v) }
        binding.region.setOnClickListener { v -> onRegionClick(v) }
    }

    fun init(fbActivity: FbActivity, bannerListener: SelectionListener) {
        this.fbActivity = fbActivity
        this.bannerListener = bannerListener
        initClickListener()
    }

    private fun updateTextStyle(
        tv : TextView,
        selected: Boolean,
        isSelect: Boolean
    ) {
        // The persistent choice sets color and weight, while isSelect only sets the view's
        // selected state.
        if (selected) {
            tv.setTextColor(resources.getColor(R.color.fbui_color_tab_indicator_typ2))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.setTextColor(resources.getColor(R.color.fbui_color_area))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tv.isSelected = isSelect
    }


}
