/*
 * Attaches a popup menu to a solution screen's more button; ExercisePadPopups wires the menu's
 * font, theme and pad-mode controls. When pad-mode switching is enabled and its tip has not been
 * shown yet, binding opens the menu at once and shows the guide over it after a short delay.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.question.common.databinding.SolutionMenuBinding

class SolutionMenuController(
    private val baseActivity: BaseActivity,
    private val exerciseFeatures: DataService,
    private val practiceEvents: PracticeEvents
) {
    private fun createMenuView(
        activity: Activity,
        canPadModeSwitch: Boolean,
        menu: PopupWindow
    ): View {
        // The binding is inflated for each popup, so every createMenu call gets new views tied to
        // that window.
        val binding = SolutionMenuBinding.inflate(LayoutInflater.from(activity))
        with(binding) {
            ExercisePadPopups.setupFontBar(fontBar, menu)
            ExercisePadPopups.setupThemeToggle(activity, themeButton, menu)
            // canPadModeSwitch and practiceEvents are passed through to the switch setup.
            ExercisePadPopups.setupPracticeModeSwitch(
                activity, padModeButton, menu,
                canPadModeSwitch, practiceEvents
            )
        }
        return binding.root
    }

    fun bindMoreView(moreView: View) {
        // The flag is read once at bind time; later changes do not affect this listener.
        val canPadModeSwitch = exerciseFeatures.isPadModeSwitchEnabled()
        moreView.setOnClickListener { v: View? ->
            val menu = createMenu(baseActivity, canPadModeSwitch)
            // Drops the menu below the button, offset 6dp down.
            menu.showAsDropDown(moreView, 0, DensityUtils.dpToPx(6f))
            if (canPadModeSwitch && !ExerciseSettings.isPadModeTipShown()) {
                // Waits 300 ms after showing the menu before the guide is shown with the menu and
                // the button.
                moreView.postDelayed({ showPadModeTip(menu, moreView) }, 300L)
            }
        }
        if (canPadModeSwitch && !ExerciseSettings.isPadModeTipShown()) {
            // Simulates a tap so the menu and the tip appear unasked; it depends on the listener
            // set just above.
            moreView.performClick()
        }
    }

    private fun showPadModeTip(menu: PopupWindow, anchorView: View) {
        ExercisePadPopups.showPadModeGuide(ActivityHelper3(baseActivity), menu, anchorView)
    }

    /**
     * buildPopupWindow receives a factory that builds the content view for the window it creates.
     */
    fun createMenu(activity: Activity, canPadModeSwitch: Boolean): PopupWindow {
        return ExercisePadPopups.buildPopupWindow({ menu ->
            createMenuView(activity, canPadModeSwitch, menu)
        })
    }
}
