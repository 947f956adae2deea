/*
 * Shows a popup panel for a live PK session. On creation it fetches the user's award statistics
 * for the episode and, on the main thread, renders three things from that single response: the
 * tutor requirement, the rule tips, and one row per PK round with its winner, reward and
 * contribution. The panel slides in from the right in landscape and from the bottom otherwise, and
 * in landscape it hides the status bar when shown. Claiming a reward depends on the tutor flag
 * from the same response. Without the tutor a toast is shown. With it a request is sent, the
 * button is restyled as claimed, the dialog closes and the caller's callback receives the awarded
 * points.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.PkAward
import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.PkUserAwardStat
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard
import com.vallenix.android.module.video.live.common.databinding.VideoPkAwardItemBinding
import com.vallenix.android.module.video.live.common.databinding.VideoPkInstructionDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.BaseApiProvider
import unnamed.DensityUtils
import unnamed.EpisodeSourceInfo
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.LivePkTracker
import unnamed.NumberFormatter
import unnamed.PkApi
import unnamed.PopupDialog
import unnamed.Router
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.ViewUtils5
import androidx.core.content.res.ResourcesCompat as lpe

/**
 * episode, bizId and bizType identify the content for the card and award requests, currentIndex
 * and totalIndex only feed the round label, and takeAwardCallback defaults to a no-op.
 */
