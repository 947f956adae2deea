/*
 * Base for answer card fragments that share an activity-scoped AnswerCardViewModel and one layout.
 * Each subclass supplies the child fragment that fills the card container.
 */
package com.galtabex.library.qbank.answerCard.ui

import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.answerCard.vm.AnswerCardViewModel

abstract class CardFragment : AbsFragment<AnswerCardViewModel>() {
    override fun createViewModel(): AnswerCardViewModel {
        return ViewModelProviders.of(requireActivity()).get(AnswerCardViewModel::class.java)
    }

    override fun getContentId(): Int = R.layout.bank_answer_card_fragment

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        replaceCardFragment()
    }

    private fun replaceCardFragment() {
        // Skipping the commit while the activity finishes avoids adding a child to a closing
        // screen.
        if (!requireActivity().isFinishing) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.answer_card_fl, createSubFragment())
                    .commit()
        }
    }

    abstract fun createSubFragment(): Fragment

    override fun showContentPage() {
        super.showContentPage()
        // With no cached questions the existing child stays, so the card is rebuilt only when
        // there is data to show.
        if (StudyCache.questions().size > 0){
            replaceCardFragment()
        }
    }
}
