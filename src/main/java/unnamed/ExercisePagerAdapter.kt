/*
 * Builds a two-page pager whose page list is fixed at construction from PageParams: a positive
 * exerciseId gives page types 0 and 1, otherwise types 1 and 2. createFragment maps each position
 * through pageTypes to a page type and builds the matching fragment from params. It records that
 * fragment in a position-keyed map, which getFragment reads. getPageTitle uses the same
 * position-to-type mapping for the tab labels.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.module.yingyu.listen.CetListenMaterialLrcFragment
import com.vallenix.android.module.yingyu.listen.CetListenMaterialQuestionFragment
import com.vallenix.android.module.yingyu.listen.CetListenMaterialTrainingFragment
import com.vallenix.android.module.yingyu.listen.PageParams

class ExercisePagerAdapter(
    activity: FragmentActivity,
    private val params: PageParams
) : FragmentStateAdapter(activity) {

    /**
     * Holds the last fragment created for each position; getFragment returns null for a position
     * the pager has not created yet.
     */
    private val fragments = HashMap<Int, Fragment>()
    private val pageTypes = ArrayList<Int>()

    init {
        pageTypes.clear()
        if (params.exerciseId > 0) {
            pageTypes.add(0) // 做题
            pageTypes.add(1) // 原文
        } else {
            pageTypes.add(1) // 原文
            pageTypes.add(2) // 逐句听
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when(getPageType(position)) {
            0 -> {
                CetListenMaterialQuestionFragment.newInstance(
                    params.tiCourse,
                    params.exerciseId,
                    params.disableLrcTicks
                )
            }
            1 -> {
                // The Lrc page receives its own position, which is 1 when the exercise page comes
                // before it and 0 otherwise.
                CetListenMaterialLrcFragment.newInstance(
                    params.tiCourse,
                    position,
                    params.showSolutionButton,
                    params.disableLrcTicks,
                    params.isPaperMaterial,
                    params.autoShowCheckAnswerDialog
                )
            }
            else -> CetListenMaterialTrainingFragment.newInstance(
                params.tiCourse,
                params.paperId,
                params.materialId,
            )
        }
        fragments[position] = fragment
        return fragment
    }

    fun getPageTitle(position: Int): String {
        return when(getPageType(position)) {
            0 -> "做题"
            1 -> "原文"
            else -> "逐句听"
        }
    }

    override fun getItemCount(): Int = pageTypes.size

    fun getFragment(position: Int): Fragment? = fragments[position]

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until getItemCount, as ArrayList
     * indexing does.
     */
    fun getPageType(index: Int): Int = pageTypes[index]
}
