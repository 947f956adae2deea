/*
 * Binds the two extra fields of CommentExpandableTextView under source. The base binding runs
 * first and fills the inherited fields. This class then keeps its own target2 reference and looks
 * up the toggle label and the arrow.
 */
package com.vallenix.android.moment.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.AbstractExpandableTextView_ViewBinding;
import butterknife.internal.Utils;


public class CommentExpandableTextView_ViewBinding extends AbstractExpandableTextView_ViewBinding {
    public CommentExpandableTextView target2;

    @UiThread
    public CommentExpandableTextView_ViewBinding(CommentExpandableTextView target2, View source) {
        super(target2, source);
        this.target2 = target2;

        // Both lookups are required, so the layout must contain these ids with matching view
        // types.
        target2.expandCollectView = Utils.findRequiredViewAsType(source, R.id.expand_collect_view, "field 'expandCollectView'", TextView.class);
        target2.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", ImageView.class);
    }
}
