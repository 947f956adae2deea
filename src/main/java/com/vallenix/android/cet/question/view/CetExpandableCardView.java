/*
 * A vertical card whose title row switches a content area between visible and gone, with an arrow
 * icon that follows the state. Construction runs init, which sets padding, inflates the card
 * layout into this view, binds the children, reads the title attribute and then shows the title.
 * Binding has to come before applyTitle because applyTitle writes to titleView. Content comes in
 * through setContent. The binding class routes title-row clicks to toggle, and each expand or
 * collapse notifies the optional ExpandListener before the flag and the arrow are updated.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

import unnamed.DensityUtils;

public class CetExpandableCardView extends LinearLayout {

    public CharSequence title;

    @BindView(com.vallenix.android.app.ui.R.id.title_container)
    public ViewGroup titleContainer;
    @BindView(com.vallenix.android.app.ui.R.id.title_view)
    public TextView titleView;
    @BindView(com.vallenix.android.app.ui.R.id.expandable_cardview_title_custom)
    public LinearLayout titleCustomContainer;
    @BindView(com.vallenix.android.app.ui.R.id.arrow_view)
    public ImageView arrowView;
    @BindView(com.vallenix.android.app.ui.R.id.content_container)
    public LinearLayout contentContainer;

    /**
     * Starts false, but init neither sets the content visibility nor updates the arrow, so both
     * stay as inflated until the first expand or collapse.
     */
    public boolean expanded = false;

    public ExpandableCardView.ExpandListener expandListener;

    public CetExpandableCardView(Context context) {
        this(context, null);
    }

    public CetExpandableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetExpandableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Horizontal padding comes from a shared dimension resource; vertical padding is fixed at
        // 7dp top and 13dp bottom.
        int paddingHorizontal = (int) getResources().getDimension(R.dimen.question_content_padding_left);
        setPadding(paddingHorizontal, DensityUtils.dp2px(7),
                paddingHorizontal, DensityUtils.dp2px(13));

        LayoutInflater.from(context).inflate(R.layout.cet_expandable_card_view, this, true);
        ButterKnife.bind(this);

        readAttributes(context, attrs);
        applyTitle();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // With a null attrs, as passed by the one-argument constructor, no title is found and
        // title becomes null.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.vallenix.android.app.ui.R.styleable.ExpandableCardView);
        this.title = ta.getString(com.vallenix.android.app.ui.R.styleable.ExpandableCardView_title);
        // The TypedArray is recycled straight after the single read, as Android requires.
        ta.recycle();
    }

    public final void applyTitle() {
        titleView.setText(title);
    }

    /**
     * Returns this so the title and background setters can be chained.
     */
    public CetExpandableCardView setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    public CetExpandableCardView setTitleBackground(Drawable background) {
        titleView.setBackground(background);
        return this;
    }

    /**
     * Only the left and right padding change; top and bottom keep their current values.
     */
    public void setTitleHorizontalPadding(int padding) {
        titleView.setPadding(padding, titleView.getPaddingTop(), padding, titleView.getPaddingBottom());
    }

    public void setExpandListener(ExpandableCardView.ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * After this call the container holds exactly the given view.
     */
    public void setContent(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    @OnClick(com.vallenix.android.app.ui.R.id.title_container)
    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        contentContainer.setVisibility(VISIBLE);
        // The listener fires before expanded is assigned, so inside the callback expanded still
        // holds the old value; collapse follows the same order.
        if (expandListener != null) {
            expandListener.onExpandChanged(true);
        }
        expanded = true;
        updateArrow();
    }

    public void collapse() {
        contentContainer.setVisibility(GONE);
        if (expandListener != null) {
            expandListener.onExpandChanged(false);
        }
        expanded = false;
        updateArrow();
    }

    /**
     * Reads expanded, so it has to run after the flag is assigned, as expand and collapse do.
     */
    public final void updateArrow() {
        if (expanded) {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.yingyu_ui_expandable_cardview_arrow_collapse));
        } else {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.yingyu_ui_expandable_cardview_arrow_expand));
        }
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }
}