class PkInstructionDialog(
    private val episode: Episode,
    private val bizId: String,
    private val bizType: Long,
    private val currentIndex: Int,
    private val totalIndex: Int,
    lifecycleOwner: LifecycleProvider,
    private val baseActivity: BaseActivity,
    private val playPageInfoSupplier: EpisodeSourceInfo,
    private val takeAwardCallback: (points: Int) -> Unit = {}
) :
    PopupDialog(
        baseActivity,
        DialogManager(lifecycleOwner.lifecycle),
        !ViewUtils5.isLandscape(baseActivity.resources),
        popFrom = if (ViewUtils5.isLandscape(baseActivity.resources)) Gravity.RIGHT else Gravity.BOTTOM
    ) {

    // Nothing in this class assigns it, so it has to be populated by the time onCreate first reads
    // it.
    @ViewBinding
    private lateinit var binding: VideoPkInstructionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap anywhere on the root closes the dialog, while child views with their own listeners
        // consume their clicks first.
        binding.root.setOnClickListener {
            onCloseClick(it)
        }
        // INVISIBLE keeps both tutor views' layout space until the stat response sets their real
        // state.
        binding.addTutorButton.setVisibility(View.INVISIBLE)
        binding.awardForVip.setVisibility(View.INVISIBLE)
        // The request runs on the io scheduler and delivers on the main thread because every
        // render method touches views. Null tips or award lists become empty lists, so the render
        // methods take their hide branches. alreadyAddTutor is handed to renderAwards so that
        // claim clicks can check it later without another request.
        PkApi.createApi().getUserAwardStat(episode.id).subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseRspObserver<PkUserAwardStat>() {
                override fun onRspData(pkUserAwardStat: PkUserAwardStat) {
                    renderTutorStatus(pkUserAwardStat)
                    renderTips(pkUserAwardStat.tips ?: emptyList())
                    renderAwards(pkUserAwardStat.pkAwards ?: emptyList(), pkUserAwardStat.alreadyAddTutor)
                }
            })

        // A total of zero or less shows the not-started text instead of a fraction.
        if (totalIndex <= 0) {
            binding.roundInfo.setText("本轮pk未开始")
        } else {
            // currentIndex is clamped into 0..totalIndex, so 5 with a total of 3 shows 3/3, and -1
            // shows 0/3.
            binding.roundInfo.setText("本轮${currentIndex.coerceAtLeast(0).coerceAtMost(totalIndex)}/$totalIndex")
        }

        // In landscape the panel fills its container and ignores system window insets.
        if (ViewUtils5.isLandscape(baseActivity.resources)) {
            binding.root.fitsSystemWindows = false
            (binding.contentContainer.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentWidth =
                1f
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
        }

    }

    override fun show() {
        super.show()
        // This runs after super.show(). On API 30 and above, the insets controller hides only the
        // status bars, and older versions fall back to the fullscreen flag.
        if (ViewUtils5.isLandscape(baseActivity.resources)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    // The condition title counts one requirement, shown as 1/1 once the tutor is added and 0/1
    // otherwise. In the added state the button gets a greyed, shadowless style and no click
    // listener, and the VIP view is removed.
    private fun renderTutorStatus(pkUserAwardStat: PkUserAwardStat) {
        val alreadyAddTutor = pkUserAwardStat.alreadyAddTutor
        if (alreadyAddTutor) {
            binding.awardConditionTitle.setText("领奖条件(${1}/${1})")
            binding.addTutorButton.setVisibility(View.VISIBLE)
            binding.addTutorButton.text = "已添加"
            binding.addTutorButton.setShadowLayer(0f, 0f, 0f, 0)
            binding.addTutorButton.setShadow(0, 0, 0, 0, 0)
            binding.addTutorButton.setSolidColor(
                lpe.getColor(
                    baseActivity.resources,
                    com.vallenix.android.module.video.live.common.R.color.fb_catskill_white,
                    null
                )
            )
            binding.addTutorButton.setTextColor(0xFFAFB2B3.toInt())
            binding.awardForVip.setVisibility(View.GONE)
        } else {
            binding.awardConditionTitle.setText("领奖条件(${0}/${1})")
            // The VIP view and the tracking action id both depend on whether the user previously
            // deleted the tutor, so one flag chooses between two variants of the same offer.
            binding.awardForVip.setVisibility(if (pkUserAwardStat.alreadyDeleteTutor) View.GONE else View.VISIBLE)
            binding.addTutorButton.setVisibility(View.VISIBLE)
            val tutorActionId =
                if (pkUserAwardStat.alreadyDeleteTutor) "pk.addfdy.float" else "pk.addfdy.vip.float"
            LivePkTracker.trackLivePkShow(episode, tutorActionId, playPageInfoSupplier)
            // The card request has no explicit schedulers. On success it closes the dialog and
            // routes to the card's jump path. The click is tracked immediately, before any
            // response arrives.
            binding.addTutorButton.setOnClickListener { v: View ->
                BaseApiProvider.getApiService()
                    .getEpisodeCard(episode.id, bizId, bizType, 0)
                    .subscribe(object : BaseRspObserver<EpisodeCard>() {
                        public override fun onRspData(episodeCard: EpisodeCard) {
                            dismiss()
                            Router.getInstance()
                                .open(baseActivity, episodeCard.getJumpPath())
                        }
                    })
                LivePkTracker.trackLivePkClick(episode, tutorActionId, playPageInfoSupplier)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    // An empty list hides the whole award frame. Otherwise each award inflates a row without
    // attaching it, and the row is appended to awardList at the end of its loop pass, so rows add
    // to whatever children the list already holds.
    private fun renderAwards(pkAwards: List<PkAward>, alreadyAddTutor: Boolean) {
        if (pkAwards.isEmpty()) {
            binding.awardsFrame.setVisibility(View.GONE)
            return
        }
        for (pkAward in pkAwards) {
            val itemBinding =VideoPkAwardItemBinding.inflate(baseActivity.layoutInflater, binding.awardList, false)
            itemBinding.roundIndex.text = (pkAward.pkTitle)
            // Only a single winning group counts as a win; otherwise the round is a draw.
            val winGroup =
                if (pkAward.winnerGroupIds.size == 1) pkAward.winnerGroupIds.first().toInt() else 0
            // The when branch sets the badge gradient and yields its label. If the user's groupId
            // equals the winning group, the label reads as an own-side win instead of naming the
            // team. For example, winnerGroupIds [2] with groupId 2 gives the own-side label, while
            // groupId 1 gives the blue-team label; [1, 2] or an empty list gives a draw.
            itemBinding.roundWinStatusButton.text = when (winGroup) {
                1 -> {
                    itemBinding.roundWinStatusButton.setGradientColors(
                        0xFFFF8262.toInt(),
                        0xFFFF6644.toInt(),
                        0
                    )
                    if (winGroup == pkAward.groupId) "我方胜" else "红队胜"

                }

                2 -> {
                    itemBinding.roundWinStatusButton.setGradientColors(
                        0xFF6B8DFF.toInt(),
                        0xFF4173FF.toInt(),
                        0
                    )
                    if (winGroup == pkAward.groupId) "我方胜" else "蓝队胜"
                }

                else -> {
                    itemBinding.roundWinStatusButton.setGradientColors(
                        0xFFFFA83F.toInt(),
                        0xFFFF8913.toInt(),
                        0
                    )
                    "平局"
                }
            }

            // Only groupId 1 or 2 counts as taking part. Any other value gets the non-participant
            // texts and, further down, a hidden action button.
            val isParticipant = pkAward.groupId == 1 || pkAward.groupId == 2
            if (isParticipant) {
                itemBinding.awardText.setText(
                    if (pkAward.points > 0) {
                        // SpanUtils applies setForegroundColor to the most recent append, so only
                        // the points part is red and the leading word keeps the default color.
                        SpanUtils()
                            .append("奖励")
                            .append("${pkAward.points}粉币")
                            .setForegroundColor(
                                lpe.getColor(
                                    baseActivity.resources,
                                    R.color.video_pk_red,
                                    null
                                )
                            )
                            .create()
                    } else {
                        "无奖励"
                    }
                )

                val correctCount = pkAward.correctCount
                val percentage = pkAward.contributionPercentage
                // Both values are grey and separated by an 18dp space. The contribution percentage
                // is widened to Double before NumberFormatter formats it.
                itemBinding.contributeText.setText(
                    SpanUtils().append("答对:").append("${correctCount}题").setForegroundColor(0xFF5F6367.toInt())
                        .appendSpace(DensityUtils.dpToPx(18f)).append("贡献值:").append(NumberFormatter.formatPercent(percentage.toDouble()))
                        .setForegroundColor(
                            0xFF5F6367.toInt()
                        ).create()
                )
            } else {
                itemBinding.awardText.text = ("未参加")
                itemBinding.contributeText.text = ("你未参加本轮pk")
            }

            val actionBtn = itemBinding.awardActionButton
            // The button exists only for participants with positive points. A claimed award gets
            // the grey claimed style and no listener. An unclaimed one gets the orange style, a
            // claim listener, and one show-tracking event per row.
            if (isParticipant && pkAward.points > 0) {
                if (pkAward.awarded) {
                    actionBtn.visibility = View.VISIBLE
                    actionBtn.setSolidColor(
                        lpe.getColor(
                            baseActivity.resources,
                            R.color.fb_catskill_white,
                            null
                        )
                    )
                    actionBtn.setTextColor(0xFFAFB2B3.toInt())
                    actionBtn.text = ("已领取")
                } else {
                    actionBtn.visibility = View.VISIBLE
                    actionBtn.setGradientColors(0xFFFF890E.toInt(), 0xFFFFBC70.toInt(), 0)
                    actionBtn.setShadow(
                        DensityUtils.dpToPx(5f),
                        0,
                        0,
                        DensityUtils.dpToPx(2f),
                        0x48FF8800
                    )
                    actionBtn.setShadowLayer(
                        4f,
                        0f,
                        2f,
                        0x80FF5F00.toInt()
                    )
                    actionBtn.setTextColor(
                        lpe.getColor(
                            baseActivity.resources,
                            R.color.fb_white,
                            null
                        )
                    )
                    actionBtn.text = ("领取奖励")
                    // The listener captures alreadyAddTutor as it was in the stat response and
                    // does not re-check it.
                    actionBtn.setOnClickListener { view: View? ->
                        onTakeAwardClick(alreadyAddTutor, pkAward, actionBtn, view)
                    }

                    LivePkTracker.trackLivePkShow(
                        episode,
                        "pk.getaward.float",
                        playPageInfoSupplier
                    )
                }
            } else {
                actionBtn.visibility = View.GONE
            }
            binding.awardList.addView(itemBinding.getRoot())
        }
    }

    // Empty tips hide the rule button. Otherwise the heading is drawn slightly larger (15/14) and
    // followed by a blank line, and every tip is followed by its own blank line.
    private fun renderTips(tips: List<String>) {
        if (tips.isEmpty()) {
            binding.ruleButton.visibility = View.GONE
        } else {
            val text = SpanUtils()
                .append("PK规则")
                .setForegroundColor(lpe.getColor(baseActivity.resources, R.color.fb_dark, null))
                .setFontProportion(15f / 14f)
                .appendLine()
                .appendLine()
            for (tip in tips) {
                    text
                    .appendLine(tip)
                    .appendLine()
            }
            binding.ruleButton.text = (text.create())
        }
    }

    // Sends the episode, biz type, biz id and the award's pkId. On success it restyles the given
    // button as claimed, closes the dialog, and passes the server-reported points, not the listed
    // ones, to takeAwardCallback.
    private fun takeAward(pkAward: PkAward, button: ShadowButton) {
        PkApi.createApi()
            .takeAward(episode.id, bizType, bizId, pkAward.pkId)
            .subscribeOn(d6f.io())
            .observeOn(cj.mainThread())
            .subscribe(object : BaseRspObserver<PkAwardResult>() {
                public override fun onRspData(pkAwardResult: PkAwardResult) {
                    button.setVisibility(View.VISIBLE)
                    button.setSolidColor(
                        lpe.getColor(
                            baseActivity.resources,
                            R.color.fb_catskill_white,
                            null
                        )
                    )
                    button.setTextColor(0xFFAFB2B3.toInt())
                    button.text = ("已领取")

                    dismiss()

                    takeAwardCallback.invoke(pkAwardResult.points)
                }
            })
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        // The dialog closes first and the click is then reported to the Sensors auto-tracker.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTakeAwardClick(
        alreadyAddTutor: Boolean,
        pkAward: PkAward,
        actionBtn: ShadowButton,
        view: View?
    ) {
        // Without a tutor, only a toast appears: no claim request and no PK click event. The
        // auto-track report below runs in both cases.
        if (!alreadyAddTutor) {
            ToastUtils.showShort("请先添加指定辅导员")
        } else {
            takeAward(pkAward, actionBtn)
            LivePkTracker.trackLivePkClick(
                episode,
                "pk.getaward.float",
                playPageInfoSupplier
            )
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
