/*
 * Lets the user pick up to five regions from a province, city and district hierarchy, each level
 * shown as a page in a ViewPager under a TabLayout. bind must run first, because it sets the
 * lateinit fields in order: view model, then tabs and adapter, then the three selectable groups;
 * only then does it load provinces through the subclass's fetchArticleTags. Picking a province
 * loads its cities, and picking a city loads its districts, depending on level; each loaded page
 * is appended to groups and pushed to the adapter. The chosen regions live in the view model's
 * LiveData as tag paths ([province], [province, city] or [province, city, district]). Every change
 * redraws the chips and calls refreshSelection, which recomputes isSelected on all loaded tags
 * from those paths.
 */
package com.vallenix.android.moment.home.zhaokao.region

import androidx.viewpager.widget.PagerAdapter as PageAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoRegionSelectListViewBinding
import com.vallenix.android.retrofit.observer.ApiObserver
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.tablayout.TabLayout
import java.util.ArrayList
import java.util.Locale
import unnamed.ArticleTagListViewModel
import unnamed.CollectionUtils2
import java.util.Collections
import io.reactivex.Observable as Observable3
import unnamed.PinyinInitials
import unnamed.StringUtils5
import androidx.lifecycle.MutableLiveData as jwa

/**
 * Shortens the callback type that createGroup accepts; each group's lambda receives the clicked
 * tag and ignores the second argument.
 */
private typealias GroupCallback = SelectableGroup.SelectionListener<ArticleTag>

abstract class BaseDistrictSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FbLinearLayout(context, attrs, defStyle) {
    lateinit var binding: MomentZhaokaoRegionSelectListViewBinding
    lateinit var fbActivity: FbActivity

    private lateinit var regionSelectViewModel: ArticleTagListViewModel
    // Last loaded province list; the Boolean is passed unchanged to
    // DistrictSelectableGroup.populate, and null means the level is not loaded yet, so
    // refreshSelection skips it.
    private var provinceResult: Pair<List<ArticleTag>, Boolean>? = null
    private var cityResult: Pair<List<ArticleTag>, Boolean>? = null
    // Set to null whenever a new province is chosen, so refreshSelection stops repopulating
    // districts of the previous city.
    private var countryResult: Pair<List<ArticleTag>, Boolean>? = null

    // 当前选中的省份和城市，用于组装已选地区
    private var selectedProvince: ArticleTag? = null
    private var selectedCity: ArticleTag? = null

    private lateinit var adapter: TagPagerAdapter

    private lateinit var provinceSelectableGroup: DistrictSelectableGroup
    private lateinit var citySelectableGroup: DistrictSelectableGroup
    private lateinit var countrySelectableGroup: DistrictSelectableGroup



    // Exposes the same LiveData that drives the chip list, so callers read the tag paths in the
    // order they were added.
    fun getSelected(): jwa<MutableList<List<ArticleTag>>> {
        return regionSelectViewModel.getTagGroupsLiveData()
    }

    override fun inflateLayout(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateLayout(context, inflater, attrs)
        binding = MomentZhaokaoRegionSelectListViewBinding.inflate(inflater, this, true)
    }

    // Depth of the hierarchy: 1 or less stops at provinces, 2 adds cities, and above 2 adds
    // districts.
    private var level: Int = 2
    private var articleId: Long = 0
    // selected seeds the LiveData with previously chosen paths; the province request uses parent
    // id 0, which also keeps requestArticleTags from adding an "all" entry.
    open fun bind(fbActivity: FbActivity, level: Int, articleId: Long, selected: List<List<ArticleTag>>?) {
        this.fbActivity = fbActivity
        this.level = level
        this.articleId = articleId

        initViewModel(selected)
        initTabs()
        createGroups()

        // 加载省份
        // 省份不需要加 全部
        requestArticleTags(articleId, 0)
            .subscribe(object : ApiObserver<Pair<List<ArticleTag>, Boolean>>() {
                override fun onData(data: Pair<List<ArticleTag>, Boolean>) {
                    // An empty province list leaves nothing to choose, so the host activity is
                    // closed.
                    if (CollectionUtils2.isEmpty(data.first)) {
                        ToastUtils.showShort("加载失败")
                        fbActivity.finish()
                        return
                    }

                    provinceResult = data
                    // Guards against adding the province page twice if bind runs again on the same
                    // view.
                    if (!groups.contains(provinceSelectableGroup)) {
                        groups.add(provinceSelectableGroup)
                    }

                    adapter.setGroups(groups)
                    binding.viewPager.currentItem = 0 // 默认展示省份页

                    // Marks provinces already present in the seeded selection, now that
                    // provinceResult is set.
                    refreshSelection()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    ToastUtils.showShort("加载失败")
                    fbActivity.finish()
                }
            })
    }

