/*
 * Shows the core-word training result for the course in the "course_id" extra. The view model's
 * statistics fill the three word counts and today's progress line, and the finish button closes
 * the page. Loading starts after the observer is attached, and the error page's retry repeats the
 * same load.
 */
package com.zenletia.galtabex.lesson.practice.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.onClick
import com.zenletia.galtabex.R
import com.zenletia.galtabex.feature.practice.viewmodel.SpacialWordResultViewModel

/**
 * Opened when a core-word practice is finished (course_id): the words mastered today, still
 * unmastered and mastered in all, and today's progress.
 */
class AfterClassPracticeSpacialWordResultActivity : AbsGaltaBexActivity<SpacialWordResultViewModel>() {

    override fun getViewModelClazz(): Class<SpacialWordResultViewModel> = SpacialWordResultViewModel::class.java

    override fun getContentId(): Int = R.layout.after_class_practice_spacial_word_result_layout

    override fun getTitleStr(): String? = "训练结果"

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The observer is attached before load is called, so the first statistics delivered fill
        // the counters.
        viewModel.statistics.observe(this, Observer {
            findViewById<TextView>(R.id.word_num_skilled)!!.text = it.skilled.toString()
            findViewById<TextView>(R.id.word_num_unskilled)!!.text = it.unskilled.toString()
            findViewById<TextView>(R.id.word_num_all_skilled)!!.text = it.grandTotalGrasp.toString()
            // For example, todayDone 12 and todayTotal 20 read "今日已练 12/20 词".
            findViewById<TextView>(R.id.today)!!.text = "今日已练 ${it.todayDone}/${it.todayTotal} 词"
        })
        findViewById<TextView>(R.id.btn_finish)!!.onClick { finish() }
        // A missing extra passes null on to load.
        viewModel.load(intent.getStringExtra("course_id"))
    }

    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        // The retry reloads the same course and replaces whatever listener the base class passed
        // in.
        super.showErrorPage(View.OnClickListener { viewModel.load(intent.getStringExtra("course_id")) }, errorMsgs, errorImgRes)
    }
}
