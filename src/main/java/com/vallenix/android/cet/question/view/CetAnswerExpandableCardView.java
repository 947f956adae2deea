/*
 * Provides an expandable card: a clickable title row with an arrow, above a content area that is
 * shown or hidden. The constructor inflates the card layout, binds its views through the generated
 * ButterKnife binding, reads the title attribute and sets it on the title view. expand and
 * collapse set the content visibility, notify the listener, then update the flag and the arrow
 * icon.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.ExpandableCardView;

public class CetAnswerExpandableCardView extends LinearLayout {

    public String title;

    @BindView(com.vallenix.android.app.ui.R.id.title_container)
    public ViewGroup titleContainer;
    @BindView(com.vallenix.android.app.ui.R.id.expandable_cardview_title_custom)
    public LinearLayout titleCustomContainer;
    @BindView(com.vallenix.android.app.ui.R.id.arrow_view)
    public ImageView arrowView;
    @BindView(com.vallenix.android.app.ui.R.id.content_container)
    public LinearLayout contentContainer;
    @BindView(com.vallenix.android.app.ui.R.id.title_view)
    public TextView titleView;

    /**
     * Starts false. Because init never calls updateArrow, the arrow and content keep their layout
     * defaults until the first expand or collapse.
     */
    public boolean expanded = false;
    public ExpandableCardView.ExpandListener expandListener;

    public CetAnswerExpandableCardView(Context context) {
        this(context, null);
    }

    public CetAnswerExpandableCardView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CetAnswerExpandableCardView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init(context, attr);
    }

    @OnClick(com.vallenix.android.app.ui.R.id.title_container)
    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapse() {
        contentContainer.setVisibility(GONE);
        // The listener runs before expanded is updated, so a listener that reads the flag still
        // sees the old state.
        if (expandListener != null) {
            expandListener.onExpandChanged(false);
        }
        expanded = false;
        updateArrow();
    }

    public void expand() {
        contentContainer.setVisibility(VISIBLE);
        if (expandListener != null) {
            expandListener.onExpandChanged(true);
        }
        expanded = true;
        updateArrow();
    }

    public final void init(Context context, AttributeSet attr) {
        // Must run before ButterKnife.bind, since binding looks the views up in the freshly
        // inflated layout. bindTitle also needs those bound views.
        LayoutInflater.from(context).inflate(R.layout.cet_expandable_card_view, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attr);
        bindTitle();
    }

    public final void readAttributes(Context context, AttributeSet attr) {
        // With a null AttributeSet (the one-argument constructor), no title is read and the title
        // view is given null text.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ExpandableCardView);
        title = typedArray.getString(R.styleable.ExpandableCardView_title);
        typedArray.recycle();
    }

    public final void updateArrow() {
        if (expanded) {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.expandable_cardview_arrow_collapse));
        } else {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.expandable_cardview_arrow_expand));
        }
    }

    public final void bindTitle() {
        titleView.setText(title);
    }

    public void setContent(View view) {
        // Keeps at most one content child: each call drops whatever was set before.
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public void setExpandListener(ExpandableCardView.ExpandListener onExpandChangeListener) {
        this.expandListener = onExpandChangeListener;
    }
}
