/*
 * A settings screen for exam notifications. onCreate fetches the saved setting and the exam-type
 * tags together; when both arrive it builds the views from them and sends an analytics event. The
 * personal-reminder switch shows or hides a section with a multi-select exam-type grid, four push
 * times split across two radio groups that listeners keep mutually exclusive, and a choice of
 * whether the major must match. Tapping the title bar's right button validates and posts the
 * setting, and the screen closes once the response data arrives. onResume refreshes the permission
 * tip each time the screen comes back into view.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify.setting

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentNoitfySettingCourseItemBinding
import com.vallenix.android.moment.databinding.MomentNotifySettingActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.NotifySetting
import com.vallenix.android.moment.home.zhaokao.data.NotifySetting.PushTime
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ui.selectable.SelectableGroup
import com.vallenix.android.ui.selectable.SelectableViewHolder
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.AnalyticsEventBuilder
import unnamed.ApiClient
import unnamed.ColorUtils3
import unnamed.DensityUtils
import io.reactivex.Observable as Observable3
import unnamed.PermissionUtils
import unnamed.SelectableViewCreator
import unnamed.TwoArgConsumer

@Route("/moment/examNotify/setting")
class NotifySettingActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: MomentNotifySettingActivityBinding

    /**
     * The dialog is registered with the activity's dialogManager. It has only the acknowledge
     * label as a button text.
     */
    fun showDescriptionDialog(msg: String) {
        AlertDialog2.AlertDialogBuilder(this).setManager(dialogManager)
            .setTitle("说明")
            .setMessage(msg)
            .setNegativeText("")
            .setPositiveText("我知道了")
            .build().show()
    }

    /**
     * The three checks run only while the personal switch is on. With the switch off, the request
     * is still sent with whatever partial choices exist: possibly no exam types and push time id
     * 0. The screen finishes whenever the response data arrives, whatever the Boolean's value.
     */
    fun saveSetting(tags: List<ArticleTag>) {
        val personalNotifySwitch = binding.personalNotifySwitch.isChecked
        // Reads the isSelected flags on the same tag objects the grid was given.
        val selectedExamTypeIds = tags.filter { it.isSelected }.map { it.id }
        val hasSelectedExamType = selectedExamTypeIds.isNotEmpty()
        val hasSelectedPushTime = getSelectedPushTime() != null
        // True once either radio button in the same-major group is checked.
        val hasChosenSameMajor = binding.sameMajorContentContainer.checkedRadioButtonId != View.NO_ID
        if (personalNotifySwitch) {
            if (!hasSelectedExamType) {
                ToastUtils.showShort("请选择至少一种考试类型")
                return
            }
            if (!hasSelectedPushTime) {
                ToastUtils.showShort("请选择通知时间")
                return
            }
            if (!hasChosenSameMajor) {
                ToastUtils.showShort("请选择是否需要专业一致")
                return
            }
        }
        val favoriteExamNotify = binding.favoriteExamSwitch.isChecked
        ApiClient.getApi().updateNotifySetting(
            NotifySetting(
                personalRemindStatus = if (personalNotifySwitch) 1 else 0,
                examTypeIds = selectedExamTypeIds,
                pushTimeId = getSelectedPushTime()?.id ?: 0,
                onlyMajorMatch = if (binding.sameMajorYes.isChecked) 1 else 0,
                favoritesRemindStatus = if (favoriteExamNotify) 1 else 0
            )
        ).subscribe(object : BaseRspObserver<Boolean>(this) {
            override fun onRspData(data: Boolean) {
                finish()
            }
        })
    }

    /**
     * A tag is selected only if its id is in the saved list. A null list deselects every tag.
     * refresh redraws the grid from the updated flags.
     */
    fun restoreExamTypeSelection(tags:List<ArticleTag>, notifySetting: NotifySetting) {
        tags.forEach {
            it.isSelected = notifySetting.examTypeIds?.contains(it.id) ?: false
        }
        binding.examTypeGroup.refresh()
    }

    /**
     * The four push times are split across two groups, so both groups are searched. A match in
     * either one is checked, and that group's listener then clears the other group.
     */
    fun checkPushTime(timeId: Int) {
        val group1 = binding.timeGroup1
        checkPushTimeInGroup(group1, timeId)
        val group2 = binding.timeGroup2
        checkPushTimeInGroup(group2, timeId)
    }

    fun checkPushTimeInGroup(radioGroup: ViewGroup, timeId: Int) {
        for (i in 0 until radioGroup.childCount) {
            val view = radioGroup.getChildAt(i)
            // Matches only buttons whose tag initPushTimeGroups has already set to a PushTime.
            // initViews calls that setup before it restores a saved time.
            if (view is RadioButton && view.tag is PushTime && (view.tag as PushTime).id == timeId) {
                view.isChecked = true
            }
        }
    }

    /**
     * Runs on every resume, so the tip disappears after returning from a granted permission
     * request. While permission is missing, the click listener is attached again on each resume.
     */
    fun updatePermissionTip() {
        if (PermissionUtils.hasPermission()) {
            binding.grantPermissionContainer.visibility = View.GONE
        } else {
            binding.grantPermissionContainer.visibility = View.VISIBLE
            binding.grantPermission.setOnClickListener {
                PermissionUtils.requestPermission(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setting is null when the server has none. The analytics event is sent after the
        // views are built.
        getData { t, u ->
            initViews(t, u)
            trackSettingStatus(t)
        }
    }

    override fun onResume() {
        super.onResume()
        updatePermissionTip()
    }

    /**
     * zip emits only after both requests have emitted, and it pairs their data fields. If either
     * request fails, the error reaches the observer and the consumer is not called.
     */
    fun getData(d: TwoArgConsumer<NotifySetting?, List<ArticleTag>>) {
        Observable3.zip(
            ApiClient.getApi().getNotifySetting(),
            ApiClient.getApi().getTagFilterList(0, 2)
        ) { t: BaseRsp<NotifySetting>, u: BaseRsp<List<ArticleTag>> ->
            Pair(
                t.data,
                u.data
            )
        }.subscribe(object : BaseApiObserver<Pair<NotifySetting?, List<ArticleTag>>>(this) {
            override fun onApiData(data: Pair<NotifySetting?, List<ArticleTag>>) {
                d.accept(data.first, data.second)
            }
        })
    }

    /**
     * timeGroup1 wins if both groups report a checked button, but the group listeners normally
     * leave only one checked. The checked button must carry a PushTime tag, or the cast fails.
     */
    fun getSelectedPushTime(): PushTime? {
        val firstId = binding.timeGroup1.checkedRadioButtonId
        val secondId = binding.timeGroup2.checkedRadioButtonId
        return if (firstId != View.NO_ID) {
            findViewById<RadioButton>(firstId)!!.tag as PushTime
        } else if (secondId != View.NO_ID) {
            findViewById<RadioButton>(secondId)!!.tag as PushTime
        } else
            null
    }

    /**
     * A null setting reports both switches as off and the settings status as not set.
     */
    fun trackSettingStatus(notifySetting: NotifySetting?) {
        val isSubscriptionOn = notifySetting?.isPersonalRemind ?: false
        val isExamFavoriteReminderOn = notifySetting?.isFavoritesRemind ?: false

        AnalyticsEventBuilder.obtain()
            .putCourseList()
            .putString("notice_open_status", if (isSubscriptionOn) "是" else "否")
            .putString("exam_open_status", if (isExamFavoriteReminderOn) "是" else "否")
            .putString("settings_status", if (notifySetting == null) "未设置" else "设置")
            .submitRaw("fb_exam_notice_settings")
    }

    /**
     * Builds a 4-column grid with 10dp spacing both ways. Several tags can be selected at once,
     * and a selected tag can be tapped off again.
     */
    fun initExamTypeGroup(tags: List<ArticleTag>) {
        val config = SelectableGroup.Config.Builder().columnCount(4)
            .horizontalSpacing(DensityUtils.dp2px(10.0f)).verticalSpacing(DensityUtils.dp2px(10.0f)).setMultiSelectable(true)
            .allowDeselect(true).build()
        binding.examTypeGroup.setup(CourseTagViewHolderFactory(), null, config)
        binding.examTypeGroup.setData(tags)
    }

    /**
     * Entries 0 to 3 of pushTimes fill time1 to time4 in order, with their labels and PushTime
     * tags. Entries past index 3 are ignored. With fewer than four entries, the last buttons get
     * no label and no tag.
     */
    fun initPushTimeGroups() {
        val pushTimes = NotifySetting.pushTimes
        pushTimes.forEachIndexed { index, any ->
            val pushTime = any as PushTime
            when (index) {
                0 -> {
                    binding.time1.text = pushTime.content
                    binding.time1.tag = pushTime
                }

                1 -> {
                    binding.time2.text = pushTime.content
                    binding.time2.tag = pushTime
                }

                2 -> {
                    binding.time3.text = pushTime.content
                    binding.time3.tag = pushTime
                }

                3 -> {
                    binding.time4.text = pushTime.content
                    binding.time4.tag = pushTime
                }
            }
        }
        // The listeners treat time1 and time2 as timeGroup1's buttons, and time3 and time4 as
        // timeGroup2's. The isChecked test ignores the callback that clearCheck fires with no id.
        // Clearing one group therefore never clears the other in return.
        binding.timeGroup1.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.time1.id && binding.time1.isChecked ||
                checkedId == binding.time2.id && binding.time2.isChecked
            ) {
                binding.timeGroup2.clearCheck()
            }
        }
        binding.timeGroup2.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.time3.id && binding.time3.isChecked ||
                checkedId == binding.time4.id && binding.time4.isChecked
            ) {
                binding.timeGroup1.clearCheck()
            }
        }
    }

    /**
     * The grid and push-time buttons are set up before saved values are restored, because
     * restoring needs the tags and PushTime tags in place. The switch is set before its listener
     * is attached, so visibility here is set by hand.
     */
    fun initViews(notifySetting: NotifySetting?, tags: List<ArticleTag>) {
        initExamTypeGroup(tags)
        initPushTimeGroups()
        if (notifySetting == null) {
            binding.personalNotifySwitch.isChecked = false
            binding.settingContentContainer.visibility = View.GONE
            binding.favoriteExamSwitch.isChecked = false
        } else {
            binding.personalNotifySwitch.isChecked = notifySetting.isPersonalRemind
            // With the personal reminder off, the saved exam types, push time and major choice are
            // not restored.
            if (notifySetting.isPersonalRemind) {
                binding.settingContentContainer.visibility = View.VISIBLE
                restoreExamTypeSelection(tags, notifySetting);
                checkPushTime(notifySetting.pushTimeId)
                binding.sameMajorYes.isChecked = notifySetting.isOnlyMajorMatch
                binding.sameMajorNo.isChecked = !notifySetting.isOnlyMajorMatch
            } else
                binding.settingContentContainer.visibility = View.GONE
            binding.favoriteExamSwitch.isChecked = notifySetting.isFavoritesRemind
        }

        // This only shows or hides the section. Selections inside it are kept and still sent on
        // save.
        binding.personalNotifySwitch.setSwitchListener {
            binding.settingContentContainer.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.favoriteExamTitle.setOnClickListener {
            showDescriptionDialog("第一时间通知你关注的考试后续官方动态（考试时间，公告变更，延期提醒等）")
        }
        binding.personalNotifyTitle.setOnClickListener {
            showDescriptionDialog("定制提醒开启后，粉笔根据你设置的内容，在【考试通知-定制提醒】为你推荐适合的考试或职位")
        }
        // Saving uses the tags list captured here, which is the same object the grid displays and
        // updates.
        binding.titleBar.setListener(object : TitleBar.EmptyTitleBarListener() {
            override fun onRightClick() {
                super.onRightClick()
                saveSetting(tags)
            }
        })
    }

    /**
     * bind mirrors isSelected onto the item view. A selected tag gets a blue fill and bold text;
     * an unselected one gets a light fill and normal text.
     */
    class CourseTagViewHolder(val binding: MomentNoitfySettingCourseItemBinding) :
        SelectableViewHolder<ArticleTag>(binding.root) {
        override fun bind(element: ArticleTag) {
            itemView.isSelected = element.isSelected
            binding.rootButton.text = element.name
            if (element.isSelected) {
                binding.rootButton.setFillColor(ColorUtils3.getColor(R.color.fb_blue))
                binding.rootButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.rootButton.setFillColor(ColorUtils3.getColor(R.color.light_grayish_blue))
                binding.rootButton.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * Creates one CourseTagViewHolder per call, each from a newly inflated item layout.
     */
    class CourseTagViewHolderFactory : SelectableViewCreator<ArticleTag> {
        override fun createSelectable(parent: ViewGroup): SelectableViewHolder<ArticleTag> {
            val binding =
                MomentNoitfySettingCourseItemBinding.inflate(LayoutInflater.from(parent.context))
            return CourseTagViewHolder(binding)
        }
    }
}
