/*
 * Builds the popup menus opened from the exercise screens' more buttons. The base class supplies
 * createPopup plus binders for the favorite label, font bar, issue feedback entry and day/night
 * toggle, and each nested subclass inflates its own layout and wires a different subset of them.
 * createPopup hands the not-yet-shown PopupWindow to the content factory, so every binder gets
 * that window and can dismiss it from its click handler. Font size and theme are written to
 * app-wide singletons, and the theme switch recreates the activity.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadQuestionMoreMenuBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseQuestionBarMoreMenuBinding
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseSolutionBarMoreMenuBinding
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI
import com.vallenix.android.question.common.view.FontBar
import com.vallenix.android.theme.ThemePlugin.THEME
import androidx.core.util.Consumer as Consumer3
import androidx.arch.core.util.Function as MapFunction

/*
 * 练习界面更多菜单: 字体调节, 反馈错题, 切换主题...
 */
open class ExerciseMoreMenu {

    fun createPopup(contentViewSupplier: MapFunction<PopupWindow, View>): PopupWindow {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of the inflated
        // content.
        val menu = PopupWindow(-2, -2)
        menu.setBackgroundDrawable(ColorDrawable(0))
        menu.isOutsideTouchable = true
        menu.contentView = contentViewSupplier.apply(menu)
        return menu
    }

    fun updateFavoriteView(favoriteView: View, isFavorite: Boolean) {
        // The !! makes a layout lacking favorite_icon or favorite_text fail at once with a
        // NullPointerException rather than skip the update.
        val icon = favoriteView.findViewById<ImageView>(R.id.favorite_icon)!!
        val text = favoriteView.findViewById<TextView>(R.id.favorite_text)!!
        if (isFavorite) {
            icon.setImageResource(R.drawable.title_bar_favorited)
            text.setText("取消收藏")
        } else {
            icon.setImageResource(R.drawable.title_bar_favorite)
            text.setText("收藏本题")
        }
    }

    fun bindFontBar(fontBar: FontBar, menu: PopupWindow) {
        fontBar.setDefaultFontSize(FontSizeManager.getInstance().getFontSize())
        // The bar opens at the stored size; picking a level closes the menu first, then stores the
        // new level.
        fontBar.setDelegate { level ->
            menu.dismiss()
            FontSizeManager.getInstance().setFontSize(level)
        }
    }

    fun bindIssueView(activity: FbActivity, issueView: View, menu: PopupWindow) {
        // ViewModelProvider(activity) returns the activity-scoped instance, so the id checked here
        // and the info given to the dialog come from the model shared with the rest of the
        // activity.
        val issueViewModel = ViewModelProvider(activity).get(ExerciseViewModel2::class.java)
        // The feedback entry stays hidden unless a positive exercise id is set; an id of 0 hides
        // it.
        issueView.visibility = if (issueViewModel.exerciseId > 0L) View.VISIBLE else View.GONE
        issueView.setOnClickListener {
            // Tourists have to log in before they can report an issue
            if (UserSession.getInstance().isTourist()) {
                // Returning here leaves the menu open and shows no dialog.
                TouristLoginManager.showLogin(activity)
                return@setOnClickListener
            }
            menu.dismiss()
            val dialog = IssueFeedbackDialog(activity, activity.getDialogManager3())
            dialog.setIssueInfo(issueViewModel)
            dialog.show()
        }
    }

    fun bindThemeView(
        activity: FbActivity,
        themeView: ImageView,
        menu: PopupWindow
    ) {
        themeView.setOnClickListener {
            menu.dismiss()
            // Any theme other than DAY switches to DAY, so the toggle lands on one of the two.
            val theme = if (AppPreferences.getInstance().theme == THEME.DAY) {
                THEME.NIGHT
            } else {
                THEME.DAY
            }
            AppComponents.getInstance().getThemeManager().setTheme(theme)
            AnalyticsTracker.trackById(10030022L, "mode", if (theme == THEME.DAY) "日间" else "夜间")
            activity.recreate()
        }
    }

    class QuestionBarMoreMenu : ExerciseMoreMenu() {

