/*
 * Shows the child knowledge points of the NodeData passed under the "extra" argument as an
 * accordion list of cards holding answer grids. The list data is built lazily from the sub nodes
 * with a positive question count, with the current knowledge point preselected. A click first
 * saves the current questions to file. It then uses cached questions for the clicked point, or
 * loads them through the activity-scoped view model. Finally it posts a redraw that expands the
 * clicked card with the grids from StudyCache and collapses the others.
 */
package com.galtabex.library.qbank.answerCard.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.base.viewmodel.NullViewModel
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.AnswerGrid
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.point.vm.SubjectKnowledgePointViewModel
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.util.ActivityHelper
import kotlinx.android.synthetic.main.bank_recycleview_layout.*

class ExpandableSubCardFragment : AbsFragment<NullViewModel>() {

    // Scoped to the host activity, so its state is shared with other fragments of that activity;
    // the lazy lookup needs the fragment to be attached when it is first used.
    private val subjectKnowledgePointViewModel by lazy {
        ViewModelProviders.of(activity).get(SubjectKnowledgePointViewModel::class.java)
    }

    private val answerAdapter by lazy {
        SubCardAdapter(bank_recyclerview, adapterData) { position ->
            getNodeDataByPosition(position)?.let {
                // 将之前的题目保存到文件
                StudyAnswerCardFragment.saveCurrentKnowledgeIdQuestion2File()
                // Cache keys are strings, so the clicked node's numeric id is converted before
                // lookup; a non-empty cache skips loadBankList entirely.
                if (StudyCache.getCachedQuestions(getNodeDataByPosition(position)?.knowledgeId.toString())
                        .isNotEmpty()
                ) {
                    // 使用缓存试题
                    fillingClickItemAnswerGrid(position)
                } else {
                    val knowledgeId = getNodeDataByPosition(position)!!.knowledgeId.toString()
                    subjectKnowledgePointViewModel
                        .loadBankList(knowledgeId)
                        .observe(this, Observer {
                            it?.let {
                                // 保存当前试题
                                StudyAnswerCardFragment.saveCurrentKnowledgeIdQuestion2File(
                                    it as ArrayList<Question>,
                                    knowledgeId
                                )
                                //保存当前试题
                                StudyCache.getCurrentQuestions().clear()
                                // Refills the shared current-question list in place instead of
                                // replacing it, so other holders of that list see the new
                                // questions.
                                StudyCache.getCurrentQuestions().addAll(it)
                                //刷新列表
                                fillingClickItemAnswerGrid(position)
                            }
                        })
                }
                ActivityHelper.hideKeyboard(activity)
            }
        }
    }

    private val adapterData by lazy {
        ArrayList<ItemCardData>().apply {
            getNodeData().sub!!.forEach { item ->
                val isSelected = StudyConfig.getCurrentKnowledgeId().toInt() == item.knowledgeId
                // A missing count is treated as zero and such nodes are dropped, so adapter
                // positions index this filtered list, not sub; e.g. sub ids 12 and 13 with counts
                // {"12":5} give one card, for 12.
                val questionNumb = StudyCache.getKnowledgeCounts()[item.knowledgeId.toString()] ?: 0
                if (questionNumb > 0) {
                    add(ItemCardData(item, isSelected, if (isSelected) StudyCache.getCurrentGrids() else ArrayList()))
                }
            }
        }
    }


    override fun createViewModel(): NullViewModel =
        ViewModelProviders.of(this).get(NullViewModel::class.java)

    override fun getContentId() = R.layout.bank_recycleview_layout

    private fun fillingClickItemAnswerGrid(position: Int) {
        // Posting defers the expansion to a later message instead of running it inside the click
        // or observer callback.
        viewModel.uiHandler.post {
            closeAllAndExpandByPosition(position, StudyCache.getAnswerGrids())
        }
    }

    // Only the card at position is expanded and refilled with the given grids; the others collapse
    // but keep their old grids.
    private fun closeAllAndExpandByPosition(position: Int, questionGrids: ArrayList<AnswerGrid>) {
        adapterData.forEachIndexed { index, bean ->
            if (index == position) {
                bean.expanded = true
                bean.grids.clear()
                bean.grids.addAll(questionGrids)
            } else {
                bean.expanded = false
            }
        }

        answerAdapter.notifyDataSetChanged()
    }

    // Position must lie within adapterData, or the list lookup throws.
    private fun getNodeDataByPosition(position: Int): NodeData? {
        return adapterData[position].nodeData
    }


    override fun delayInit(savedInstanceState: Bundle?) {
        bank_recyclerview.layoutManager = LinearLayoutManager(activity)
        bank_recyclerview.adapter = answerAdapter
        // Leaves scrolling to an enclosing scroll container.
        bank_recyclerview.isNestedScrollingEnabled = false
        showContentPage()
    }

    private fun getNodeData(): NodeData {
        // Requires arguments that hold a NodeData under "extra", as
        // StudyAnswerCardFragment.createSubFragment supplies; otherwise this throws.
        return arguments!!.getSerializable("extra") as NodeData
    }
}