    abstract fun fetchArticleTags(
        articleId: Long,
        parentId: Long
    ): Observable3<Pair<List<ArticleTag>, Boolean>>

    // Each group is built with the activity as its context and receives only the callback for its
    // own level.
    private fun createGroup(changed: GroupCallback): DistrictSelectableGroup {
        val group = DistrictSelectableGroup(fbActivity)
        group.setSelectCallback(changed)
        return group
    }

    // Pages in display order, province, city and district; city and district are appended on
    // demand, and district is removed when a different province is picked.
    private val groups = ArrayList<DistrictSelectableGroup>()
    private fun createGroups() {
        // 创建省份、城市、区县三个选择组，城市和区县页按需加入
        provinceSelectableGroup = createGroup { articleTag, _ -> onProvinceTagSelected(articleTag) }

        citySelectableGroup = createGroup { articleTag, _ -> onCityTagSelected(articleTag) }

        countrySelectableGroup = createGroup { articleTag, _ -> onTagToggled(articleTag) }
    }

    private fun createSelectedView(tags: List<ArticleTag>): View {
        val selectedView = RegionSelectedView(fbActivity)
        // Tapping a chip hands back its whole tag path so the view model can remove that path.
        selectedView.setRegions(tags) { chosen -> onRegionTagsChosen(chosen) }
        return selectedView
    }

    // Compares two paths element by element; an empty path never matches, so [] vs [] returns
    // false, and [A, B] vs [A] fails on size.
    private fun isSameTags(selected1: List<ArticleTag>, selected2: List<ArticleTag>): Boolean {
        if (CollectionUtils2.isEmpty(selected1) || CollectionUtils2.isEmpty(selected2) || selected1.size != selected2.size) {
            return false
        }
        val size = selected1.size
        for (i in 0 until size) {
            if (selected1[i] != selected2[i]) {
                return false
            }
        }
        return true
    }

