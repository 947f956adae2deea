/*
 * A comment-specific expandable text view that plugs into AbstractExpandableTextView. It supplies
 * the layout id and the orientation value, and sizes the toggle label to the base class's
 * textSize. The base class drives the collapse and expand calls; each override runs the base step
 * first and then swaps the label text and the arrow drawable.
 */
package com.vallenix.android.moment.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.AbstractExpandableTextView;

public class CommentExpandableTextView extends AbstractExpandableTextView {
    @BindView(R.id.expand_collect_view)
    public TextView expandCollectView;
    @BindView(R.id.arrow_view)
    public ImageView arrowView;

    public CommentExpandableTextView(Context context) {
        super(context);
    }

    public CommentExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_expandable_comment_text;
    }

    @Override
    public int getExpandViewOrientation() {
        // The constant 1 is handed to the base class as the toggle view's orientation; how it is
        // read is defined there.
        return 1;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // textSize is applied in pixels, and this runs after the base setup so the bound label is
        // ready.
        expandCollectView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void collapse() {
        super.collapse();
        // In the collapsed state the label shows expandText with the expand arrow; expand shows
        // collapseText with the collapse arrow.
        expandCollectView.setText(expandText);
        arrowView.setImageResource(R.drawable.moment_expand_arrow_blue);
    }

    @Override
    public void expand() {
        super.expand();
        expandCollectView.setText(collapseText);
        arrowView.setImageResource(R.drawable.moment_collapse_arrow_blue);
    }
}
