/*
 * Shows saved favorites across four pager tabs, with a search bar and a tag filter popup. Filter
 * state lives in a shared FavoriteFilterStatusViewModel: search text sets its keyword, and tags
 * confirmed in the popup set its selected tags, which the activity observes to draw removable
 * chips. Item clicks arrive through the two listener interfaces and go to a lazily built
 * FavoriteActionHelper for sending, forwarding or the action menu. Results from the detail screen
 * become tag-change or deletion notices, which are passed to every attached fragment that
 * implements FavoriteTagListener. The popup keeps its own per-tag checked array and writes it to
 * the view model only on confirm.
 */
package com.vallenix.android.im.favorite.list

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImFavoriteListActivityBinding
import com.vallenix.android.im.databinding.ImFavoriteListFilterTagPopupBinding
import com.vallenix.android.im.databinding.ImFavoriteTagFilterSelectedItemBinding
import com.vallenix.android.im.favorite.detail.FavoriteActionHelper
import com.vallenix.android.im.favorite.list.file.ContentFileSoundFragment
import com.vallenix.android.im.favorite.list.imagevideo.ContentImageVideoFragment
import com.vallenix.android.im.favorite.list.item.FavoriteItemFragment
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.module.im.common.conversation.data.ChatItemSummary
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.im.search.common.SearchBar
import com.vallenix.android.ui.FbFlowLayout
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.DensityUtils
import unnamed.FavoriteListItemViewHolder
import unnamed.FavoriteTagListener
import unnamed.ApiRequest
import unnamed.setTouchSlop

