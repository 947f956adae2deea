/*
 * Shows the result of one PK round and lets the user claim its award. The caller passes a summary
 * to render, which fills in the user's correct count, contribution, winning team and award amount.
 * When the award is positive, it fetches the tutor bind state. That state turns the main button
 * either into a claim button or into one that opens a tutor page from an episode card's jump path.
 * Opening that page registers a lifecycle observer on the host activity, so returning reloads the
 * state; dismissing the dialog removes it. Claiming calls takeAward, dismisses, then passes the
 * returned points to takeAwardCallback.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.module.video.live.common.R
import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard
import com.vallenix.android.module.video.live.common.databinding.VideoPkAwardDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.truman.common.data.MyPKSummary
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BaseApiProvider
import unnamed.DensityUtils
import unnamed.LifecycleListener
import unnamed.LivePkTracker
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.NumberFormatter
import unnamed.PkApi
import unnamed.EpisodeSourceInfo
import unnamed.Router
import io.reactivex.schedulers.Schedulers as d6f
import androidx.core.content.res.ResourcesCompat as lpe
import androidx.lifecycle.LifecycleOwner as w09

internal class PkAwardDialog(
    private val episode: Episode,
    private val bizId: String,
    private val bizType: Long,
    private val baseActivity: BaseActivity,
    private val playPageInfoSupplier: EpisodeSourceInfo,
    private val takeAwardCallback: (Int) -> Unit = {},
) : BaseDialog(baseActivity, baseActivity.dialogManager, null) {

    // Read once from the episode and reused as the key for the bind-state, episode-card and award
    // requests.
    private val episodeId = episode.id

    @ViewBinding
    private lateinit var binding: VideoPkAwardDialogBinding

    // Set by render so that the claim button, wired later in renderTutorStatus, requests the award
    // for the round being shown; it stays null until render runs.
    private var onGetAwardClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        // The observer is only added after an add-tutor tap; removing it on dismiss stops later
        // resumes from reloading state into a closed dialog.
        setOnDismissListener { baseActivity.lifecycle.removeObserver(lifecycleObserver) }
    }

    // Reloads the tutor bind state when the user comes back after leaving the page
    private val lifecycleObserver = object : LifecycleListener {
        // Reloading only after a pause has been seen means a resume with no prior pause fetches
        // nothing.
        private var paused = false

        override fun onResume(owner: w09) {
            if (paused) {
                loadTutorBindStat()
                paused = false
            }
        }

        override fun onPause(owner: w09) {
            paused = true
        }
    }

    // The request runs on the io scheduler but delivers on the main thread, because
    // renderTutorStatus changes views and click listeners.
    private fun loadTutorBindStat() {
        PkApi.createApi().getTutorBindStat(episodeId)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<UserTutorBindStat>() {
                override fun onRspData(userTutorBindStat: UserTutorBindStat) {
                    renderTutorStatus(userTutorBindStat)
                }
            })
    }

    fun render(myPKSummary: MyPKSummary) {
        // Only a list with exactly one winner picks a team: [2] gives 2, while null, empty or [1,
        // 2] all give 0, which renderResult shows as the draw label.
        val winGroup = if (myPKSummary.winnerGroupIds?.size == 1) myPKSummary.winnerGroupIds.first() else 0
        Glide.with(binding.userAvatar).load(myPKSummary.user.avatar).into(binding.userAvatar)
        renderResult(myPKSummary.correctNum, myPKSummary.contribution, winGroup, myPKSummary.awards)

        onGetAwardClick = { requestAward(myPKSummary.pkId, myPKSummary.awards) }
    }

    private fun renderResult(
        correctNum: Int,
        contribution: Float,
        winGroup: Int,
        awards: Int,
    ) {
        // Each setForegroundColor colours only the span appended just before it, so only the count
        // and the percentage turn red; a 24dp gap separates the two parts.
        val text = SpanUtils()
            .append("答对：").append("${correctNum}题")
            .setForegroundColor(lpe.getColor(baseActivity.resources, R.color.video_pk_red, null)).appendSpace(DensityUtils.dpToPx(24f))
            .append("贡献值：").append(NumberFormatter.formatPercent(contribution.toDouble()))
            .setForegroundColor(lpe.getColor(baseActivity.resources, R.color.video_pk_red, null)).create()

        binding.userSummary.text = text

        // Group 1 and group 2 map to the two team labels; any other value, including the 0 from
        // render, falls to the draw label.
        binding.pkResult.text = SpanUtils()
            .appendImage(R.drawable.video_pk_blue_lightning)
            .append("本轮pk ")
            .append(
                when (winGroup) {
                    1 -> "红队胜"
                    2 -> "蓝队胜"
                    else -> "平局"
                }
            )
            .setForegroundColor(lpe.getColor(baseActivity.resources, R.color.video_pk_red, null))
            .appendImage(R.drawable.video_pk_red_lightning)
            .create()

        // Zero or negative awards hide both the tutor button and the VIP hint and send no
        // bind-state request; a positive amount leaves the button hidden until renderTutorStatus
        // shows it.
        if (awards <= 0) {
            binding.summaryTitle.text = "未获得奖励"
            binding.addTutorButton.visibility = View.GONE
            binding.awardForVip.visibility = View.GONE
            LivePkTracker.trackLivePkShow(
                episode,
                "pk.nullaward.win",
                playPageInfoSupplier
            )
        } else {
            loadTutorBindStat()
            // The amount is enlarged by a font proportion of 1.1764706, coloured red, and set off
            // by 4dp spaces on each side.
            binding.summaryTitle.text = SpanUtils()
                .append("奖励").appendSpace(DensityUtils.dpToPx(4f))
                .append(awards.toString())
                .setFontProportion(1.1764706f).setForegroundColor(lpe.getColor(baseActivity.resources, R.color.video_pk_red, null))
                .appendSpace(DensityUtils.dpToPx(4f))
                .append("粉币").create()
        }
    }

    private fun renderTutorStatus(stat: UserTutorBindStat) {
        // This runs only after the bind-state response, so the button appears once that request
        // succeeds.
        binding.addTutorButton.visibility = View.VISIBLE
        // A user who already has a tutor gets the claim action, and the tutor conditions and VIP
        // hint are hidden.
        if (stat.alreadyAddTutor) {
            binding.awardForVip.visibility = View.GONE
            binding.tutorConditionGroup.visibility = View.GONE

            binding.addTutorButton.text = "领取奖励"
            binding.addTutorButton.setOnClickListener {
                onGetAwardClick?.invoke()
                LivePkTracker.trackLivePkClick(
                    episode,
                    "pk.getaward.win",
                    playPageInfoSupplier
                )
            }

            LivePkTracker.trackLivePkShow(
                episode,
                "pk.getaward.win",
                playPageInfoSupplier
            )
        } else {
            // A user who once deleted the tutor gets no VIP hint and a different tracking key, so
            // show and click events tell the two cases apart.
            binding.awardForVip.visibility = if (stat.alreadyDeleteTutor) View.GONE else View.VISIBLE
            binding.tutorConditionGroup.visibility = View.VISIBLE

            binding.addTutorButton.text = "立即添加辅导员"
            val trackerKey =
                if (stat.alreadyDeleteTutor) "pk.addfdy.win" else "pk.addfdy.vip.win"
            binding.addTutorButton.setOnClickListener {
                BaseApiProvider.getApiService()
                    .getEpisodeCard(episodeId, bizId, bizType, 0)
                    .subscribe(object : BaseRspObserver<EpisodeCard>() {
                        override fun onRspData(episodeCard: EpisodeCard) {
                            Router.getInstance().open(baseActivity, episodeCard.jumpPath)
                            // Registering here, after the page has opened, is what lets onPause
                            // and then onResume refresh the button when the user comes back.
                            baseActivity.lifecycle.addObserver(lifecycleObserver)
                        }
                    })
                LivePkTracker.trackLivePkClick(episode, trackerKey, playPageInfoSupplier)
            }
            LivePkTracker.trackLivePkShow(episode, trackerKey, playPageInfoSupplier)
        }
    }

    private fun requestAward(pkId: Long, awards: Int) {
        PkApi.createApi().takeAward(episodeId, bizType, bizId, pkId)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<PkAwardResult>() {
                override fun onRspData(pkAward: PkAwardResult) {
                    // The dialog closes before the points reach the callback.
                    dismiss()
                    takeAwardCallback(pkAward.points)
                }
            })
    }
}
