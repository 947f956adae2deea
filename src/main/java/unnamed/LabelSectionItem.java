package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Law;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.LawAccessory;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.question.common.fragment.LawFragment;
import com.vallenix.android.question.common.render.SectionRender;

/**
 * The solution's law section ("法条"): the first primary law of the type-183 accessory as a tag,
 * which opens the law page. Collapsed when there is no such accessory or its primary list is
 * empty. Main twin of the split LawSectionDelegate.
 */
public class LabelSectionItem extends SectionItem {

    public LabelSectionItem(String tiCourse, Solution solution, FragmentActivity activity) {
        // Keyed by the class hash, so all instances share one view type.
        super(LabelSectionItem.class.hashCode());
        LawAccessory accessory = AccessoryUtils.findAccessory(solution.getSolutionAccessories(), 183);
        if (accessory == null || CollectionUtils.isEmpty(accessory.getPrimary())) {
            setExpanded(false);
            return;
        }
        this.viewCreator = parent -> createLawViewHolder(accessory, activity, tiCourse, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createLawViewHolder(LawAccessory accessory, FragmentActivity activity,
            String tiCourse, ViewGroup parent) {
        // Only the first primary law becomes a tag.
        IdName[] tags = new IdName[]{Law.toIdName(accessory.getPrimary()[0])};
        return ViewHolderFactory2.create(new SectionRender(activity, "法条",
                new TagFlowItem(activity, tags, idName -> openLawFragment(activity, tiCourse, accessory))));
    }

    /**
     * Shows the law page over android.R.id.content, built from the whole accessory.
     */
    public static void openLawFragment(FragmentActivity activity, String tiCourse, LawAccessory accessory) {
        FragmentUtils.showFragment(activity.getSupportFragmentManager(), LawFragment.newInstance(tiCourse, accessory),
                android.R.id.content, 0, false);
    }
}
