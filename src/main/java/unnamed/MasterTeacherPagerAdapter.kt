/*
 * Pages through a fixed teacher list in ViewPager2, one MasterTeacherFragment per page built from
 * the lecture id and the teacher at that position; the page count equals the list size.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.teacher.MasterTeacherFragment

class MasterTeacherPagerAdapter(
    fbActivity: FbActivity,
    private val lectureId: Long,
    private val teacherList: List<Teacher>
) : FragmentStateAdapter(fbActivity) {
    override fun createFragment(position: Int): Fragment {
        return MasterTeacherFragment.newInstance(lectureId, teacherList[position])
    }

    override fun getItemCount(): Int {
        return teacherList.size
    }
}
