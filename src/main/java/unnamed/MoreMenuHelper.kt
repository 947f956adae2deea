/*
 * Drives the question bar's "more" button. Each click builds a fresh popup holding favorite, font,
 * theme, smart-pen, pad-mode and auto-next controls, and shows it under the button. In pad mode,
 * it also schedules guide overlays on top of the popup. Favorite state goes through one shared
 * FavoriteUI, which is reset and rebound to each new popup's views. The smart-pen entry asks for
 * confirmation through an AlertDialog2, then hands off to SmartpenSwitchCallback. The first bind
 * can open the menu automatically when the pad-mode tip has not been shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.databinding.QuestionBarMoreMenuBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Helper to manage the "更多" menu in the question bar.
 * Creates popup menu with: 收藏(favorite), 字体(font), 主题(theme),
 * SmartPen(智能笔), 平板模式(pad mode), 自动下一题(auto scroll)
 */
class MoreMenuHelper(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val baseActivity: BaseActivity,
    private val favoriteUI: FavoriteUI,
    private val guideManager: ActivityHelper3,
    private val practiceEvents: PracticeEvents
) {

    /**
     * Bind the "更多" button click to show the popup menu.
     * Also handles the guide logic when pad mode switching is enabled.
     */
    fun bindMoreMenu(
        moreView: View,
        currentQuestionIdProvider: () -> Long
    ) {
        // This is read once per bind and captured by the listener, so each later popup uses this
        // value.
        val isPadModeEnabled = exerciseFeatures.isPadModeSwitchEnabled()

        // The question id and smart-pen support are re-read on every click, so the menu reflects
        // the question currently shown.
        moreView.setOnClickListener { view ->
            val currentQuestionId = currentQuestionIdProvider()
            // Smart-pen support counts as false when the exercise has no sheet or the sheet has no
            // features.
            val isSupportSmartPen = exercise.sheet?.run {
                features?.isSupportSmartpenAnswerCard() == true
            } ?: false

            val menu = createMenuPopup(
                baseActivity,
                tiCourse,
                currentQuestionId,
                isSupportSmartPen,
                isPadModeEnabled,
                exercise.id
            )
            // The popup is anchored below the button with a 6dp vertical offset.
            menu.showAsDropDown(moreView, 0, DensityUtils.dpToPx(6f))

            // Show the menu guides over the popup (pad mode)
            if (isPadModeEnabled && !ExerciseSettings.isPadModeTipShown()) {
                moreView.postDelayed({ showFirstGuide(this, menu, moreView) }, 300)
            }
            if (isPadModeEnabled) {
                ExerciseSettings.let { settings ->
                    if (settings.isMultiQuestionMode() && !settings.isAutoNextGuideShown()) {
                        moreView.postDelayed({ showSecondGuide(this, menu, moreView) }, 400)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // If the pad-mode tip has not been shown, the menu opens at once through the click
        // listener above, which also queues the first guide.
        if (isPadModeEnabled && !ExerciseSettings.isPadModeTipShown()) {
            moreView.performClick()
        }
    }

    /**
     * Create the popup window menu with all the menu items.
     */
    fun createMenuPopup(
        activity: FragmentActivity,
        tiCourse: String,
        questionId: Long,
        isSupportSmartPen: Boolean,
        isPadModeEnabled: Boolean,
        exerciseId: Long
    ): PopupWindow {
        // The builder lambda receives the popup being built, so controls can act on it. The
        // lambda's last expression, binding.root, becomes its content.
        return ExercisePadPopups.buildPopupWindow { popupWindow ->
            val binding = QuestionBarMoreMenuBinding.inflate(LayoutInflater.from(activity))

            // Favorite
            favoriteUI.reset()
            // The favorite row needs a positive question id and the favorite feature enabled;
            // otherwise it is hidden.
            if (questionId > 0 && exerciseFeatures.isFavoriteEnabled()) {
                binding.favorite.visibility = View.VISIBLE
                favoriteUI.setFavoriteView(
                    FavoriteToggle(
                        binding.favorite,
                        binding.favoriteText,
                        binding.favoriteIcon
                    )
                )
                favoriteUI.bindQuestionId(questionId)
            } else {
                binding.favorite.visibility = View.GONE
            }

            // Font bar
            ExercisePadPopups.setupFontBar(binding.font, popupWindow)

            // Theme toggle
            ExercisePadPopups.setupThemeToggle(activity, binding.theme, popupWindow)

            // SmartPen
            bindSmartpenButton(activity, binding.smartpen, isSupportSmartPen, tiCourse, exerciseId)

            // Pad mode
            ExercisePadPopups.setupPracticeModeSwitch(activity, binding.padMode, popupWindow, isPadModeEnabled, practiceEvents)

            // Auto scroll to next
            ExercisePadPopups.setupAutoNextSwitch(binding.autoScrollToNextQuestionContainer, binding.autoScrollToNextQuestion, isPadModeEnabled, popupWindow)

            binding.root
        }
    }

    /**
     * Bind the SmartPen switch button - show confirmation dialog before switching.
     */
    private fun bindSmartpenButton(
        activity: FragmentActivity,
        smartpenButton: View,
        isSupportSmartPen: Boolean,
        tiCourse: String,
        exerciseId: Long
    ) {
        // Unsupported exercises hide the button and get no listener. Otherwise a click opens the
        // confirm dialog, whose positive choice is handled by SmartpenSwitchCallback.
        if (!isSupportSmartPen) {
            smartpenButton.visibility = View.GONE
            return
        }

        smartpenButton.setOnClickListener { view ->
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(baseActivity.getDialogManager3())
                .setMessage("切换模式后将保留答案，如在纸上修改已作答的题目答案，该题将以答题纸答案为准")
                .setNegativeText("取消")
                .setPositiveText("切换模式")
                .setListener(object : SmartpenSwitchCallback(activity, tiCourse, exerciseId) {})
                .build()
                .show()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Nested class implementing ConfigurableView for the favorite toggle.
     */
    class FavoriteToggle(
        private val container: View,
        private val textView: TextView,
        private val imageView: ImageView
    ) : ConfigurableView {
        /**
         * setEnabled here stores the favorited state and swaps the icon and text; it does not
         * change clickability.
         */
        var favorited = false

        override fun setEnabled(value: Boolean) {
            favorited = value
            if (value) {
                imageView.setImageResource(R.drawable.title_bar_favorited)
                textView.text = "取消收藏"
            } else {
                imageView.setImageResource(R.drawable.title_bar_favorite)
                textView.text = "收藏本题"
            }
        }

        override fun setOnClickListener(callback: (View) -> Unit) {
            // The caller's callback runs before the click is tracked.
            container.setOnClickListener { view ->
                callback(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        override fun setVisibility(value: Int) {
            container.visibility = value
        }
    }

    companion object {
        /**
         * These helpers take the MoreMenuHelper explicitly so the companion can reach its private
         * guideManager.
         */
        private fun showFirstGuide(helper: MoreMenuHelper, menu: PopupWindow, moreView: View) {
            ExercisePadPopups.showPadModeGuide(helper.guideManager, menu, moreView)
        }

        private fun showSecondGuide(helper: MoreMenuHelper, menu: PopupWindow, moreView: View) {
            ExercisePadPopups.showAutoNextGuide(helper.guideManager, menu, moreView)
        }
    }
}
