/*
 * Wrong-question book screen built on AbsKnowledgePointActivity. It lists knowledge points through
 * WrongKnowledgePointAdapter. Tapping one while logged in opens WrongBookQuestionAnalyzeActivity
 * with that point's wrong questions under request code 1003. When that screen returns RESULT_OK,
 * the returned question ids are removed through the view model and JsonProvider is marked dirty.
 * An emptied adapter is then rebound from JsonProvider's snapshot. The app bar comes from the
 * companion factory.
 */
package com.galtabex.library.qbank.point.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.ui.WrongBookQuestionAnalyzeActivity
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.knowledge.adapter.KnowledgePointAdapter
import com.galtabex.library.qbank.knowledge.adapter.WrongKnowledgePointAdapter
import com.galtabex.library.qbank.point.vm.WrongBookKnowledgePointViewModel as WrongKnowledgePointViewModel
import com.galtabex.library.qbank.util.checkLogin
import java.io.Serializable

/**
 * 错题本
 */
class WrongQuestionKnowledgePointActivity : AbsKnowledgePointActivity<WrongKnowledgePointViewModel>() {

    /**
     * Goes through the companion factory, so the bar shows getTitleStr's fixed title.
     */
    override fun createAppBarWrapper(): TitleBarWrapper? {
        return WrongQuestionKnowledgePointActivity.create(title = getTitleStr())
    }

    override fun createEmptyMsgs(): ArrayList<String> {
        val emptyMsgs = ArrayList<String>()
        emptyMsgs.add(resources.getString(R.string.bank_error_book_uptext))
        return emptyMsgs
    }

    override fun getViewModelClazz(): Class<WrongKnowledgePointViewModel> {
        return WrongKnowledgePointViewModel::class.java
    }

    override fun getTitleStr(): String? {
        return "错题本"
    }

    override fun getTrackPageName(): String {
        return "错题本"
    }

    @SuppressLint("RestrictedApi")
    override fun createAdapter(): KnowledgePointAdapter {
        return WrongKnowledgePointAdapter(findViewById<RecyclerView>(R.id.bank_recyclerview)!!) { data, position, _ ->
            if (!isFinishing && checkLogin()) {
                val questionList = data.getWrongQuestionsFromSet()
                // Remembered so onActivityResult can check that the tapped row index is still
                // within the adapter.
                preClickPosition = position
                val intent = Intent(this@WrongQuestionKnowledgePointActivity, WrongBookQuestionAnalyzeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("from", QBankManager.fromPage())
                bundle.putString("examName", data.knowledgeName)
                bundle.putString("title", "错题")
                // The wrong-question list must be Serializable for this cast and the bundle extra
                // to work.
                bundle.putSerializable("extra", questionList as Serializable)
                intent.putExtras(bundle)
                // Request code 1003 must match the check in onActivityResult.
                startActivityForResult(intent, 1003, Bundle())
                onKnowledgePointClick(data)
            }
        }
    }

    /**
     * Stays -1 until a knowledge point is tapped.
     */
    private var preClickPosition: Int = -1

    /**
     * Posts to the view model's handler, so the empty page is shown on a later message-loop pass
     * rather than inside the click callback.
     */
    private val emptyClickListener = View.OnClickListener {
        viewModel.handler.post {
            showEmptyPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Question ids that the analyze screen returns under the questionList key.
            val wrongQuestionList = intent?.getSerializableExtra("questionList")

            // Example: with itemCount 3, a tapped position of 2 passes. Before any tap the
            // position is -1, so even an empty adapter passes.
            if (knowledgePointAdapter.itemCount > preClickPosition) {
                // 将错题号传到viewModel
                viewModel.removeDeleteErrorQuestionList(wrongQuestionList as ArrayList<String>)
                JsonProvider.markDirty()
            }
            // If the removals emptied the list, the adapter is rebound from JsonProvider's current
            // snapshot.
            if (knowledgePointAdapter.isDataEmpty) {
                knowledgePointAdapter.resetBindingDatas(JsonProvider.snapshot())
            }
            // A tap on the empty view then shows the empty page through emptyClickListener.
            knowledgePointAdapter.setOnEmptyClickListener(emptyClickListener)
        }
    }

    /**
     * Named companion, so create can also be called through the class name, as createAppBarWrapper
     * does.
     */
    companion object AppBarFactory {

        fun create(title: String?): TitleBarWrapper {
            return TitleAppBarWrapper(title = title)
        }
    }

}
