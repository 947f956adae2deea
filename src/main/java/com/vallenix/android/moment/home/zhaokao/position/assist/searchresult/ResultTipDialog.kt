/*
 * Confirm dialog that holds the user on its message for a short countdown before it can be
 * dismissed. onCreate hides the negative text, disables the bold positive button and starts a
 * five-tick RxJava interval whose ticks are handled on the main thread. Each tick updates the
 * button, and the final tick restores the normal colors, shows the negative text and enables the
 * button. onStop disposes the subscription, so no tick touches the views after the dialog stops.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.moment.R
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import androidx.core.content.res.ResourcesCompat
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class ResultTipDialog(
    context: Context,
    dialogManager: DialogManager,
    title: CharSequence,
    message: CharSequence,
    positiveBtn: CharSequence,
    negativeBtn: CharSequence,
    positiveTextColor: Int,
    negativeTextColor: Int,
    titleGravity: Int,
    msgGravity: Int,
    cancelable: Boolean,
    dialogListener: ConfirmDialog.ConfirmListener?,
) : ConfirmDialog(
    context,
    dialogManager,
    title,
    message,
    positiveBtn,
    negativeBtn,
    positiveTextColor,
    negativeTextColor,
    titleGravity,
    msgGravity,
    cancelable,
    dialogListener
){
    /**
     * Holds the countdown subscription so that onStop can cancel it.
     */
    private var countdownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // INVISIBLE, not GONE, keeps the negative text's space in the layout, so nothing shifts
        // when it appears.
        binding.negativeTextView.visibility = View.INVISIBLE
        binding.positiveButton.isEnabled = false
        binding.positiveButton.typeface = Typeface.DEFAULT_BOLD

        val countdownTimes = 5L
        // Emits 0 to 4: the first value arrives at once and each later value follows one second
        // after the one before. The button therefore unlocks about four seconds after the dialog
        // is created.
        countdownDisposable = Observable3.intervalRange(0L, countdownTimes, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe {
                // Ticks 0 to 3 show the remaining count 5 − tick, so the label runs 5, 4, 3, 2 on
                // a gray fill with a transparent shadow. Tick 4 switches to the final enabled
                // state.
                if (it != countdownTimes - 1) {
                    binding.positiveButton.text =
                        "知道了(${countdownTimes - it!!})"
                    binding.positiveButton.setFillColor(Color.parseColor("#C6CBD5"))
                    binding.positiveButton.setShadowColor(
                        ResourcesCompat.getColor(context.resources, R.color.transparent, null)
                    )
                } else {
                    binding.positiveButton.text = "知道了"
                    binding.positiveButton.setFillColor(
                        ResourcesCompat.getColor(context.resources, R.color.dialog_positive_bg, null)
                    )
                    binding.positiveButton.setShadowColor(
                        ResourcesCompat.getColor(context.resources, R.color.dialog_positive_shadow, null)
                    )
                    binding.negativeTextView.visibility = View.VISIBLE
                    binding.positiveButton.isEnabled = true
                }
            }
    }

    override fun onStop() {
        countdownDisposable?.dispose()
        super.onStop()
    }
}
