package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A solution pager over a list of question ids: one page per id. Subclasses build the page for a
 * position from the id there and the course the pages share.
 */
public abstract class QuestionIdsPagerAdapter extends CachedFragmentPagerAdapter {

    public final String course;
    public final List<Long> questionIds = new ArrayList<>();

    public QuestionIdsPagerAdapter(@NonNull FragmentManager fm, String course, List<Long> ids) {
        super(fm);
        this.course = course;
        if (ids != null) {
            questionIds.addAll(ids);
        }
    }

    /** Replaces the ids (a copy is kept) and refreshes the pages. */
    public void setItems(List<Long> ids) {
        List<Long> copy = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        questionIds.clear();
        questionIds.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questionIds.size();
    }
}
