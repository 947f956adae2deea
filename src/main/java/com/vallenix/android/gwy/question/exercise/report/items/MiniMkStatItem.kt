/*
 * A report list item showing the user's mock-exam standing: nickname, avatar, a rank number, beat
 * percentage, and participant count with report time. It also offers an optional share button and
 * an explanation dialog. The item starts collapsed. Its removeListener callback fetches the avatar
 * URL on the IO scheduler and observes it on the main thread. Once a URL arrives, it installs a
 * viewCreator that builds MiniMkdsDetailView with the constructor's stat, beat rate and report,
 * and expands the item.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.ValueConsumer
import unnamed.Transformer
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.MiniMkStat
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseReportMinimkDetailBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AvatarUrlCache
import unnamed.DateTimeUtils
import unnamed.ImageRequestOptions
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ShareProgressProvider
import unnamed.TypedItem
import unnamed.UserSession
import unnamed.ViewHolderFactory2

class MiniMkStatItem(
    private val miniMkStat: MiniMkStat,
    private val beatRate: String,
    private val report: CombineExerciseReport,
    lifecycleOwner: LifecycleProvider
) : TypedItem(MiniMkStatItem::class.java.hashCode()) {

    class MiniMkdsDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FbConstraintLayout(context, attrs) {

        /**
         * Inflating with this as parent attaches the layout's views directly to this
         * ConstraintLayout.
         */
        private val binding =
            ExerciseReportMinimkDetailBinding.inflate(LayoutInflater.from(context), this)

        fun bindData(
            userName: String?, avatarUrl: String?, rank: Int, beatRate: String, totalCount: Int,
            reportTime: Long,
            report: CombineExerciseReport
        ) {
            // userName may be null when no user is logged in, giving empty text.
            binding.userName.text = userName

            Glide.with(this).load(avatarUrl)
                .apply(
                    ImageRequestOptions().placeholder(R.drawable.user_avatar_default)
                )
                .into(binding.userAvatar)

            // The rank argument (miniMkStat.submitRank) is what ends up in totalUserCount.
            binding.totalUserCount.text = rank.toString()
            // SpanUtils styles the most recently appended span, so only the "%" is shrunk:
            // beatRate "85" renders "85" at full size and "%" at about 54% of it.
            binding.beatUserCount.text = SpanUtils().append(beatRate).append("%").setFontProportion(
                0.5416667f).create()
            // totalCount is formatted with %s, so 1200 prints as "1200", and reportTime is
            // rendered to minute precision.
            binding.joinStatusView.text = String
                .format(
                    "共%s人参加模考（截止至%s）",
                    totalCount,
                    DateTimeUtils.formatDateMinute(reportTime)
                )

            // The share entry appears only when the report's switch settings carry a share object.
            if (report.switchVO.shareVO == null) {
                binding.shareToVallenixCircle.visibility = View.GONE
            } else {
                binding.shareToVallenixCircle.visibility = View.VISIBLE
                binding.shareToVallenixCircle.setOnClickListener {
                    (context as? BaseActivity)?.run {
                        ShareProgressProvider(
                            this,
                            report
                        ).show()
                    }
                }
            }

            binding.explanationIconView.setOnClickListener {
                (context as? BaseActivity)?.run {
                    // Shows a fixed notice that the beat ratio changes as more candidates take
                    // part and that the final post-exam data is authoritative. It uses the
                    // activity's dialogManager3, a single "got it" button and an empty second
                    // button label.
                    AlertDialog2.AlertFactory.create(this,
                        dialogManager3,
                        "说明",
                        "击败人数比例会随参考学员增加而动态变化，请以考试结束后的最终数据为准",
                        "知道了",
                        "",
                        true,
                        null
                    ).show()
                }
            }
        }
    }

    init {
        // Collapsed until the avatar URL arrives, because the detail view is only built with that
        // URL in hand.
        isExpanded = false
        removeListener = ValueConsumer { _ ->
            AvatarUrlCache.getAvatarUrlObservable(false)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<String>(lifecycleOwner) {
                    override fun onApiData(data: String) {
                        // Every emitted URL rebuilds viewCreator, so a later emission replaces the
                        // avatar used for new view holders.
                        viewCreator = Transformer { container ->
                            ViewHolderFactory2.create(
                                MiniMkdsDetailView(container.context).apply {
                                    bindData(
                                        UserSession.getInstance().user?.nickname,
                                        data,
                                        miniMkStat.submitRank,
                                        beatRate,
                                        miniMkStat.totalCount,
                                        miniMkStat.getReportTime,
                                        report
                                    )
                                }
                            )
                        }
                        // Expansion happens only on data; no error override is given here, so a
                        // failed fetch leaves the item collapsed.
                        isExpanded = true
                    }

                })
        }
    }
}
