/*
 * Renders one row of an exam enrollment list and moves its action button through the enroll,
 * reminder and enter-exam states. bind fills the static text, then renderAction chooses the button
 * style and click handler from the status code and the noNeedEnroll flag, and renderPosition shows
 * the chosen position path. Enrolling runs through enroll, which either syncs positions directly
 * or opens PositionPicker, redraws the row as status 11, may set a reminder, and then
 * refreshStatus reloads the real status from the server. tiCourse is mutable state read by every
 * handler and reset on each bind, and refreshDataAfter asks the owner to reload after a delay or
 * timestamp.
 */
package com.vallenix.android.gwy.mkds.enroll

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.EnrollItem
import com.vallenix.android.gwy.mkds.data.EnrollPosition
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.gwy.mkds.data.UserPosition
import com.vallenix.android.gwy.mkds.databinding.MkdsEnrollListItemBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsEventBuilder
import unnamed.ApiRequest
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.NrLoader
import unnamed.PositionViewModelFactory
import unnamed.ReminderManager
import androidx.core.content.res.ResourcesCompat as ResourceColors
import unnamed.Router

/**
 * refreshDataAfter defaults to a no-op, so a holder built without it never schedules reloads;
 * tiCourse is a var because bind replaces it.
 */
class EnrollItemViewHolder(
        private var tiCourse: String,
        private val baseActivity: BaseActivity,
        viewGroup: ViewGroup,
        private val refreshDataAfter: (Long) -> Unit = {}) : BindingViewHolder<MkdsEnrollListItemBinding>(viewGroup, MkdsEnrollListItemBinding::class.java) {
    // status defaults to the item's own value but callers may pass another one; tiCourse is
    // overwritten first so that every listener created below and later reminder checks use the
    // course of this bind.
    fun bind(enrollItem: EnrollItem, status: Int = enrollItem.status, tiCourse: String) {
        this.tiCourse = tiCourse
        binding.title.text = enrollItem.subject
        binding.time.text = enrollItem.timeInfo
        // The highlight label is hidden when the text is empty; its text is still assigned, so an
        // empty string leaves nothing visible.
        binding.flag.visibility = if (enrollItem.highLight.isNotEmpty()) View.VISIBLE else View.GONE
        //活动标签
        binding.flag.text = enrollItem.highLight
        // The listener is replaced on every bind and captures this bind's course and jamId, so a
        // reused row never opens the previous item's description.
        binding.mkDesc.setOnClickListener { v->
                val helper = MkdsDescDialog(tiCourse, enrollItem.jamId, baseActivity, baseActivity.dialogManager)
                helper.show()
        }
        renderPopularImage(enrollItem)
        renderAction(status, enrollItem)
    }

    private fun renderPopularImage(enrollItem: EnrollItem) {
        // The image is still handed to ImageLoader when the URL is empty; only visibility depends
        // on it.
        binding.mkdsAdvert.visibility = if (enrollItem.popularImage.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoader.load(binding.mkdsAdvert, enrollItem.popularImage)
        binding.mkdsAdvert.setOnClickListener {view->
                if (!Router.getInstance().openUrl(baseActivity, enrollItem.popularUrl)) {
                    val req = ApiRequest.Builder().setUrl("/browser").putParam("url", enrollItem.popularUrl).build()
                    Router.getInstance().open(baseActivity, req)
                }
        }
    }

    private fun renderAction(status: Int, enrollItem: EnrollItem) {
        val action = binding.action
        val resources = action.resources
        // Re-enabled up front because the fallback status branch disables the button and a reused
        // view would otherwise keep that state.
        action.isEnabled = true
        // Items that need no enrollment always show the enter-exam text; only statuses 13 and 20
        // get the exam style and a working handler, and the method returns early, so the enroll
        // count and position rows are not touched here.
        if (enrollItem.noNeedEnroll) {
            binding.enrollCount.visibility = View.GONE
            action.setTextColor(ResourceColors.getColor(resources, R.color.fb_white, null))
            action.text = resources.getString(R.string.mkds_action_enter_exam)
            when (status) {
                13, 20 -> {
                    styleExamButton(action)
                    action.setOnClickListener {view ->
                        onExerciseClick(this, enrollItem,view)
                    }
                }
                else -> {
                    // Any other status gets a flat solid fill and a click handler that does
                    // nothing.
                    action.setSolidColor(-3748905)
                    action.setOnClickListener {view->
                        onDisabledClick(view)
                    }
                }
            }
            // Statuses 11 and 12 still ask the owner to reload at the item's dt, so the row can
            // switch to the exam state later.
            if (status == 11 || status == 12) {
                refreshDataAfter.invoke(enrollItem.dt)
            }
            return
        }
        when (status) {
            10 -> {
                styleEnrollButton(action)
                action.text = resources.getString(R.string.mkds_action_enroll)
                action.setOnClickListener { view->
                    onEnrollClick(this, enrollItem,view)
                }
                binding.position.visibility = View.GONE
            }
            // Enrolled states drop the shadow and gradient before applying a flat fill, because a
            // reused button may still carry the enroll or exam styling.
            11, 12 -> {
                action.setTextColor(ResourceColors.getColor(resources, R.color.fb_yellow, null))
                action.setShadow(0, 0, 0, 0, 0)
                action.clearGradient()
                action.setSolidColor(-2318)
                // Once a reminder exists for this course and jamId, the button only reads as
                // enrolled and has no click handler; otherwise it shows an alarm icon with a
                // reminder prompt.
                if (ReminderManager.getInstance().isReminderSet(tiCourse, enrollItem.jamId)) {
                    action.text = resources.getString(R.string.mkds_action_enrolled)
                    action.setOnClickListener(null)
                } else {
                    action.text = SpanUtils().append(" ").appendImage(R.drawable.mkds_enroll_item_alarm, 2)
                            .appendSpace(DensityUtils.dp2px(5f))//空格的margin的距离
                            .append("开启考试提醒 ")
                            .setForegroundColor(-37595)
                            .create()
                    action.setOnClickListener {view ->  onReminderClick(this, enrollItem,view)
                    }
                }
                renderPosition(enrollItem, status, enrollItem.enrollPosition?.metas)
                // Unlike the exam states, both enrolled states request a reload at dt so the row
                // can move on.
                refreshDataAfter.invoke(enrollItem.dt)
            }
            13, 20 -> {
                styleExamButton(action)
                action.text = resources.getString(R.string.mkds_action_enter_exam)
                action.setOnClickListener { view-> onExamClick(this, enrollItem,view)
                }
                renderPosition(enrollItem, status, enrollItem.enrollPosition?.metas)
            }
            else -> {
                // Unknown statuses leave a disabled button with whatever text and handler it last
                // had.
                action.isEnabled = false
                binding.position.visibility = View.GONE
            }
        }
        // The count text is built even when hidden. For enrollNumber 42 it reads 已有42人报名, with the
        // number enlarged by 26/24 and coloured yellow.
        if (enrollItem.enrollNumber <= 0) {
            binding.enrollCount.visibility = View.GONE
        } else {
            binding.enrollCount.visibility = View.VISIBLE
        }
        binding.enrollCount.text = SpanUtils().append("已有").append(enrollItem.enrollNumber.toString()).setFontProportion(1.0833334f)//26/24
                .setForegroundColor(ResourceColors.getColor(binding.enrollCount.resources, R.color.fb_yellow, null))
                .append("人报名").create()
    }

    // Shows the selected positions joined by "-", so names A and B read "A-B"; a null or empty
    // list shows the add-position prompt instead. Hidden entirely when the item needs no position.
    private fun renderPosition(enrollItem: EnrollItem, status: Int, metas: List<UserPosition>?) {
        if (enrollItem.noNeedPosition) {
            binding.position.visibility = View.GONE
        } else {
            binding.position.visibility = View.VISIBLE
            if (metas?.isNotEmpty() == true) {
                binding.positionInfo.text = metas.joinToString("-") { it.name }
            } else {
                binding.positionInfo.text = "添加职位信息"
            }
            binding.position.setOnClickListener {  view-> onPositionClick(status, this, enrollItem,view) }
        }
    }

    // Both paths bump the local enroll count and redraw as status 11 before the server confirms,
    // then handleReminder ends with refreshStatus to load the real status.
    fun enroll(item: EnrollItem) {
        if (item.noNeedPosition) {
            // With no position required, syncPositions(false) is the enrollment call; its Boolean
            // result is not checked, so any data response counts as success.
            PositionViewModelFactory.obtain(tiCourse, item.jamId, baseActivity).syncPositions(false).subscribe(object : BaseApiObserver<Boolean>() {
                public override fun onApiData(aBoolean: Boolean) {
                    item.enrollNumber = item.enrollNumber + 1
                    renderAction(11, item)
                    handleReminder(item, this@EnrollItemViewHolder)

                    trackJamSignup(item)
                }
            })
        } else {
            // The picker opens preselected with the item's current positions, or none; its
            // callback receives the chosen list and stores it on the item before redrawing.
            PositionPicker(baseActivity, PositionViewModelFactory.obtain(tiCourse, item.jamId, baseActivity), { metas ->
                item.enrollNumber = item.enrollNumber + 1
                item.enrollPosition = EnrollPosition(metas)
                renderAction(11, item)
                renderPosition(item, item.status, metas)
                handleReminder(item, this@EnrollItemViewHolder)

                trackJamSignup(item)
            }, item.enrollPosition?.metas ?: emptyList()).show()
        }
    }

    private fun openExercise(item: EnrollItem) {
        // Typed as returning Boolean so it can be handed to WarnDialogListener; the value is
        // whatever startForResult returns.
        val doExercise: () -> Boolean = {
            val request = ApiRequest.Builder().setUrl("/mkds/$tiCourse/exercise/${item.jamId}").build()
            baseActivity.helper.startForResult(baseActivity, request) { result ->
                if (result.resultCode == Activity.RESULT_OK ) {
                    // A successful exercise asks the owner to reload after 100.
                    refreshDataAfter.invoke(100L)
                }
            }
        }

        // Items flagged warnUser first show a confirmation dialog, and the exercise opens only on
        // the positive button.
        if (!item.warnUser) {
            doExercise.invoke()
        } else {
            val callback = WarnDialogListener(doExercise)
            AlertDialog2.AlertDialogBuilder(baseActivity).setManager(baseActivity.dialogManager)
                    .setMessage("此考试与您已经参加的行测考试无法生成联合报告，是否确认参考")
                    .setListener(callback)
                    .build().show()
        }
    }

    // Overwrites the item's status and dt with the server's kick-out status and redraws the button
    // from them, so local optimistic changes are replaced.
    fun refreshStatus(item: EnrollItem) {
        NrLoader.load(tiCourse).getKickOutStatus(item.jamId).subscribe(object : BaseRspObserver<MkdsKickOutStatus>(baseActivity) {
            public override fun onRspData(data: MkdsKickOutStatus) {
                item.status = data.status.st
                item.dt = data.status.dt
                renderAction(item.status, item)
            }
        })
    }

    fun setReminder(item: EnrollItem, listener: ReminderManager.Callback) {
        ReminderManager.getInstance().addReminder(baseActivity, tiCourse, item, true, listOf(listener))
    }

    // Adapts a Boolean-returning action to the dialog listener; only the positive button runs it.
    class WarnDialogListener(private val callback: () -> Boolean) : AlertDialog2.AlertListener {
        override fun onPositive() {
            callback.invoke()
        }
    }

    private fun trackJamSignup(enrollItem: EnrollItem) {
        // enroll redraws with a literal 11 but does not change item.status, so this checks the
        // status the item had before enrolling and logs only sign-ups from status 10.
        if (enrollItem.status == 10) {
            AnalyticsEventBuilder.obtain().putCourseSet().putNumber("jam_id", enrollItem.jamId)
                    .putString("jam_title", enrollItem.subject).putString("jam_source", "模考报名页").submitRaw("fb_jam_signup")
        }
    }

    // 距开考超过30分钟且未设置提醒时，先设置提醒再刷新状态
    private fun handleReminder(enrollItem: EnrollItem, vh: EnrollItemViewHolder) {
        // A reminder is added only when status is below 11, none exists yet, and the start is over
        // 30 minutes away; for a start two hours out a reminder is set, for one twenty minutes out
        // the status is just refreshed. Both callbacks refresh, so the row updates whether or not
        // the reminder succeeds.
        if (enrollItem.status < 11 &&
                !ReminderManager.getInstance().isReminderSet(vh.tiCourse, enrollItem.jamId)
                && enrollItem.startTime - System.currentTimeMillis() > TimeUnit.MINUTES.toMillis(30L)) {
            vh.setReminder(enrollItem, object : ReminderManager.Callback {
                public override fun onSuccess(tiCourse: String, id: Long) {
                    vh.refreshStatus(enrollItem)
                }

                public override fun onFail(tiCourse: String, id: Long) {
                    vh.refreshStatus(enrollItem)
                }
            })
        } else {
            vh.refreshStatus(enrollItem)
        }
    }

    private fun onDisabledClick(view: View) {

    }

    private fun onEnrollClick(holder: EnrollItemViewHolder, enrollItem: EnrollItem,view: View) {
        holder.enroll(enrollItem)
    }

    private fun onExerciseClick(holder: EnrollItemViewHolder, enrollItem: EnrollItem,view: View) {
        openExercise(enrollItem)
    }

    private fun onExamClick(holder: EnrollItemViewHolder, enrollItem: EnrollItem,view: View) {
        holder.openExercise(enrollItem)
    }

    private fun styleExamButton(action: ShadowButton) {
        action.setGradient(-114688, -31132, 0)
                .setShadow(DensityUtils.dp2px(15f), 0, 0,
                        DensityUtils.dp2px(6f), 536761600)
        action.setTextColor(-1)
    }

    private fun onPositionClick(status: Int, holder: EnrollItemViewHolder, enrollItem: EnrollItem,view: View) {
        // From status 13 on, position changes are refused with a toast.
        if (status >= 13) {
            ToastUtils.showShort("即将开考，不可修改职位")
            return
        }
        // Editing a position only updates the stored metas and the position row; the count and
        // action button stay as they are.
        PositionPicker(holder.baseActivity, PositionViewModelFactory.obtain(holder.tiCourse, enrollItem.jamId, holder.baseActivity), { metas ->
            enrollItem.enrollPosition = EnrollPosition(metas)
            holder.renderPosition(enrollItem, status, metas)
        }, enrollItem.enrollPosition?.metas ?: emptyList()).show()
    }

    private fun onReminderClick(holder: EnrollItemViewHolder, enrollItem: EnrollItem,view: View) {
        // The status is reloaded whenever the reminder manager reports back, so the button
        // switches to enrolled once the reminder is registered.
        holder.setReminder(enrollItem,
                ReminderManager.Callback { _, _ -> holder.refreshStatus(enrollItem) })
    }

    // Same shadow geometry as styleExamButton, with different gradient and shadow colours and
    // white text.
    private fun styleEnrollButton(action: ShadowButton) {
        action.setGradient(-37595, -27331, 0)
                .setShadow(DensityUtils.dp2px(15f), 0, 0,
                        DensityUtils.dp2px(6f), 536839936)
        action.setTextColor(-1)
    }

}
