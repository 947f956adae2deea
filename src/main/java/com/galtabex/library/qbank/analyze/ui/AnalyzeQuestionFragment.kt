/*
 * Shows one question in analysis mode, taking it from the "extra" argument, this fragment's own
 * view model, or the host activity's question list at this page's position. A question that
 * already has knowledge points is shown at once; otherwise it is fetched and then written back
 * into the activity's list. Delayed steps are posted on the view model's handler, which is cleared
 * when the view is destroyed.
 */
package com.galtabex.library.qbank.analyze.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.ui.AbsActivity
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.adapter.AnalyzeOptionAdapter
import com.galtabex.library.qbank.analyze.base.AbsAnalyzeQuestionActivity
import com.galtabex.library.qbank.analyze.base.AbsQuestionFragment
import com.galtabex.library.qbank.analyze.vm.AnalyzeViewModel
import com.galtabex.library.qbank.bean.Question

class AnalyzeQuestionFragment:AbsQuestionFragment<AnalyzeViewModel>(){
    override fun createViewModel(): AnalyzeViewModel = ViewModelProviders.of(this).get(AnalyzeViewModel::class.java)

    override fun isEnableAnalyze(): Boolean = true
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        loadQuestion()
    }

    /**
     * Needs the fragment's view to exist already, because the adapter is bound to its
     * bank_recyclerview.
     */
    override fun createOptionAdapter(): SimpleRecyclerViewAdapter<String> =AnalyzeOptionAdapter(view!!.findViewById<RecyclerView>(R.id.bank_recyclerview)!!)

    override fun refreshOptionChoice() {
        // Posting to the handler defers the bind to a later message instead of running it inside
        // the current call.
        viewModel.handler.post {
                (optionAdapter as AnalyzeOptionAdapter).bindQuestion(getQuestion())
        }

    }


    /**
     * Unchecked cast, so the host activity must be an AbsAnalyzeQuestionActivity.
     */
    private fun getAnalyzeActivity() = activity as AbsAnalyzeQuestionActivity<AnalyzeViewModel>

    // Prefers the passed question when it already carries knowledge points, then the loaded one,
    // then the activity's list entry, and finally the passed argument itself.
    override fun getQuestion(): Question {
        val q = arguments?.getSerializable("extra")
        if(q is Question && !q.knowledge.isEmpty()) return q

        if(viewModel.question?.value!=null) {
            return viewModel.question?.value!!
        }
        // If the activity's list gives nothing, the raw argument is cast, which throws when it is
        // not a Question.
        return getAnalyzeViewModel()?.getQuestions()?.get(getPosition()) ?: q as Question
    }

    private fun getAnalyzeViewModel():AnalyzeViewModel? {
        // Returning null when detached lets callers' safe calls skip the update instead of
        // crashing.
        if (activity == null) return null
        return getAnalyzeActivity().viewModel
    }

    private fun loadQuestion(){
        val question = arguments?.getSerializable("extra")
        if(question !is Question){
            showErrorPage()
            return
        }
        if(!question.knowledge.isEmpty()){
            showActivityContentPage()
            setupAnalyzeLayout()
            return
        }

        // Takes the shortcut when the activity's copy at this position already has knowledge
        // points.
        if(getAnalyzeViewModel()?.getQuestions()?.get(getPosition())?.knowledge?.isEmpty()==false){
            showActivityContentPage()
            setupAnalyzeLayout()
            return
        }


        // A null fetch result shows the error page; a non-null one lays out the analysis at once.
        viewModel.fetchQuestion(question).observe(this, Observer {
            it?.let {
                setupAnalyzeLayout()
                // Writes the fetched question into the activity's list 500 ms later, at this
                // page's position.
                viewModel.handler.postDelayed({
                    getAnalyzeViewModel()?.updateQuestion(getPosition(),it)
                }, 500)
            }
            ?: showErrorPage()
        })

    }

    private fun showActivityContentPage(){
        // Switches the activity's page state to NORMAL after 250 ms rather than immediately.
        viewModel.handler.postDelayed({
            getAnalyzeViewModel()?.pageLiveData?.value = PageLiveData.NORMAL
        },250)
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // Ignores the given listener, messages and image; the retry shows the loading page and
        // runs loadQuestion again.
        super.showErrorPage(View.OnClickListener {
            showLoadingPage()
            loadQuestion()
        },ArrayList<String>(), AbsActivity.getDefaultLogoResId2())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending delayed posts so they cannot touch the activity after the view is gone.
        viewModel.handler.removeCallbacksAndMessages(null)
    }
}
