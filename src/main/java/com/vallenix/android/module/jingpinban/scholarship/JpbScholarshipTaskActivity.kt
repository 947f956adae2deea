/*
 * Shows a lecture's scholarship task list and handles the clicks the adapter reports through
 * ScholarshipClickListener. PagingHelper wires ScholarshipTaskViewModel, the adapter and the
 * RecyclerView together. Clicks that open another screen (withdraw, task) store a Runnable in
 * pendingAction, and onResume runs it once, so data reloads only when the user comes back.
 * Claiming a finished reward calls the receive endpoint, reloads detail, marks the item received
 * and plays an amount toast; it may then offer a share dialog once Glide has loaded the poster.
 * viewModel and adapter are lateinit and set in onCreate, so callbacks and onConfigurationChanged
 * rely on onCreate having run.
 */
package com.vallenix.android.module.jingpinban.scholarship

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipActivityBinding
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.DensityUtils
import io.reactivex.disposables.Disposable as i24
import unnamed.Router
import unnamed.ScholarshipTaskAdapter
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import unnamed.NumberFormatter
import unnamed.PagingHelper
import unnamed.ScholarshipTaskItem
import unnamed.ScholarshipRuleDialog
import unnamed.ScholarshipReceiveDialog

@Route("/jingpinban/scholarshipTask/{lectureId}")
class JpbScholarshipTaskActivity : BaseActivity(), ScholarshipTaskAdapter.ScholarshipClickListener {
    /**
     * Bound to the {lectureId} route segment; passed to the view-model factory and to RouterUtils
     * when a task is opened.
     */
    @PathVariable
    private var lectureId = 0L

    @ViewBinding
    private lateinit var binding: JpbScholarshipActivityBinding

    /**
     * Deferred refresh set just after navigating away and consumed once by onResume; a second
     * click before returning replaces the earlier action.
     */
    private var pendingAction: Runnable? = null

    lateinit var viewModel: ScholarshipTaskViewModel
    lateinit var adapter: ScholarshipTaskAdapter

    /**
     * Runs on return from a task screen: applies the task to view-model state, then reloads the
     * reward-task section.
     */
    private fun refreshAfterTask(task: Task) {
        viewModel.updateTask(task)
        viewModel.refreshRewardTasks()
    }

    /**
     * Runs on return from the withdraw screen and reloads the whole detail.
     */
    private fun refreshAfterWithdraw() {
        viewModel.loadDetail()
    }

    override fun onRuleClick() {
        Router.getInstance().open(this, "/scholarship/home")
    }

    override fun onExpandClick() {
        Router.getInstance().open(this, "/wallet/withdraw")
        pendingAction = Runnable {
            refreshAfterWithdraw()
        }
    }

    override fun onTaskClick(task: Task) {
        RouterUtils.openTaskWithView(this, lectureId, task, null)
        pendingAction = Runnable {
            refreshAfterTask(task)
        }
    }

    override fun onRewardBriefClick(ruleText: String) {
        ScholarshipRuleDialog(this, ruleText).show()
    }

