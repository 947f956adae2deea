/*
 * Builds one page per label for a fragment pager. getCount is the label count, getItem makes a new
 * ExamPapersFragment from the shared course and the id and name of the label at that position, and
 * getPageTitle reads that same label's name, so a page and its title always come from one entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.cet.exercise.data.PaperLabel;
import com.vallenix.android.yingyu.tab.tiku.exam.ExamPapersFragment;

import java.util.List;

/**
 * The tiku tab's exam history pages: one paper list per label (year), titled with the label's name.
 */
public class ExamHistoryPagerAdapter extends FragmentPagerAdapterBase {
    private final String tiCourse;
    private final List<PaperLabel> labels;

    public ExamHistoryPagerAdapter(FragmentManager fm, String tiCourse, List<PaperLabel> labels) {
        super(fm);
        this.tiCourse = tiCourse;
        // The list is stored as passed, not copied, and positions index straight into it.
        this.labels = labels;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0..size-1, or List.get throws.
        PaperLabel label = labels.get(position);
        return ExamPapersFragment.newInstance(tiCourse, label.getId(), label.getName());
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getName();
    }
}
