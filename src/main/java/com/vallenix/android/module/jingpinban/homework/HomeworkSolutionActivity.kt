/*
 * Shows a read-only, paged browse of homework questions for the `userExerciseId` route variable.
 * `onCreate` fetches the question sheet and keeps a dialog up until the request finishes.
 * `bindQuestions` then checks the data, wires the bar menu and hands the list to `PageAdapter`,
 * which builds one fragment per question. On each page change the adapter refreshes the index
 * view, reads that question's favorite state once and rebinds the favorite button. Changing font
 * size or theme in the menu stores the choice and recreates the activity, which runs `onCreate`
 * and the fetch again.
 */
package com.vallenix.android.module.jingpinban.homework

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbHomeworkSolutionExerciseActivityBinding
import com.vallenix.android.module.jingpinban.utils.observeOnce
import com.vallenix.android.question.common.databinding.SolutionMenuBinding
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.question.common.view.QuestionIndexView
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.theme.ThemePlugin
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AppComponents
import unnamed.DensityUtils
import unnamed.FontSizeManager
import unnamed.ShareUrls
import unnamed.StatusBarHelper
import unnamed.ViewPagerSyncHelper
import io.reactivex.disposables.Disposable as i24

@Route(value = ["/jingpinban/browseQuestion/{tiCourse}/{userExerciseId}"])
class HomeworkSolutionActivity : BaseActivity() {

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var userExerciseId: Long = 0

    @ViewBinding
    private lateinit var binding: JpbHomeworkSolutionExerciseActivityBinding