    /**
     * Rebinds only the item at position 1, which the item decoration also treats specially; the
     * guard skips lists with fewer than two items.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (adapter.itemCount > 1) {
            adapter.notifyItemChanged(1)
        }
    }

    override fun onExpandAllClick(tasksDetail: ScholarshipTaskItem.RewardTasksDetail) {
        // The view model receives the inverted flag, so each click toggles the reward section
        // between expanded and collapsed.
        viewModel.updateRewardStatus(!tasksDetail.taskExpanded)
    }

    override fun onRewardTaskClick(item: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus) {
        // Only rewards that are finished and not yet received can be claimed; any other tap is
        // ignored.
        if (!item.finished || item.received) return
        ShareUrls.getShareConfig().receiveScholarship(item.id)
            .subscribe(object : BaseRspObserver<ScholarshipReceiveResult>(this) {
                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager.show2(self, "")
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    dialogManager.dismissCurrent()
                }

                // A loading dialog covers the request and is dismissed on HTTP error or on data.
                // On success the item is marked received and rebound at once while loadDetail
                // refreshes from the server. The share dialog appears only when the server sets
                // needShare.
                override fun onRspData(data: ScholarshipReceiveResult) {
                    dialogManager.dismissCurrent()
                    viewModel.loadDetail()
                    item.received = true
                    adapter.refreshRewardItem(item)
                    showReceivedAmount(item.item.amount)
                    if (data.needShare) {
                        ScholarshipReceiveDialog(self, data.receiveResultText) {
                            requestSharePoster(data.sharePicUrl)
                        }.show()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        binding.titleBarBack.setOnClickListener { onBackPressed() }
        binding.scholarshipList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // scrolledY sums every dy since attachment, so the title background hides only when
            // the list returns to its starting offset; for example, scrolling +120 then -120 gives
            // 0 and GONE.
            var scrolledY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrolledY += dy
                binding.titleBarBg.visibility = if (scrolledY == 0) View.GONE else View.VISIBLE
            }
        })
        // The factory carries lectureId into the view model; ViewModelProvider returns the same
        // instance to this activity across configuration changes.
        viewModel = ViewModelProvider(this, ScholarshipTaskViewModel.Factory(lectureId))
            .get(ScholarshipTaskViewModel::class.java)
        adapter = ScholarshipTaskAdapter(this)

        // The next page starts loading when the list is within 5 items of its end;
        // NoLoadMoreFooter keeps the finished footer hidden.
        PagingHelper.Builder<ScholarshipTaskItem, Long, RecyclerView.ViewHolder>().setLifecycleOwner(this).setLoadNextPageDistance(5)
            .setPagingAdapter(adapter)
            .setPagingViewModel(viewModel)
            .setFooterViewHolderCreator(NoLoadMoreFooter())
            .setRecyclerView(binding.scholarshipList)
            .build()
        binding.scholarshipList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view being removed can report NO_POSITION (-1); it falls into the else branch,
                // giving 16dp top spacing and no side margins.
                val position = parent.getChildViewHolder(view).bindingAdapterPosition
                // Item 0 sits flush, item 1 is pulled up 7.5dp to overlap it, and every later item
                // gets 16dp spacing and 20dp side margins.
                outRect.top = when (position) {
                    0 -> 0
                    1 -> -DensityUtils.dp2px(7.5f)
                    else -> DensityUtils.dp2px(16f)
                }
                val hMargin = if (position > 1) DensityUtils.dp2px(20f) else 0
                outRect.left = hMargin
                outRect.right = hMargin
                // Only the last item gets bottom spacing, so the list ends with a 16dp gap.
                outRect.bottom = if (position == adapter.itemCount - 1) DensityUtils.dp2px(16f) else 0
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clearing after the run keeps later resumes, such as returning from another app, from
        // refreshing again.
        pendingAction?.let {
            it.run()
            pendingAction = null
        }
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }

    /**
     * Writes the amount, formatted to two places with a plus sign, into the title text, then
     * flashes the toast container.
     */
    private fun showReceivedAmount(amount: Float) {
        val fadeIn = ValueAnimator.ofFloat(0f, 1f)
        fadeIn.duration = 150L
        fadeIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                binding.titleBarTitle.text = "+" + NumberFormatter.formatFixed(amount.toDouble(), 2)
                // Alpha is zeroed before the view becomes visible so it does not show at full
                // opacity before the first update.
                binding.receivedToastContainer.alpha = 0f
                binding.receivedToastContainer.visibility = View.VISIBLE
            }
        })
        fadeIn.addUpdateListener {
            binding.receivedToastContainer.alpha = it.animatedValue as Float
        }
        val fadeOut = ValueAnimator.ofFloat(1f, 0f)
        fadeOut.duration = 150L
        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.receivedToastContainer.alpha = 0f
                binding.receivedToastContainer.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        fadeOut.addUpdateListener {
            binding.receivedToastContainer.alpha = it.animatedValue as Float
        }
        AnimatorSet().apply {
            // The 2000 ms delay and fadeIn both start at time 0, and fadeOut waits for both. The
            // toast is therefore fully visible at 150 ms and fades out from 2000 to 2150 ms.
            play(fadeOut).after(2000L).after(fadeIn)
        }.start()
    }

    private fun requestSharePoster(posterUrl:String?) {
        // The loading dialog stays up until Glide either delivers the poster, with its corners
        // rounded to 12dp, or fails.
        dialogManager.show2(self, "")
        Glide.with(this)
            .load(posterUrl)
            .apply(RequestOptions()
                .transform(RoundedCorners(DensityUtils.dp2px(12f))))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadFailed(placeholder: Drawable?) {
                    super.onLoadFailed(placeholder)
                    dialogManager.dismissCurrent()
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    dialogManager.dismissCurrent()
                    // The dialog gets a provider that builds share info from the poster URL for
                    // the chosen channel, the channel ids to offer, and the loaded drawable to
                    // preview.
                    ShareImageDialog({ type ->
                        val shareInfo = ShareInfo()
                        shareInfo.setImageUrl(posterUrl)
                        ShareHelper.createConstantTask(shareInfo, type)
                    },
                        intArrayOf(5, 0, 1, 2, 4), resource, self, dialogManager)
                        .show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // no-op
                }
            })
    }
}
