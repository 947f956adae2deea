/*
 * Shows three cascading wheels of area tags, province then city then country, and on confirm
 * passes the chosen tags to a callback and stores them as an area history record. On open,
 * loadInitialSelection loads each level in turn. Each level's request uses the tag picked at the
 * level above and tries to reselect the ids given in areaIds. The wheel listeners are installed
 * only after the last level answers, so the programmatic selections during this cascade trigger no
 * reloads. After that, a new province reloads cities and then countries, and a new city reloads
 * countries. cityRequestSeq and countryRequestSeq number the requests, so a response that arrives
 * after a newer request for the same wheel is dropped.
 */
package com.vallenix.android.moment.home.zhaokao.position.filter

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.databinding.MomentCityPickerDialogBinding
import com.vallenix.android.moment.db.ArticleAreaHistory
import com.vallenix.android.moment.db.converter.Area
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.zyyoona7.wheel.WheelView
import unnamed.ApiClient
import unnamed.ArticleAreaHistoryDao
import unnamed.CollectionUtils
import unnamed.Consumer2
import unnamed.WheelTextItem

class CityPickerDialog: BaseDialog {

    @ViewBinding
    lateinit var binding: MomentCityPickerDialogBinding

    protected constructor() : super(null, null, null)

    private var sourceId: Long = 0L
    /**
     * Ids to reselect at province, city and country level, by index 0, 1 and 2; a null or shorter
     * list leaves the remaining levels on their default picks.
     */
    private var areaIds: List<Long>? = null
    private var onConfirm: Consumer2<List<ArticleTag>>? = null
    private var sourceType: Int = 0
    private lateinit var historyDao: ArticleAreaHistoryDao
    /**
     * Bumped by every loadCities call, including the no-parent path, so any older city response no
     * longer matches and is ignored.
     */
    private var cityRequestSeq = 0
    private var countryRequestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tapping outside the panel closes the dialog without calling onConfirm.
        binding.rootFrame.setOnClickListener {
            this.dismiss()
        }
        binding.cancel.setOnClickListener {
            onBackPressed()
        }
        // Without onConfirm the dialog just closes; nothing is collected or saved.
        binding.action.setOnClickListener {
            onConfirm?.let { cb ->
                val list = collectSelectedTags()
                // The history is written before the callback runs.
                saveAreaHistory(list)
                cb.accept(list)
            }
            this.dismiss()
        }

