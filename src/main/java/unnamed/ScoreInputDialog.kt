/*
 * Dialog for entering a certification score. It shows the certification name as title, uses its
 * score description as hint, and pre-fills any existing score. A text watcher trims input that
 * breaks the number pattern. Confirm checks the value against the certification's range and passes
 * a compact string to the callback before dismissing.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentCertificationScoreDialogBinding
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.viewbinding.ViewBinding
import java.text.DecimalFormat

class ScoreInputDialog(
    activity: FbActivity,
    private val certification: Certification,
    private val score: Float?,
    private val onCb: (String) -> Unit,
) :
    BaseDialog(activity, activity.dialogManager, null) {
    @ViewBinding
    lateinit var binding: MomentCertificationScoreDialogBinding
    private val textWatcher = DecimalTextWatcher()

    class DecimalTextWatcher : TextWatcher {
        fun isValidScore(input: String): Boolean {
            // Accepts digits with an optional dot and at most one digit after it: "85", "85." and
            // "85.5" match, while "85.55" does not.
            val pattern = "^[0-9]+(\\.[0-9]?)?$".toRegex()
            return pattern.matches(input)
        }

        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            if (editable.isNullOrEmpty()) {
                return
            }
            // Only the last character is removed, so typing "85.55" becomes "85.5"; the delete
            // edits the same Editable, so the watcher sees the change again.
            if (!isValidScore(editable.toString())) {
                editable.delete(editable.length - 1, editable.length)
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.text = certification.name
        binding.score.hint = certification.scoreDescription
        // A stored 90f shows as "90.0", which the pattern accepts.
        binding.score.setText(score?.toString() ?: "")
        binding.cancel.setOnClickListener { v: View? -> dismiss() }
        // Tapping the dialog root also dismisses, acting like cancel.
        binding.root.setOnClickListener { v: View? -> dismiss() }
        binding.score.addTextChangedListener(textWatcher)
        binding.confirm.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Empty input and out-of-range values both show the score description as a toast, if one
        // is set, and keep the dialog open.
        if (binding.score.text.isNullOrEmpty()) {
            certification.scoreDescription?.let { ToastUtils.showShort(it) }
            return
        }
        // The watcher limits the text to digits and one dot, so "85." parses to 85.0.
        val score =
            binding.score.text
                .toString().toFloat()
        // Bounds are inclusive: a score equal to minScore or maxScore passes.
        if (score < certification.minScore || score > certification.maxScore) {
            certification.scoreDescription?.let { ToastUtils.showShort(it) }
            return
        }
        // score is int ?
        val scoreStr = if (score % 1 == 0f) {
            DecimalFormat("#").format(score)
        } else {
            DecimalFormat("#.##").format(score)
        }
        onCb(scoreStr)
        dismiss()
    }
}
