/*
 * An expandable comment text whose expand control sits below the text and shows a label and an
 * arrow that follow the state. collapse shows the expand label and arrow, and expand shows the
 * collapse label and arrow. Because the orientation is vertical, the control's width is not taken
 * from the last line when the text is clipped.
 */
package com.vallenix.android.business.cet.common.recommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.recommend.R;

public class CommentExpandableTextView extends AbstractExpandableTextView {

    public TextView expandCollectText;
    public ImageView arrowView;


    public CommentExpandableTextView(Context context) {
        super(context);
    }

    public CommentExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cet_common_recommend_expandable_comment_text;
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        // Looked up after super.bindListeners, which runs after attributes are read, so textSize
        // is already set when applied to the label.
        expandCollectText = findViewById(R.id.expand_collect_view);
        arrowView = findViewById(R.id.arrow_view);
        expandCollectText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void collapse() {
        // super runs first so the text is rebuilt before the label changes. The label names the
        // action the next tap performs.
        super.collapse();
        expandCollectText.setText(expandText);
        arrowView.setImageResource(R.drawable.moment_expand_arrow_blue);
    }

    @Override
    public void expand() {
        super.expand();
        expandCollectText.setText(collapseText);
        arrowView.setImageResource(R.drawable.moment_collapse_arrow_blue);
    }


    @Override
    public int getExpandViewOrientation() {
        return VERTICAL;
    }
}
