/*
 * Shows a waiting page after a mock exam is submitted and offers the next mock exam and
 * recommended banners. onCreate picks the waiting message from forceSubmit. It then runs
 * loadNextData on an IO thread and hands the result to bindNextData on the main thread; on an HTTP
 * error it hands over a locally built default instead. bindNextData shows or hides the next-exam
 * and banner groups and wires the enroll button. BannerAdapter2 lays the banner images out
 * horizontally at a fixed aspect ratio.
 */
package com.vallenix.android.gwy.mkds.exercise

import unnamed.ServiceProvider

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.Banner
import com.vallenix.android.gwy.mkds.data.MkdsInfo
import com.vallenix.android.gwy.mkds.data.MkdsNextData
import com.vallenix.android.gwy.mkds.databinding.MkdsWaitReportBinding
import com.vallenix.android.gwy.mkds.enroll.PositionPicker
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.CachedValueProvider
import unnamed.DimenUtils
import unnamed.EdgeInsets
import unnamed.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MkdsApi
import unnamed.NrLoader as MkdsApiPaths
import io.reactivex.Single as Observable2
import unnamed.PositionViewModelFactory
import unnamed.RecyclerMarginAdapter
import io.reactivex.SingleEmitter as ResultEmitter
import unnamed.Router
import unnamed.StatusBarUtils
import io.reactivex.schedulers.Schedulers as d6f
import androidx.core.content.res.ResourcesCompat as lpe

