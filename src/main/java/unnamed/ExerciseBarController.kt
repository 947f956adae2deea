/*
 * Passes the current position id of an exercise bar to a Callback taken once from
 * ReportRenderRegistry's config, which gets onAttached right at construction. If that config is
 * null, every public method returns without storing anything. Binding a bar replays the last
 * stored id, and binding a ViewPager keeps the id in step with the page shown, using the caller's
 * position-to-id mapper.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.question.common.view.ExerciseBar

class ExerciseBarController(
    private val tiCourse: String,
    private val baseActivity: BaseActivity,
    private val guideManager: ActivityHelper3
) {

    private var exerciseBar: ExerciseBar? = null
    private var positionId: Long = 0
    private var callback: Callback? = ReportRenderRegistry.getInstance().config

    init {
        callback?.onAttached(baseActivity, tiCourse)
    }

    fun bindExerciseBar(exerciseBar: ExerciseBar) {
        if (!hasCallback()) return

        this.exerciseBar = exerciseBar
        setPositionId(positionId)
    }

    fun bindViewPager(exerciseBar: ExerciseBar, viewPager: ViewPager, positionIdMapper: (Int) -> Long) {
        if (!hasCallback()) return

        bindExerciseBar(exerciseBar)
        // 翻页时按新位置对应的 id 刷新
        ViewPagerSyncHelper { position, _ ->
            setPositionId(positionIdMapper(position))
        }.attachViewPager(viewPager)
    }

    fun setPositionId(positionId: Long) {
        if (!hasCallback()) return

        this.positionId = positionId
        // Before a bar is bound, the id is only remembered, and bindExerciseBar pushes it later.
        exerciseBar?.let { bar ->
            callback?.onExerciseBarUpdated(bar, guideManager, positionId)
        }
    }

    fun hasCallback() = callback != null

    abstract class Callback {
        abstract fun onExerciseBarUpdated(exerciseBar: ExerciseBar, guideManager: ActivityHelper3, positionId: Long)

        abstract fun onAttached(baseActivity: BaseActivity, tiCourse: String)
    }
}
