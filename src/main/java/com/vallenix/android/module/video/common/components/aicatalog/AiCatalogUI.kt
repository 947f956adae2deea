/*
 * Shows a sliding AI catalog panel over a video page, lets the user seek to a catalog node, and
 * toggles the favourite state of question nodes. popCatalog inflates the panel into the given
 * ConstraintLayout and builds a tree from the CatalogMap, measuring levels relative to its base
 * level. It then expands and scrolls to the current node, and wires seeking, favouriting,
 * background dismissal and like/dislike feedback. The CatalogAdapter it creates is kept in
 * treeView, which backs getCurrentNode and setCurrentNode; before popCatalog runs, they return
 * null and do nothing.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogViewBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import okhttp3.ResponseBody
import unnamed.CatalogAdapter
import unnamed.CatalogMap
import unnamed.DensityUtils
import unnamed.QuestionCollectApi
import unnamed.RetrofitServiceFactory
import unnamed.TreeChildrenProvider
import unnamed.TreeList
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f

class AiCatalogUI(
    private val episode: Episode,
    private val constraintLayout: ConstraintLayout,
    private val baseActivity: BaseActivity,
    private val seekToNode: (node: AiCatalogNode) -> Unit
) {
    private var treeView: CatalogAdapter? = null
    fun getCurrentNode() = treeView?.selectedNode
    fun setCurrentNode(value: AiCatalogNode?) {
        treeView?.run { selectedNode = value }
    }

    fun popCatalog(
        aiCatalogData: AiCatalogData,
        catalogMap: CatalogMap,
        currentNode: AiCatalogNode?,
        dismissCallback: () -> Unit
    ) {
        val inflater = LayoutInflater.from(baseActivity)
        val binding = VideoAiCatalogViewBinding.inflate(inflater, constraintLayout, true)
        // The dismiss lambda removes the inflated panel from the layout before notifying the
        // caller.
        val slideManager = SlideManager(binding.root, baseActivity) {
            constraintLayout.removeView(binding.root)
            dismissCallback.invoke()
        }
        // Storing the SlideManager as the root's tag lets code holding only the view reach it.
        binding.root.tag = slideManager
        val baseLevel = catalogMap.getBaseLevel()
        // Levels are relative to the map's base level, so a node at the base level gets 0; with
        // base level 2, a node at level 4 gets 2.
        val getLevel: (AiCatalogNode) -> Int = { it.level - baseLevel }
        val treeSource = TreeSource(getLevel)
        val tree = TreeList<AiCatalogNode>(treeSource)
        tree.setData(catalogMap.getNodes())
        val expandResult = tree.expandMatching {
            isSameNode(currentNode, it)
        }
        treeView = CatalogAdapter(
            tree,
            seekCallback = { item, _ ->
                seekToNode(item)
                this.treeView?.selectedNode = item
            },
            favoriteCallback = createFavoriteCallback(binding),
            getLevel = getLevel
        ).apply {
            selectedNode = currentNode
        }
        treeView!!.attachTo(binding.catalogTree)
        if (expandResult.position > 0) {
            // Scans the count rows starting at the expanded position for the row holding
            // currentNode. For position 3, count 4 and the node at row 5, the match is offset 2
            // and the target is row 5. With no match, the target falls back to the position
            // itself.
            val itemPosition = expandResult.position + ((0 until expandResult.count).firstOrNull {
                val nodeToCheck = expandResult.position + it
                nodeToCheck < tree.nodeCount && (tree.getNode(nodeToCheck).data == currentNode)
            } ?: 0)
            // Posted to the view's message queue so the scroll runs after the current work, once
            // the adapter is attached.
            binding.catalog.post {
                scrollToPosition(binding, itemPosition)
            }
        }

        binding.root.setOnClickListener {
            onBackgroundClick(slideManager, it)
        }

        binding.root.post {
            slideIn(slideManager, binding)
        }

        AiCatalogFeedbackUI(episode).apply {
            bindFeedbackState(
                aiCatalogData, binding.like, binding.dislike,
                feedbackCallback = {
                    popFeedback(binding.root, slideManager)
                }
            )
        }
    }

    /**
     * Flips the favourite flag and refreshes the row before the request completes; only an HTTP
     * error reverts the flag and the row. The toast text is picked from the flag before reverting,
     * so it names the attempted action. Nodes without a question are ignored.
     */
    fun createFavoriteCallback(binding: VideoAiCatalogViewBinding): (AiCatalogNode, Int) -> Unit =
        { node, pos ->
            node.question?.let { question ->
                question.favourite = !question.favourite
                binding.catalogTree.adapter?.notifyItemChanged(pos)
                val service =
                    RetrofitServiceFactory.createService(QuestionCollectApi.rootUrl, QuestionCollectApi::class.java)

                val observable = if (question.favourite) service.addCollect(question.tikuPrefix, question.tikuQuestionId)
                else service.removeCollect(question.tikuPrefix, question.tikuQuestionId)
                // The request runs on the IO scheduler and its callbacks on the main thread, where
                // the toast and the adapter update are made.
                observable.subscribeOn(d6f.io())
                    .observeOn(cj.mainThread())
                    .subscribe(object : BaseApiObserver<ResponseBody>() {
                        override fun onHttpError(code: Int, e: Throwable?) {
                            ToastUtils.showShort(if (question.favourite) "收藏失败" else "取消收藏失败")
                            question.favourite = !question.favourite
                            binding.catalogTree.adapter?.notifyItemChanged(pos)
                        }

                        override fun onApiData(data: ResponseBody) {
                            ToastUtils.showShort(if (question.favourite) "收藏问题成功" else "已取消收藏")
                        }
                    })
            }
        }

    fun onBackgroundClick(slideManager: SlideManager, v: View) {
        KeyboardUtils.hideSoftInput(baseActivity)
        slideManager.hideTop()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun scrollToPosition(binding: VideoAiCatalogViewBinding, itemIndex: Int) {
        val layoutManager = binding.catalogTree.layoutManager
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(itemIndex, DensityUtils.dp2px(80f))
    }

    private fun slideIn(slideManager: SlideManager, binding: VideoAiCatalogViewBinding) {
        slideManager.show(binding.catalog)
    }

    /**
     * A plain equals comparison; a null current node matches no tree node.
     */
    private fun isSameNode(node1: AiCatalogNode?, node2: AiCatalogNode): Boolean {
        return node2 == node1
    }

    class TreeSource(private val levelOf: (AiCatalogNode) -> Int) : TreeChildrenProvider<AiCatalogNode> {
        override fun getChildren(data: AiCatalogNode): List<AiCatalogNode> = data.items.orEmpty()
        override fun hasChildren(data: AiCatalogNode): Boolean {
            // Nodes at the base level (relative level 0) are never expandable, even with items; a
            // null or empty items list also means no children.
            return levelOf(data) > 0 && !data.items.isNullOrEmpty()
        }
    }
}
