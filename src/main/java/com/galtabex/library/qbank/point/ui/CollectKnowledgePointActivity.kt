/*
 * Shows the user's collected knowledge points on top of the shared knowledge-point screen base,
 * supplying its view model class, title, tracking name, empty-page message and adapter. Tapping a
 * node opens the question analysis screen with that node's collected questions, using request code
 * 1007. This happens only while the activity is not finishing and the login check passes. When
 * that screen returns RESULT_OK, the view model reloads and the adapter's empty listener is set,
 * so a list emptied by the user's changes falls back to the empty page.
 */
package com.galtabex.library.qbank.point.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.ui.AnalyzeQuestionActivity
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.knowledge.adapter.KnowledgeNodeAdapter
import com.galtabex.library.qbank.knowledge.adapter.KnowledgePointAdapter
import com.galtabex.library.qbank.point.vm.CollectKnowledgePointViewModel
import com.galtabex.library.qbank.util.checkLogin
import java.io.Serializable

class CollectKnowledgePointActivity : AbsKnowledgePointActivity<CollectKnowledgePointViewModel>() {

    override fun createAppBarWrapper(): TitleBarWrapper? {
        return WrongQuestionKnowledgePointActivity.create(getTitleStr())
    }

    override fun getTrackPageName(): String {
        return "我的收藏"
    }

    override fun getViewModelClazz(): Class<CollectKnowledgePointViewModel> {
        WrongQuestionKnowledgePointActivity.create(getTitleStr())
        return CollectKnowledgePointViewModel::class.java
    }

    /**
     * The base screen receives a list of messages; this screen supplies just one.
     */
    override fun createEmptyMsgs(): ArrayList<String> {
        val msgs = arrayListOf<String>()
        msgs.add("收藏夹中空空如也~")
        return msgs
    }

    @SuppressLint("RestrictedApi")
    override fun createAdapter(): KnowledgePointAdapter {
        // The click callback uses only the node and ignores the other two arguments. The collected
        // list is cast to Serializable for the extras, so a list that is not Serializable at
        // runtime throws ClassCastException here.
        return KnowledgeNodeAdapter(findViewById<RecyclerView>(R.id.bank_recyclerview)!!){ node: NodeData, _: Int, _ ->
            if (!isFinishing && checkLogin()) {
                node.getWrongQuestionsFromSet()
                val list = node.getCollectQuestionsFromSet()
                // Request code 1007 must stay equal to the one checked in onActivityResult, or the
                // reload after returning never runs.
                this.startActivityForResult(Intent(this, AnalyzeQuestionActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("from", QBankManager.collectSource())
                        putString("examName", node.knowledgeName)
                        putString("title", getTitleStr())
                        putBoolean("enable", true)
                        putSerializable("extra",list as Serializable)
                    })
                },1007,Bundle())
                onKnowledgePointClick(node)
            }
        }
    }

    override


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results for other request codes leave the current list as it is.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            viewModel.reload()
            knowledgePointAdapter.setOnEmptyListener {
                showEmptyPage()
            }
        }
    }

    override fun getTitleStr(): String? {
        return "我的收藏"
    }

}