    private fun initTabs() {
        adapter = TagPagerAdapter()
        binding.viewPager.adapter = adapter
        // A limit of 2 keeps all three pages alive, which fits destroyItem never removing a page
        // view.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Applies the selected style to the first tab and the normal style to the others; the
        // listener below restyles tabs as the selection moves.
        for (i in 0 until binding.tabLayout.tabCount) {
            updateTabTitle(binding.tabLayout.getTabAt(i), i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTitle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTitle(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    private fun initViewModel(selected: List<List<ArticleTag>>?) {
        regionSelectViewModel = ArticleTagListViewModel()
        // Runs on every setValue: it updates the "/5" counter, rebuilds every chip from scratch,
        // toggles the empty tip, and resyncs the checks on all loaded pages.
        regionSelectViewModel.getTagGroupsLiveData().observe(fbActivity) { tagGroups ->
            binding.selectedRegionCount.text = String.format(Locale.getDefault(), "已选择地区（%d/5）", tagGroups?.size ?: 0)

            binding.flowLayout.removeAllViews()

            if (CollectionUtils2.isEmpty(tagGroups)) {
                binding.flowLayout.visibility = View.GONE
                binding.regionTips.visibility = View.VISIBLE
            } else {
                binding.flowLayout.visibility = View.VISIBLE
                binding.regionTips.visibility = View.GONE

                tagGroups?.forEach { group ->
                    val selectedView: View = createSelectedView(group)
                    binding.flowLayout.addView(selectedView)
                }
            }

            refreshSelection()
        }

        // A null selected sets a null value, which the observer treats as empty; a copy is stored
        // so later edits do not touch the caller's list.
        regionSelectViewModel.getTagGroupsLiveData().setValue(selected?.toMutableList())
    }

    // Removes every stored path equal to changedTags and posts the remainder as a new list, which
    // fires the observer; e.g. removing [P, C] from [[P], [P, C]] leaves [[P]].
    private fun updateSelectedTags(changedTags: List<ArticleTag>) {
        val tagGroups = regionSelectViewModel.getTagGroupsLiveData().value
        val newTagGroups: MutableList<List<ArticleTag>> = ArrayList()
        tagGroups?.forEach { group ->
            if (!isSameTags(group, changedTags)) {
                newTagGroups.add(group)
            }
        }

        regionSelectViewModel.getTagGroupsLiveData().setValue(newTagGroups)
    }

    // parentId acts as each tag's identity throughout: it is compared here and sent as the parent
    // when children are requested.
    private fun syncProvinceChecks(provinces: List<ArticleTag>?) {
        if (provinces.isNullOrEmpty()) {
            return
        }

        val selectedProvinceIds: MutableList<Long> = ArrayList()

        val tagGroups = regionSelectViewModel.getTagGroupsLiveData().value
        // Collects the first element of every path, so a province is checked if any path, whether
        // whole province, city or district, starts with it.
        tagGroups?.forEach { group ->
            selectedProvinceIds.add(group[0].parentId)
        }

        provinces.forEach { article ->
            article.isSelected = selectedProvinceIds.contains(article.parentId)
        }
    }

    // Only paths that start with the current province count; a one-element path means that
    // province was chosen whole.
    private fun syncCityChecks(cities: List<ArticleTag>?) {
        if (cities.isNullOrEmpty()) {
            return
        }

        val selectedCityIds: MutableList<Long> = ArrayList()

        val tagGroups = regionSelectViewModel.getTagGroupsLiveData().value
        val province = selectedProvince
        var allSelected = false
        if (province != null) {
            tagGroups?.forEach { group ->
                if (group[0].parentId != province.parentId) {
                    return@forEach
                }

                // A path of size 1 is the province alone, which shows as its "all" entry being
                // checked.
                if (group.size == 1) {
                    // 选择了 全部
                    allSelected = true
                } else {
                    selectedCityIds.add(group[1].parentId)
                }
            }
        }

        cities.forEach { article ->
            if (isAllOption(article)) {
                article.isSelected = allSelected
            } else {
                article.isSelected = selectedCityIds.contains(article.parentId)
            }
        }
    }

    // Only paths that start with the current province and city count; [P, C] checks the "all"
    // entry, and [P, C, D] checks D.
    private fun syncCountryChecks(countries: List<ArticleTag>?) {
        if (countries.isNullOrEmpty()) {
            return
        }

        val selectedCountryIds: MutableList<Long> = ArrayList()

        val tagGroups = regionSelectViewModel.getTagGroupsLiveData().value
        val province = selectedProvince
        val city = selectedCity
        var allSelected = false
        if (province != null && city != null) {
            tagGroups?.forEach { group ->
                if (group.size < 2) {
                    return@forEach
                }

                if (group[0].parentId != province.parentId || group[1].parentId != city.parentId) {
                    return@forEach
                }

                if (group.size == 2) {
                    allSelected = true
                } else {
                    selectedCountryIds.add(group[2].parentId)
                }
            }
        }

        countries.forEach { article ->
            if (isAllOption(article)) {
                article.isSelected = allSelected
            } else {
                article.isSelected = selectedCountryIds.contains(article.parentId)
            }
        }
    }


    // Recomputes isSelected from the stored paths before each populate, so a tag that was toggled
    // but not accepted (for example past the limit) shows its stored state again.
    private fun refreshSelection() {
        provinceResult?.let {
            syncProvinceChecks(it.first)

            provinceSelectableGroup.populate("选择省份/地区", it.second, it.first)
        }

        cityResult?.let {
            syncCityChecks(it.first)

            citySelectableGroup.populate("选择城市", it.second, it.first)
        }

        countryResult?.let {
            syncCountryChecks(it.first)

            countrySelectableGroup.populate("选择区县", it.second, it.first)
        }

        // Resets the adapter from groups so page titles, which depend on selectedProvince and
        // selectedCity, are read again.
        adapter.setGroups(groups)
    }


    // Restyles the tab's existing text: bold at 15 for the selected tab, plain 14 otherwise, with
    // the size flag set to true in both cases.
    private fun updateTabTitle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null || tab.getText() == null) {
            return
        }
        val spanUtils = SpanUtils()
        spanUtils.append(tab.getText().toString())
        if (selected) {
            spanUtils.setBold().setFontSize(15, true)
        } else {
            spanUtils.setFontSize(14, true)
        }
        tab.setText(spanUtils.create())
    }

    // 已选地区中的地区被点击了，从已选地区列表中删除改地区
    private fun onRegionTagsChosen(tags: List<ArticleTag>) {
        regionSelectViewModel.removeTagGroup(tags)
    }

    // At level 1 or less no cities are requested, and the empty result makes the province itself
    // the chosen region.
    private fun onProvinceTagSelected(province: ArticleTag) {
        // 省份选择确认后，进入下一个城市选择页
        val observable = if (level <= 1) {
            Observable3.just(
                Pair(
                    emptyList<ArticleTag>(),
                    false
                )
            )
        } else {
            requestArticleTags(articleId, province.parentId)
        }

        observable
            .subscribe(object : ApiObserver<Pair<List<ArticleTag>, Boolean>>() {
                override fun onData(data: Pair<List<ArticleTag>, Boolean>) {
                    // 如果没有后置城市的情况，直接选择或取消该省份
                    if (CollectionUtils2.isEmpty(data.first)) {
                        // province.isSelected tells whether the tap checked or unchecked it;
                        // checking adds [province], and unchecking removes that same path.
                        if (province.isSelected) {
                            // At five stored paths the new one is refused, and refreshSelection
                            // reverts the checkmark.
                            if (regionSelectViewModel.getTagGroupCount() >= 5) {
                                ToastUtils.showShort("最多添加5个地区")
                                refreshSelection()
                            } else {
                                val tagGroup: MutableList<ArticleTag> = ArrayList()
                                tagGroup.add(province)
                                regionSelectViewModel.addTagGroup(tagGroup)
                            }
                        } else {
                            val tagGroup: MutableList<ArticleTag> = ArrayList()
                            tagGroup.add(province)
                            updateSelectedTags(tagGroup)
                        }

                        return
                    }

                    // Switching province drops the chosen city and the loaded districts, so older
                    // district data cannot be combined with the new province.
                    selectedProvince = province
                    selectedCity = null
                    cityResult = data
                    countryResult = null

                    // The extra true argument is passed only when a page is first loaded;
                    // refreshSelection's populate calls omit it.
                    citySelectableGroup.populate("选择城市", data.second, data.first, true)

                    if (!groups.contains(citySelectableGroup)) {
                        groups.add(citySelectableGroup)
                    }
                    if (groups.contains(countrySelectableGroup)) {
                        groups.remove(countrySelectableGroup)
                    }
                    adapter.setGroups(groups)
                    // Jumps to the city page, which is index 1 because the province page is always
                    // first.
                    binding.viewPager.currentItem = 1 // 显示城市页

                    refreshSelection()
                }
            })
    }

    private fun onCityTagSelected(city: ArticleTag) {
        // Districts are fetched only when level is above 2 and the tapped city is not the "all"
        // entry; otherwise the empty result records the city directly.
        val observable = if (level > 2 && !isAllOption(city)) {
            requestArticleTags(articleId, city.parentId)
        } else {
            Observable3.just(Pair(emptyList<ArticleTag>(), false))
        }

        observable
            .subscribe(object : ApiObserver<Pair<List<ArticleTag>, Boolean>>() {
                override fun onData(data: Pair<List<ArticleTag>, Boolean>) {
                    // 如果没有后置区县的情况，直接选择或取消该城市
                    if (CollectionUtils2.isEmpty(data.first)) {
                        val tagGroup: MutableList<ArticleTag> = ArrayList()
                        selectedProvince?.let {
                            tagGroup.add(it)
                        }

                        if (city.isSelected) {
                            if (regionSelectViewModel.getTagGroupCount() >= 5) {
                                ToastUtils.showShort("最多添加5个地区")
                                refreshSelection()
                            } else {
                                // The "all" city is not added to the path, so choosing it stores
                                // [province], the same path the "all" check in syncCityChecks
                                // looks for.
                                if (!isAllOption(city)) {
                                    tagGroup.add(city)
                                }
                                regionSelectViewModel.addTagGroup(tagGroup)
                            }
                        } else {
                            if (!isAllOption(city)) {
                                tagGroup.add(city)
                            }
                            updateSelectedTags(tagGroup)
                        }

                        return
                    }


                    // selectedCity must be set before refreshSelection so syncCountryChecks can
                    // match paths against it.
                    selectedCity = city
                    countryResult = data

                    countrySelectableGroup.populate("选择区县", data.second, data.first, true)

                    if (!groups.contains(countrySelectableGroup)) {
                        groups.add(countrySelectableGroup)
                    }

                    adapter.setGroups(groups)
                    // Index 2 is the district page; here groups holds province, city and district
                    // in that order.
                    binding.viewPager.currentItem = 2 // 显示区县页
                    refreshSelection()
                }
            })
    }

    // Builds the path from the current province and city plus the district; the "all" district
    // yields [province, city], which syncCountryChecks reads as the whole city.
    private fun onTagToggled(country: ArticleTag) {
        val tagGroup: MutableList<ArticleTag> = ArrayList()
        selectedProvince?.let {
            tagGroup.add(it)
        }

        selectedCity?.let {
            tagGroup.add(it)
        }

        if (country.isSelected) {
            if (regionSelectViewModel.getTagGroupCount() >= 5) {
                ToastUtils.showShort("最多添加5个地区")
                refreshSelection()
            } else {
                if (!isAllOption(country)) {
                    tagGroup.add(country)
                }
                regionSelectViewModel.addTagGroup(tagGroup)
            }
        } else {
            if (!isAllOption(country)) {
                tagGroup.add(country)
            }
            updateSelectedTags(tagGroup)
        }
    }

    // The "all" entry is recognised only by its name, so it is never matched by id.
    private fun isAllOption(article: ArticleTag?): Boolean {
        return article != null && StringUtils5.isEqual(article.name, "全部")
    }



    // Wraps the subclass's fetch: an empty result becomes an empty list with false, which callers
    // treat as "no lower level".
    private fun requestArticleTags(articleId: Long, parentTagId: Long): Observable3<Pair<List<ArticleTag>, Boolean>> {
        return fetchArticleTags(articleId, parentTagId)
            .map{ (first, second) ->
               if (CollectionUtils2.isEmpty(first)) {
                    return@map Pair<List<ArticleTag>, Boolean>(emptyList(), false)
                }

                val newTags: MutableList<ArticleTag> = ArrayList(first)
                // Children with more than one entry gain an "all" entry; e.g. 3 cities become 4
                // options, while a single city gets none and provinces (parent 0) never get one.
                if (parentTagId > 0 && newTags.size > 1) {
                    val all = ArticleTag()
                    all.name = "全部"
                    newTags.add(0, all)
                }

                // Sorts every entry, "all" included, by the pinyin initial of its name; the sort
                // is stable, so names with the same initial keep their fetched order.
                Collections.sort(newTags) { o1, o2 ->
                    PinyinInitials.getFirstLetter(o1.name).compareTo(
                        PinyinInitials.getFirstLetter(o2.name)
                    )
                }

                Pair<List<ArticleTag>, Boolean>(newTags, second)
            }
    }

    // Each page's object is the DistrictSelectableGroup view itself; pages are added to the
    // container when instantiated and never removed.
    inner class TagPagerAdapter : PageAdapter() {
        private val pageGroups = ArrayList<DistrictSelectableGroup>()

        /**
         * Tab 0 shows the chosen province's name, and tab 1 shows the chosen city only when a
         * district level exists; any other tab shows the prompt.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            if (position == 0) {
                selectedProvince?.let {
                    return it.name
                }
            }
            if (position == 1 && level > 2) {
                selectedCity?.let {
                    return it.name
                }
            }

            return "请选择"
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val group = pageGroups[position]
            container.addView(group)
            return group
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        /**
         * Copies the list, so later changes to groups have no effect until this is called again,
         * and then notifies the pager.
         */
        fun setGroups(groups: List<DistrictSelectableGroup>?) {
            pageGroups.clear()
            groups?.let {
                pageGroups.addAll(it)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return if (CollectionUtils2.isEmpty(pageGroups)) 0 else pageGroups.size
        }

        /**
         * The page object and its view are the same instance, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }
}
