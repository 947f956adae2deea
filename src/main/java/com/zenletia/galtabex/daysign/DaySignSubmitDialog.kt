/*
 * Shows a full-screen dialog where the user types a day-sign text of up to 300 counted characters
 * and submits it through the fragment's view model. onCreate inflates the layout, then initView
 * fills the target and timestamp and initEvent wires the buttons and the counter. On a submit
 * result whose status is not ERROR, the dialog shows the message, adds one to the fragment's total
 * check-in days, dismisses itself and asks the fragment for the share dialog. Opening, closing and
 * submitting each send a tracking event.
 */
package com.zenletia.galtabex.daysign

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.common.PageResource
import com.galtabex.library.base.kc.KcEventTracker
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.DateUtils
import com.zenletia.galtabex.common.text.applyTextStyle
import com.zenletia.galtabex.daysign.bean.DaySignInfoEntity
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.util.KeyboardUtils
import com.zenletia.galtabex.tracker.config.AppEvent

/**
 * Full-screen dialog for submitting a day sign. The fragment's activity must implement
 * PageInfoProvider, or the tracking casts throw ClassCastException.
 */
class DaySignSubmitDialog(
    var fragment: DaySignMainFragment,
    private val currentData: DaySignInfoEntity
) : Dialog(fragment.requireActivity(), R.style.NO_TITLE_DIALOG) {
    /**
     * Extra listener run by the overridden dismiss, kept apart from Dialog's own dismiss listener;
     * set through setOnDismissListener2.
     */
    private var disMissListener: DialogInterface.OnDismissListener? = null

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.close)!!.setOnClickListener {
            dismiss()
            //埋点
            EventTracker.trackEvent(
                (fragment.activity as PageInfoProvider).pageInfo(),
                AppEvent.closePunchInWindowClick
            )
        }
        findViewById<TextView>(R.id.submit)!!.apply {
            applyTextStyle()
        }.setOnClickListener {
            // The observer is bound to the fragment's lifecycle, so results stop arriving once the
            // fragment is destroyed.
            fragment.viewModel.submitDaySign(findViewById<EditText>(R.id.edit_text)!!.text.toString())
                .observe(fragment, Observer { t: PageResource<String>? ->
                    if (t!!.status != PageLiveData.ERROR) {
                        KcEventTracker.showMessage(message = t.message)
                        //如果成功，已打卡数量加1
                        fragment.currentData.checkInInfo.totalCheckInDay =
                            fragment.currentData.checkInInfo.totalCheckInDay + 1
                        dismiss()
                        // The share dialog is requested only after this dialog is dismissed.
                        fragment.showShareDialog()
                    }
                })
            //埋点
            EventTracker.trackEvent(
                (fragment.activity as PageInfoProvider).pageInfo(),
                AppEvent.submitBtnClick,
                hashMapOf(
                    "content" to currentData.checkInInfo.studyTarget,
                    "count" to currentData.checkInInfo.totalCheckInDay.toString()
                )
            )
        }
        findViewById<EditText>(R.id.edit_text)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Only the over-limit case is handled here; onTextChanged already computes the
                // normal remaining count.
                if (editable.length > 300) {
                    findViewById<TextView>(R.id.edit_lenght)!!.text = "0/300"
                }
            }

            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Reads the field's current text rather than s; for example 120 characters gives
                // "180/300", while 301 or more is clamped to "0/300" instead of going negative.
                val text = findViewById<EditText>(R.id.edit_text)!!.text.toString()
                if (text.length > 300) {
                    findViewById<TextView>(R.id.edit_lenght)!!.text = "0/300"
                } else {
                    findViewById<TextView>(R.id.edit_lenght)!!.text = "${300 - text.length}/300"
                }
            }
        })
    }

    private fun initView() {
        // Prefixes the study target with "#", so a target of "Math" shows as "#Math".
        findViewById<TextView>(R.id.stady_text)!!.text = "#" + currentData.checkInInfo.studyTarget
        findViewById<TextView>(R.id.current_time_text)!!.text =
            DateUtils.format(System.currentTimeMillis(), "yyyy.MM.dd / HH:mm:ss")
    }

    override fun dismiss() {
        // The base dismissal runs first, so the extra listener sees a dialog that is already
        // closing.
        super.dismiss()
        if (disMissListener != null) {
            disMissListener?.onDismiss(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView and initEvent, whose `!!` lookups throw if the layout is not
        // yet set.
        setContentView(R.layout.daysign_submit_dialog_layout)
        initView()
        initEvent()
        KeyboardUtils.showKeyboard(findViewById<EditText>(R.id.edit_text))
        EventTracker.trackEvent(
            (fragment.activity as PageInfoProvider).pageInfo(), AppEvent.punchInWindowShow
        )
    }

    fun setOnDismissListener2(l: DialogInterface.OnDismissListener?) {
        disMissListener = l
    }

    /**
     * Window attributes are set to MATCH_PARENT with zero decor padding before super.show(), so
     * the dialog covers the whole screen.
     */
    override fun show() {
        window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        super.show()
    }
}
