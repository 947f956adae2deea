/*
 * Builds the home-page RecyclerView list from one HomeData. rebuildItems turns it into typed
 * items, and each item's type field selects its view holder in onCreateViewHolder;
 * onBindViewHolder then casts the item back based on the holder's class. planIndex picks the plan
 * banner group whose banners are listed. New data resets it to 0. Selecting a plan tab or tapping
 * reload rebuilds the whole list and calls notifyDataSetChanged. The top item's view reports its
 * laid-out height through heightDelta.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.tab.home.adapter.CetHomePublicClassVH
import com.vallenix.android.yingyu.tab.home.data.HomeData
import `in`.srain.cube.views.ptr.PtrFrameLayout
import androidx.lifecycle.MutableLiveData as jwa

/**
 * 首页的 Adapter
 */
class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 下拉刷新的容器
     */
    var ptrFrame: PtrFrameLayout? = null
    /**
     * 课程类型
     */
    var courseType: String? = null
    /**
     * 全部条目
     */
    private val items = mutableListOf<TypedData<*>>()
    /**
     * 方案指标的下标
     */
    private var planIndex = 0
    /**
     * 点击事件监听器
     */
    var clickListener: View.OnClickListener? = null

    /**
     * 顶部条目高度的监听
     */
    val heightDelta = jwa<Int>()

    /**
     * Kept whole because the top holder binds the full HomeData, not its item.
     */
    private var homeData : HomeData? = null

    /**
     * 方案指标的选中事件
     */
    fun onPlanTabSelected(tab: Int) {
        this.planIndex = tab
        rebuildItems()
    }

    /**
     * 设置数据源
     */
    fun setHomeData(data: HomeData?) {
        homeData = data
        // Reset so that the index stays within the new data's plan groups, which may be fewer than
        // before.
        planIndex = 0
        rebuildItems()
    }

    /**
     * 重新构造 Adapter 的条目
     */
    fun rebuildItems() {
        items.clear()
        // With null data the list stays empty after the clear.
        homeData?.run {
            // 顶部条目
            items.add(HomeDataItem(this))

            // 头图数据
            if (CollectionUtils.isNotEmpty(banners)) {
                items.add(HomeBannerList(banners))
            }

            // 通知卡片
            homePageData?.notice?.run {
                if (CollectionUtils.isNotEmpty(this)) {
                    items.add(HomeNoticeListData(this))
                }
            }

            // 公开课的展示条目
            val lectures = publicLectures ?: mutableListOf()
            // Added when either lectures or lecture banners exist; null lectures count as an empty
            // list.
            if (CollectionUtils.isNotEmpty(lectures) || CollectionUtils.isNotEmpty(homeData?.publicLectureBanners)) {
                items.add(HomePublicClassItem(this))
            }


            // 方案腰封
            if (CollectionUtils.isNotEmpty(planBanners)) {
                // planIndex must be a valid index into planBanners; only setHomeData resets it, so
                // tab selection has to stay within the groups.
                val group = planBanners[planIndex]
                // The selector item carries every group. It is followed by one item per banner of
                // the selected group, and only the first of these is flagged true.
                items.add(PlanBannerGroupList(planBanners))
                group.banners?.forEachIndexed { index, banner ->
                    items.add(HomePlanBanner(banner, index == 0))
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item at this position has the type that created the holder; the
        // plan selector gets planIndex and onPlanTabSelected so a tap rebuilds the list.
        when (holder) {
            is BannerHeadViewHolder -> {
                // 顶部条目
                holder.bind(homeData, ptrFrame, courseType, clickListener)
            }
            is BannerViewHolder -> {
                //头图组件
                holder.bind(items[position] as HomeBannerList)
            }
            is NoticeViewHolder -> {
                holder.bind(this.items[position] as HomeNoticeListData)
            }
            is CetHomePublicClassVH -> {
                //公开课组件
                holder.bind(items[position] as HomePublicClassItem, courseType,
                    ::onReloadClick)
            }
            is PlanHeadViewHolder -> {
                //方案选择器
                holder.bindPlanTabs(items[position] as PlanBannerGroupList,
                    planIndex, ::onPlanTabSelected)
            }
            is BannerViewHolder2 -> {
                // 方案腰封条目
                holder.bindData(items[position] as HomePlanBanner, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return this.items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0 to 4 map to specific holders; every other type value gets BannerViewHolder2.
        return when (viewType) {
            0 -> BannerHeadViewHolder(parent).apply {
                // Only the top item's view gets this listener, so heightDelta follows that view
                // alone.
                itemView.addOnLayoutChangeListener(::onLayoutChanged)
            }
            1 -> BannerViewHolder(parent)
            2 -> NoticeViewHolder(parent)
            3 -> CetHomePublicClassVH(parent)
            4 -> PlanHeadViewHolder(parent)
            else -> BannerViewHolder2(parent)
        }
    }

    /**
     * 公开课组件的回调, 重新构造条目
     */
    private fun onReloadClick(v: View) {
        // The clicked view is ignored; the list is rebuilt from the current homeData and
        // planIndex.
        rebuildItems()
    }

    private fun onLayoutChanged(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Posts on every layout change, even when the height is unchanged; for example, top 0 and
        // bottom 240 post 240.
        heightDelta.postValue(bottom - top)
    }
}