    /**
     * Builds a new popup on every call, so no menu state is kept between openings.
     */
    private fun showSolutionMenu(view: View) {
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.isOutsideTouchable = true

        val menuBinding = SolutionMenuBinding.inflate(LayoutInflater.from(self))
        popupWindow.contentView = menuBinding.root
        // Starts the font bar at the stored size, so the bar matches what the pages currently use.
        menuBinding.fontBar.setDefaultFontSize(FontSizeManager.getInstance().getFontSize())
        menuBinding.fontBar.setDelegate {
            popupWindow.dismiss()
            val fontSize = it
            // The size is stored before `recreate()`, so the rebuilt activity reads the new value.
            FontSizeManager.getInstance().setFontSize(fontSize)
            recreate()
        }
        menuBinding.themeButton.setOnClickListener {
            popupWindow.dismiss()
            // Toggles the theme: a local night mode of 2 switches to DAY, and any other value
            // switches to NIGHT.
            val theme = if (self.delegate.localNightMode == 2) {
                ThemePlugin.THEME.DAY
            } else {
                ThemePlugin.THEME.NIGHT
            }
            AppComponents.getInstance().getThemeManager().setTheme(theme)
            recreate()
            // 点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Anchors the popup 6dp below the tapped view.
        popupWindow.showAsDropDown(view, 0, DensityUtils.dpToPx(6f))
    }

    /**
     * Called only from the fetch's success path, before any pager or menu exists.
     */
    private fun bindQuestions(taskInfo: HomeworkQuestionInfo) {
        // Every question needs a tikuPrefix to be shown
        val tikuPrefix = taskInfo.questionEncodes
        // Despite its name, `tikuPrefix` holds the whole question list. A null or empty list fails
        // here, and so does any item with a null or empty prefix. For example, if the second of
        // three questions has "" as its prefix, the screen toasts and closes.
        if (tikuPrefix.isNullOrEmpty() || tikuPrefix.any { it.tikuPrefix.isNullOrEmpty() }) {
            ToastUtils.showShort("Null tikuPrefix.")
            finish()
            return
        }
        // The menu is inflated only after the data passes the check, so a screen that is closing
        // never gets listeners.
        binding.solutionBar.inflateMenu(R.menu.jpb_homework_solution_browse_bar)
        binding.solutionBar.setMenuClickListener(R.id.question_bar_more) {
            showSolutionMenu(it)
            // 点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The exercise id is passed on as the fragments' task id.
        PageAdapter(this, userExerciseId, taskInfo).setupPager(
            binding.solutionViewPager,
            binding.questionIndex,
            binding.solutionBar
        )
    }

    /**
     * Drives the pager and also keeps the shared bar and the index view in step with the current
     * page.
     */
    class PageAdapter internal constructor(
        private val activity: FragmentActivity,
        private val taskId: Long,
        private val taskInfo: HomeworkQuestionInfo
    ) : FragmentPagerAdapter(activity.supportFragmentManager, 1) {
        private val viewModel: HomeworkFavoriteViewModel by activity.viewModels()

        fun setupPager(
            pager: ViewPager,
            questionIndexView: QuestionIndexView,
            solutionBar: ExerciseBar
        ) {
            // The adapter has to be set before the sync helper attaches, so page callbacks see a
            // populated pager.
            pager.adapter = this
            val pageChangeHelper = ViewPagerSyncHelper { position, prevPosition ->
                onPageSelected(pager, questionIndexView, solutionBar, position, prevPosition)
            }
            pageChangeHelper.attachViewPager(pager)
        }

        override fun getCount(): Int {
            // This is never zero here, because `bindQuestions` rejects an empty list.
            return taskInfo.questionEncodes.size
        }

        override fun getItem(position: Int): Fragment {
            return HomeworkSolutionBrowseFragment.newInstance(
                taskId,
                taskInfo.title,
                taskInfo.questionEncodes[position]
            )
        }

        private fun onPageSelected(
            pager: ViewPager,
            questionIndexView: QuestionIndexView,
            solutionBar: ExerciseBar,
            position: Int,
            prevPosition: Int
        ) {
            bindQuestionIndex(pager, questionIndexView, solutionBar, position)
        }

        private fun bindQuestionIndex(
            pager: ViewPager,
            questionIndexView: QuestionIndexView,
            solutionBar: ExerciseBar,
            position: Int
        ) {
            questionIndexView.setContent(
                taskInfo.title,
                taskInfo.questionEncodes.size,
                position,
                QuestionIndexView.Mode.SOLUTION_NO_ANSWER
            )
            // `info` and `position` are captured by the observer and by the click listener below,
            // so both act on the page that was selected.
            val info = taskInfo.questionEncodes[position]
            // `observeOnce` takes a single favorite value for each page selection, not continuous
            // updates.
            viewModel.observeFavoriteStatus(info.tikuPrefix, info.questionId).observeOnce(
                activity
            ) { isFavorite ->
                updateFavoriteIcon(pager, position, solutionBar, isFavorite)
            }
            // Replaces the favorite listener on every page change, because the bar is shared by
            // all pages.
            solutionBar.setMenuClickListener(R.id.question_bar_favorite, View.OnClickListener { v ->
                onFavoriteClick(
                    info,
                    pager,
                    position,
                    solutionBar,
                    v
                )
            })
        }

        private fun updateFavoriteIcon(
            pager: ViewPager,
            position: Int,
            solutionBar: ExerciseBar,
            isFavorite: Boolean
        ) {
            // Results can arrive late. If the user moves from page 3 to page 4 before page 3's
            // status returns, `currentItem` is 4 and the stale result is dropped.
            if (pager.currentItem == position) {
                val favoriteView: ImageView =
                    solutionBar.findViewById<ImageView>(R.id.question_bar_favorite)!!
                favoriteView.setImageResource(if (isFavorite) R.drawable.title_bar_favorited else R.drawable.title_bar_favorite)
            }
        }

        private fun onFavoriteClick(
            info: HomeworkQuestionInfo.QuestionCheckInfo,
            pager: ViewPager,
            position: Int,
            solutionBar: ExerciseBar,
            v: View
        ) {
            // The view model toggles the state, and the icon updates only through the callback's
            // result, guarded by the current-page check.
            viewModel.changeFavoriteStatus(
                activity, info.tikuPrefix, info.questionId
            ) { isFavorite ->
                updateFavoriteIcon(
                    pager,
                    position,
                    solutionBar,
                    isFavorite
                )
            }
            // 点击事件埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun applyStatusBarStyle() {
        StatusBarHelper.setFloatingStatusBar(this, binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is requested on every creation, including after a font or theme `recreate()`.
        ShareUrls.getShareConfig().getTaskSheet(userExerciseId).subscribe(object : BaseRspObserver<HomeworkQuestionInfo>(this){
            override fun onFinish() {
                // `onFinish` dismisses the loading dialog opened in `onSubscribe`.
                dialogManager.dismissCurrent()
            }

            override fun onRspData(data: HomeworkQuestionInfo) {
                bindQuestions(data)
            }

            override fun onSubscribe(d: i24) {
                dialogManager.show2(self, "")
            }
        })
    }

    override fun isFontScaleEnabled(): Boolean {
        return true
    }

    override fun isNightThemeEnabled(): Boolean {
        return true
    }
}