        loadInitialSelection(areaIds) {
            // A new province reloads cities with their default pick, then loads countries for
            // whichever city that pick is.
            binding.province.setOnItemSelectedListener { _, item, _ ->
                item as CityItem
                loadCities(item.tag) { tag ->
                    loadCountries(tag)
                }
            }
            // The city item may be null, in which case loadCountries hides the country wheel.
            binding.city.setOnItemSelectedListener { _, item, _ ->
                item as CityItem?
                loadCountries(item?.tag)
            }
        }
    }

    /**
     * Reads only visible wheels, because an emptied wheel is made INVISIBLE but keeps its old
     * data. The province is always taken. A city or country that is exclusive, such as the all
     * item, is dropped, so choosing all cities yields just the province.
     */
    private fun collectSelectedTags(): List<ArticleTag> {
        val list: MutableList<ArticleTag> = mutableListOf()
        if(binding.province.visibility == View.VISIBLE) {
            (binding.province.selectedItemData as CityItem?)?.let { item ->
                list.add(item.tag)
            }
        }
        if(binding.city.visibility == View.VISIBLE) {
            (binding.city.selectedItemData as CityItem?)?.let { item ->
                if(!isExclusiveTag(item.tag)) {
                    list.add(item.tag)
                }
            }
        }
        if(binding.country.visibility == View.VISIBLE) {
            (binding.country.selectedItemData as CityItem?)?.let { item ->
                if(!isExclusiveTag(item.tag)) {
                    list.add(item.tag)
                }
            }
        }
        return list
    }

    private fun saveAreaHistory(list: List<ArticleTag>) {
        val area = list.map { Area(id = it.id, name = it.name) }
        // The record keeps the id and name of each tag in wheel order, stamped with the current
        // time in milliseconds.
        val areaHistory = ArticleAreaHistory(
            sourceId = sourceId,
            sourceType = sourceType,
            areaModel = area,
            update = System.currentTimeMillis()
        )
        historyDao.add(areaHistory)
    }

    /**
     * 加载初始选中地区
     */
    private fun loadInitialSelection(areaIds: List<Long>?, initOverCb: () -> Unit) {
        val targetLevel1 = areaIds?.getOrNull(0)
        loadProvinces(targetLevel1) { tag ->
            loadCities(tag, areaIds?.getOrNull(1)) { tag ->
                loadCountries(tag, areaIds?.getOrNull(2)) { tag ->
                    initOverCb()
                }
            }
        }
    }

    private fun loadProvinces(
        toSelectedTagId: Long?,
        callback: Consumer2<ArticleTag?>,
    ) {
        // The top level is requested with parent id 0; cities and countries pass the parent tag's
        // id instead.
        ApiClient.getApi().listAreaTags(
            0L,
            1
        ).subscribe(object : BaseRspObserver<List<ArticleTag>>() {
            override fun onRspData(data: List<ArticleTag>) {
                val items = data.toItems()
                setWheelData(binding.province, items)
                if (data.isNotEmpty()) {
                    // The default pick is the third province, or the last when fewer exist: 5
                    // provinces give index 2 and 2 give index 1. A matching target id overrides
                    // it.
                    var toSelectPosition = Math.min(2, data.size - 1)
                    toSelectedTagId?.let { id ->
                        val position = items.indexOfFirst { it.tag.id == id }
                        if (position > -1) {
                            toSelectPosition = position
                        }
                    }
                    binding.province.setSelectedItemPosition(toSelectPosition)
                    // data and items share one order, so the same index picks the same tag in
                    // both.
                    callback.accept(data[toSelectPosition])
                } else {
                    callback.accept(null)
                }
            }
        })
    }

    private fun loadCities(
        parentTag: ArticleTag?,
        toSelectedTagId: Long? = null,
        callback: Consumer2<ArticleTag?>? = null,
    ) {
        // Incremented before the null check, so clearing the wheel also invalidates any city
        // request still in flight.
        val requestSeq = ++cityRequestSeq
        if (parentTag == null) {
            setWheelData(binding.city, null)
            callback?.accept(null)
            return
        }
        ApiClient.getApi().listAreaTags(
            parentTag.id,
            1,
        ).subscribe(object : BaseRspObserver<List<ArticleTag>>() {
            override fun onRspData(data: List<ArticleTag>) {
                // A newer loadCities call has happened since this request, and its result wins.
                if (requestSeq != cityRequestSeq) return
                val items = data.toItems().toMutableList()
                // The all item is added only when there is a choice: 3 cities become 4 items with
                // all at index 0, while a single city stays alone.
                if (items.size > 1) {
                    items.add(0, createAllItem())
                }
                if (items.size > 0) {
                    setWheelData(binding.city, items)
                    // With no target, index 0 is the all item, which is exclusive and so leaves
                    // the country wheel hidden; with a single city, its countries load instead.
                    var toSelectPosition = 0
                    toSelectedTagId?.let { id ->
                        val position = items.indexOfFirst { it.tag.id == id }
                        if (position > -1) {
                            toSelectPosition = position
                        }
                    }
                    binding.city.setSelectedItemPosition(toSelectPosition)
                    callback?.accept(items[toSelectPosition].tag)
                } else {
                    setWheelData(binding.city, null)
                    callback?.accept(null)
                }
            }
        })
    }

    private fun loadCountries(
        parentTag: ArticleTag?,
        toSelectedTagId: Long? = null,
        callback: Consumer2<ArticleTag?>? = null,
    ) {
        val requestSeq = ++countryRequestSeq
        // An exclusive parent, such as the city all item, has no countries to load, so the wheel
        // is emptied.
        if (parentTag == null || isExclusiveTag(parentTag)) {
            setWheelData(binding.country, null)
            callback?.accept(null)
            return
        }
        ApiClient.getApi().listAreaTags(
            parentTag.id,
            1,
        ).subscribe(object : BaseRspObserver<List<ArticleTag>>() {
            override fun onRspData(data: List<ArticleTag>) {
                if (requestSeq != countryRequestSeq) return
                val items = data.toItems().toMutableList()
                // Unlike cities, the all item is prepended to any non-empty list, so even one
                // country becomes two items, and the default pick at index 0 is always all.
                if (items.size > 0) {
                    items.add(0, createAllItem())
                }
                if (items.size > 0) {
                    setWheelData(binding.country, items)
                    var toSelectPosition = 0
                    toSelectedTagId?.let { id ->
                        val position = items.indexOfFirst { it.tag.id == id }
                        if (position > -1) {
                            toSelectPosition = position
                        }
                    }
                    binding.country.setSelectedItemPosition(toSelectPosition)
                    callback?.accept(items[toSelectPosition].tag)
                } else {
                    setWheelData(binding.country, null)
                    callback?.accept(null)
                }
            }
        })
    }

    /**
     * Empty data hides the wheel with INVISIBLE, which keeps its layout space and leaves its
     * previous data in place; collectSelectedTags relies on this visibility. The unchecked cast is
     * needed because the parameter is star-projected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setWheelData(wheelView: WheelView<*>, items: List<CityItem>?) {
        if(CollectionUtils.isEmpty(items)) {
            wheelView.visibility = View.INVISIBLE
        }else{
            wheelView.visibility = View.VISIBLE
            (wheelView as WheelView<CityItem>).setData(items)
        }
    }

    private fun List<ArticleTag>.toItems(): List<CityItem> {
        return this.map { CityItem(it) }
    }

    /**
     * A synthetic tag with only a name and the exclusive flag set; the rest of the code recognizes
     * it through isExclusive.
     */
    private fun createAllItem(): CityItem {
        return CityItem(ArticleTag().apply {
            name = "全部"
            isExclusive = true
        })
    }

    /**
     * True for any tag whose flag is set, both the all item and any loaded tag marked exclusive.
     */
    private fun isExclusiveTag(articleTag: ArticleTag): Boolean {
        return articleTag.isExclusive
    }

    /**
     * Wraps a tag for the wheel, which displays the tag's name.
     */
    private inner class CityItem(val tag: ArticleTag): WheelTextItem {

        override fun getDisplayText(): String? {
            return tag.name
        }
    }
}
