/*
 * Pages top-level keypoints in a ViewPager, with each page a fixed RecyclerView grid of that
 * keypoint's children. A tap on a grid item may first show a one-time completion prompt. Then a
 * keypoint with no abilities starts practice at once, and any other opens ExerciseCategoryDialog
 * so an ability can be chosen. startPractice opens the exercise through AppRouter2, resets
 * pageListener and stores the last category and ability ids in SpCache. instantiateItem later
 * reads the stored category id back to pick the matching item. A continue click instead reopens an
 * existing exercise by its exerciseId.
 */
package com.vallenix.android.yingyu.exercise.ability

import androidx.viewpager.widget.PagerAdapter as PageAdapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint
import com.vallenix.android.yingyu.tab.home.data.HomeData
import com.vallenix.android.galtabex.exercise.question.ability.showCompleteDialog
import unnamed.Acceptor
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsTracker
import unnamed.AppRouter2
import unnamed.CollectionUtils
import unnamed.DataViewModel2
import unnamed.ExerciseModePref
import unnamed.PairConsumer
import unnamed.KeyPointsItemDecoration
import unnamed.KeypointMatcher
import unnamed.SpCache

class KeyPointsPagerAdapter(
    private val activity: FbActivity,
    private val tiCourse: String?,
    private val homeData: HomeData?,
    keyPoints: List<Keypoint>?
) : PageAdapter() {

    /**
     * Reset after each practice started through startPractice. A null value means nothing is
     * reset.
     */
    var pageListener: DataViewModel2? = null
    private val keyPoints: MutableList<Keypoint> = mutableListOf()

    init {
        this.keyPoints.clear()
        // A null list leaves the adapter empty, so getCount returns 0.
        this.keyPoints.addAll(keyPoints ?: mutableListOf())
    }

    private fun onKeypointClick(activity: FbActivity, tiCourse: String, keypoint: Keypoint) {
        val shown = SpCache.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.ability.exercise.shown.complete.dialog", false)
        // Prompts only when every question is answered and the flag is unset. For example,
        // answeredCount 20 and questionCount 20 prompt, while 19 of 20 goes straight through.
        if (keypoint.answeredCount >= keypoint.questionCount && !shown) {
            // The flag is global, not per keypoint, and it is stored before the dialog shows. So
            // the prompt appears at most once for any keypoint until the preference is cleared.
            SpCache.putValue(
                "module.yingyu.pref",
                "com.vallenix.android.yingyu.ability.exercise.shown.complete.dialog",
                true
            )
            showCompleteDialog(activity, activity.dialogManager) {
                handleKeypointClick(activity, tiCourse, keypoint)
            }
        } else {
            handleKeypointClick(activity, tiCourse, keypoint)
        }
        // Submitted on both branches, even while the prompt is still open.
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_minimodule_sectype_android")
    }

    private fun handleKeypointClick(activity: FbActivity, tiCourse: String, keypoint: Keypoint) {
        if (CollectionUtils.isEmpty(keypoint.abilities)) {
            // Uses a new Keypoint as the ability, so its id is what gets routed and stored as the
            // ability id.
            startPractice(keypoint, Keypoint())
        } else {
            showExerciseCategoryDialog(activity, tiCourse, keypoint)
        }

        AnalyticsTracker.trackById(50011022)

        AnalyticsEventBuilder.obtain()
            .putString("lesson_name", if (keypoint.level > 0) keypoint.parentName else keypoint.name)
            .submitRaw("yingyu_paper_mini_practice")
    }

    private fun showExerciseCategoryDialog(activity: FbActivity, tiCourse: String, keypoint: Keypoint) {
        val dialog = ExerciseCategoryDialog(activity, activity.dialogManager)
        val abilities = keypoint.abilities ?: mutableListOf()
        // The index is ignored. The dialog is dismissed before practice starts, with whichever
        // Keypoint the dialog passes.
        dialog.onClickListener = { _, ability ->
            dialog.dismiss()
            startPractice(keypoint, ability)
        }
        dialog.setKeyPoints(abilities)
        dialog.show()
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_minimodule_capacity_android")
    }

    private fun startPractice(keypoint: Keypoint, data: Keypoint) {
        val quizCount = SpCache.getValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.ability.exercise.question.count",
            ExerciseModePref.defaultCount
        )
        AppRouter2.openAbilityExercise(activity, tiCourse, keypoint.id, data.id, 0L, quizCount, keypoint.name)
        // Storing both ids after opening makes the next page built by instantiateItem match
        // against this category.
        pageListener?.reset()
        SpCache.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.ability.exercise.last.category.id",
            keypoint.id
        )
        SpCache.putValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.ability.exercise.last.ability.id",
            data.id
        )
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rv = RecyclerView(container.context).apply {
            layoutParams =
                ViewPager.LayoutParams().apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
        val adapter = KeypointsItemAdapter()

        bindAdapterListeners(activity, tiCourse ?: "", adapter)
        // A keypoint with no children yields an empty grid.
        val blocks: MutableList<Keypoint> = keyPoints[position].children ?: mutableListOf()
        // Exactly three children give one row of 3 columns with viewType 0. Any other count gives
        // 2 columns with viewType 1, so 4 children lay out as 2×2 and 5 as three rows.
        val columnCount = if (blocks.size == 3) {
            adapter.viewType = 0
            3
        } else {
            adapter.viewType = 1
            2
        }

        rv.layoutManager = object : GridLayoutManager(container.context, columnCount, RecyclerView.VERTICAL, false) {
            // The grid never scrolls vertically itself, so its rows are laid out at full height
            // inside the page.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.addItemDecoration(KeyPointsItemDecoration())
        // Falls back to default objects when homeData or its briefExerciseInfo is null.
        var briefExerciseInfo: BriefExerciseInfo = (homeData ?: HomeData()).briefExerciseInfo ?: BriefExerciseInfo()
        // Reads 0 when no category has been stored yet.
        val lastCategoryId = SpCache.getValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.ability.exercise.last.category.id",
            0
        )
        adapter.setData(
            blocks, briefExerciseInfo, KeypointMatcher.findMatchingKeypointId(briefExerciseInfo, blocks, lastCategoryId)
        )
        rv.adapter = adapter

        container.addView(rv)
        // The RecyclerView itself is the page key. isViewFromObject compares by identity, and
        // destroyItem casts the key back to a View to remove it.
        return rv
    }

    private fun bindAdapterListeners(
        activity: FbActivity,
        tiCourse: String,
        adapter: KeypointsItemAdapter
    ) {
        adapter.itemClickListener = Acceptor {
            onKeypointClick(activity, tiCourse, it)
        }
        adapter.continueClickListener = PairConsumer { keypoint, info ->
            startExercise(activity, tiCourse, keypoint, info)
        }
    }

    private fun startExercise(
        activity: FbActivity,
        tiCourse: String,
        keypoint: Keypoint,
        info: BriefExerciseInfo
    ) {
        val quizCount = SpCache.getValue(
            "module.yingyu.pref",
            "com.vallenix.android.yingyu.ability.exercise.question.count",
            ExerciseModePref.defaultCount
        )
        // Routes by info.exerciseId, not by the keypoint id, and does not touch the stored last
        // ids.
        AppRouter2.openAbilityExerciseWithoutCategory(activity, tiCourse, info.exerciseId, quizCount, keypoint.name)
        AnalyticsTracker.trackById(50011012)
    }

    override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
        container.removeView(mObject as View)
    }

    override fun getCount(): Int {
        return keyPoints.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return keyPoints[position].name
    }

    override fun isViewFromObject(view: View, mObject: Any): Boolean {
        return view === mObject
    }

}
