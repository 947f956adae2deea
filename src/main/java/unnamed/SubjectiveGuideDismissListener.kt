package unnamed

import android.app.Dialog
import android.view.View

/**
 * Detaches the guide's layout listener and calls back once its own step is hidden (the guide dismissed).
 */
class SubjectiveGuideDismissListener(
    private val guideStep: GuideStep,
    private val anchorView: View,
    private val layoutListener: View.OnLayoutChangeListener,
    private val dismissCallback: () -> Unit
) : ActivityHelper3.GuideStepListener {

    override fun onStepHidden(
        dialog: Dialog?,
        steps: List<GuideStep>?,
        index: Int
    ) {
        super.onStepHidden(dialog, steps, index)
        // index must lie within steps; other steps are ignored.
        if (steps?.get(index) == guideStep) {
            anchorView.removeOnLayoutChangeListener(layoutListener)
            dismissCallback()
        }
    }
}
