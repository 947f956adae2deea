/*
 * Lets the user edit a study-goal text and submit it, after being opened for a result from a
 * fragment with any existing goal passed in the intent. On setup the field is prefilled and the
 * cursor placed, and a text listener keeps a length counter and the submit button's enabled state
 * in step with the text. A click sends the trimmed text to the view model and logs an event. When
 * the view model's result emits a non-null message, it is toasted and the activity finishes with
 * RESULT_OK. Page-view tracking spans onStart to onStop and shares one lazily built PageInfo with
 * the click event.
 */
package com.zenletia.galtabex.hole.target

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.util.ToastUtils
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.zenletia.common.onTextChanged
import com.zenletia.galtabex.ActivityStack
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.TextViewUtils
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.util.KeyboardUtils
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper

class StudyTargetActivity : AbsVipActivity<StudyTargetViewModel>(), PageInfoProvider {

    private val studyTargetContentTv by lazy { findViewById<TextInputEditText>(R.id.studyTargetContentTv)!! }
    private val studyTargetSubmitTv by lazy { findViewById<TextView>(R.id.studyTargetSubmitTv)!! }

    /**
     * Enabled only while the field holds at least one character.
     */
    private fun updateSubmitButton() {

        val submitBtn: TextView = findViewById(R.id.studyTargetSubmitTv)!!
        val targetEdit: TextInputEditText = findViewById(R.id.studyTargetContentTv)!!
        submitBtn.isEnabled = targetEdit.text.toString().isNotEmpty()
    }

    private fun updateCharCount() {
        val studyTargetTxtTv: TextView = findViewById(R.id.studyTargetTxtTv)!!
        val studyTargetEdit: TextInputEditText = findViewById(R.id.studyTargetContentTv)!!
        // Shows the current length against 18, e.g. "5/18" for five characters; the count is not
        // clamped, so twenty characters show "20/18".
        studyTargetTxtTv.text = "${studyTargetEdit.text.toString().length}/18"
    }


    override fun createAppBarWrapper() = object : TitleBarWrapper() {
        override fun initBarView(view: View) {
            view.setBackgroundColor(ViewUtils.getColor(this@StudyTargetActivity, R.color.gray_f8))
            TextViewUtils.setTitle(view.findViewById<TextView>(R.id.page_header_title_tv)!!, getTitleStr(), true)
        }

        override fun getBarLayoutId() = R.layout.page_contract_header_layout
    }

    companion object {
        const val REQUEST_STUDY_TARGET_CODE = 8364
        /**
         * 启动
         */
        fun launch(fragment: Fragment, studyTarget: String?) {
            // The result returns to the given fragment's onActivityResult under
            // REQUEST_STUDY_TARGET_CODE, while the intent's context is the current top activity
            // from ActivityStack rather than the fragment's host.
            val intent = Intent(ActivityStack.currentActivity(), StudyTargetActivity::class.java)
            intent.putExtra("studyTarget", studyTarget)

            fragment.startActivityForResult(intent, REQUEST_STUDY_TARGET_CODE)
        }
    }

    override fun getViewModelClazz(): Class<StudyTargetViewModel> = StudyTargetViewModel::class.java

    override fun getContentId(): Int = R.layout.activity_study_target_layout

    override fun getTitleStr(): String? = "写下你来到书苑的目标吧"

    private fun getStudyTarget(): String? {
        return intent.getStringExtra("studyTarget")
    }

    /**
     * Puts the cursor at the end of the prefilled text but never past index 18: a 10-character
     * target gives 10, a 25-character one gives 18, and no target gives 0.
     */
    private fun getSelectionIndex(): Int {
        return getStudyTarget()?.let {
            Math.min(18, it.length)
        } ?: 0
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        ViewUtils.hide(rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view))
        showContentPage()

        // setupContentInput runs before setupSubmitButton, so the prefill's setText happens before
        // the change listener is attached; the counter and button are therefore updated explicitly
        // there.
        setupContentInput()
        setupSubmitButton()
        observeResult()
    }

    override fun showSelfDialog() {
        ViewUtils.showLoading(this, R.string.request_net_loading)
    }

    private fun setupContentInput() {
        KeyboardUtils.showKeyboard(studyTargetContentTv)
        studyTargetContentTv.setText(getStudyTarget())
        updateCharCount()
        try {
            // setSelection throws if the index exceeds the text's length, so any exception is
            // swallowed and the field keeps its default cursor.
            studyTargetContentTv.setSelection(getSelectionIndex())
        } catch (ignore: Exception) {

        }
        updateSubmitButton()
    }

    private fun setupSubmitButton() {

        studyTargetContentTv.onTextChanged {
            updateCharCount()
            updateSubmitButton()
        }

        TextViewUtils.setEnabled(studyTargetSubmitTv)
        ViewUtils.setOnClick(studyTargetSubmitTv) {
            val studyTarget = studyTargetContentTv.text.toString().trim()
            EventTracker.trackEvent(pageInfo(), AppEvent.submitBtnClick, EventParams.build(info = studyTarget))
            // The outcome arrives later through viewModel.result(), which observeResult watches.
            viewModel.submit(studyTarget)
        }
    }


    private fun observeResult() {
        // Null emissions are ignored; the first non-null message closes the page, and no data
        // intent is set, so the caller receives only RESULT_OK.
        viewModel.result().observe(this, Observer<String> {

            if (it != null) {
                ToastUtils.show(this, it)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Built once on first use from the page id that PageTrackerHelper gives for this class, then
     * reused by every pageInfo call.
     */
    private val pageInfoLazy by lazy { PageInfo(PageTrackerHelper.getPageId(javaClass)) }

    private fun getLazyPageInfo(): PageInfo {
        return pageInfoLazy
    }

    // onStart 进入页面
    override fun onStart() {
        super.onStart()
        EventTracker.onPageStart(this, AppEvent.editFlagPageView)
    }

    // onStop 离开页面
    override fun onStop() {
        super.onStop()
        EventTracker.onPageEnd(this, AppEvent.editFlagPageView)
    }

    override fun pageInfo(): PageInfo? {
        return getLazyPageInfo()
    }
}
