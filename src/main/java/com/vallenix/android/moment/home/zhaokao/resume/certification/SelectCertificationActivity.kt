/*
 * Lets the user pick up to 10 certifications and returns the chosen list to the caller. The
 * starting selection comes from the certification request parameter and is shown as removable
 * chips in flowLayout. The server's category list fills a left-hand RecyclerView, and tapping a
 * category replaces a SecondLevelFragment in fragmentContainer. It is given a snapshot of the
 * current selection. Additions from the search page go through
 * CertificationViewModel.selectionLiveData, whose observer in renderFlow redraws the chips and
 * caps them at 10. The submit button returns selectedCertification under the key "certifications".
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSelectCertificationActivityBinding
import com.vallenix.android.moment.databinding.MomentSelectCertificationFirstLevelItemBinding
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.moment.home.zhaokao.data.UserCertification
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.ApiRequest
import unnamed.BindingViewHolder
import unnamed.CertificationViewModel
import unnamed.DensityUtils

/**
 * 编辑证书页，用于选择、删除用户的证书，并支持搜索证书。
 */
@Route("/moment/certification/select")
class SelectCertificationActivity : BaseActivity() {

    /**
     * 视图绑定对象，用于访问页面的 UI 元素。
     */
    @ViewBinding
    lateinit var binding: MomentSelectCertificationActivityBinding

    /**
     * 请求参数，表示用户已选择的证书列表。
     */
    @RequestParam
    private var certification: List<UserCertification>? = null

    /**
     * 证书视图模型，用于同步已选择的证书。
     */
    private lateinit var certificationViewModel: CertificationViewModel

    /**
     * 用户当前选择的证书列表。
     */
    private lateinit var selectedCertification: List<UserCertification>

    /**
     * 证书项装饰器，用于设置证书选中项的装饰效果。
     */
    private var decoration: SelectedItemDecoration? = null

    /**
     * 页面创建时的回调方法，初始化视图和数据。
     * @param savedInstanceState 保存的实例状态（如果存在）。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order of calls matters: selectedCertification must be assigned before renderFlow
        // reads it, and setupFirstLevelRecyclerView must set the adapter and decoration before the
        // asynchronous fetchData callback casts the adapter and passes decoration.
        super.onCreate(savedInstanceState)
        // 初始化证书视图模型
        certificationViewModel = ViewModelProvider(this).get(CertificationViewModel::class.java)
        // 初始化用户选择的证书列表，来自传入的参数
        selectedCertification = certification.orEmpty().toMutableList()
        // 绑定搜索栏，设置搜索相关功能
        bindSearchBar()
        // 更新已选择证书的数量
        updateSelectedCount(selectedCertification.size)
        // 渲染用户已选择的证书列表
        renderFlow()
        // 初始化证书类别的 RecyclerView
        setupFirstLevelRecyclerView()
        // 从服务器拉取证书数据并更新视图
        fetchData { certificationList ->
            (binding.firstLevelRecyclerView.adapter as FirstLevelAdapter).setData(certificationList)
            // 默认展示第一个证书类别的第二级别证书列表
            certificationList.firstOrNull()?.let { showSecondLevel(0, it, decoration) }
        }

        // 提交按钮点击事件，返回用户选择的证书列表
        binding.submit.setOnClickListener {
            val intent = Intent()
            // selectedCertification is typed as a read-only List, so it is copied into an
            // ArrayList for the Parcelable extra.
            intent.putParcelableArrayListExtra("certifications", ArrayList(selectedCertification))
            // 设置结果并关闭当前活动
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 添加单个证书项到 flowLayout 中。
     * @param certification 用户选择的证书对象。
     * @param onDeleteListener 删除证书项的回调函数。
     */
    private fun addFlowItem(
        certification: UserCertification,
        onDeleteListener: (UserCertification) -> Unit,
    ) {
        // The certification id stored as the tag is what the delete listener in renderFlow uses
        // with findViewWithTag to find and remove this chip.
        val view = CertificationSelectedView(this)
        // 设置证书项的唯一标识
        view.tag = certification.id
        // The callback passes the certification captured here rather than anything read back from
        // the view, so deletion matches by this object's id.
        view.bindCertification(certification) {
            // 删除证书项时触发回调
            onDeleteListener(certification)
        }
        // 将证书项添加到 flowLayout 中
        binding.flowLayout.addView(view)
    }

