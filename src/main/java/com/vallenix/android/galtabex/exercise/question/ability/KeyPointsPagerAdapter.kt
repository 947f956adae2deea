/*
 * Backs a ViewPager with one page per key point, each page a non-scrolling grid of that key
 * point's children. Tapping a child may first show a one-time warning when its answered count has
 * reached its question count, then either starts an ability exercise directly or opens
 * ExerciseCategoryDialog to pick an ability. Starting an ability exercise saves the chosen
 * category and ability ids in preferences, and instantiateItem reads the saved category id back
 * when building later pages. A separate info click launches an exercise by its exercise id.
 */
package com.vallenix.android.galtabex.exercise.question.ability

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.galtabex.data.BriefExerciseInfo
import com.vallenix.android.galtabex.data.KeyPoint
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsLogger
import unnamed.CollectionUtils
import unnamed.ExerciseLauncher
import unnamed.ExerciseModePref
import unnamed.KeyPointMatcher
import unnamed.KeyPointsItemDecoration
import unnamed.PreferenceStore
import unnamed.RefreshTriggerViewModel

class KeyPointsPagerAdapter(
        private val activity: FbActivity,
        private val tiCourse: String?,
        private val exerciseInfo: BriefExerciseInfo?,
        keyPoints: MutableList<KeyPoint>?
) : PagerAdapter() {

    /**
     * Own copy of the constructor list; a null list gives zero pages.
     */
    private val keyPoints = mutableListOf<KeyPoint>()
    var adapterListener: RefreshTriggerViewModel? = null

    init {
        this.keyPoints.clear()
        this.keyPoints.addAll(keyPoints ?: mutableListOf())
    }

    override fun getCount() = keyPoints.size

    /**
     * instantiateItem returns the page's RecyclerView as its key, so a view matches only its own
     * key, and destroyItem removes that same view.
     */
    override fun isViewFromObject(view: View, mObject: Any) = view === mObject

    override fun getPageTitle(position: Int): CharSequence? {
        return keyPoints[position].name
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)
        val lp = ViewPager.LayoutParams()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView.layoutParams = lp
        val adapter = KeypointsItemAdapter()
        setupItemCallbacks(activity, tiCourse ?: "", adapter)
        // Exactly three children give a three-column grid with viewType 0; any other count,
        // including zero when children is null, gives viewType 1 with two columns, e.g. five
        // children lay out as rows of 2, 2 and 1.
        var spanCount = 3
        val categories = keyPoints[position].children ?: mutableListOf()
        if (categories.size == 3) {
            adapter.viewType = 0
        } else {
            adapter.viewType = 1
            spanCount = 2
        }
        recyclerView.layoutManager = object : GridLayoutManager(container.context, spanCount, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.addItemDecoration(KeyPointsItemDecoration())
        val info = exerciseInfo ?: BriefExerciseInfo()
        // Stays 0 until startAbilityExercise saves a category id.
        val lastCategoryId = PreferenceStore.getValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.last.category.id", 0)
        val lastMatchedKeyPosition = KeyPointMatcher.findMatchingCategory(info, categories, lastCategoryId)
        adapter.setData(categories, info, lastMatchedKeyPosition)
        recyclerView.adapter = adapter
        container.addView(recyclerView)

        return recyclerView
    }

    private fun setupItemCallbacks(activity: FbActivity, tiCourse: String, adapter: KeypointsItemAdapter) {
        adapter.setOnItemClickListener {
            onKeyPointClick(activity, tiCourse, it)
        }
        adapter.setOnItemWithInfoClickListener(fun(it: KeyPoint, info: BriefExerciseInfo) {
            startExerciseFromInfo(activity, tiCourse, it, info)
        })
    }

    private fun startExerciseFromInfo(activity: FbActivity, tiCourse: String, it: KeyPoint, info: BriefExerciseInfo) {
        // Question count comes from preferences, falling back to ExerciseModePref.defaultCount.
        val questionCount = PreferenceStore.getValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.question.count", ExerciseModePref.defaultCount)
        ExerciseLauncher.launchExerciseById(activity, tiCourse, info.exerciseId, questionCount, it.name)
        AnalyticsLogger.trackById(50011012)
    }

    private fun onKeyPointClick(activity: FbActivity, tiCourse: String, it: KeyPoint) {
        val alreadyShown = PreferenceStore.getValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.shown.complete.dialog", false)
        // Warn once before re-practising a fully answered key point
        if (it.answeredCount >= it.questionCount && !alreadyShown) {
            // The flag is saved before the dialog appears, so cancelling it still counts as shown,
            // and onCategoryClick runs only from the confirm button. E.g. 20 answered of 20 warns
            // the first time, while 19 of 20 goes straight on.
            PreferenceStore.putValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.shown.complete.dialog", true)
            val dialogManager = activity.dialogManager
            showCompleteDialog(activity, dialogManager) {
                onCategoryClick(activity, tiCourse, it)
            }
        } else {
            onCategoryClick(activity, tiCourse, it)
        }

        // Sent for every key point tap, whether or not the warning appeared.
        AnalyticsEventBuilder
                .obtain()
                .submitRaw("yingyu_minimodule_sectype_android")
    }

    private fun onCategoryClick(activity: FbActivity, tiCourse: String, it: KeyPoint) {
        // Without abilities the exercise starts at once with a default KeyPoint() as the ability;
        // otherwise the user picks one in the dialog.
        if (CollectionUtils.isEmpty(it.abilities)) {
            startAbilityExercise(it, KeyPoint())
        } else {
            showExerciseCategoryDialog(activity, tiCourse, it)
        }
        AnalyticsLogger.trackById(50011022)

        AnalyticsEventBuilder
                .obtain()
                .putString("lesson_name", if (it.level > 0) it.parentName else it.name)
                .submitRaw("yingyu_paper_mini_practice")
    }

    private fun showExerciseCategoryDialog(activity: FbActivity, tiCourse: String, keyPoint: KeyPoint) {
        val dialogManager = activity.dialogManager
        val dialog = ExerciseCategoryDialog(activity, dialogManager)
        val keyPoints: MutableList<KeyPoint> = keyPoint.abilities ?: mutableListOf()
        // Dismisses first, then starts with the chosen ability; the index is ignored. The dialog's
        // start button and countdown deliver a default KeyPoint() here too.
        dialog.itemClickListener = { index, data ->
            dialog.dismiss()
            startAbilityExercise(keyPoint, data)
        }
        dialog.updateKeyPoints(keyPoints)
        dialog.show()
        AnalyticsEventBuilder
                .obtain()
                .submitRaw("yingyu_minimodule_capacity_android")
    }

    private fun startAbilityExercise(keyPoint: KeyPoint, data: KeyPoint) {
        val questionCount = PreferenceStore.getValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.question.count", ExerciseModePref.defaultCount)
        ExerciseLauncher.launchAbilityExercise(activity, tiCourse, keyPoint.id, data.id, 0, questionCount, keyPoint.name)
        // After launching, the refresh listener is triggered and both ids are saved; the saved
        // category id is what instantiateItem matches on pages built from then on.
        adapterListener?.trigger()
        PreferenceStore.putValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.last.category.id", keyPoint.id)
        PreferenceStore.putValue("module.galtabex.pref", "com.vallenix.android.galtabex.ability.exercise.last.ability.id", data.id)
    }

    override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
        container.removeView(mObject as View)
    }
}
