/*
 * Shows a membership product series area and a row of highlighted rights, and hides the whole view
 * when neither has anything to show. update fills both parts and sets this view's visibility from
 * their results. Product groups go into a pager linked to a tab strip. The pager adapter, tab
 * mediator and selection listener are built on the first call that has groups, and later calls
 * only swap the adapter's data. The rights adapter is rebuilt on every call, while its layout
 * manager and spacing decoration are added once.
 */
package com.vallenix.android.module.vip.rights.item.header

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipMemberProductTabItemBinding
import com.vallenix.android.module.vip.databinding.VipProductGroupViewBinding
import com.vallenix.android.module.vip.databinding.VipTopModuleItemBinding
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo
import com.vallenix.android.module.vip.rights.RightsUtils
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.module.vip.rights.data.Rights
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.MemberProductViewHolder
import unnamed.ViewPagerHeightAdjuster
import unnamed.setTouchSlop

/**
 * 商品系列信息
 */
class ProductGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FbLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set in initView, which must run before update or any bind call, or access throws.
     */
    private lateinit var binding: VipProductGroupViewBinding
    /**
     * Stays null until the first call with a non-empty group list, and that null check alone
     * decides whether the pager, mediator and tab listener get set up.
     */
    private var pagerAdapter: ProductPagerAdapter? = null
    private var rightsAdapter: RightsAdapter? = null

    override fun initView(
        context: Context, inflater: LayoutInflater, attrs: AttributeSet?
    ) {
        super.initView(context, inflater, attrs)
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        binding = VipProductGroupViewBinding.inflate(inflater, this, true)
    }

    /**
     * Returns true when at least one part has content. For example, an empty group list and no top
     * rights give GONE and false.
     */
    fun update(memberRights: MemberRights, productGroupInfos: List<MemberProductGroupInfo>?, source: String?): Boolean {
        val hasProductGroups = bindProductGroups(memberRights, productGroupInfos, source)
        val hasTopRights = bindTopRights(memberRights)
        // Both binds have already run as separate statements, so the rights row is refreshed even
        // when product groups alone would make the result true.
        val update = hasProductGroups || hasTopRights
        visibility = if (update) View.VISIBLE else View.GONE
        return update
    }

    fun bindProductGroups(
        memberRights: MemberRights, productGroupInfos: List<MemberProductGroupInfo>?, source: String?
    ): Boolean {
        // A null list and an empty list are handled alike: the tabs and product area are hidden
        // and the pager is left untouched.
        if (productGroupInfos == null || productGroupInfos.isEmpty()) {
            binding.apply {
                tabLayout.visibility = View.GONE
                productContainer.visibility = View.GONE
            }
            return false
        }

        binding.productContainer.visibility = View.VISIBLE
        // With one group, the pager still holds that single page, but its title is shown as plain
        // text instead of a tab.
        if (productGroupInfos.size == 1) {
            // 单系列直接显示标签
            binding.apply {
                productTitleContainer.visibility = View.VISIBLE
                tabLayout.visibility = View.GONE
                productTitleView.text = productGroupInfos[0].title
            }
        } else {
            // 多系列显示Tab
            binding.apply {
                productTitleContainer.visibility = View.GONE
                tabLayout.visibility = View.VISIBLE
            }
        }

        // On later calls only the data is swapped. The source passed then is not used, because the
        // adapter keeps the source from its creation.
        if (pagerAdapter == null) {
            pagerAdapter = ProductPagerAdapter(productGroupInfos, memberRights, source)
            binding.contentPager.adapter = pagerAdapter
            binding.contentPager.setTouchSlop()

            ViewPagerHeightAdjuster().bindTo(binding.contentPager)

            // 设置Tab和ViewPager的关联
            TabLayoutMediator(binding.tabLayout, binding.contentPager) { tab, position ->
                configureTab(pagerAdapter?.productGroupInfos ?: productGroupInfos, tab, position)
            }.attach()

            // Registered only once, inside the setup branch, so each selection change restyles
            // tabs exactly once.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    applyTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    applyTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        } else {
            pagerAdapter?.updateData(productGroupInfos, memberRights)
        }

        return true
    }

    private fun configureTab(
        productGroupInfos: List<MemberProductGroupInfo>, tab: TabLayout.Tab, position: Int
    ) {
        // A fresh custom view is created each time the mediator configures a tab.
        tab.customView = TabViewHelper.createTabView(context, productGroupInfos, position)
        // The first style assumes the first tab is selected. The listener restyles tabs when the
        // selection changes.
        applyTabStyle(tab, position == 0)
    }

    fun bindTopRights(memberRights: MemberRights): Boolean {
        val rights = ArrayList<Rights>()
        // Keeps only rights flagged isTop and leaves their order unchanged.
        memberRights.rights.forEach {
            if (it.isTop) {
                rights.add(it)
            }
        }
        if (rights.isEmpty()) {
            binding.topModulesView.visibility = View.GONE
            return false
        }

        // Runs only while no rights adapter exists, so repeated calls don't stack spacing
        // decorations. Each decoration added again would add its left offset again.
        if (rightsAdapter == null) {
            binding.topModulesView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.topModulesView.addItemDecoration(SpacingDecoration())
        }
        // The member state is fixed when the adapter is created, so every call creates a new
        // adapter with the current list and member state.
        rightsAdapter = RightsAdapter(rights, memberRights.userMember)
        binding.topModulesView.adapter = rightsAdapter
        binding.topModulesView.visibility = View.VISIBLE
        return true
    }

    /**
     * Binds the tab's own custom view to reach its children. Tabs without a custom view are
     * ignored. The unselected look hides the icon with INVISIBLE, which keeps its space, clears
     * the background, and uses the same text color with a 0x99 alpha byte in front.
     */
    fun applyTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let {
            val tabBinding = VipMemberProductTabItemBinding.bind(it)
            if (selected) {
                tabBinding.apply {
                    container.setBackgroundResource(R.drawable.vip_tab_select_bg)
                    icon.visibility = View.VISIBLE
                    title.setTextColor(Color.parseColor("#352F28"))
                    title.typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                tabBinding.apply {
                    container.setBackgroundResource(0)
                    icon.visibility = View.INVISIBLE
                    title.setTextColor(Color.parseColor("#99352F28"))
                    title.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    class RightsAdapter(
        private var rightsList: List<Rights>, private var userMemberState: UserMemberState
    ) : RecyclerView.Adapter<RightsViewHolder>() {
        /**
         * Replaces the list and redraws every item.
         */
        fun setData(rightsList: List<Rights>) {
            this.rightsList = rightsList
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Gives the list size, which is 0 for an empty list.
            return if (rightsList.isNotEmpty()) rightsList.size else 0
        }

        override fun onBindViewHolder(holder: RightsViewHolder, position: Int) {
            // Every item gets the member state that was passed when this adapter was created.
            holder.bindRights(rightsList[position], userMemberState)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightsViewHolder {
            return RightsViewHolder(parent)
        }
    }

    class RightsViewHolder(parent: ViewGroup) :
        BindingViewHolder<VipTopModuleItemBinding>(parent, VipTopModuleItemBinding::class.java) {

        fun bindRights(rights: Rights, userMemberState: UserMemberState) {
            binding.apply {
                title.text = rights.title
                desc.text = rights.hint
                Glide.with(bg).load(rights.topBgImage).into(bg)

                // The click opens the tapped rights item through RightsUtils, using this holder's
                // view context and the member state it was bound with.
                root.setOnClickListener {
                    itemView.context.let { context ->
                        RightsUtils.jumpToRights(context, rights, userMemberState)
                    }
                }
            }
        }
    }

    class TabViewHelper {
        companion object {
            fun createTabView(
                context: Context, productGroupInfos: List<MemberProductGroupInfo>, position: Int
            ): View {
                // Inflated without a parent. The tab attaches it once it is set as the tab's
                // custom view.
                val binding = VipMemberProductTabItemBinding.inflate(LayoutInflater.from(context))
                binding.title.text = productGroupInfos[position].title
                return binding.root
            }
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Gives the first item a 20dp left gap and every other item 8dp. No right gap is
            // added. A view with no adapter position gets -1, so it falls into the 8dp case.
            val left = if (position == 0) 20f else 8f
            outRect.left = DensityUtils.dp2px(left)
        }
    }

    class ProductPagerAdapter(
        var productGroupInfos: List<MemberProductGroupInfo>,
        var memberRights: MemberRights,
        val source: String?
    ) : RecyclerView.Adapter<MemberProductViewHolder>() {
        /**
         * Changes the pages' data and the rights they are bound with, then rebinds all pages.
         */
        fun updateData(productGroupInfoList: List<MemberProductGroupInfo>, memberRights: MemberRights) {
            productGroupInfos = productGroupInfoList
            this.memberRights = memberRights
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return productGroupInfos.size
        }

        override fun onBindViewHolder(holder: MemberProductViewHolder, position: Int) {
            val item = productGroupInfos[position]
            // Each page gets its own group, the shared memberRights and the source that was fixed
            // at construction.
            holder.bind(item, memberRights, source)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberProductViewHolder {
            return MemberProductViewHolder(parent)
        }
    }
}