    /**
     * 批量添加证书项到 flowLayout 中。
     * @param certifications 待添加的证书列表。
     * @param onDeleteListener 删除证书项的回调函数。
     */
    private fun addFlowItems(
        certifications: List<UserCertification>,
        onDeleteListener: (UserCertification) -> Unit,
    ) {
        // Chips are appended in list order without clearing, so callers call removeAll first to
        // avoid duplicates.
        certifications.forEach {
            addFlowItem(it, onDeleteListener)
        }
    }

    /**
     * 显示选中证书类别对应的第二级别证书列表。
     * @param index 选中的证书类别的索引。
     * @param certification 选中的证书类别。
     * @param decoration 装饰效果，用于更新 RecyclerView 的装饰项。
     */
    private fun showSecondLevel(
        index: Int,
        certification: Certification,
        decoration: SelectedItemDecoration?,
    ) {
        // 创建并显示第二级别证书的 Fragment
        val fragment = SecondLevelFragment.newInstance(
            certification.id,
            selectedCertification
        )
        // Each call builds a new fragment holding the selection as it is now, and replace drops
        // the previous category's fragment. commit is asynchronous, so the swap happens on a later
        // frame.
        val transaction = supportFragmentManager.beginTransaction()
        // 使用新的 Fragment 替换当前视图
        transaction.replace(R.id.fragmentContainer, fragment)
        transaction.commit()

        // 更新装饰效果，使选中项带有装饰
        decoration?.let {
            // The index is the adapter position that SelectedItemDecoration.onDraw compares
            // against. Invalidating the decorations forces a redraw, so the highlight moves to the
            // tapped row.
            it.selectedPosition = index
            binding.firstLevelRecyclerView.invalidateItemDecorations()
            binding.firstLevelRecyclerView.requestLayout()
            binding.firstLevelRecyclerView.postInvalidate()
        }
    }

    /**
     * 从服务器获取证书列表数据，并通过回调返回。
     * @param onLoaded 数据加载完成后的回调。
     */
    private fun fetchData(onLoaded: (List<Certification>) -> Unit) {
        // 请求证书数据
        ApiClient.getInstance()
            .getCertificateTags(0L)
            .subscribe(object : BaseRspObserver<List<Certification>>() {
                // Only the success path is handled. If the request fails, onLoaded is never
                // called, the category list stays empty and no fragment is shown.
                override fun onRspData(rsp: List<Certification>) {
                    onLoaded(rsp)
                }
            })
    }