@Route("/mkds/{tiCourse}/wait/report/{mkdsId}")
class MkdsWaitingReportActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: MkdsWaitReportBinding

    override fun getPageName() = "mock.submittedview"

    @RequestParam
    private var forceSubmit: Boolean = false

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var mkdsId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.applyDarkStyle(window)
        binding.backView.setOnClickListener { onBackClick() }
        // This colour is given to the clickable "模考报告" span in both messages.
        val colorPrice = lpe.getColor(resources, R.color.fbui_color_price, null)
        // In both branches the span leads to the history page, but only the forceSubmit branch
        // goes through onSubmittedReportClick, which also logs.
        if (forceSubmit) {
            binding.waitingView.text = SpanUtils.with(binding.waitingView)
                .append("您的")
                .append("模考报告").setClickSpan(colorPrice, false) { onSubmittedReportClick() }
                .append("正在加速生成中…")
                .create()
            binding.recommendTitle.text = "大约需要5分钟左右，先休息一下"
        } else {
            binding.waitingView.text = SpanUtils.with(binding.waitingView)
                .append("等考试结束再来查看你的")
                .append("模考报告").setClickSpan(colorPrice, false) { onHistoryClick() }
                .append("哦")
                .create()
            binding.recommendTitle.text = "喝杯茶，休息一下吧"
        }
        binding.allMkds.setOnClickListener { onEnrollListClick() }
        // The returned insets are passed on unchanged after the padding and margin are adjusted.
        binding.root.setOnApplyWindowInsetsListener { _: View, insets: WindowInsets ->
            applyInsets(insets)
        }
        // The loading dialog opened here is closed in the observer's onFinish.
        dialogManager.show2(this, "")
        // Wrapping the blocking fetch in Single.create lets it run on the io scheduler while
        // results are observed on the main thread; an exception thrown inside create is delivered
        // to the observer as an error.
        Observable2.create<MkdsNextData> {
            loadNextData(it)
        }
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<MkdsNextData>() {
                override fun onApiData(data: MkdsNextData) {
                    bindNextData(data)
                }

                override fun onHttpError(requestId: Int, e: Throwable?) {
                    // 没有服务器数据的情况下，直接加载默认数据
                    val data = MkdsNextData(emptyList(), mkdsId, null)
                    bindNextData(data)
                }

                override fun onFinish() {
                    dialogManager.dismissCurrent()
                }
            })
    }

    private fun loadNextData(emitter: ResultEmitter<MkdsNextData>) {
        // 通过 ViewModelStore 缓存结果，避免重复请求
        val data = CachedValueProvider<MkdsNextData>(MkdsNextData::class.java) { fetchNextData() }
            .get(viewModelStore)
        // Called on the io thread; the value comes from the activity's viewModelStore rather than
        // always from a new request.
        emitter.onSuccess(data)
    }

    private fun fetchNextData(): MkdsNextData {
        // The service is looked up by a path built from tiCourse. blockingFirst waits for the
        // first emission, so this must stay off the main thread.
        val data = ServiceProvider.getDefault().getService(MkdsApiPaths.buildPath(tiCourse), MkdsApi::class.java)
            .getNextData(mkdsId)
            .blockingFirst()
        return data
    }

    private fun bindNextData(data: MkdsNextData) {
        binding.apply {
            // The group is hidden when nextJam is null; the enroll click listener is only set when
            // it is present.
            nextGroup.visibility = if (data.nextJam == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            data.nextJam?.let { nextJam: MkdsInfo ->
                nextMkdsName.text = nextJam.subject
                nextMkdsTime.text = nextJam.timeInfo
                setupNextJamClick(nextJam)
            }
            // 推荐内容
            if (data.banners.isNullOrEmpty()) {
                recommendGroup.visibility = View.GONE
            } else {
                recommendGroup.visibility = View.VISIBLE
                val adapter = BannerAdapter2(data.banners.orEmpty())
                // A new adapter is created and attached on every bind, replacing any earlier one.
                adapter.attachTo(recommendContent)
            }
        }

    }



    private fun setupNextJamClick(nextJam: MkdsInfo) {
        binding.enrollButton.setOnClickListener {
            onEnrollClick(nextJam)
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun applyInsets(insets: WindowInsets): WindowInsets {
        // The top padding pushes the scrolling content below the system window inset, while the
        // back button uses the stable inset as its top margin.
        binding.scrollView.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        binding.backView.layoutParams = (binding.backView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = insets.stableInsetTop
        }
        return insets
    }

    /**
     * attachTo must run before layout, because getContainerWidth reads the lateinit recyclerView.
     */
    class BannerAdapter2(val banners: List<Banner>) : RecyclerMarginAdapter<BannerViewHolder>() {

        lateinit var recyclerView: RecyclerView
        fun attachTo(recyclerView: RecyclerView) {
            this.recyclerView = recyclerView
            this.recyclerView.adapter = this
            this.recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return banners.size
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // This runs after super's bind and uses whatever width the params then hold.
            holder.itemView.layoutParams?.apply {
                val width = this.width
                // Keeps a 295:95 ratio with integer division; for example, a width of 590 gives a
                // height of 190.
                this.height = width * 95 / 295
            }
            (holder.itemView as? ImageView)?.let {
                ImageLoader.load(it, banners[position].pictureUrl)
                it.setOnClickListener {
                    // A click navigates to the banner's jumpUrl and logs that same URL as
                    // banner_name, together with its position.
                    Router.getInstance().navigate(holder.itemView.context, banners[position].jumpUrl)
                    AnalyticsEventBuilder
                        .obtain()
                        .putCourseSet()
                        .putString("banner_name", banners[position].jumpUrl)
                        .putNumber("banner_index", position)
                        .submitRaw("fb_jam_submitted_banner")
                }
                it.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        override fun getSpanCount(resources: Resources): Int {
            return resources.getInteger(R.integer.mkds_wait_report_banner_full_item)
        }

        override fun getItemSpacing(resources: Resources): Int {
            return DimenUtils.dp2px(15f)
        }

        override fun getGapWidth(resources: Resources): Int {
            return resources.getDimensionPixelSize(R.dimen.mkds_wait_report_banner_half_offset)
        }

        override fun getItemPadding(resources: Resources): EdgeInsets {
            return EdgeInsets.NONE
        }

        override fun getContainerWidth(resources: Resources): Int {
            val verticalMargin = recyclerView.paddingLeft + recyclerView.paddingRight
            // The measured width is used once the view is laid out; before that, super's value is
            // used. The left plus right padding is then subtracted, so 1080 with 30 on each side
            // gives 1020.
            val containerWidth = if (recyclerView.width > 0) recyclerView.width else super.getContainerWidth(resources)
            return containerWidth - verticalMargin
        }
    }

    /**
     * The item view is a bare ImageView built in code, which is why onBindViewHolder casts
     * itemView to ImageView.
     */
    class BannerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ImageView(parent.context))

    private fun onEnrollClick(nextJam: MkdsInfo) {
        /**
         * When no enrollment is needed, only the toast is shown and no signup event is logged.
         */
        if (nextJam.noNeedEnroll) {
            ToastUtils.showShort("报名成功")
        } else if (nextJam.noNeedPosition) {
            // When no position choice is needed, positions are synced first, and the success toast
            // and tracking run only once data arrives.
            PositionViewModelFactory
                .create(tiCourse, nextJam.nextJamId, this)
                .syncPositions(false)
                .subscribe(object : BaseApiObserver<Boolean>() {
                    override fun onApiData(data: Boolean) {
                        ToastUtils.showShort("报名成功")
                        onEnrollSuccess(nextJam)
                    }
                })
        } else {
            val model = PositionViewModelFactory.create(tiCourse, nextJam.nextJamId, this)
            // Otherwise the user chooses a position in the picker dialog, and the lambda runs when
            // that enrollment succeeds.
            val picker = PositionPicker(this, model, {
                // 报名成功
                ToastUtils.showShort("报名成功")
                onEnrollSuccess(nextJam)
            }, listOf(), dialogManager)
            picker.show()
        }
    }


    private fun onSubmittedReportClick() {
        // Goes to the same history page as onHistoryClick, but also records the submitted-report
        // event with this exam's id.
        Router.getInstance().navigate(this, "/mkds/$tiCourse/history")
        AnalyticsEventBuilder
            .obtain()
            .putCourseSet()
            .putNumber("jam_id", mkdsId)
            .submitRaw("fb_jam_submitted_report")
    }

    private fun onHistoryClick() {
        Router.getInstance().navigate(this, "/mkds/$tiCourse/history")
    }


    private fun onEnrollListClick() {
        Router.getInstance().navigate(this, "/mkds/$tiCourse/enroll/list")
        // Finishing after navigating removes this waiting page from the back stack.
        finish()
    }

    private fun onEnrollSuccess(mkdsInfo: MkdsInfo) {
        trackJamSignup(mkdsInfo)
    }

    private fun trackJamSignup(mkdsInfo: MkdsInfo) {
        // Records the signup under the next exam's id and subject, with the source fixed to this
        // page's label "交卷中间页".
        AnalyticsEventBuilder
            .obtain()
            .putCourseSet()
            .putNumber("jam_id", mkdsInfo.nextJamId)
            .putString("jam_title", mkdsInfo.subject)
            .putString("jam_source", "交卷中间页")
            .submitRaw("fb_jam_signup")
    }
}
