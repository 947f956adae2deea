/*
 * Builds a TagFlowLayout showing the given IdName tags with 15dp spacing, or no view when there
 * are no tags.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.split.question.common.view.TagFlowLayout;
import com.vallenix.android.ui.FlowLayout;

public class TagFlowComponent extends AbstractBaseComponent {
    public Context context;
    public IdName[] tags;

    public FlowLayout.Delegate<IdName> delegate;

    public TagFlowComponent(Context context, IdName[] tags, FlowLayout.Delegate<IdName> delegate) {
        this.context = context;
        this.tags = tags;
        this.delegate = delegate;
    }

    @Override
    public View createView() {
        if (CollectionUtils.isEmpty(tags)) {
            // Callers must handle a null view when the tag array is empty.
            return null;
        }
        // The second argument is true only when a delegate was supplied, and that same delegate is
        // set on the layout.
        TagFlowLayout tagFlowLayout = new TagFlowLayout(context, delegate != null);
        tagFlowLayout.setItemSpacing(DensityUtils.dp(15.0F));
        tagFlowLayout.setDelegate(delegate);
        tagFlowLayout.setItems(tags);
        return tagFlowLayout;
    }
}
