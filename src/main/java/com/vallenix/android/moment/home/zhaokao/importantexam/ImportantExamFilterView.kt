/*
 * Implements a filter bar with three buttons (year, exam type and region), each of which opens a
 * tag-picking dialog and keeps one shared list of selected tags. setup asks the model for the
 * saved selection, splits it by tag type (1 region, 2 exam type, 3 year) to label the buttons, and
 * only then binds the click handlers. On the first click of a button its tags are fetched, the
 * currently chosen one is marked, and a dialog is built and cached; later clicks reuse that
 * dialog. Each pick either toggles that type off or replaces it, then saves the new list to the
 * model and notifies the SelectionListener.
 */
package com.vallenix.android.moment.home.zhaokao.importantexam

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentImportantExamFilterViewBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import io.reactivex.Observable as ApiCall
import unnamed.ApiClient
import unnamed.ArticleTagHelper
import unnamed.CollectionUtils
import unnamed.ImportantExamFilterDialog
import unnamed.SelectListener
import unnamed.ZhaokaoTagHelper

class ImportantExamFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the saved selection; read once in setup and written after every pick in a dialog.
     */
    val model: ImportantExamFilterModel = ImportantExamFilterModel()
    /**
     * Year tags taken from the selection at setup time; only written by setYear through
     * distributeTags.
     */
    private var yearTags: List<List<ArticleTag>?>? = null
    private var regionTags: List<List<ArticleTag>?>? = null
    private var examTypeTags: List<List<ArticleTag>?>? = null
    private lateinit var fbActivity: FbActivity
    private lateinit var bannerListener: SelectionListener
    /**
     * Dialogs are created on the first click of their button and then reused, so the tag list each
     * one shows is the one fetched on that first click.
     */
    private var examTypeDialog: ImportantExamFilterDialog? = null
    private var regionDialog: ImportantExamFilterDialog? = null
    private var yearDialog: ImportantExamFilterDialog? = null
    private lateinit var binding: MomentImportantExamFilterViewBinding
    /**
     * These flags record whether each button currently has a choice; setTextStyle uses them to
     * pick the colour and boldness of the text.
     */
    private var examTypeSelected = false
    private var regionSelected = false
    private var yearSelected = false
    /**
     * The full current selection across all types, stored as a list of lists; each pick rebuilds
     * it rather than editing it in place.
     */
    private var selectedTags: List<List<ArticleTag>>? = null
    /**
     * Must be called before the buttons respond: click handlers are only bound inside the model
     * callback, so until getSelectTags answers, clicks do nothing.
     */
    fun setup(fbActivity: FbActivity, listener: SelectionListener) {
        this.fbActivity = fbActivity
        this.bannerListener = listener

        model.getSelectTags { tags ->
            // 处理标签
            distributeTags(tags)
            // Stored after distributeTags has labelled the buttons and before the handlers are
            // bound, so every handler starts from the saved selection.
            selectedTags = tags
            bindClickListeners()
        }
    }
    /** 绑定筛选按钮的点击事件 */
    private fun bindClickListeners() {
        // Unlike the other two buttons, this flag is computed once at bind time, not on each
        // click.
        yearSelected = !(yearTags == null || yearTags!!.isEmpty())
        binding.year.setOnClickListener { view: View? ->
            if (yearDialog == null) {
                // Fetches year tags (type 3) only when no dialog exists yet; the dialog is shown
                // from the async callback, not from the click itself.
                loadTags(3).subscribe(object : BaseApiObserver<List<ArticleTag>>() {
                    override fun onApiData(articleTags: List<ArticleTag>) {
                        // A copy of the response, so the list handed to the dialog is separate
                        // from the one the mapping built.
                        val sortTag: List<ArticleTag> = articleTags.toList()
                        val selectedYears = ArticleTagHelper.filterTagsOfType(selectedTags, 3)
                        if (CollectionUtils.isNotEmpty(selectedYears)) {
                            for (tag in sortTag) {
                                // Only the first tag of the first year group in selectedTags
                                // counts as chosen, so at most one id is matched when marking
                                // tags.
                                if (tag.id == selectedYears[0][0].id) {
                                    tag.isSelected = true
                                }
                            }
                        }
                        yearDialog =
                            createDialog(sortTag) innerClick@{ yearTags: ArticleTag ->
                                var removeTagName = ""
                                // The clicked tag's name is reported as removed only when that tag
                                // is not marked selected at click time; otherwise an empty string
                                // is sent.
                                if (!yearTags.isSelected) {
                                    removeTagName = yearTags.name
                                }
                                // The selection with every year tag removed; both branches below
                                // start from it, so at most one year stays selected.
                                val tags = ArticleTagHelper.excludeTagsOfType(
                                    selectedTags, 3
                                )
                                //是否已选中
                                val selectedTag = ArticleTagHelper.filterTagsOfType(selectedTags, 3)
                                val isSelect = CollectionUtils.isNotEmpty(selectedTag)
                                // Tapping the year that is already chosen clears it. For example,
                                // if the selection holds year id 7, tapping id 7 leaves only the
                                // other types and resets the label, while tapping id 8 puts id 8
                                // in place of 7.
                                if (isSelect && yearTags.id == selectedTag[0][0].id) {
                                    selectedTags = tags
                                    binding.year.setText("年份")
                                    yearTags.isSelected = false
                                    yearSelected = false
                                } else {
                                    // The clicked tag is wrapped as its own one-item group and
                                    // merged with the remaining groups.
                                    selectedTags = ZhaokaoTagHelper.mergeTagLists(
                                        listOf(listOf(yearTags)), tags
                                    )
                                    binding.year.setText(yearTags.name)
                                    yearTags.isSelected = true
                                    yearSelected = true
                                }
                                // The model is updated before the listener is told, with a no-op
                                // callback, so the saved selection is already current when
                                // onYearChanged runs.
                                model.updateSelectTags(selectedTags) {}
                                bannerListener.onYearChanged(selectedTags, removeTagName)
                            }

                        // On dismiss the button loses its "open" state but keeps the bold or
                        // normal style that matches yearSelected.
                        yearDialog!!.setOnDismissListener { di: DialogInterface? ->
                            setTextStyle(
                                binding.year,
                                yearSelected,
                                false
                            )
                        }
                        yearDialog!!.show()
                    }
                })
            } else {
                yearDialog!!.show()
            }
            // Runs right after the click, before any async fetch completes, so the button shows
            // its open state while the first dialog is still loading.
            setTextStyle(binding.year, yearSelected, true)
        }

        binding.examType.setOnClickListener { view: View? ->
            examTypeSelected = !(examTypeTags == null || examTypeTags!!.isEmpty())
            if (examTypeDialog == null) {
                // Exam-type tags are type 2 and follow the same fetch-once, mark-current and cache
                // flow as the year button.
                loadTags(2).subscribe(object : BaseApiObserver<List<ArticleTag>>() {
                    override fun onApiData(articleTags: List<ArticleTag>) {
                        val sortTag: List<ArticleTag> = articleTags.toList()
                        val selectedExamType =
                            ArticleTagHelper.filterTagsOfType(selectedTags, 2)
                        if (CollectionUtils.isNotEmpty(selectedExamType)) {
                            for (tag in sortTag) {
                                if (tag.id == selectedExamType[0][0].id) {
                                    tag.isSelected = true
                                }
                            }
                        }
                        examTypeDialog =
                            createDialog(sortTag) innerClick@{ examTypeTag: ArticleTag ->
                                //是否已选中
                                val selectedTag = ArticleTagHelper.filterTagsOfType(
                                    selectedTags, 2
                                )
                                val isSelect = CollectionUtils.isNotEmpty(selectedTag)
                                var removeTagName = ""
                                // Here the removed name is chosen by the tag's isExclusive flag
                                // rather than by its selected state: a non-exclusive tag reports
                                // its name, and an exclusive one reports an empty string.
                                if (!examTypeTag.isExclusive) {
                                    removeTagName = examTypeTag.name
                                }
                                val tags = ArticleTagHelper.excludeTagsOfType(
                                    selectedTags,
                                    2
                                )
                                selectedTags =
                                    ZhaokaoTagHelper.mergeTagLists(
                                        listOf(listOf(examTypeTag)),
                                        tags
                                    )
                                // Same toggle rule as the year button: tapping the already chosen
                                // exam type clears that type and restores the "考试类型" label.
                                if (isSelect && examTypeTag.id == selectedTag[0][0].id) {
                                    selectedTags = tags
                                    binding.examType.setText("考试类型")
                                    examTypeSelected = false
                                } else {
                                    selectedTags =
                                        ZhaokaoTagHelper.mergeTagLists(
                                            listOf(listOf(examTypeTag)),
                                            tags
                                        )
                                    binding.examType.setText(examTypeTag.name)
                                    examTypeSelected = true
                                }
                                // Saves before notifying, as with the year button, so the listener
                                // and the model see the same list.
                                model.updateSelectTags(selectedTags) {}
                                bannerListener.onExamTypeChanged(selectedTags, removeTagName)
                            }
                        examTypeDialog!!.setOnDismissListener { di: DialogInterface? ->
                            setTextStyle(
                                binding.examType,
                                examTypeSelected,
                                false
                            )
                        }
                        examTypeDialog!!.show()
                    }
                })
            } else {
                examTypeDialog!!.show()
            }
            setTextStyle(binding.examType, examTypeSelected, true)
        }

        binding.region.setOnClickListener { view: View? ->
            regionSelected = !(regionTags == null || regionTags!!.isEmpty())
            if (regionDialog == null) {
                // Region tags are type 1; the flow matches the other two buttons.
                loadTags(1).subscribe(object : BaseApiObserver<List<ArticleTag>>() {
                    override fun onApiData(articleTags: List<ArticleTag>) {
                        val sortTag: List<ArticleTag> = articleTags.toList()
                        val selectedRegions = ArticleTagHelper.filterTagsOfType(selectedTags, 1)
                        if (CollectionUtils.isNotEmpty(selectedRegions)) {
                            for (tag in sortTag) {
                                if (tag.id == selectedRegions[0][0].id) {
                                    tag.isSelected = true
                                }
                            }
                        }
                        regionDialog =
                            createDialog(sortTag) onClick@{ regionTag: ArticleTag ->
                                val selectedTag = ArticleTagHelper.filterTagsOfType(
                                    selectedTags, 1
                                )
                                //是否已选中
                                val isSelect = CollectionUtils.isNotEmpty(selectedTag)
                                val removeTagId = regionTag.id.toString()
                                // Unlike the other buttons, a region pick always reports the
                                // clicked tag's name, whether it is being added or removed.
                                val removeTagName = regionTag.name
                                val tags = ArticleTagHelper.excludeTagsOfType(
                                    selectedTags, 1
                                )
                                // Tapping the current region clears the type 1 tags and resets the
                                // label to "省份"; any other region replaces the previous one.
                                if (isSelect && regionTag.id == selectedTag[0][0].id) {
                                    selectedTags = tags
                                    binding.region.setText("省份")
                                    regionSelected = false
                                } else {
                                    selectedTags =
                                        ZhaokaoTagHelper.mergeTagLists(
                                            listOf(listOf(regionTag)),
                                            tags
                                        )
                                    binding.region.setText(regionTag.name)
                                    regionSelected = true
                                }
                                model.updateSelectTags(selectedTags) {}
                                bannerListener.onRegionChanged(selectedTags, removeTagName)
                            }
                        regionDialog!!.setOnDismissListener { di: DialogInterface? ->
                            setTextStyle(
                                binding.region,
                                regionSelected,
                                false
                            )
                        }
                        regionDialog!!.show()
                    }
                })
            } else {
                regionDialog!!.show()
            }
            setTextStyle(binding.region, regionSelected, true)
        }
    }

    /**
     * Measures the filter bar at the moment the dialog is built, so the offset reflects where the
     * bar sits then.
     */
    private fun createDialog(
        data: List<ArticleTag>,
        onSelectCallback: androidx.core.util.Consumer<ArticleTag>
    ): ImportantExamFilterDialog {
        val location = intArrayOf(0, 0)
        binding.root.getLocationInWindow(location)
        // The bar's top in window coordinates plus its own height; for example, a bar at y=200
        // that is 48 px tall gives 248, which is passed to the dialog as its top space height.
        val topSpaceHeight = location[1] + binding.root.height
        return ImportantExamFilterDialog(fbActivity, topSpaceHeight, data, onSelectCallback)
    }

    private fun loadTags(type: Int): ApiCall<List<ArticleTag>> {
        // Only 1 and 2 get their own branches; every other value, not just 3, requests type 3.
        return when (type) {
            1 -> {
                // The first argument is the same 0 in every branch; only the second, the tag type,
                // changes.
                ApiClient.getApi().getTagFilterList(0, 1).map { rsp -> rsp.data.toList() }
            }

            2 -> {
                ApiClient.getApi().getTagFilterList(0, 2).map { rsp -> rsp.data.toList() }
            }

            else -> {
                ApiClient.getApi().getTagFilterList(0, 3).map { rsp -> rsp.data.toList() }
            }
        }
    }

    /**
     * A null or empty list styles the button as unselected and leaves its current text unchanged,
     * so the default label stays until a tag exists.
     */
    private fun setRegion(tags: List<List<ArticleTag>>?) {
        this.regionTags = tags
        ZhaokaoTagHelper.setTagStyle(context, binding.region, !(tags == null || tags.isEmpty()), false)
        if (!(tags == null || tags.isEmpty())) {
            // The label shows the names of all tags of this type joined together, not only the
            // first one.
            binding.region.text = ZhaokaoTagHelper.joinTagNames(tags)
        }
    }

    /**
     * Handles the type 2 tags, which drive the exam-type button, with the same empty-list rule as
     * setRegion.
     */
    private fun setCourse(tags: List<List<ArticleTag>>?) {
        this.examTypeTags = tags
        ZhaokaoTagHelper.setTagStyle(
            context,
            binding.examType,
            !(tags == null || tags.isEmpty()),
            false
        )
        if (!(tags == null || tags.isEmpty())) {
            binding.examType.text = ZhaokaoTagHelper.joinTagNames(tags)
        }
    }

    /**
     * Same rule for year tags; yearTags stored here is what bindClickListeners reads to set
     * yearSelected.
     */
    private fun setYear(tags: List<List<ArticleTag>>?) {
        this.yearTags = tags
        ZhaokaoTagHelper.setTagStyle(context, binding.year, !(tags == null || tags.isEmpty()), false)
        if (!(tags == null || tags.isEmpty())) {
            binding.year.text = ZhaokaoTagHelper.joinTagNames(tags)
        }
    }

    /**
     * Splits one mixed selection into its three types; each setter receives only the groups of its
     * own type, or whatever filterTagsOfType returns for none.
     */
    private fun distributeTags(tags: List<List<ArticleTag>>?) {
        setRegion(ArticleTagHelper.filterTagsOfType(tags, 1))
        setCourse(ArticleTagHelper.filterTagsOfType(tags, 2))
        setYear(ArticleTagHelper.filterTagsOfType(tags, 3))
    }

    /**
     * isSelected picks the colour and weight from whether a tag is chosen, while isOpening sets
     * the view's own selected state: true when a click opens a dialog, false when it is dismissed.
     */
    private fun setTextStyle(textView: TextView, isSelected: Boolean, isOpening: Boolean) {
        if (isSelected) {
            textView.setTextColor(
                getResources()
                    .getColor(com.vallenix.android.moment.R.color.fbui_color_tab_indicator_typ2)
            )
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.setTextColor(getResources().getColor(com.vallenix.android.moment.R.color.fbui_color_area))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // This is independent of the styling above, so a button can be bold (has a choice) and not
        // open at the same time.
        textView.isSelected = isOpening
    }

    override fun initView(
        cxt: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet
    ) {
        // Inflates the layout and attaches it to this view; binding is lateinit, so it must be set
        // here before setup, the setters or any handler read it.
        binding = MomentImportantExamFilterViewBinding.inflate(inflater, this, true)
    }

    /**
     * Each callback receives the whole new selection after one button's pick, plus a tag name
     * whose meaning differs per button as described at each handler.
     */
    interface SelectionListener {
        fun onYearChanged(newSelectedTags: List<List<ArticleTag>>?, remove: String)
        fun onExamTypeChanged(newSelectedTags: List<List<ArticleTag>>?, remove: String)

        fun onRegionChanged(newSelectedTags: List<List<ArticleTag>>?, remove: String)
    }
}
