/*
 * Shows a paged list of goods for one course. When the view is created it fetches the course list
 * and picks the entry whose prefix is "dxyy". It stores that prefix in the shared GoodsViewModel
 * and the adapter, and only then triggers the first page through goodsPagingHelper. The paging
 * controller is initialized with isAutoLoadAtOnce = false, so pages load only after
 * loadLectureCourses succeeds or a "sync.member.status" broadcast arrives. Card taps come back
 * from KcLectureAdapter through three callbacks and are routed by content type, using the prefix
 * read back from the view model. User data is reloaded each time the fragment becomes visible.
 */
package com.vallenix.android.galtabex.tab.lecture

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.ke.data.Goods
import com.vallenix.android.business.ke.data.LectureCourse
import com.vallenix.android.galtabex.business.CetTiCourseLogic
import com.vallenix.android.galtabex.business.page.KcFragment
import com.vallenix.android.galtabex.databinding.KcLectureFragmentBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BroadcastRegistry
import unnamed.CourseRouter
import unnamed.GoodsUtils
import unnamed.PagingRefreshController
import unnamed.RouteNavigator
import unnamed.ServiceLocator9
import unnamed.StatusBarUtils
import unnamed.AdConfigProvider
import unnamed.Function2
import unnamed.TitleHelper
import unnamed.UserInfoHolder
import unnamed.ViewUtils3

/**
 * 讲座列表 Fragment
 * 
 * 功能：
 * - 展示讲座商品列表
 * - 处理商品点击跳转到详情页
 * - 用户数据加载
 */
class KcLectureFragment : KcFragment() {
    
    // ==================== ViewBinding ====================
    
    @ViewBinding
    lateinit var binding: KcLectureFragmentBinding
    
    // ==================== ViewModel ====================
    