    /**
     * 打开证书搜索页面，用户可以通过搜索选择证书。
     */
    private fun openSearch() {
        // 构建请求，打开证书搜索页面
        val request = ApiRequest.Builder()
            .setUrl("/moment/certification/search")
            .build()
        // 启动活动并监听结果
        helper.startForResult(this, request) {
            // Any result other than RESULT_OK leaves the selection untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                // 获取用户选择的证书列表
                val certifications =
                    it.data?.getParcelableArrayListExtra<UserCertification>("user_certifications")
                // 获取选中的第二级别证书
                val second =
                    it.data?.getParcelableExtra<Certification>("second_level_certification")
                // If the list is present but the second-level extra is missing,
                // selectedCertification stays as it is, but Pair(1, …) is still posted, so the
                // chips are redrawn anyway.
                if (certifications != null) {
                    if (second != null) {
                        // 更新已选择证书
                        val certificationHelper = CertificationHelper()
                        // CertificationHelper.updateSelected merges the search result into the
                        // current selection. Its value replaces the field before it is posted to
                        // the view model.
                        selectedCertification = certificationHelper.updateSelected(
                            second,
                            certifications,
                            selectedCertification
                        )
                    }
                    // 更新 ViewModel 中的选择证书数据
                    certificationViewModel.selectionLiveData.value =
                        Pair(1, selectedCertification)
                }
            }
        }
    }

    /**
     * 绑定搜索栏的相关功能，如返回按钮、搜索按钮和搜索框的点击事件。
     */
    private fun bindSearchBar() {
        // The back button finishes the activity without calling setResult, so the caller receives
        // no certification list.
        val searchBarBinding = binding.searchBarContainer
        // 关闭页面
        searchBarBinding.back.setOnClickListener {
            finish()
        }

        // 打开证书搜索页面
        searchBarBinding.doSearch.setOnClickListener {
            openSearch()
        }

        // 显示搜索框遮罩，点击时打开搜索页面而不是直接编辑
        searchBarBinding.searchBar.rootView
        // The visible cover sits over the search field, so taps open the search page instead of
        // focusing an editable field.
        searchBarBinding.searchBarCover.visibility = View.VISIBLE

        searchBarBinding.searchBarCover.setOnClickListener {
            openSearch()
        }
    }

    /**
     * 更新已选择证书的数量。
     * @param size 已选证书数量。
     */
    private fun updateSelectedCount(size: Int) {
        // The title shows the count passed in, while the chip and empty-view visibility checks the
        // field. Every caller passes selectedCertification.size, so the two agree.
        binding.flowTitle.text = "我的证书 $size/10"
        if (selectedCertification.isEmpty()) {
            binding.flowLayout.visibility = View.GONE
            binding.selectedEmpty.visibility = View.VISIBLE
        } else {
            binding.flowLayout.visibility = View.VISIBLE
            binding.selectedEmpty.visibility = View.GONE
        }
    }

    /**
     * 渲染证书选择的流式布局，包括删除证书的操作和更新证书列表。
     * selectionLiveData 中 Pair 的第一个值：1 表示添加证书，2 表示删除或截断证书；
     * 观察者忽略值为 2 的变化，因为此时流式布局已在本页更新。
     */
    private fun renderFlow() {
        // 定义删除证书项的回调函数
        val onDeleteListener = { certification: UserCertification ->
            selectedCertification = selectedCertification.toMutableList().apply {
                // Removes every entry that shares the deleted id, not just the first.
                removeAll { it.id == certification.id }
            }
            binding.flowLayout.removeView(binding.flowLayout.findViewWithTag(certification.id))
            updateSelectedCount(selectedCertification.size)
            certificationViewModel.selectionLiveData.value = Pair(2, selectedCertification)
        }
        // 设置证书项之间的间隔
        binding.flowLayout.horizontalSpacing = DensityUtils.dp2px(12f)
        binding.flowLayout.verticalSpacing = DensityUtils.dp2px(12f)
        // Clearing first keeps the flow layout in step with the list if this method runs again.
        binding.flowLayout.removeAllViews()
        // 添加证书项到流式布局中
        addFlowItems(selectedCertification, onDeleteListener)
        updateSelectedCount(selectedCertification.size)
        // 观察证书选择的变化，更新证书列表
        certificationViewModel.selectionLiveData.observe(this) {
            // Value 2 is posted both by the delete listener and by the trimming step below.
            // Skipping it stops the observer from re-entering itself when it posts from inside its
            // own callback.
            if (it.first == 2) {
                return@observe
            }
            selectedCertification = it.second
            binding.flowLayout.removeAllViews()
            val selectedList = selectedCertification.toMutableList()
            // Example: if 12 certifications arrive with tag 1, a toast is shown and the list is
            // cut to the first 10. That is posted as tag 2, which this observer ignores, and then
            // 10 chips are drawn with the title "我的证书 10/10".
            if (selectedList.size > 10) {
                ToastUtils.showShort("最多添加10个岗位")
                selectedCertification = selectedList.subList(0, 10)
                certificationViewModel.selectionLiveData.value = Pair(2, selectedCertification)
            }
            addFlowItems(selectedCertification, onDeleteListener)
            updateSelectedCount(selectedCertification.size)
            // Posting delays the scroll until the newly added chips have been laid out, so
            // FOCUS_DOWN reaches the real bottom.
            binding.flowContainer.post {
                binding.flowContainer.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * The decoration is only created if the drawable resolves. Otherwise decoration stays null,
     * showSecondLevel skips the background highlight, and the adapter's own text styling still
     * marks the selection.
     */
    private fun setupFirstLevelRecyclerView() {
        binding.firstLevelRecyclerView.layoutManager = LinearLayoutManager(this)
        val selectedBg = ContextCompat.getDrawable(this, R.drawable.moment_certification_first_level_select)
        if (selectedBg != null) {
            decoration = SelectedItemDecoration(selectedBg)
            binding.firstLevelRecyclerView.addItemDecoration(decoration!!)
        }
        // The adapter starts empty. fetchData fills it later through setData.
        binding.firstLevelRecyclerView.adapter = FirstLevelAdapter(emptyList()) { position, certification ->
            // 每次点击都通知 decoration 更新选中状态
            showSecondLevel(position, certification, decoration)
        }
    }

    /**
     * Shows one row per top-level category. It tracks the highlighted row itself in selectedIndex,
     * which starts at 0 to match the first category shown by default in onCreate.
     */
    class FirstLevelAdapter(
        private var data: List<Certification>,
        private val onItemClickListener: (Int, Certification) -> Unit
    ) : RecyclerView.Adapter<FirstLevelAdapter.FirstLevelViewHolder>() {
        var selectedIndex = 0

        /**
         * notifyDataSetChanged rebinds every row, so selectedIndex styling is applied again to the
         * new data.
         */
        fun setData(data: List<Certification>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: FirstLevelViewHolder, position: Int) {
            holder.bind(position, data[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstLevelViewHolder {
            return FirstLevelViewHolder(parent)
        }

        override fun getItemCount() = data.size

        inner class FirstLevelViewHolder(parent: ViewGroup) : BindingViewHolder<MomentSelectCertificationFirstLevelItemBinding>(
            parent,
            MomentSelectCertificationFirstLevelItemBinding::class.java
        ) {
            fun bind(position: Int, certification: Certification) {
                binding.title.text = certification.name
                // The selected row gets the visible line, dark bold text. Every other row is reset
                // explicitly because recycled holders keep their previous style.
                if (selectedIndex == position) {
                    binding.line.visibility = View.VISIBLE
                    binding.title.setTextColor(Color.parseColor("#1B2126"))
                    binding.title.typeface = Typeface.DEFAULT_BOLD
                } else {
                    binding.line.visibility = View.GONE
                    binding.title.setTextColor(Color.parseColor("#8D9092"))
                    binding.title.typeface = Typeface.DEFAULT
                }
                // The click stores the position captured at bind time, then rebinds all rows to
                // move the styling, and then tells the activity to swap the fragment and
                // decoration.
                binding.root.setOnClickListener {
                    selectedIndex = position
                    notifyDataSetChanged()
                    onItemClickListener(position, certification)
                }
            }
        }
    }

    /**
     * Draws selectedBackground behind the row whose adapter position equals selectedPosition.
     * Because it draws in onDraw, the background appears underneath the item views.
     */
    class SelectedItemDecoration(private val selectedBackground: Drawable) : RecyclerView.ItemDecoration() {
        var selectedPosition = 0

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)
            // Only attached children are checked, so an off-screen selected row draws nothing. A
            // view being removed reports position -1, which never matches an index of 0 or above.
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(view)
                if (position == selectedPosition) {
                    // The background extends 5dp above and below the row, so it overlaps
                    // neighbouring rows by that margin on each side while keeping the row's
                    // horizontal bounds.
                    val margin = DensityUtils.dp2px(5f)
                    selectedBackground.setBounds(
                        view.left,
                        view.top - margin,
                        view.right,
                        view.bottom + margin,
                    )
                    selectedBackground.draw(canvas)
                }
            }
        }
    }

    companion object
}
