/*
 * Feeds a fragment pager with one question tab per key-point entry. Each page is created from the
 * course and the entry's id, and the entry's name is the tab title.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData

class CompositeKeyPointPagerAdapter(fragmentManager : FragmentManager, val tiCourse : String, val dataList : List<CompositeKeyPointData>) : ViewPagerFragmentAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return QuestionTabFragmentFactory.newInstance(tiCourse, dataList[position].id)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null name gives an empty title.
        return dataList[position].name ?: ""
    }
}
