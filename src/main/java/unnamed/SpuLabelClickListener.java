/*
 * Holds one label, its group, a label map and a content view, all captured at construction, and
 * forwards each click together with the clicked view to
 * SalesLabelGroupViewHolder.onLabelClickDelegate.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;

import java.util.HashMap;

public final class SpuLabelClickListener implements View.OnClickListener {
    public final SalesLabelGroupViewHolder viewHolder;
    public final SPULabelGroup labelGroup;
    /**
     * A raw HashMap, so its key and value types are not checked at compile time.
     */
    public final HashMap labelMap;
    public final SPULabel label;
    public final SaleContentView contentView;

    public SpuLabelClickListener(SalesLabelGroupViewHolder viewHolder, SPULabelGroup labelGroup, HashMap labelMap, SPULabel label, SaleContentView contentView) {
        this.viewHolder = viewHolder;
        this.labelGroup = labelGroup;
        this.labelMap = labelMap;
        this.label = label;
        this.contentView = contentView;
    }

    @Override
    public final void onClick(View it) {
        // Passes the fields in a fixed order followed by the clicked view, so the delegate
        // receives the same objects on every click.
        SalesLabelGroupViewHolder.onLabelClickDelegate(this.viewHolder, this.labelGroup, this.labelMap, this.label, this.contentView, it);
    }
}
