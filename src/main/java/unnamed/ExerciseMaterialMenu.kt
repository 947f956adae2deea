/*
 * Builds the "more" popup for an exercise material page. createMenu hands createPopup a function
 * that inflates the menu layout and wires its mark, favorite, font, theme and issue controls to
 * the given popup. Favorite state comes from an activity-scoped CollectViewModel, which is
 * observed only until the popup is dismissed. Mark state is read from and written to the
 * ExerciseQuestionHost.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.yingyu.listen.databinding.CetListenMaterialMoreMenuBinding
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.arch.core.util.Function as MapFunction
import androidx.lifecycle.Observer as ckb

class ExerciseMaterialMenu : ExerciseMoreMenu() {
    companion object {
        /**
         * Joins both ids into one key, for example ids 12 and 34 give "exercise_normal_12_34".
         */
        fun exerciseNormalKey(exerciseId: Long, materialId: Long): String {
            return String.format("exercise_normal_%s_%s", exerciseId, materialId)
        }
    }

    fun createMenu(
        activity: FbActivity,
        tiCourse: String,
        exerciseId: Long,
        questionId: Long,
        questionOwner: ExerciseHost3?,
        exerciseViewModel: ExerciseQuestionHost,
        curPageView: View?
    ): PopupWindow {

        return createPopup(object : MapFunction<PopupWindow, View> {


            override fun apply(data: PopupWindow?): View {
                // The popup passed in must be non-null, or this throws a NullPointerException.
                val window = data!!;

                val binding = CetListenMaterialMoreMenuBinding.inflate(LayoutInflater.from(activity))
                val root = binding.root
                val markLayout = binding.markLayout
                val markIcon = binding.markIcon
                bindMark(exerciseViewModel, markLayout, markIcon, questionId)

                val favoriteLayout = binding.favoriteLayout
                bindFavorite(window, questionOwner, activity, tiCourse,  questionId, favoriteLayout)


                val fontBar = binding.fontBar
                bindFontBar(fontBar,window)
                val themeIcon = binding.themeIcon
                bindThemeView(activity,themeIcon,window)
                val issuePanel = binding.issuePanel
                bindIssueView(activity,issuePanel,window)
                return root
            }
        })


    }

    fun bindFavorite(
        window: PopupWindow,
        questionOwner: ExerciseHost3?,
        activity: FbActivity,
        tiCourse: String,
        questionId: Long,
        view: View
    ) {
        if (questionOwner != null) {
            // ViewModelProvider scoped to the activity returns the same store to every popup
            // opened in that activity, so favorite state is shared across menus.
            val favoriteStateStore = ViewModelProvider(activity).get(CollectViewModel::class.java)
            favoriteStateStore.setSource(tiCourse)
            favoriteStateStore.setKeys(questionOwner.getQuestionIds())
            // A null emission is shown as not favorited.
            val observer = ckb<Boolean> {
                updateFavoriteView(view, it ?: false)
            }
            val liveData = favoriteStateStore.getLiveData(questionId)
            liveData.observe(activity, observer)
            // The observer is bound to the activity's lifecycle, so it would outlive the popup
            // without this removal. A PopupWindow keeps only one dismiss listener, so this
            // replaces any set earlier.
            window.setOnDismissListener(PopupWindow.OnDismissListener {
                liveData.removeObserver(observer)
            })
            // A cached value is shown at once. Otherwise a load is requested and the view shows
            // not favorited until the live data delivers a value.
            val value = favoriteStateStore.getValue(questionId)
            value?.let {
                updateFavoriteView(view, it)
            }?: run {
                favoriteStateStore.loadKey(questionId)
                updateFavoriteView(view, false)
            }

            // The view is not updated here; the new state arrives through the live data observer.
            // A null value counts as not favorited, so the click favorites the question.
            view.setOnClickListener {
                val fav = favoriteStateStore.getValue(questionId)
                if (fav != null && fav) {
                    favoriteStateStore.unfavorite(questionId)
                } else {
                    favoriteStateStore.favorite(questionId)
                    ExerciseEventUtils.collectQuestion(it, questionId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            view.visibility = View.VISIBLE
        } else {
            // Without a question owner there are no ids to load favorites for, so the control is
            // hidden.
            view.visibility = View.GONE
        }
    }

    fun bindMark(
        exerciseViewModel: ExerciseQuestionHost,
        view: View,
        markIcon: ImageView,
        questionId: Long
    ) {
        markIcon.setSelected(exerciseViewModel.hasAnswer(questionId))

        view.setOnClickListener{
            // The state is read again on each click, so repeated clicks keep toggling. For
            // example, if hasAnswer is true, setSolved(false) is called and the icon is
            // deselected.
            val marked = exerciseViewModel.hasAnswer(questionId)
            exerciseViewModel.setSolved(questionId, !marked)
            markIcon.isSelected = !marked
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
