/*
 * Binds one goods card of the lecture list. onBindViewHolder first fills the title, subtitle,
 * price, sale info, up to three teacher avatars and tags from a model built by toGoodsDataModel,
 * and sets the audition button by content type. It then cancels any pending DelayedTask. For goods
 * that pass GoodsUtils.isAvailableForSale, it starts a new task that rebuilds the model with
 * GoodsDataModelFactory and rewrites the title, price and sale info. pendingTask is the holder's
 * only mutable state, and it is replaced on every bind.
 */
package com.vallenix.android.galtabex.tab.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.utils.CetImageLoader
import com.vallenix.android.business.ke.data.Goods
import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.galtabex.R
import com.vallenix.android.galtabex.databinding.KcLectureGoodsItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityUtils
import unnamed.CollectionUtils
import unnamed.ContextUtils2
import unnamed.CourseRouter
import unnamed.DelayedTask
import unnamed.GoodsDataModel
import unnamed.GoodsDataModelFactory
import unnamed.GoodsPriceText
import unnamed.GoodsUtils
import unnamed.ImageUrlBuilder2
import unnamed.StringUtils5
import unnamed.ViewUtils3
import unnamed.toGoodsDataModel

class LectureItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
    R.layout.kc_lecture_goods_item, parent, false
)) {
    /**
     * Created lazily from itemView on first use; every view below comes from it.
     */
    val binding: KcLectureGoodsItemBinding by lazy {
        KcLectureGoodsItemBinding.bind(itemView)
    }
    private val context: Context by lazy {
        itemView.context
    }
    /**
     * Fixed at three slots. bindTeacherAvatars loops over this list's size, so teachers beyond the
     * third are not shown. The mask list is indexed by the same i and must keep the same length
     * and order.
     */
    private val teacherAvatarViews: List<ImageView> by lazy {
        listOf(
            binding.avatar1, binding.avatar2, binding.avatar3
        )
    }
    private val teacherAvatarMaskViews: List<ImageView> by lazy {
        listOf(
            binding.viewMask1, binding.viewMask2, binding.viewMask3
        )
    }

    /**
     * 异步任务
     */
    private var pendingTask: DelayedTask? = null



    /**
     * ke defaults to an empty string and is only passed on to teacher clicks.
     */
    fun onBindViewHolder(course: Goods, ke: String = "") {
        bindGoodsData(ke, toGoodsDataModel(context, course))

        // 课程卡片是否显示试听按钮
        updateAuditionButton(course)

        // Runs after bindGoodsData, so the task's result overwrites the title, price and sale info
        // that were just set.
        scheduleDelayedBind(course)
        // 最下分隔线显示
        val isEnd  = binding.audition.visibility == View.VISIBLE || binding.saleInfo.visibility == View.VISIBLE
        // The divider follows visibility at bind time: it shows when either the audition button or
        // the sale info is visible. For example, it still shows when the sale info is empty but an
        // audition is available.
        binding.bottomDivider.setVisibility(if(isEnd) View.VISIBLE else View.GONE)
    }


    /**
     * 课程卡片的是否显示试听按钮
     */
    private fun updateAuditionButton(goods: Goods) {
        val lectureSummary = goods.lectureSummary
        val lectureSetSummary = goods.lectureSetSummary
        val lectureSPUSummary = goods.lectureSPUSummary

        // Each content type checks its own summary: 0 uses canAudition, 14 and 3 use hasAudition,
        // and 13 always hides the button. A null summary or any other type also hides it.
        when (goods.contentType) {
            0 -> {
                ViewUtils3.setVisibleOrGone(
                    binding.audition, lectureSummary != null && lectureSummary.canAudition
                )
            }

            13 -> {
                binding.audition.visibility = View.GONE
            }
            14 -> {
                ViewUtils3.setVisibleOrGone(
                    binding.audition, lectureSPUSummary != null && lectureSPUSummary.hasAudition
                )
            }


            3 -> {
                ViewUtils3.setVisibleOrGone(
                    binding.audition,
                    lectureSetSummary != null && lectureSetSummary.hasAudition
                )
            }

            else -> {
                ViewUtils3.setVisibleOrGone(
                    binding.audition, false
                )
            }
        }

    }


    /**
     * 设置课程基本信息
     */
    private fun bindGoodsData(ke:String,goods: GoodsDataModel?) {
        // A null model returns at once, so no field of the card is written by this call.
        if (goods == null) {
            return
        }

        bindGoodsInfo(goods)

        // bindGoodsInfo and bindTitleAndSubtitle both set the title; this later call wins, so the
        // title comes from the same model as the price.
        bindTitleAndSubtitle(goods)

        // 设置讲师信息
        val teachers = goods.teachers
        bindTeacherAvatars(ke,teachers)

        // 设置标签
        val highlights = goods.highlights
        bindHighlights(highlights)
    }


    private fun bindGoodsInfo(goods: GoodsDataModel?) {
        if (goods == null) {
            return
        }

        binding.title.text = goods.title
        binding.subtitle.text = goods.subtitle
        // An empty subtitle is hidden with GONE, so it takes no space in the card.
        binding.subtitle.visibility =
            if (!StringUtils5.isEmpty(goods.subtitle)) View.VISIBLE else View.GONE
    }

    /**
     * 延迟加载的内容
     */
    fun scheduleDelayedBind(goods: Goods?) {

        // 1、先归零
        cancelDelayedBind()


        // 2、判断时机是否需要放到异步加载
        if (!GoodsUtils.isAvailableForSale(goods)) {
            // Goods that fail the sale check get no task, but the cancel above has already cleared
            // any task from the item this holder showed before.
            return
        }
        // The lambda captures this call's goods, so the task always rebuilds data for the item
        // bound here.
        pendingTask = DelayedTask { this.delayedBind(goods) }
        // 开始延时查询
        pendingTask?.start()
    }

    fun cancelDelayedBind() {
        // 取消异步绑定 价格
        if (pendingTask != null) {
            pendingTask?.cancel()
        }
        // Always cleared afterwards, so a second cancel does nothing.
        pendingTask = null
    }

    private fun delayedBind(goods: Goods?) {
        // Only the title, price and sale info are refreshed from the rebuilt model; the teachers
        // and tags stay as first bound.
        val goodsInfo = GoodsDataModelFactory.create(context, goods)
        // 异步回来填充数据
        bindTitleAndSubtitle(goodsInfo)
    }

    private fun bindTitleAndSubtitle(goodsInfo: GoodsDataModel?) {
        if (goodsInfo == null) {
            return
        }

        // 设置价格显示
        this.binding.title.text = goodsInfo.title
        this.binding.priceInfo.text = goodsInfo.price

        // An empty sale text hides the view, and that visibility is also read by the divider check
        // in onBindViewHolder.
        if (StringUtils5.isEmpty(goodsInfo.saleInfo)) {
            binding.saleInfo.visibility = View.GONE
        } else {
            binding.saleInfo.visibility = View.VISIBLE
            binding.saleInfo.text = goodsInfo.saleInfo
        }
    }

    private fun bindTeacherAvatars(ke:String,teacherList: List<Teacher?>) {
        // itemContext 已经销毁无法使用了
        if (!ContextUtils2.isContextAlive(itemView)) return
        // 清空并填充老师头像
        val length = teacherAvatarViews.size
        // Unused slots are set INVISIBLE rather than GONE, so the other avatars keep their
        // positions. With two teachers, the third slot keeps its space but shows nothing.
        for (i in 0..<length) {
            val avatar = teacherAvatarViews[i]
            val avatarMask = teacherAvatarMaskViews[i]
            // get teacher
            if (CollectionUtils.isEmpty(teacherList) || i >= teacherList.size) {
                avatar.visibility = View.INVISIBLE
                avatarMask.visibility = View.INVISIBLE
                continue
            }

            avatar.visibility = View.VISIBLE
            avatarMask.visibility = View.VISIBLE
            val teacher = teacherList[i]
            val avatarUrl = ImageUrlBuilder2.getSmallThumbnailUrl(if (teacher != null) teacher.avatar else "")
            // The default avatar serves as both placeholder and error image, and a null teacher
            // still gets a visible slot.
            val defaultRes: Int = R.drawable.user_avatar_default
            CetImageLoader.load(avatar, avatarUrl, true, placeholderId = defaultRes, errorId = defaultRes)
            // Null teachers and id 0 get their listener cleared, so a recycled avatar does not
            // keep the previous teacher's click.
            if (teacher == null || teacher.id == 0) {
                avatar.setOnClickListener(null)
                continue
            }
            avatar.setOnClickListener { onTeacherClick(ke,teacher, it) }
        }
    }

    /**
     * 设置标签
     */
    private fun bindHighlights(highlights: List<Highlight>) {
        GoodsPriceText.fillHighlights(binding.tags, highlights)
    }

    companion object {

        @SensorsDataInstrumented
        private fun onTeacherClick(ke:String,teacher: Teacher, view: View?) {
            // The activity is resolved from the clicked view, and "课程列表" is passed as the source
            // label together with ke and the teacher id.
            CourseRouter.openTeacherHome(
                ActivityUtils.getActivity(view), ke, teacher.id, "课程列表"
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
