/*
 * Feeds a list of questions into a RecyclerView, one solution row per entry. setQuestions replaces
 * the list and redraws everything, and each bind refreshes shared host data counts before
 * rendering. Binding a row near the end of a long list asks loadMoreListener for more data.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import unnamed.DefaultHostDataProvider
import unnamed.LoadMoreViewHolder
import unnamed.HostDataProvider

internal class SolutionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the load-more request to one call; nothing in this class clears it.
     */
    var prefetchTriggered: Boolean = false
    var endReached: Boolean = false
    var loadMoreListener: LoadMoreViewHolder.LoadMoreListener? = null
    var hostDataProvider: HostDataProvider? = null
    private var questions: MutableList<CetQuestion?> = mutableListOf()
    var onItemClickListener: (CetQuestion, Int) -> Unit = { _, _ -> }
    var onCollectClickListener: (CetQuestion, Int) -> Unit = { _, _ -> }

    /**
     * Comma-joined ids of the content questions, e.g. ids 11 and 12 give "11,12"; a null entry
     * adds the text "null".
     */
    val questionIds:String get() = getContentQuestions().joinToString(",") { it?.id.toString() }

    /**
     * 设置已经刷新好的题目列表
     */
    fun setQuestions(list: List<CetQuestion?>?) {
        // Copies into a fresh list so later changes to the caller's list do not reach the adapter;
        // null becomes an empty list.
        questions = mutableListOf()
        questions.addAll(list ?: listOf())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SolutionHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val hostData = getHostData()
        hostData.itemCount = itemCount
        hostData.footerCount = getFooterCount()
        hostData.headerCount = getHeaderCount()
        if (holder is SolutionHolder) {
            holder.render(questions[i] ?: CetQuestion(), hostData, onItemClickListener, onCollectClickListener)
        } else if (holder is LoadMoreViewHolder) {
            holder.bind(endReached)
        }

        // 列表较长时，滑到倒数第 4 项触发加载更多
        if (itemCount > 20 && i == itemCount - 4 && !prefetchTriggered && !endReached) {
            prefetchTriggered = true
            endReached = false
            loadMoreListener?.onLoadMore()
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * 获取内容（非 Header和Footer）题目
     */
    fun getContentQuestions(): List<CetQuestion?> {
        if (questions.isEmpty()) {
            return questions
        }
        var end = questions.size - getFooterCount()
        // Clamps the end to at least 1 when footers would cover a non-empty list, e.g. size 1 with
        // 2 footers gives end 1; the result is a view of the backing list.
        end = if (end < 1) 1 else end
        return questions.subList(getHeaderCount(), end)
    }

    // header 和 footer 计数
    internal fun getHeaderCount(): Int {
        return 0
    }

    internal fun getFooterCount(): Int {
        return 0
    }

    private fun getHostData(): HostData {
        return this.hostDataProvider4.getHostData()
    }

    private val hostDataProvider4: HostDataProvider
        get() = hostDataProvider ?: DefaultHostDataProvider()

}
