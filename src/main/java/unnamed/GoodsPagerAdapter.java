/*
 * Pager adapter over FragmentPagerItems that forwards exam-type lists and pull-down toggling to
 * the GoodsFragment pages it holds. Each method looks up a page with getPage and acts only when
 * that page is a GoodsFragment, so other pages are skipped.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.sale.home.GoodsFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

public class GoodsPagerAdapter extends FragmentPagerItemAdapter {

    public GoodsPagerAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }

    public void setTargetExamTypes(int position, List<LectureCourse.TargetExamType> types) {
        // When the page at this position is not a GoodsFragment, the types are silently dropped.
        Fragment f = getPage(position);
        if (f instanceof GoodsFragment) {
            ((GoodsFragment) f).setTargetExamTypes(types);
        }
    }

    public List<LectureCourse.TargetExamType> getTargetExamTypes(int position) {
        Fragment f = getPage(position);
        if (f instanceof GoodsFragment) {
            return ((GoodsFragment) f).getTargetExamTypes();
        }
        // Returns null when the page is not a GoodsFragment, and also when getPage returns null,
        // because instanceof is false for null.
        return null;
    }

    public void setFragmentsEnabled(boolean enabled) {
        // Every position from 0 to getCount() - 1 is visited, so all GoodsFragment pages receive
        // the same enabled flag.
        for (int i = 0; i < getCount(); i++) {
            Fragment f = getPage(i);
            if (f instanceof GoodsFragment) {
                ((GoodsFragment) f).setPullDownEnabled(enabled);
            }
        }
    }
}