@Route(value = ["/im/favorite/list"])
class ImFavoriteListActivity : BaseActivity(),
    FavoriteListItemViewHolder.FavoriteActionListener,
    FavoriteActionHelper.FavoriteActionListener {

    @ViewBinding
    private lateinit var binding: ImFavoriteListActivityBinding

    /**
     * Optional target conversation. When set, the detail screen opened from onRemove gets
     * enableAction and this target as parameters.
     */
    @RequestParam
    private var sendTarget: ChatItemSummary? = null

    val viewModel: FavoriteFilterStatusViewModel by viewModels()
    /**
     * Built on first access, so it captures sendTarget as it is at that moment rather than when
     * the activity object was created.
     */
    val actionHelper by lazy {
        FavoriteActionHelper(this, this, sendTarget)
    }

    /**
     * At most one popup is kept. onFilterToggleClick clears and replaces it, and it is non-null
     * only while the switch is selected.
     */
    private var filterPopup: FilterTagPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tags are requested before the popup can exist. The popup's allTags observer then
        // receives the loaded list when it subscribes.
        viewModel.loadTags()
        binding.searchBar.setSearchListener(object : SearchBar.SearchListener {
            override fun onSearch(text: String) = onSearchQuery(text)

            override fun onTextChange(text: String) {}
        })
        binding.viewPager.adapter = FavoritePagerAdapter(this)
        binding.viewPager.setTouchSlop()
        // Four titles, one per pager page. The size must match FavoritePagerAdapter.getItemCount,
        // or setTabTitle would index past the end of the array.
        val tabName = arrayOf("全部", "语音", "文件", "图片/视频")
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(
                tabName,
                tab,
                position
            )
        }.attach()
        binding.tagFilterSwitch.setOnClickListener { onFilterToggleClick(it) }

        // Each change to the selected tags rebuilds the chip row, including after a chip click or
        // a popup confirm.
        viewModel.selectedTags.observe(this) { tags: List<FavoriteTag>? ->
            renderSelectedTags(
                tags
            )
        }
    }

    fun onSearchQuery(query: String) {
        submitSearchQuery(query)
    }

    fun submitSearchQuery(query: String) {
        viewModel.setKeyword(query)
    }

    /**
     * Position comes from TabLayoutMediator, so it ranges over 0 until the adapter's item count.
     */
    fun setTabTitle(data: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.setText(data[position])
    }

    fun onSelectedTagClick(tag: FavoriteTag, view: View?) {
        viewModel.removeTags(listOf(tag))
    }

    /**
     * The switch's selected flag is the single source of truth: a selected switch means the popup
     * is shown. Each call flips it, restyles the arrow and weight, and tears down any existing
     * popup. A new popup is created only when the switch has just become selected.
     */
    fun onFilterToggleClick(view: View?) {
        val checked = !binding.tagFilterSwitch.isSelected
        binding.tagFilterSwitch.isSelected = checked
        binding.tagFilterSwitch.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (checked) R.drawable
                .im_favorite_filter_tag_arrow_fold else R.drawable
                .im_favorite_filter_tag_arrow_expand, 0
        )
        binding.tagFilterSwitch.setTypeface(if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // The dismiss listener is removed first so that dismissing here does not call
        // onFilterPopupDismiss and click the switch again in a loop.
        filterPopup?.setOnDismissListener(null)
        filterPopup?.dismiss()
        filterPopup = null
        if (checked) {
            // The popup fills the space below the top bar
            val bHeight = (
                    binding.root.height -
                            binding.topWhiteBg.bottom
                    )

            filterPopup = FilterTagPopup(this, bHeight, viewModel)
            filterPopup!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            filterPopup!!.height = bHeight
            // The fully transparent background lets the dimmed or empty area of the popup layout
            // show, and its root click handler acts as the outside-touch area.
            filterPopup!!.setBackgroundDrawable(ColorDrawable(0X00000000))
            filterPopup!!.isOutsideTouchable = false
            // Being focusable lets the popup take key events, so Back dismisses it through the
            // dismiss listener.
            filterPopup!!.isFocusable = true
            filterPopup!!.isTouchable = true
            filterPopup!!.setOnDismissListener { onFilterPopupDismiss() }
            filterPopup!!.showAsDropDown(binding.topWhiteBg)
        }
    }

    /**
     * Reached when the popup closes itself through cancel, confirm or Back. The simulated click
     * unselects the switch, and because the listener was cleared first, this does not recurse.
     */
    fun onFilterPopupDismiss() {
        binding.tagFilterSwitch.performClick()
    }

    /**
     * Empty or null input hides the row. Chips are recreated from scratch each time, so a chip
     * holds no state beyond the tag it carries.
     */
    fun renderSelectedTags(tags: List<FavoriteTag>?) {
        binding.selectTag.removeAllViews()
        binding.selectTag.visibility = if (tags != null && !tags.isEmpty()) View.VISIBLE else View.GONE
        if (tags != null) {
            for (tag in tags) {
                val binding = ImFavoriteTagFilterSelectedItemBinding.inflate(
                    LayoutInflater.from(
                        this
                    )
                )
                binding.root.text = tag.name
                binding.root.tag = tag
                binding.root.setOnClickListener { v: View? ->
                    onSelectedTagClick(
                        tag,
                        v
                    )
                }
                // this.binding is needed because the loop's local binding shadows the activity's
                // field.
                this.binding.selectTag.addView(
                    binding.root,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(32f)
                    )
                )
            }
        }
    }

    /**
     * A whole favorite takes precedence over a single content item. If both are null, nothing
     * happens.
     */
    override fun onContentClick(favorite: ImFavorite?, item: ImFavoriteContentItem?) {
        if (favorite != null) {
            actionHelper.sendFavorite(favorite)
        } else if (item != null) {
            actionHelper.sendItem(item)
        }
    }

    override fun onOpen(favorite: ImFavorite?, item: ImFavoriteContentItem?) {
        if (favorite != null) {
            actionHelper.forwardFavorite(favorite)
        } else if (item != null) {
            actionHelper.forwardItem(item)
        }
    }

    override fun onMore(favorite: ImFavorite?, item: ImFavoriteContentItem?) {
        actionHelper.showActionMenu(favorite, item)
    }

    /**
     * Opens the detail route for this id and routes its result to onFavoriteResult, which decides
     * between deletion and tag updates.
     */
    override fun onRemove(favoriteId: Long) {
        helper.launch(
            this,
            ApiRequest.Builder()
                .setUrl("/im/favorite/detail/" + favoriteId)
                .also {
                    if (sendTarget != null) {
                        it.putParam("enableAction", true)
                        it.putParam("sendTarget", sendTarget)
                    }
                }
                .build()
        ) { result: ActivityResult -> onFavoriteResult(favoriteId, result) }
    }

    /**
     * Each fragment that implements FavoriteTagListener patches its own list. Tags are then
     * reloaded so the popup and the chips see any added or removed tags.
     */
    override fun onTagsChanged(
        favoriteId: Long,
        checkedTagList: List<FavoriteTag>,
        currTagList: List<FavoriteTag>
    ) {
        supportFragmentManager.fragments.forEach {
            if (it is FavoriteTagListener) {
                it.onTagsUpdated(favoriteId, checkedTagList, currTagList)
            }
        }
        viewModel.loadTags()
    }

    override fun onFavoriteDeleted(favoriteId: Long) {
        supportFragmentManager.fragments.forEach {
            if (it is FavoriteTagListener) {
                it.onFavoriteRemoved(favoriteId)
            }
        }
    }

    /**
     * Only an OK result with data counts. The favorite_deleted flag wins over tag lists. Missing
     * tag lists default to empty, so a result with only a checked list reports an empty current
     * list.
     */
    fun onFavoriteResult(favoriteId: Long, result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            if (result.data
                    ?.getBooleanExtra("favorite_deleted", false) == true
            ) {
                onFavoriteDeleted(favoriteId)
            } else {
                val originTags = result.data
                    ?.getParcelableArrayListExtra<FavoriteTag>("user_tag_list")
                val checkedIds = result.data
                    ?.getParcelableArrayListExtra<FavoriteTag>("checked_tag_list") ?: listOf()

                onTagsChanged(favoriteId, checkedIds, originTags ?: listOf())

            }
        }
    }

    /**
     * Page 0 and any unexpected position fall back to the full item list. Pages 1 and 2 share one
     * fragment type and differ only by the argument passed.
     */
    class FavoritePagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> ContentFileSoundFragment.newInstance(15)
                2 -> ContentFileSoundFragment.newInstance(17)
                3 -> ContentImageVideoFragment()
                else -> FavoriteItemFragment()
            }
        }
    }

    /**
     * The popup subscribes to allTags while it is open and unsubscribes in dismiss. Its max height
     * leaves room for the header and buttons inside the layout.
     */
    class FilterTagPopup(
        private val activity: FbActivity, private val maxHeight: Int,
        private val filterViewModel: FavoriteFilterStatusViewModel
    ) : PopupWindow(), androidx.lifecycle.Observer<List<FavoriteTag>?> {
        private val binding: ImFavoriteListFilterTagPopupBinding
        /**
         * Parallel to the last list received in updateTags: index i tells whether tag i is ticked.
         * It stays empty until the first allTags delivery.
         */
        private var checkedStates: Array<Boolean> = arrayOf()

        init {
            this.binding =
                ImFavoriteListFilterTagPopupBinding.inflate(LayoutInflater.from(activity))
            this.contentView = binding.root
            binding.tagListContainer.layoutParams = (binding.tagListContainer.layoutParams
                    as ConstraintLayout.LayoutParams)
                .apply {
                    // With maxHeight 1700 px and a density of 3, the tag list is capped at 1700 −
                    // 450 = 1250 px and scrolls beyond that.
                    matchConstraintMaxHeight = maxHeight - DensityUtils.dpToPx(150f)
                }

            // Because the activity is the lifecycle owner, the current tag list is delivered right
            // away if the activity is started, which fills the popup at once.
            filterViewModel.allTags.observe(activity, this)
            // Tapping the root outside the content panel acts as cancel, and unconfirmed ticks are
            // dropped.
            binding.root.setOnClickListener { v: View? ->
                onCancelClick(
                    v
                )
            }
            binding.confirm.setOnClickListener { v: View? ->
                onConfirmClick(
                    v
                )
            }
            binding.resetTag.setOnClickListener { v: View? ->
                onResetClick(
                    v
                )
            }
        }

        @SensorsDataInstrumented
        fun onCancelClick(v: View?) {
            dismiss()
        }

        /**
         * Rebuilds the selection from allTags in order. For example, tags [A, B, C] with states
         * [true, false, true] give [A, C]. The index walk relies on checkedStates having been
         * built from this same list.
         */
        @SensorsDataInstrumented
        fun onConfirmClick(v: View?) {
            val tags = mutableListOf<FavoriteTag>()
            (filterViewModel.allTags.value ?: listOf()).forEachIndexed { index, tag ->
                checkedStates[index].also {
                    if (it) {
                        tags.add(tag)
                    }
                }
            }
            // List equality compares order and elements, so an unchanged selection does not notify
            // the selectedTags observers.
            if (tags != filterViewModel.selectedTags.value) {
                filterViewModel.setSelectedTags(tags)
            }
            dismiss()
        }

        /**
         * Only clears the local ticks and restyles the buttons. The view model keeps its selection
         * until confirm.
         */
        @SensorsDataInstrumented
        fun onResetClick(v: View?) {
            for (i in checkedStates.indices) {
                checkedStates[i] = false
            }

            val childCount = binding.tagList.childCount
            for (i in 0 until childCount) {
                val view = binding.tagList.getChildAt(i)
                // Uses the structure built in renderTags: a FrameLayout wrapper whose first
                // child is the tag button. The empty-list placeholder is skipped.
                val tagBtn = (view as? FrameLayout)?.getChildAt(0) as? ShadowButton ?: continue
                styleTagButton(tagBtn, false)
            }
        }

        /**
         * The observer is removed before the window closes, so a later tag reload cannot redraw a
         * popup that is no longer shown.
         */
        override fun dismiss() {
            filterViewModel.allTags.removeObserver(this)
            super.dismiss()
        }

        override fun onChanged(t: List<FavoriteTag>?) {
            updateTags(t)
        }

        /**
         * Any reload rebuilds the ticks from the view model's selection, which discards
         * unconfirmed toggles. This must run before renderTags, which reads checkedStates.
         */
        fun updateTags(tags: List<FavoriteTag>?) {
            val list = tags ?: listOf()
            checkedStates = Array<Boolean>(list.size) {
                filterViewModel.isSelected(list[it])
            }

            binding.tagFilterTitle.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE

            renderTags(list)
        }

        /**
         * Selected buttons get bold text, a tinted fill and no stroke. Unselected buttons get a
         * white fill and a hairline stroke of 0.5 dp.
         */
        fun styleTagButton(tagButton: ShadowButton, selected: Boolean) {
            tagButton.setTextColor(Color.parseColor(if (selected) "#4775FE" else "#3C464F"))
            tagButton.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tagButton.setFillColor(if (selected) Color.parseColor("#1A4775FE") else Color.WHITE)
            tagButton.setStrokeColor(if (selected) 0 else Color.parseColor("#FFCBD1DC"))
            tagButton.setStrokeWidth(if (selected) 0 else DensityUtils.dpToPx(.5f))
        }

        /**
         * The index is fixed when the button is built in renderTags and is valid until the next
         * updateTags replaces both the array and the buttons.
         */
        fun onTagButtonClick(
            index: Int, tagButton: ShadowButton,
            view: View?
        ) {
            checkedStates[index] = !checkedStates[index]
            styleTagButton(tagButton, checkedStates[index])
        }

        /**
         * The view order must match the layout that onResetClick expects: one FrameLayout per tag
         * with the button as its first child, or a single full-line TextView when there are no
         * tags.
         */
        fun renderTags(tags: List<FavoriteTag>) {
            binding.tagList.removeAllViews()
            if (tags.isEmpty()) {
                val tv = TextView(binding.tagList.context)
                tv.setTextColor(Color.parseColor("#FFABB2BA"))
                tv.textSize = 14f
                tv.text = "暂无标签"
                tv.setPadding(
                    0,
                    DensityUtils.dpToPx(10f),
                    0,
                    DensityUtils.dpToPx(30f)
                )
                tv.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                binding.tagList.addView(
                    tv,
                    FbFlowLayout.LayoutParams(
                        FbFlowLayout.LayoutParams.MATCH_PARENT,
                        FbFlowLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.fullLine = true
                    }
                )
            } else {
                for (i in tags.indices) {
                    val tagBtn = ShadowButton(
                        activity
                    )
                    tagBtn.text = tags[i].name
                    tagBtn.textSize = 13f
                    tagBtn.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    tagBtn.setPadding(
                        DensityUtils.dpToPx(12f),
                        DensityUtils.dpToPx(9.5f),
                        DensityUtils.dpToPx(12f),
                        DensityUtils.dpToPx(12f)
                    )
                    tagBtn.setCornerRadius(DensityUtils.dpToPx(8f))
                    val wrapLayout = FrameLayout(activity)
                    // The bottom padding on the wrapper spaces the rows in the flow layout, rather
                    // than a margin on the button.
                    wrapLayout.setPadding(
                        0,
                        0,
                        0,
                        DensityUtils.dpToPx(20f)
                    )
                    wrapLayout.addView(
                        tagBtn, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    binding.tagList.addView(wrapLayout)
                    val index = i
                    tagBtn.setOnClickListener { v: View? ->
                        onTagButtonClick(
                            index,
                            tagBtn,
                            v
                        )
                    }
                    // The initial style comes from the ticks computed in updateTags, so confirmed
                    // tags open as selected.
                    styleTagButton(tagBtn, checkedStates[index])
                }
            }
        }
    }
}
