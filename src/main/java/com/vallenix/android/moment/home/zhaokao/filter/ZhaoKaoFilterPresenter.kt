/*
 * Presenter for a filter bar over a tag list. It keeps the user's current tag selection in
 * filterTags, which every handler shares. It loads the saved selection once and reacts to five
 * kinds of filter clicks. Type 1 opens a region picker, types 2 and 3 open a tag dialog, and types
 * 4 and 5 toggle one fixed tag. Each handler removes the tag types it owns from the selection,
 * merges in the new ones, and saves through the model before pushing the result to the view.
 * loadFilters must finish before any click is handled, and fetched option lists are cached per
 * click type.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResult
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.ResultTipDialog
import com.vallenix.android.moment.home.zhaokao.region.TagSelectResult
import com.vallenix.android.retrofit.observer.BaseObserver
import kotlin.jvm.internal.Ref
import okio.Buffer
import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.ArticleTagCallback
import unnamed.ArticleTagClickListener
import unnamed.ArticleTagHelper
import unnamed.JsonConfig
import io.reactivex.Observable as RxObservable
import unnamed.SpUtils
import unnamed.StatusBarUtils
import unnamed.StringUtils
import unnamed.ApiRequest
import unnamed.ValueConsumer
import unnamed.ZhaokaoTagHelper

class ZhaoKaoFilterPresenter(
    val fbActivity: FbActivity,
    private val bannerType: Int,
    private val filterView: ArticleTagCallback
) : ArticleTagClickListener {

    private val model = ZhaoFilterModel()
    /**
     * Current selection as groups of tags; null until loadFilters delivers, then replaced
     * wholesale by each handler.
     */
    private var filterTags: List<List<ArticleTag>>? = null
    /**
     * Option lists fetched by fetchFilterData, keyed by click type 2–5; entries are only ever
     * added here, so a type is fetched at most once per presenter.
     */
    private val cache = LinkedHashMap<Int, List<List<ArticleTag>>>()
    /**
     * Set only by the loadFilters callback; until then click ignores every tap.
     */
    private var loaded = false

    companion object

    // 加载筛选列表
    fun loadFilters() {
        model.getSelectTags(fbActivity, bannerType) {
            // Type-7 tags are dropped from the stored selection while the view still receives the
            // full loaded list.
            filterTags = ArticleTagHelper.excludeTagsOfType(it, 7)
            loaded = true
            filterView.showTags(it)
        }
    }

    // 处理地区选择结果
    private fun onTagSelectResult(clickType: Int, result: ActivityResult) {
        // A cancelled picker leaves the selection untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            // 解析tagSelectResult对象，解析失败时为null
            val tagSelectResult = result.data?.getStringExtra(TagSelectResult::class.java.name)
                ?.let { json ->
                    val moshi = JsonConfig.moshi
                    // Any parse error yields null. The merge below then receives null region data,
                    // so the type-1 tags are removed rather than kept.
                    val buffer = Buffer().writeUtf8(json)
                    try {
                        moshi.adapter(TagSelectResult::class.java)
                            .fromJson(buffer) as TagSelectResult?
                    } catch (e: Throwable) {
                        null
                    }
                }
            // 获取filterTags中非类型1的标签列表
            val filterNon1Tags = ArticleTagHelper.excludeTagsOfType(filterTags, 1)
            // 合并标签列表并赋值给filterTags
            filterTags = ZhaokaoTagHelper.mergeTagLists(tagSelectResult?.data, filterNon1Tags)

            // The picked regions are passed as the clicked tags so the view can show them for this
            // entry.
            model.updateSelectTags(fbActivity, this.bannerType, filterTags) {
                filterView.updateTags(
                    clickType,
                    tagSelectResult?.data,
                    filterTags
                )
            }
        }
    }

    // 处理类型5的筛选数据
    private fun onFiveTagsClick(
        clickSelectedTags: Ref.ObjectRef<List<List<ArticleTag>>?>,
        tagsWithout: List<List<ArticleTag>>,
        clickType: Int,
        regionData: List<List<ArticleTag>>?
    ) {
        // 按当前筛选标签设置选中状态
        regionData?.forEach { applyExclusiveSelection(it, filterTags) }
        // Fixed option id 10233 is the tag this entry toggles on. If it is absent from the fetched
        // data, filterTags stays as tagsWithout, which click already assigned, so the toggle only
        // removes.
        val target = regionData?.flatten()?.firstOrNull { it.id == 10233L }
        if (target != null) {
            clickSelectedTags.element = listOf(listOf(target))
            filterTags = ZhaokaoTagHelper.mergeTagLists(clickSelectedTags.element, tagsWithout)
        }
        // Unlike the other handlers, this path does not call updateSelectTags; the view update
        // runs through model.runSuccess.
        model.runSuccess {
            filterView.updateTags(clickType, clickSelectedTags.element, filterTags)
        }
    }

    // 处理第二个标签的筛选（类型2和3）
    private fun onSecondClick(clickType: Int, topPadding: Int, filterData: List<List<ArticleTag>>?) {
        // A null option list shows no dialog.
        if (filterData != null) {
            filterData.forEach { applyExclusiveSelection(it, filterTags) }
            // Confirm merges the dialog selection; cancel or a background tap only tells the view
            // which index to reset.
            showFilterDialog(clickType, filterData, topPadding, { tags ->
                onRegionsSelected(clickType, tags)
            }) {
                filterView.onIndexChanged(clickType)
            }
        }
    }

    // 处理筛选结果合并
    private fun onRegionsSelected(clickType: Int, regionsData: List<List<ArticleTag>>?) {
        // 根据 clickType 排除不同类型的标签
        val nonTags = if (clickType == 2) {
            // Type 2 owns only type-2 tags, while type 3 owns types 5 and 6, matching the two
            // groups fetchFilterData returns for type 3.
            ArticleTagHelper.excludeTagsOfType(filterTags, 2)
        } else {
            ArticleTagHelper.excludeTagsByType(filterTags, listOf(6, 5))
        }
        // 合并标签列表并处理
        filterTags = ZhaokaoTagHelper.mergeTagLists(regionsData, nonTags)
        model.updateSelectTags(fbActivity, bannerType, filterTags) {
            filterView.updateTags(clickType, regionsData, filterTags)
        }
    }

    // 处理第三个选择（类型4）
    private fun onThirdClick(
        clickSelectedTags: Ref.ObjectRef<List<List<ArticleTag>>?>,
        tagsWithout: List<List<ArticleTag>>,
        clickType: Int,
        stableData: List<List<ArticleTag>>?
    ) {

        stableData?.forEach { applyExclusiveSelection(it, filterTags) }

        // Fixed option id 4017 is the tag entry 4 toggles on; when it is missing, the selection is
        // saved without any type-5 tags.
        val s = stableData?.flatten()?.firstOrNull { it.id == 4017L }
        if (s != null) {
            clickSelectedTags.element = listOf(listOf(s))
            filterTags = ZhaokaoTagHelper.mergeTagLists(clickSelectedTags.element, tagsWithout)
        }
        model.updateSelectTags(fbActivity, bannerType, filterTags) {
            filterView.updateTags(clickType, clickSelectedTags.element, filterTags)
        }
    }

    /**
     * Marks each non-exclusive tag selected when its id appears in filterTags. The first exclusive
     * tag is selected only if none of the others are. Example: a group [exclusive A, B, C] with
     * selected ids {C} gives A=false, B=false, C=true; with null filterTags every non-exclusive
     * tag is false and A is true.
     */
    private fun applyExclusiveSelection(
        tagsOfType: List<ArticleTag>,
        filterTags: List<List<ArticleTag>>?
    ) {
        val filterIds = filterTags?.flatten()?.map { it.id }
        var isSelect = false

        tagsOfType
            .filter { !it.isExclusive }
            .forEach {
                // With null filterTags, filterIds is null and the comparison with true makes this
                // false.
                it.isSelected = filterIds?.contains(it.id) == true
                if (it.isSelected) {
                    isSelect = true
                }
            }
        tagsOfType.firstOrNull { it.isExclusive }?.isSelected = !isSelect
    }

    // 显示筛选对话框
    private fun showFilterDialog(
        clickType: Int,
        filterData: List<List<ArticleTag>>,
        topPadding: Int,
        onConfirm: ValueConsumer<List<List<ArticleTag>>>,
        onCancel: () -> Unit
    ) {
       // The presenter is passed so the dialog can reach fbActivity for FilterView setup.
       FilterTagDialog(topPadding, this, clickType, filterData, onCancel, onConfirm, fbActivity, fbActivity.dialogManager, R.style.ZhaokaoFilterDialog).show()
    }

    /**
     * Hosts a full-screen FilterView; every exit path dismisses first and then fires exactly one
     * of onConfirm or onCancel.
     */
    class FilterTagDialog(
        private val topPadding: Int,
        private val presenter: ZhaoKaoFilterPresenter,
        private val type: Int,
        private val tagGroups: List<List<ArticleTag>>,
        private val onCancel: (() -> Unit)?,
        private val onConfirm: ValueConsumer<List<List<ArticleTag>>>?,
        fbActivity: FbActivity,
        dialogManager: DialogManager,
        resStyle: Int
    ) : BaseDialog(fbActivity, dialogManager, null, resStyle) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            StatusBarUtils.setLightAppearance(window)

            val b = FilterView(context)
            // Top padding lets the dialog start below the caller's given offset.
            b.setPadding(0, topPadding, 0, 0)
            // Bottom scroll padding equals the system bar size so the last rows are not hidden
            // behind the navigation bar.
            b.setScrollPaddingBottom(StatusBarUtils.getSystemBarsSize(window))
            setContentView(b)
            // Taps on the view background are treated as cancel.
            b.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }

            b.setup(presenter.fbActivity, type, tagGroups)
            b.setOnConfirmListener(object : FilterView.ConfirmListener {
                override fun onConfirm() {
                    dismiss()
                    // The selection is read from the view after dismiss and handed to the caller
                    // unchanged.
                    val selectedTags = b.getSelectedTags()
                    onConfirm?.accept(selectedTags)
                }

                override fun cancel() {
                    dismiss()
                    onCancel?.invoke()
                }

                override fun reset() {
                    // 不需要额外操作
                }
            })
        }
    }

    /**
     * Only types 1 to 5 are handled; any other type shows the disclaimer and does nothing else.
     */
    override fun click(clickType: Int, selectedTags: List<List<ArticleTag>>?, topPadding: Int) {
        if (loaded.not()) return
        // Shown on every accepted click until the user agrees.
        showResultTip()
        when (clickType) {
            1 -> {
                // The picker receives the type-1 tags from the view's selectedTags argument, not
                // from filterTags.
                val originalRegions = ArticleTagHelper.filterTagsOfType(selectedTags, 1)
                val url = ApiRequest.Builder().setUrl("/moment/region/select")
                    .putParam("originalRegions", originalRegions).build()
                fbActivity.helper.startForResult(fbActivity, url) { onTagSelectResult(clickType, it) }
            }
            2, 3 -> {
                fetchFilterData(fbActivity, clickType) { this.onSecondClick(clickType, topPadding, it) }
            }
            4 -> {
                // 处理类型4的标签
                val type5Tags = ArticleTagHelper.filterTagsOfType(filterTags, 5)
                val tagsWithout = ArticleTagHelper.excludeTagsOfType(
                    filterTags, 5
                )
                val isStable = ZhaokaoTagHelper.isStableTag(type5Tags)
                // Mutable holder shared with the async callback; a null element tells the view
                // that no tag was switched on.
                val clickSelectedTags = Ref.ObjectRef<List<List<ArticleTag>>?>()
                // The owned type is removed right away, before any fetch returns. Clicking while
                // the stable tag is set therefore turns it off, and the else branch saves that.
                this.filterTags = tagsWithout
                if (isStable.not()) {
                    fetchFilterData(fbActivity, 4) {
                        this.onThirdClick(
                            clickSelectedTags, tagsWithout, clickType, it
                        )
                    }
                } else {
                    model.updateSelectTags(fbActivity, bannerType, tagsWithout) {
                        filterView.updateTags(clickType, clickSelectedTags.element, this.filterTags)
                    }
                }
            }
            5 -> {
                // 处理类型5的标签
                val type7Tags = ArticleTagHelper.filterTagsOfType(filterTags, 7)
                val tagsWithout = ArticleTagHelper.excludeTagsOfType(
                    filterTags, 7
                )
                val isStable = ZhaokaoTagHelper.isRecruitMoreTag(type7Tags)
                val clickSelectedTags = Ref.ObjectRef<List<List<ArticleTag>>?>()
                this.filterTags = tagsWithout
                // Same toggle as type 4, but for type-7 tags; the else branch only refreshes the
                // view without saving.
                if (isStable.not()) {
                    fetchFilterData(fbActivity, 5) {
                        this.onFiveTagsClick(
                            clickSelectedTags, tagsWithout, clickType, it
                        )
                    }
                } else {
                    model.runSuccess {
                        filterView.updateTags(clickType, clickSelectedTags.element, this.filterTags)
                    }
                }
                // Logged on every type-5 click, whichever branch ran.
                AnalyticsEventBuilder.obtain().submitRaw("fb_zhaokao_zrd_click")
            }
        }
    }


    private fun showResultTip() {
        // Preference flag written by ResultTipListener; absent means not yet agreed.
        if (SpUtils.getInstanceByName("sp_moment_zhakao_filter_result")
                .getBoolean("key_result_agree").not()
        ) {
            ResultTipDialog(
                fbActivity,
                fbActivity.dialogManager,
                "声明",
                StringUtils.getString(R.string.moment_assist_result_tip),
                "知道了",
                "不再提醒",
                0,
                0,
                Gravity.CENTER,
                Gravity.CENTER,
                false,
                ResultTipListener()
            ).show()
        }
    }

    /**
     * Confirming stores the agreement flag so the tip stops appearing; the other button leaves it
     * unset, so the tip returns on the next click.
     */
    class ResultTipListener : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            SpUtils.getInstanceByName("sp_moment_zhakao_filter_result")
                .putBoolean2("key_result_agree", true)
        }

        override fun onCancel2() {
        }
    }

    /**
     * 用于从网络获取筛选数据。
     * @param activity 用于执行网络请求的上下文。
     * @param type 决定了使用哪个特定的数据获取逻辑（2、3、4、5）。
     * @param callback 一个回调函数，用于返回获取的筛选数据。
     */
    private fun fetchFilterData(
        activity: FbActivity,
        type: Int,
        callback: ValueConsumer<List<List<ArticleTag>>>
    ) {
        // A cache hit answers synchronously, before this method returns.
        if (cache.containsKey(type)) {
            // 如果缓存中存在，直接使用缓存数据
            callback.accept(cache[type])
            return
        }

        // 获取课程数据
        val courseObserver =
            ApiClient.getInstance().getTagFilterList(0L, 2).map { it.data }

        // 获取签约数据
        val signStatusObserver =
            ApiClient.getInstance().getTagFilterList(0L, 6).map { it.data }

        // All four observables are built on each uncached call, but only the one chosen below is
        // subscribed.
        val stableObserver =
            ApiClient.getInstance().getTagFilterList(0L, 5).map { it.data }

        val recruitMoreObserver =
            ApiClient.getInstance().getTagFilterList(0L, 7).map { it.data }

        // 根据类型决定如何处理数据
        val observer: RxObservable<List<List<ArticleTag>>>? = when (type) {
            2 -> {
                // 只获取课程数据，并转为单例列表
                courseObserver.map { listOf(it) }
            }
            // zipWith emits only after both requests emit; the result orders the stable group
            // first and the sign-status group second.
            3 -> {
                // 合并稳定和签约数据
                signStatusObserver.zipWith(stableObserver) { signStatus, stable ->
                    listOf(stable, signStatus)
                }
            }
            4 -> {
                // 只获取稳定数据，并转为单例列表
                stableObserver.map { listOf(it) }
            }
            5 -> {
                // 只获取类型7的数据，并转为单例列表
                recruitMoreObserver.map { listOf(it) }
            }
            else -> null
        }

        // 订阅Observable，获取数据后存入缓存并回调
        observer?.subscribe(object : BaseObserver<List<List<ArticleTag>>>(activity) {
            override fun onData(data: List<List<ArticleTag>>) {
                // Only data delivered to onData is cached, so a failed request is retried on the
                // next click.
                cache[type] = data
                callback.accept(data)
            }
        })
    }
}
