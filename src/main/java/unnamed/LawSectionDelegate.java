/*
 * Builds a list section that shows a law tag for a solution. The constructor looks up the
 * solution's LawAccessory; without one, or with no primary entries, the section is collapsed and
 * gets no view creator. Otherwise its view creator builds a SectionRender whose tag flow holds a
 * single tag made from the first primary law. Tapping that tag opens LawFragment for kcode and the
 * accessory over the activity's content view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Law;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.LawAccessory;
import com.vallenix.android.split.question.common.fragment.LawFragment;
import com.vallenix.android.split.question.common.render.SectionRender;

import java.util.Collections;

public class LawSectionDelegate extends SectionItem {
    public LawSectionDelegate(final String kcode, Solution solution, final FragmentActivity context) {
        // Passes the class's hash code to SectionItem, so every instance passes the same value.
        super(LawSectionDelegate.class.hashCode());
        final LawAccessory accessory = (LawAccessory) AccessoryUtils.findAccessory(solution.getSolutionAccessories(), 183);
        if (accessory == null || CollectionUtils.isEmpty(accessory.getPrimary())) {
            setExpanded(false);
            return;
        }
        // The accessory, context and kcode are captured here, so the view holder is only built
        // when viewCreator is invoked with a parent.
        this.viewCreator = parent -> createLawViewHolder(accessory, context, kcode, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createLawViewHolder(final LawAccessory accessory, final FragmentActivity context, final String kcode, ViewGroup parent) {
        IdName[] nameList = new IdName[]{Law.toIdName(accessory.getPrimary()[0])};
        return ViewHolderFactory2.create(new SectionRender(context, "法条", new TagFlowItem(context, nameList, idName -> openLawFragment(context, kcode, accessory, idName))));
    }

    public static void openLawFragment(FragmentActivity context, String kcode, LawAccessory accessory, IdName idName) {
        FragmentUtils.showFragment(context.getSupportFragmentManager(), LawFragment.newInstance(kcode, accessory), android.R.id.content, 0, false);
    }
}
