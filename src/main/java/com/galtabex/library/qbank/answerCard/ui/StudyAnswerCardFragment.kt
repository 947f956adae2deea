/*
 * Study-mode answer card that hands its card node to an ExpandableSubCardFragment and makes the
 * submit button visible. Its companion writes a knowledge point's questions to a file named by
 * that point's id. The write is skipped while reviewing or while the study cache is empty.
 */
package com.galtabex.library.qbank.answerCard.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.widget.TextView
import com.galtabex.library.base.util.ViewHelper
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.util.QuestionFileStore

class StudyAnswerCardFragment : AnswerCardFragment() {

    override fun createSubFragment(): Fragment {
        return ExpandableSubCardFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one ExpandableSubCardFragment reads back in getNodeData.
                putSerializable("extra", viewModel.getCardNode())
            }
        }
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Called after super so the base setup has finished before the submit view is shown.
        ViewHelper.setVisible(requireView().findViewById<TextView>(R.id.answer_submit_tv))
    }

    companion object {
        fun saveCurrentKnowledgeIdQuestion2File() {
            // Saves the study questions under the current knowledge id; the sub card list calls
            // this before it switches to another point.
            saveCurrentKnowledgeIdQuestion2File(StudyCache.getStudyQuestions(), StudyConfig.getCurrentKnowledgeId())
        }

        fun saveCurrentKnowledgeIdQuestion2File(questions: ArrayList<Question>, knowledgeId: String) {
            // The guard checks the cached study questions rather than the passed list, so a
            // freshly loaded list is not written while that cache is empty.
            if (!StudyConfig.isReviewing() && StudyCache.getStudyQuestions().isNotEmpty()) {
                // For example, id "12" gives file_study_exam_knowledge_id_12.
                val fileName = "file_study_exam_knowledge_id_%s".format(knowledgeId)
                QuestionFileStore.save(questions, fileName)
            }
        }
    }
}
