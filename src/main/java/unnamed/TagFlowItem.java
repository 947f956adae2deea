package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.question.common.view.KeypointTagFlowLayout;
import com.vallenix.android.ui.FlowLayout;

/**
 * Section content showing tags by name in a flow; a tap on a tag goes to the delegate.
 */
public class TagFlowItem extends BaseItemView {
    public final Context context;
    public final IdName[] tags;
    public final FlowLayout.Delegate<IdName> delegate;

    public TagFlowItem(Context context, IdName[] tags, FlowLayout.Delegate<IdName> delegate) {
        this.context = context;
        this.tags = tags;
        this.delegate = delegate;
    }

    @Override
    public View createView() {
        KeypointTagFlowLayout flowLayout = new KeypointTagFlowLayout(context);
        // Same spacing as the keypoint tags of TipSection.
        flowLayout.setItemSpacing(DensityUtils.dpToPx(15.0F));
        flowLayout.setDelegate(delegate);
        flowLayout.setItems(tags);
        return flowLayout;
    }
}
