/*
 * Builds and wires the exercise pad's settings popup: an auto-next switch, a font-size bar, a
 * question-mode icon and a day/night toggle, plus guide overlays that point into it. Each setup
 * method reads the current value from ExerciseSettings, FontSizeManager or the theme. It then
 * installs a listener that dismisses the popup and stores the new value. Mode and theme changes
 * recreate the activity so the screen is rebuilt with the new setting. Guides look views up in the
 * popup content, so they need the content to be set first.
 */
package unnamed

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.SwitchView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.question.common.view.FontBar
import com.vallenix.android.theme.ThemePlugin.THEME
import com.vallenix.android.ui.guide.GuideUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object ExercisePadPopups {
    @JvmStatic
    fun buildPopupWindow(contentViewSupplier: Mapper<PopupWindow, View>): PopupWindow {
        // -2 is WRAP_CONTENT for both sides, so the popup takes the size of its content; the
        // transparent background adds no frame of its own, and outside touches are allowed to
        // dismiss it.
        return PopupWindow(-2, -2).also {
            popupWindow ->
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.isOutsideTouchable = true
            // The supplier receives the window itself, so listeners built into the content can
            // dismiss it.
            popupWindow.contentView = contentViewSupplier.invoke(popupWindow)
        }
    }

    @JvmStatic
    fun getCurrentTheme(activity: Activity): THEME {
        // Only MODE_NIGHT_YES maps to NIGHT; any other local mode, including follow-system, counts
        // as DAY. Activities of other types fall back to the stored preference.
        if (activity is BaseActivity) {
            return if (activity.delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES) THEME.NIGHT else THEME.DAY
        }
        return AppPreferences.getInstance().theme
    }

    @JvmStatic
    fun setupAutoNextSwitch(
        switchContaienr: View,
        autoNextSwitch: SwitchView,
        autoSwitch: Boolean,
        popupWindow: PopupWindow
    ) {
        // The container appears only when the caller asks for it and multi-question mode is on; in
        // every other case it is hidden and no listener is installed.
        if (!autoSwitch) {
            switchContaienr.visibility = View.GONE
            return
        }
        if (ExerciseSettings.isMultiQuestionMode()) {
            switchContaienr.visibility = View.VISIBLE
        } else {
            switchContaienr.visibility = View.GONE
            return
        }
        if (ExerciseSettings.isAutoNextQuestion()) {
            autoNextSwitch.turnOn()
        } else {
            autoNextSwitch.turnOff()
        }
        autoNextSwitch.setSwitchListener { state ->
            onAutoNextSwitched(popupWindow, state)
        }
    }

    @JvmStatic
    fun onAutoNextSwitched(popupWindow: PopupWindow, checked: Boolean) {
        // The setting is saved before the popup closes; the centered toast text depends on the new
        // state.
        ExerciseSettings.setAutoNextQuestion(checked);
        popupWindow.dismiss()
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .show( if (checked) "已开启“答题后自动跳转展示下一题”" else "已关闭“答题后自动跳转展示下一题”")
    }

    @JvmStatic
    fun setupFontBar(fontBar: FontBar, popupWindow: PopupWindow) {
        fontBar.setDefaultFontSize(FontSizeManager.getInstance().getFontSize())
        fontBar.setDelegate { fontSize -> onFontSizeSelected(popupWindow, fontSize) }
    }

    @JvmStatic
    fun onFontSizeSelected(popupWindow: PopupWindow, fontSize: Int) {
        popupWindow.dismiss()
        FontSizeManager.getInstance().setFontSize(fontSize)
    }

    @JvmStatic
    fun setupPracticeModeSwitch(
        activity: Activity,
        switchIcon: ImageView,
        popupWindow: PopupWindow,
        showPracticeMode: Boolean,
        paracticeEvents: PracticeEvents
    ) {
        if (!showPracticeMode) {
            switchIcon.visibility = View.GONE
            return
        }
        switchIcon.visibility = View.VISIBLE
        // The mode is captured once here, so the click toggles this captured value rather than
        // re-reading the setting.
        val multiMode = ExerciseSettings.isMultiQuestionMode()
        if (multiMode) {
            switchIcon.setImageResource(R.drawable.exercise_pad_multiple_question_mode)
        } else {
            switchIcon.setImageResource(R.drawable.exercise_pad_single_question_mode)
        }
        switchIcon.setOnClickListener { v ->
            onPracticeModeClick(popupWindow, multiMode, paracticeEvents, activity, v)
        }
        // Logs a show event labelled with the current mode.
        paracticeEvents.logEvent("fb_padbrowse_questions_show", if (multiMode) "多题浏览" else "单题浏览");
    }

    @JvmStatic
    @SensorsDataInstrumented
    fun onPracticeModeClick(popupWindow: PopupWindow, multiMode: Boolean, paracticeEvents: PracticeEvents, activity: Activity, v: View) {
        popupWindow.dismiss()
        ExerciseSettings.setMultiQuestionMode(!multiMode)
        Logs.logger.debug(ExternalMarker.create("exercise_pad_switch", "pad", ExerciseSettings.isMultiQuestionMode().toString()), "")
        // The label is the opposite of the one logged on show, so it names the mode being switched
        // to.
        paracticeEvents.logEvent("fb_padbrowse_questions", if (multiMode) "单题浏览" else "多题浏览");
        // Recreating rebuilds the screen under the new mode; the click is reported to the
        // analytics helper last.
        activity.recreate()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @JvmStatic
    fun setupThemeToggle(
        activity: Activity,
        toggleThemeIcon: ImageView,
        popupWindow: PopupWindow
    ) {
        toggleThemeIcon.setOnClickListener { v ->
           onThemeToggleClick(popupWindow, activity, v)
        }
    }

    @JvmStatic
    @SensorsDataInstrumented
    fun onThemeToggleClick(popupWindow: PopupWindow, activity: Activity, v: View) {
        popupWindow.dismiss()
        // Flips whatever getCurrentTheme reports: DAY becomes NIGHT and anything else becomes DAY.
        // The analytics label and the recreate both follow the new theme.
        val newTheme = if ((getCurrentTheme(activity) == THEME.DAY)) THEME.NIGHT else THEME.DAY
        AppComponents.getInstance().themeManager.setTheme(newTheme)
        AnalyticsTracker.trackById(10030022L, "mode", if (newTheme == THEME.DAY) "日间" else "夜间")
        activity.recreate()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @JvmStatic
    fun showAutoNextGuide(activityHelper: ActivityHelper3, popupWindow: PopupWindow, anchor: View) {
        showGuide(
            activityHelper,
            popupWindow,
            anchor,
            R.id.auto_scroll_to_next_question_container,
            R.drawable.exercise_pad_mode_auto_next_question_guide
        )
        // The flag is stored even when showGuide returned early because the target was missing or
        // hidden.
        ExerciseSettings.setAutoNextGuideShown(true)
    }

    @JvmStatic
    fun showPadModeGuide(activityHelper: ActivityHelper3, popupWindow: PopupWindow, anchor: View) {
        showGuide(
            activityHelper,
            popupWindow,
            anchor,
            R.id.pad_mode,
            R.drawable.exercise_pad_mode_guide
        )
        ExerciseSettings.setPadModeGuideShown(true)
    }


    // Highlights the given view of the popup and places the guide image below it.
    @JvmStatic
    fun showGuide(activityHelper: ActivityHelper3, popupWindow: PopupWindow, anchor: View, viewId: Int, drawableRes: Int) {
        // Nothing is shown unless the popup root and the target both exist and the target is
        // VISIBLE.
        val contentView = popupWindow.contentView;
        val root = contentView.findViewById<View?>(R.id.container_root)
        val target = contentView.findViewById<View?>(viewId)
        if (target != null && root != null) {
            if (target.visibility != View.VISIBLE) {
                return
            }
        } else {
            return
        }

        val step = GuideStep()
        val padding = DensityUtils.dp2px(5.0f)
        val rect = GuideUtils.getHighlightRect(target, padding)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Moves the highlight under the anchor, measured from its right edge. Example: anchor at
        // x=900 and width 100, root width 600, 24dp = 72px gives left = 900 + 100 - 600 + 72 =
        // 472. The top adds the anchor's y and height plus 5dp to the rect's own top.
        rect.offsetTo(location[0].toFloat() + anchor.width.toFloat() - root.width.toFloat() + DensityUtils.dp2px(24.0f).toFloat(), rect.top + location[1].toFloat() + anchor.height.toFloat() + DensityUtils.dp2px(5.0f).toFloat())
        val rectF = RectF(0.0f, 0.0f, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat())
        // The path is built from full-screen bounds, the shifted target rect and a 10dp value.
        val outPath = GuideUtils.createHighlight(rectF, rect, DensityUtils.dp2px(10.0f).toFloat())
        step.setHighlightPath(outPath)
        val imageView = ImageView(target.context)
        imageView.setImageResource(drawableRes)
        val options = BitmapFactory.Options()
        // decodeResource fills outWidth and outHeight in options. The guide is sized at half those
        // values, treated as dp. For example, a 400x200 bitmap gives 200dp by 100dp.
        BitmapFactory.decodeResource(root.resources, drawableRes, options)
        val layoutParams = FrameLayout.LayoutParams(DensityUtils.dp2px(options.outWidth.toFloat() / 2.0f), DensityUtils.dp2px(options.outHeight.toFloat() / 2.0f))
        layoutParams.gravity = Gravity.TOP or Gravity.END
        // A top margin equal to the highlight's bottom places the image just below the highlighted
        // area, aligned to the end with a 15dp margin.
        layoutParams.topMargin = rect.bottom.toInt()
        layoutParams.marginEnd = DensityUtils.dp2px(15.0f)
        imageView.layoutParams = layoutParams
        step.addView(imageView)
        activityHelper.show(listOf(step))
    }
}
