/*
 * An abstract Android view that lets the user pick up to five regions from a province, city and
 * district hierarchy, with each level shown as a page in a ViewPager that has tabs. bindData must
 * run first. It stores the activity and depth, creates the view model whose LiveData holds the
 * selected tag groups, sets up the pager and builds the three selectable groups. It then loads the
 * top level through requestArticleTags(0), which wraps the subclass's requestRegionTags. A
 * selection either drills down by loading the children and adding the next page, or adds or
 * removes one tag group, which is a path such as [province], [province, city] or [province, city,
 * district]. Every LiveData change redraws the chips and re-marks isSelected on each loaded level
 * through refreshSelectableGroups.
 */
package com.vallenix.android.moment.home.zhaokao.region

import androidx.viewpager.widget.PagerAdapter as PageAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionSelectListViewBinding
import com.vallenix.android.retrofit.observer.ApiObserver
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.tablayout.TabLayout
import java.util.Locale
import unnamed.ArticleTagListViewModel
import unnamed.CollectionUtils2
import io.reactivex.Observable as Observable3
import unnamed.PinyinInitials

abstract class BaseRegionSelectListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in initView, so it is available before bindData runs.
     */
    lateinit var binding: MomentZhaokaoRegionSelectListViewBinding
    /**
     * Assigned in bindData; it is the lifecycle owner for the LiveData observer, the context for
     * new groups and chips, and the activity finished when loading fails.
     */
    lateinit var fbActivity: FbActivity
    private lateinit var regionSelectViewModel: ArticleTagListViewModel

    /**
     * For each level, the tag list and the Boolean from requestRegionTags, which is passed to
     * updateTags unchanged; null until that level is loaded, and refreshSelectableGroups skips
     * null levels.
     */
    private var provinceData: Pair<List<ArticleTag>, Boolean>? = null
    private var cityData: Pair<List<ArticleTag>, Boolean>? = null
    private var countryData: Pair<List<ArticleTag>, Boolean>? = null

    /**
     * The province and city the user drilled into; they prefix the groups built from city and
     * district selections and supply the tab titles.
     */
    private var selectedProvince: ArticleTag? = null
    private var selectedCity: ArticleTag? = null

    private lateinit var adapter: RegionPagerAdapter
    private lateinit var provinceSelectableGroup: RegionSelectableGroup
    private lateinit var citySelectableGroup: RegionSelectableGroup
    private lateinit var countrySelectableGroup: RegionSelectableGroup

    /**
     * Reads the lateinit view model, so accessing it before bindData throws
     * UninitializedPropertyAccessException.
     */
    val selected: MutableLiveData<MutableList<List<ArticleTag>>>
        get() = regionSelectViewModel.getTagGroupsLiveData()

    /**
     * Depth of the hierarchy: 1 or less stops at provinces, 2 adds cities, and more than 2 adds
     * districts.
     */
    private var regionLevel: Int = 2
    /**
     * Pages in pager order, so the index matches the ViewPager position: province 0, city 1,
     * district 2.
     */
    private val selectableGroups = mutableListOf<RegionSelectableGroup>()

    /**
     * fbActivity is assigned first because initViewModel and createSelectableGroups both use it.
     */
    open fun bindData(fbActivity: FbActivity, regionLevel: Int, selectedTags: List<List<ArticleTag>>?) {
        this.fbActivity = fbActivity
        this.regionLevel = regionLevel
        initViewModel(selectedTags)
        setupViewPager()
        createSelectableGroups()
        // Both an empty top-level list and an error show a load failure toast and finish the
        // activity, because the view has nothing to show.
        requestArticleTags(0).subscribe(object :
            ApiObserver<kotlin.Pair<List<ArticleTag>, Boolean>>() {
            override fun onData(data: kotlin.Pair<List<ArticleTag>, Boolean>) {
                if (CollectionUtils2.isEmpty(data.first)) {
                    ToastUtils.showShort("加载失败")
                    fbActivity.finish()
                } else {
                    provinceData = data
                    // The contains check keeps the province page from being added twice.
                    if (!selectableGroups.contains(provinceSelectableGroup)) {
                        selectableGroups.add(provinceSelectableGroup)
                    }
                    adapter.setGroups(selectableGroups)
                    binding.viewPager.currentItem = 0
                    refreshSelectableGroups()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showShort("加载失败")
                fbActivity.finish()
            }
        })
    }

    /**
     * Subclasses supply the children of parentId; 0 requests the top level, as bindData does.
     */
    abstract fun requestRegionTags(parentId: Long): Observable3<kotlin.Pair<List<ArticleTag>, Boolean>>

    /**
     * All three levels share this factory and differ only in their listener.
     */
    fun createSelectableGroup(onSelectedChangeListener: SelectableGroup.SelectionListener<ArticleTag>): RegionSelectableGroup {
        return RegionSelectableGroup(fbActivity).apply {
            setOnSelectListener(onSelectedChangeListener)
        }
    }

    fun createSelectableGroups() {
        // 点击省份：有下级地区时展开城市列表，否则直接添加或移除该省份
        provinceSelectableGroup = createSelectableGroup { articleTag, _ ->
            val observable = if (regionLevel <= 1) {
                // At depth 1 or less no child request is made, and the empty result forces the add
                // or remove branch below.
                Observable3.just(Pair<List<ArticleTag>, Boolean>(emptyList(), false))
            } else {
                requestArticleTags(articleTag.id)
            }
            observable.subscribe(object : ApiObserver<Pair<List<ArticleTag>, Boolean>>() {
                override fun onData(data: Pair<List<ArticleTag>, Boolean>) {
                    // An empty child list makes the province a leaf, so the selection toggles the
                    // group [province] according to the tag's current isSelected flag.
                    if (data.first.isNullOrEmpty()) {
                        if (articleTag.isSelected) {
                            // At the cap of five groups the add is refused, and
                            // refreshSelectableGroups resets isSelected from LiveData, which
                            // clears the new mark.
                            if (regionSelectViewModel.getTagGroupCount() >= 5) {
                                ToastUtils.showShort("最多添加5个地区")
                                refreshSelectableGroups()
                            } else {
                                val tags = mutableListOf<ArticleTag>()
                                tags.add(articleTag)
                                regionSelectViewModel.addTagGroup(tags)
                            }
                        } else {
                            val tags = mutableListOf<ArticleTag>()
                            tags.add(articleTag)
                            // Deselection removes every group equal to exactly [province].
                            removeSelectedTags(tags)
                        }
                    } else {
                        // Drilling into a new province clears the city and district state, so
                        // stale children are not re-marked by refreshSelectableGroups.
                        selectedProvince = articleTag
                        selectedCity = null
                        cityData = data
                        countryData = null
                        citySelectableGroup.updateTags("选择城市", cityData!!.second, cityData!!.first, true)
                        if (!selectableGroups.contains(citySelectableGroup)) {
                            selectableGroups.add(citySelectableGroup)
                        }
                        // The district page belongs to the previous province, so it is dropped
                        // until a city is chosen again.
                        if (selectableGroups.contains(countrySelectableGroup)) {
                            selectableGroups.remove(countrySelectableGroup)
                        }
                        adapter.setGroups(selectableGroups)
                        // Jumps to the newly shown city page.
                        binding.viewPager.currentItem = 1
                        refreshSelectableGroups()
                    }
                }
            })
        }
        // 点击城市或全部：有下级地区时展开区县列表，否则直接添加或移除该城市
        citySelectableGroup = createSelectableGroup { articleTag, _ ->
            val observable = if (regionLevel > 2 && !articleTag.isAllTag()) {
                requestArticleTags(articleTag.id)
            } else {
                Observable3.just(Pair<List<ArticleTag>, Boolean>(emptyList(), false))
            }
            observable.subscribe(object : ApiObserver<Pair<List<ArticleTag>, Boolean>>() {
                override fun onData(data: Pair<List<ArticleTag>, Boolean>) {
                    if (data.first.isNullOrEmpty()) {
                        val tags = mutableListOf<ArticleTag>()
                        // Example: province P with the all tag gives the group [P]; province P
                        // with city C gives [P, C].
                        selectedProvince?.let { tags.add(it) }
                        if (articleTag.isSelected) {
                            if (regionSelectViewModel.getTagGroupCount() >= 5) {
                                ToastUtils.showShort("最多添加5个地区")
                                refreshSelectableGroups()
                            } else {
                                if (!articleTag.isAllTag()) {
                                    tags.add(articleTag)
                                }
                                regionSelectViewModel.addTagGroup(tags)
                            }
                        } else {
                            if (!articleTag.isAllTag()) {
                                tags.add(articleTag)
                            }
                            removeSelectedTags(tags)
                        }
                    } else {
                        // countryData is replaced with the new city's districts, and the page is
                        // appended only if it is missing.
                        selectedCity = articleTag
                        countryData = data
                        countrySelectableGroup.updateTags("选择区县", countryData!!.second, countryData!!.first, true)
                        if (!selectableGroups.contains(countrySelectableGroup)) {
                            selectableGroups.add(countrySelectableGroup)
                        }
                        adapter.setGroups(selectableGroups)
                        // Jumps to the district page.
                        binding.viewPager.currentItem = 2
                        refreshSelectableGroups()
                    }
                }
            })
        }
        // 点击区县或全部：直接添加或移除该区县
        countrySelectableGroup = createSelectableGroup { articleTag, _ ->
            val tags = mutableListOf<ArticleTag>()
            // Example: province P, city C and district D give [P, C, D]; the all tag gives [P, C].
            selectedProvince?.let { tags.add(it) }
            selectedCity?.let { tags.add(it) }
            if (articleTag.isSelected) {
                if (regionSelectViewModel.getTagGroupCount() >= 5) {
                    ToastUtils.showShort("最多添加5个地区")
                    refreshSelectableGroups()
                } else {
                    if (!articleTag.isAllTag()) {
                        tags.add(articleTag)
                    }
                    regionSelectViewModel.addTagGroup(tags)
                }
            } else {
                if (!articleTag.isAllTag()) {
                    tags.add(articleTag)
                }
                removeSelectedTags(tags)
            }
        }
    }

    /**
     * Each chip shows one group and removes exactly that group from the view model when its
     * callback fires.
     */
    private fun createSelectedView(regions: List<ArticleTag>): View {
        return RegionSelectedView(fbActivity).apply {
            setRegions(regions) {
                regionSelectViewModel.removeTagGroup(it)
            }
        }
    }

    /**
     * Compares position by position with ArticleTag equality, so [P, C] differs from [C, P]; an
     * empty list on either side never matches, so removeSelectedTags with an empty path removes
     * nothing.
     */
    fun isSameTags(tags1: List<ArticleTag>, tags2: List<ArticleTag>): Boolean {
        if (CollectionUtils2.isEmpty(tags1) || CollectionUtils2.isEmpty(tags2)) {
            return false
        }
        if (tags1.size != tags2.size) {
            return false
        }
        for (i in 0 until tags1.size) {
            if (tags1[i] != tags2[i]) {
                return false
            }
        }
        return true
    }

    /**
     * offscreenPageLimit 2 keeps all three level pages attached. The loop styles whatever tabs
     * exist now, with the first one bold, and the listener restyles tabs as the selection changes.
     */
    fun setupViewPager() {
        adapter = RegionPagerAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            setTabStyle(binding.tabLayout.getTabAt(i), i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
            }
        })
    }

    /**
     * On each change the observer rewrites the count text as "(n/5)", rebuilds all chips, shows
     * the tips instead of the chips when the list is empty or null, and then re-marks the level
     * lists.
     */
    fun initViewModel(selectedTags: List<List<ArticleTag>>?) {
        regionSelectViewModel = ArticleTagListViewModel()
        regionSelectViewModel.getTagGroupsLiveData().observe(fbActivity) { tagGroups ->
            binding.selectedRegionCount.text =
                String.format(Locale.getDefault(), "已选择地区（%d/5）", tagGroups?.size ?: 0)
            binding.flowLayout.removeAllViews()
            if (CollectionUtils2.isEmpty(tagGroups)) {
                binding.flowLayout.visibility = View.GONE
                binding.regionTips.visibility = View.VISIBLE
            } else {
                binding.flowLayout.visibility = View.VISIBLE
                binding.regionTips.visibility = View.GONE
                tagGroups?.forEach { createSelectedView(it).apply {
                    binding.flowLayout.addView(this)
                } }
            }
            // 更新可选择地区列表
            refreshSelectableGroups()
        }
        // 初始化已选择地区
        regionSelectViewModel.getTagGroupsLiveData().setValue(selectedTags?.toMutableList())
    }

    /**
     * Rebuilds the list without every group equal to tags, so duplicates are removed as well; the
     * result is always a non-null list, even when the previous value was null.
     */
    private fun removeSelectedTags(tags: List<ArticleTag>) {
        val newValues = mutableListOf<List<ArticleTag>>()
        regionSelectViewModel.getTagGroupsLiveData().value?.forEach {
            if (!isSameTags(it, tags)) {
                newValues.add(it)
            }
        }
        regionSelectViewModel.getTagGroupsLiveData().setValue(newValues)
    }

    /**
     * Looks only at groups that start with selectedProvince: a one-tag group marks the all tag,
     * and a longer one marks its second tag. Example: [[P], [P, C1]] marks the all tag and C1.
     * With no province chosen, every city is cleared.
     */
    fun updateCitySelection(cities: List<ArticleTag>?) {
        cities ?: return
        if (cities.isEmpty()) return
        val selected = mutableListOf<Long>()
        var selectAll = false
        regionSelectViewModel.getTagGroupsLiveData().value?.let {
            selectedProvince?.run {
                it.forEach { tags ->
                    if (tags[0].id == this.id) {
                        if (tags.size == 1) {
                            selectAll = true
                        } else {
                            selected.add(tags[1].id)
                        }
                    }
                }
            }
        }
        cities.forEach {
            it.isSelected = if (it.isAllTag()) selectAll else selected.contains(it.id)
        }
    }

    /**
     * Looks only at groups with at least two tags that start with the chosen province and city:
     * exactly two tags mark the all tag, and more than two mark the third tag. It needs both
     * selectedProvince and selectedCity, or every district is cleared.
     */
    fun updateCountrySelection(countries: List<ArticleTag>?) {
        countries ?: return
        if (countries.isEmpty()) return
        val selected = mutableListOf<Long>()
        var selectAll = false
        regionSelectViewModel.getTagGroupsLiveData().value?.let {
            selectedProvince?.run province@{
                selectedCity?.run {
                    it.forEach { tags ->
                        // 有可能全是省级tag
                        if (tags.size >= 2) {
                            if (tags[0].id == this@province.id && tags[1].id == this.id) {
                                if (tags.size == 2) {
                                    selectAll = true
                                } else {
                                    selected.add(tags[2].id)
                                }
                            }
                        }
                    }
                }
            }
        }
        countries.forEach {
            it.isSelected = if (it.isAllTag()) selectAll else selected.contains(it.id)
        }
    }

    /**
     * A province is marked whenever any group starts with it, including deeper groups such as [P,
     * C].
     */
    fun updateProvinceSelection(provinces: List<ArticleTag>?) {
        provinces ?: return
        if (provinces.isEmpty()) return
        val selected = mutableListOf<Long>()
        regionSelectViewModel.getTagGroupsLiveData().value?.let {
            it.forEach { tags ->
                selected.add(tags[0].id)
            }
        }
        provinces.forEach {
            it.isSelected = selected.contains(it.id)
        }
    }

    /**
     * Re-marks each loaded level from the current LiveData and passes the same lists back to its
     * group, then resets the pager so the pages and titles match the current state.
     */
    private fun refreshSelectableGroups() {
        provinceData?.run {
            updateProvinceSelection(this.first)
            provinceSelectableGroup.updateTags("选择省份/地区", this.second, this.first)
        }
        cityData?.run {
            updateCitySelection(this.first)
            citySelectableGroup.updateTags("选择城市", this.second, this.first)
        }
        countryData?.run {
            updateCountrySelection(this.first)
            countrySelectableGroup.updateTags("选择区县", this.second, this.first)
        }
        adapter.setGroups(selectableGroups)
    }

    /**
     * Rebuilds the label from its plain text, so earlier spans are dropped; the selected tab is
     * bold at 15, the others are 14, and true makes the sizes sp.
     */
    private fun setTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            tab.text?.let {
                val builder = SpanUtils()
                builder.append(tab.text.toString())
                if (selected) {
                    builder.setBold().setFontSize(15, true)
                } else {
                    builder.setFontSize(14, true)
                }
                tab.setText(builder.create())
            }
        }
    }

    /**
     * The binding is inflated straight into this layout.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentZhaokaoRegionSelectListViewBinding.inflate(inflater, this, true)
    }

    /**
     * Compares the name to the text of the inserted all tag; a null tag or name gives false.
     */
    private fun ArticleTag?.isAllTag(): Boolean {
        return this?.name.equals("全部")
    }

    /**
     * An empty or null result becomes (empty, false), so callers treat the tag as a leaf. The all
     * tag is added only below the top level and only when there are at least two children. The
     * list is sorted after the insertion, so the all tag's position follows its own initial like
     * any other name. Example: parent 5 with children [B, A] becomes [all, B, A] before sorting by
     * pinyin first letter.
     */
    fun requestArticleTags(parentId: Long): Observable3<kotlin.Pair<List<ArticleTag>, Boolean>> {
        return requestRegionTags(parentId).map { pair ->
            val tags = pair.first
            val finished = pair.second

            if (CollectionUtils2.isEmpty(tags)) {
                return@map Pair<List<ArticleTag>, Boolean>(emptyList(), false)
            }
            val list = tags.toMutableList()
            // 添加"全部"标签
            if (parentId > 0 && list.size > 1) {
                val allTag = ArticleTag()
                allTag.name = "全部"
                list.add(0, allTag)
            }
            list.sortWith { o1, o2 ->
                PinyinInitials.getFirstLetter(o1.name).compareTo(PinyinInitials.getFirstLetter(o2.name))
            }
            Pair<List<ArticleTag>, Boolean>(list, finished)
        }
    }

    /**
     * The pages are the RegionSelectableGroup views themselves: instantiateItem adds the group to
     * the container, and isViewFromObject compares by identity.
     */
    inner class RegionPagerAdapter : PageAdapter() {
        val groups = mutableListOf<RegionSelectableGroup>()

        /**
         * The list is copied, so later changes to selectableGroups reach the pager only through
         * another setGroups call.
         */
        fun setGroups(groups: List<RegionSelectableGroup>?) {
            this.groups.clear()
            groups?.let {
                this.groups.addAll(groups)
            }
            notifyDataSetChanged()
        }

        /**
         * Nothing is removed here, so a group view stays in the container after its page is
         * dropped.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }

        override fun getCount(): Int {
            return if (CollectionUtils2.isEmpty(groups)) 0 else groups.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val list = groups[position]
            container.addView(list)
            return list
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Page 0 shows the chosen province, and page 1 shows the chosen city only when the depth
         * is greater than 2; every other case shows the placeholder prompt.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            if (position == 0) {
                selectedProvince?.let { return it.name }
            }
            if (position == 1) {
                if (regionLevel > 2) {
                    selectedCity?.let { return it.name }
                }
            }
            return "请选择"
        }

    }
}