    private val accountViewModel: UserInfoHolder by lazy {
        // Scoped to the host activity, so every fragment of that activity that asks for
        // UserInfoHolder gets the same instance; loadUserData writes userInfo into it.
        ViewModelProvider(fbActivity).get(UserInfoHolder::class.java)
    }
    /**
     * Also activity-scoped. The kePrefix set in onApiData is what onGoodsClick and
     * onGoodsDetailClick read back, and this same object is passed to
     * goodsPagingHelper.initialize.
     */
    private val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(fbActivity).get(GoodsViewModel::class.java)
    }
    
    // ==================== 分页控制器 ====================
    
    /**
     * 商品列表分页控制器
     * 支持上拉加载、下拉刷新
     */
    val goodsPagingHelper = PagingRefreshController<Goods, Int>()
    
    // ==================== 列表适配器 ====================
    
    /**
     * 讲座列表适配器
     */
    val lectureAdapter = KcLectureAdapter()
    
    // ==================== 业务逻辑 ====================
    
    /**
     * 加载讲座课程列表
     * 选取前缀为 dxyy 的课程
     */
    fun loadLectureCourses() {
        // Shows a loading dialog; each of the two callbacks below dismisses it before touching the
        // views.
        dialogManager.show2(fbActivity, "")
        
        // 请求课程列表
        val observable = ServiceLocator9.getService().getCourses()
        observable.subscribe(object : BaseApiObserver<BaseRsp<List<LectureCourse>>>(viewLifecycleOwner) {
            
            // On an HTTP failure the empty view shows the error hint and becomes visible. Its
            // click listener calls onRefreshClick, so tapping it retries the whole course lookup.
            override fun onHttpError(code: Int, throwable: Throwable?) {
                super.onHttpError(code, throwable)
                dialogManager.dismissCurrent()
                binding.emptyView.showHint("加载课程失败", true)
                ViewUtils3.setVisibleOrGone(binding.emptyView, true)
            }
            
            override fun onApiData(data: BaseRsp<List<LectureCourse>>) {
                dialogManager.dismissCurrent()
                
                // Hides the empty view first, so a successful retry clears an earlier error state.
                ViewUtils3.setVisibleOrGone(binding.emptyView, false)
                
                // 获取对应的 LectureCourse
                val selectedCourse = data.data?.find { it.prefix == "dxyy" }

                // A missing course is handled like a failed load: the hint is shown and no prefix
                // is stored, so the list is never refreshed on this path.
                if(selectedCourse == null){
                    binding.emptyView.showHint("加载课程失败", true)
                    ViewUtils3.setVisibleOrGone(binding.emptyView, true)
                    return
                }

                binding.courseNameView.text = selectedCourse.shortName
                // Stored before refresh(), so the view model already holds the prefix when the
                // first page is requested and when cards are tapped.
                goodsViewModel.kePrefix = "dxyy"
                // 传递课程前缀到适配器
                lectureAdapter.sessionKey = "dxyy"
                // 首次请求数据
                goodsPagingHelper.refresh()
                
            }
        })
    }
    
    // ==================== 事件处理 ====================
    
    /**
     * 商品点击事件
     * 根据商品类型跳转到对应详情页
     */
    fun onGoodsClick(goods: Goods) {
        // Reads the prefix stored by the last successful loadLectureCourses.
        val prefix = goodsViewModel.kePrefix
        val source = "lecture.card"
        
        // Type 0 opens lecture detail by lectureSummary.id, and type 14 opens SPU detail with
        // lectureSPUSummary.id converted to Long. If the matching summary is null, the tap does
        // nothing. Every other type goes to onGoodsDetailClick.
        when (goods.contentType) {
            0 -> {
                // 跳转到讲座详情页
                val lectureSummary = goods.lectureSummary
                if (lectureSummary != null) {
                    val lectureId = lectureSummary.id
                    // sourceType is always 0, and the trailing 1 and false are fixed arguments.
                    CourseRouter.openLectureDetailWithOptions(
                        activity,
                        prefix,
                        lectureId,
                        source,
                        sourceType,
                        1,
                        false
                    )
                }
            }
            14 -> {
                // 跳转到讲座SPU详情页
                val spu = goods.lectureSPUSummary
                if (spu != null) {
                    CourseRouter.openLectureSpuDetail(
                        activity,
                        prefix,
                        spu.id.toLong(),
                        source,
                        sourceType,
                        1
                    )
                }
            }
            else -> {
                // 其他类型跳转到商品详情页
                onGoodsDetailClick(goods)
            }
        }
    }
    
    /**
     * 商品详情点击事件
     */
    fun onGoodsDetailClick(goods: Goods) {
        val prefix = goodsViewModel.kePrefix
        val source = "lecture.card"
        
        // Also serves as the adapter's audition callback, so audition taps and cards of any other
        // content type share this generic goods route.
        CourseRouter.routeGoodsDefault(context, goods, prefix, source)
    }
    
    /**
     * 请求引导中心数据
     * 
     * @param id 引导ID
     */
    fun requestGuideCenter(id: Long) = goodsViewModel.loadGuides(id)
    
    /**
     * 日历图标点击事件
     */
    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        // Wired to the calendar icon. It opens the user's lecture page first, then reports the
        // click to Sensors analytics.
        RouteNavigator.openLectureMineWithPrevPage(fbActivity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    
    /**
     * 刷新按钮点击事件
     */
    @SensorsDataInstrumented
    fun onRefreshClick(view: View) {
        // Re-runs the full course lookup, which ends in a paging refresh only if the course is
        // found again.
        loadLectureCourses()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    
    // ==================== Broadcast 处理 ====================
    
    override fun onBroadcast(intent: Intent?) {
        val action = intent?.action
        // Only "sync.member.status" is handled here. It refreshes the list without looking the
        // course up again, so the prefix from the last successful load is kept. Any other action
        // goes to the parent.
        when (action) {
            "sync.member.status" -> {

                Log.w("LogTrack", "[LogTrack]KcLectureFragment:onBroadcast:171 收到支付成功的回调, 刷新数据")
                goodsPagingHelper.refresh()
            }

            else -> {
                super.onBroadcast(intent)
            }
        }
    }

    override fun getBroadcastRegistry(): BroadcastRegistry {
        // Adds this fragment as a receiver for "sync.member.status" on top of the parent registry;
        // without it, onBroadcast would not get that action.
        return super.getBroadcastRegistry().register("sync.member.status", this)
    }
    // ==================== Fragment 生命周期 ====================
    
    val sourceType: Int
        get() = 0

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        // Reloads user data on every change to visible; becoming hidden does nothing here.
        if(isVisibleToUser) {
            loadUserData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both the paging controller and the adapter are fields that outlive the view. They are
        // released and detached here so the old RecyclerView stops holding lectureAdapter after
        // onDestroyView.
        goodsPagingHelper.release()
        binding.recyclerView.adapter = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 让 title 能顶一部分 状态栏
        TitleHelper.fitStatusBar(fbActivity, binding.titleView)
        
        // 初始化视图
        binding.calendarIcon.setOnClickListener {
            onBackClick(it )
        }

        binding.emptyView.setOnClickListener {
            onRefreshClick(it)
        }

        // 尝试切换到新的课程

        loadLectureCourses()
        
        // 初始化列表
        GoodsUtils.addItemSpacing(binding.recyclerView)
        
        // 设置适配器回调
        lectureAdapter.saleGuideSource = Function2 {
            // Passes the guide id from the adapter's sale-guide callback to
            // goodsViewModel.loadGuides.
            requestGuideCenter(it)
        }
        
        // Audition taps take the generic goods route, while card taps go through the content-type
        // switch in onGoodsClick.
        lectureAdapter.openAuditionCallback = {
            onGoodsDetailClick(it)
        }
        
        lectureAdapter.openGoodsCallback = {
            onGoodsClick(it)
        }
        
        // 初始化分页控制器
        goodsPagingHelper.initialize(
            viewLifecycleOwner,
            goodsViewModel,
            binding.refreshLayout,
            binding.recyclerView,
            lectureAdapter,
            isAutoLoadAtOnce = false
        )
    }
    
    /**
     * 加载用户数据
     * 
     * @param end 加载完成后的回调
     */
    fun loadUserData(end: () -> Unit = {}) {
        // When user info arrives, tiCourse is re-read from AdConfigProvider and userInfo is put
        // into the shared view model. Only after both does end run; the default end does nothing.
        CetTiCourseLogic.loadUserData(viewLifecycleOwner) { userInfo ->
            tiCourse = AdConfigProvider.getTiCourse()
            
            // 设置用户信息到 ViewModel
            accountViewModel.userInfo = userInfo
            
            end()
        }
    }

}