        fun createQuestionMenu(
            activity: BaseActivity,
            exerciseFeatures: ExerciseState,
            collectViewModel: CollectViewModel,
            curQuestionId: Long,
            favoriteConsumer: Consumer3<Boolean>?
        ): PopupWindow {
            return createPopup(MapFunction { menu ->
                val binding = CetEnglishExerciseQuestionBarMoreMenuBinding.inflate(LayoutInflater.from(activity))
                // Review mode hides both favorite and feedback; otherwise the favorite UI is bound
                // to the current question and its Boolean state drives icon and label through
                // updateFavoriteView.
                if (exerciseFeatures.isReviewMode) {
                    binding.favorite.visibility = View.GONE
                    binding.issuePanel.visibility = View.GONE
                } else {
                    binding.favorite.visibility = View.VISIBLE
                    val favoriteUI = CetFavoriteUI(exerciseFeatures, activity, collectViewModel)
                    favoriteUI.setOnFavoriteClicked(favoriteConsumer)
                    favoriteUI.bindView(binding.favoriteIcon)
                    favoriteUI.bindToQuestionId(curQuestionId) {
                        updateFavoriteView(binding.favorite, it)
                    }
                    binding.issuePanel.visibility = View.VISIBLE
                    bindIssueView(activity, binding.issuePanel, menu)
                }
                // Checked after the review branch, so with notes shown the favorite entry is
                // hidden even though it was just made visible, while the issue panel keeps its
                // setting.
                if (exerciseFeatures.isShowNote) {
                    binding.favorite.visibility = View.GONE
                }
                bindFontBar(binding.font, menu)
                bindThemeView(activity, binding.themeButton, menu)
                binding.root
            })
        }

    }

    class SolutionBarMoreMenu : ExerciseMoreMenu() {

        fun createSolutionMenu(activity: BaseActivity): PopupWindow {
            return createPopup(MapFunction { menu ->
                val binding = CetEnglishExerciseSolutionBarMoreMenuBinding.inflate(LayoutInflater.from(activity))
                bindFontBar(binding.solutionMenuFont, menu)
                bindThemeView(activity, binding.solutionMenuTheme, menu)
                // Unlike the question menu, the issue panel is bound in every case; bindIssueView
                // alone decides its visibility from the exercise id.
                bindIssueView(activity, binding.issuePanel, menu)
                binding.root
            })
        }

    }

    class LongReadMoreMenu : ExerciseMoreMenu() {

        fun createLongReadMenu(
            activity: BaseActivity,
            curQuestionId: Long,
            favoriteUI: CetFavoriteUI,
            markUI: MarkController,
            anchorView: View,
            dismissListener: PopupWindow.OnDismissListener?
        ): PopupWindow {
            // Inflated outside the factory so the arrow views can still be toggled below, after
            // createPopup has returned.
            val binding = CetEnglishExerciseLongReadQuestionMoreMenuBinding.inflate(LayoutInflater.from(activity))
            val popup: PopupWindow = createPopup(MapFunction { menu ->
                favoriteUI.bindView(binding.favorite)
                favoriteUI.bindToQuestionId(curQuestionId) {
                    binding.favorite.setText(if (it) "取消收藏" else "收藏本题")
                }
                // Favorite and mark clicks each close the menu and log a tracking event; the label
                // callbacks switch text between the set and unset forms.
                favoriteUI.setOnFavoriteClicked {
                    menu.dismiss()
                    YuFaSubjectTrackManager.trackEvent("点击收藏本题")
                }
                // update runs with 0L before bind, and with the real question id and label
                // callback only after binding.
                markUI.update(0L)
                markUI.bind(binding.mark) {
                    menu.dismiss()
                    YuFaSubjectTrackManager.trackEvent("点击标记本题")
                }
                markUI.update(curQuestionId, false) {
                    binding.mark.setText(if (it) "取消标记" else "标记本题")
                }
                bindIssueView(activity, binding.feedback, menu)
                binding.root
            })
            popup.setOnDismissListener(dismissListener)
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // Show below the anchor when there is room, otherwise above it
            if (location[1] < ScreenUtils.getScreenHeight() - DimenUtils.dpToPx(150f)) {
                binding.arrowTop.visibility = View.VISIBLE
                popup.showAsDropDown(
                    anchorView,
                    -DimenUtils.dpToPx(140f),
                    -DimenUtils.dpToPx(38f),
                    Gravity.LEFT
                )
            } else {
                binding.arrowBottom.visibility = View.VISIBLE
                popup.showAsDropDown(
                    anchorView,
                    -DimenUtils.dpToPx(140f),
                    -DimenUtils.dpToPx(130f),
                    Gravity.LEFT
                )
            }
            return popup
        }
    }
}
