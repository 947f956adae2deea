/*
 * Serves one column-list fragment per subject to a pager. A page's fragment is created on the
 * first request and the cached one is returned on later requests for that position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.zhaojiao.video.column.ui.ColumnListFragment;
import com.vallenix.android.zhaojiao.common.user.ZJVideoSubjectBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnPagerAdapter extends FragmentPagerAdapterBase {

    public List<ZJVideoSubjectBean> subjects;

    public Map<Integer, FbFragment> fragmentCache = new HashMap<>();


    public ColumnPagerAdapter(FragmentManager fm, List<ZJVideoSubjectBean> subjects) {
        super(fm);
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        // A null subject list gives an empty pager rather than an error.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public Fragment getItem(int position) {
        FbFragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // The subject's id picks the list, and the leading 0 is passed unchanged for every
            // page.
            fragment = ColumnListFragment.newInstance(0, subjects.get(position).id);
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}
