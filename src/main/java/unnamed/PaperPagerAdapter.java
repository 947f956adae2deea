/*
 * Pager adapter whose page 0 is a papers list tagged with a built-in recommend label, while every
 * other position returns one shared labels fragment. Both fragments are created on first request
 * and then cached, each with arguments built from the subject key, the source key and the label
 * flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.ti.paperlist.label.LabelsFragment;
import com.vallenix.android.ti.paperlist.list.PapersFragment;

public class PaperPagerAdapter extends FragmentPagerAdapterBase {

    public PapersFragment papersFragment;
    public LabelsFragment labelsFragment;
    public final String subjectKey;
    public final String sourceKey;
    public final boolean showLabels;
    public int pageCount;

    public PaperPagerAdapter(FragmentManager fm, String subjectKey, String sourceKey, boolean showLabels, int pageCount) {
        super(fm);
        this.subjectKey = subjectKey;
        this.sourceKey = sourceKey;
        this.showLabels = showLabels;
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = LabelBundles.createArguments(subjectKey, sourceKey, showLabels);
        // Fresh arguments are built on every call, but they are attached only when a fragment is
        // first created.
        if (position == 0) {
            if (papersFragment == null) {
                papersFragment = new PapersFragment();
                Label label = new Label();
                // A label with id -1, named like page 0's title, is stored under the Label class
                // name key in the papers fragment's arguments.
                label.setId(-1);
                label.setName("推荐试卷");
                args.putParcelable(Label.class.getName(), label);
                papersFragment.setArguments(args);
            }
            return papersFragment;
        } else {
            if (labelsFragment == null) {
                labelsFragment = new LabelsFragment();
                labelsFragment.setArguments(args);
            }
            return labelsFragment;
        }
    }

    @Override
    public int getCount() {
        // The count comes from the constructor and is not tied to the two cached fragments.
        return pageCount;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "推荐试卷" : "全部试卷";
    }
}
