/*
 * Builds a card with a title row and a content area that can be shown or hidden. Tapping the title
 * row toggles the card, and the collapse text collapses it. expand and collapse keep the content
 * visibility, the expanded flag, the arrow icon and the collapse text in step. The layout is
 * inflated and its views are bound in init, so every setter assumes construction has finished. The
 * title comes from the title XML attribute or from setTitle, an optional custom view can sit
 * beside it, and owners set the content, may turn expanding off, and can listen for changes
 * through ExpandListener.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution.render;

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

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 英语远层：可展开折叠的卡片式view
 */
public class EnglishExpandableCardView extends LinearLayout {

    @BindView(R.id.title_container)
    public ViewGroup titleContainer;
    @BindView(R.id.title_view)
    public TextView titleView;
    @BindView(R.id.expandable_cardview_title_custom)
    public LinearLayout titleCustomContainer;
    @BindView(R.id.arrow_view)
    public ImageView arrowView;
    @BindView(R.id.collapse_view)
    public TextView collapseView;
    @BindView(R.id.content_container)
    public LinearLayout contentContainer;

    /**
     * Last title set, from XML or setTitle; null when neither supplied one.
     */
    public CharSequence title;

    public ExpandListener expandListener;
    /**
     * The card starts expandable and collapsed; expanded is the flag that toggle reads.
     */
    public boolean expandable = true;
    public boolean expanded = false;

    public EnglishExpandableCardView(Context context) {
        this(context, null);
    }

    public EnglishExpandableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishExpandableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so init runs once per instance.
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Order matters: the views must be inflated into this layout before ButterKnife binds
        // them, and the title attribute must be read before bindTitle puts it into titleView.
        LayoutInflater.from(context).inflate(R.layout.kaoyan_english_exercise_expandable_cardview_view, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
        bindTitle();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // With no attribute set, as from the one-argument constructor, the lookup yields defaults
        // and title stays null; the array is recycled right after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView);
        title = array.getString(R.styleable.ExpandableCardView_title);
        array.recycle();
    }

    public final void bindTitle() {
        titleView.setText(title);
        // The title row's click is wired by the @OnClick binding; the collapse text is wired here.
        collapseView.setOnClickListener(this::onCollapseClick);
    }

    @SensorsDataInstrumented
    private void onCollapseClick(View v) {
        collapse();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void updateArrow() {
        // The collapse text is shown only while the card is expanded.
        if (expanded) {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.expandable_cardview_arrow_collapse));
            collapseView.setVisibility(VISIBLE);
        } else {
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.expandable_cardview_arrow_expand));
            collapseView.setVisibility(GONE);
        }
    }

    @OnClick(R.id.title_container)
    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setRootBackgroundAndPadding(int drawableRes, int left, int top, int right, int bottom) {
        View view = findViewById(R.id.expandable_cardview_root);
        view.setBackgroundResource(drawableRes);
        view.setPadding(left, top, right, bottom);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setTitleCustomView(int layoutId) {
        titleCustomContainer.removeAllViews();
        // A zero or negative id just leaves the container cleared.
        if (layoutId <= 0) {
            return;
        }
        // The view is inflated without a parent, so its layout params are given explicitly when it
        // is added.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        titleCustomContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setTitleCustomView(View view) {
        titleCustomContainer.removeAllViews();
        titleCustomContainer.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public void setContent(View content) {
        contentContainer.removeAllViews();
        contentContainer.addView(content);
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
        // Turning expanding off makes the title row unclickable and hides the arrow and collapse
        // text, but it leaves the expanded flag and the content visibility as they were.
        if (expandable) {
            titleContainer.setClickable(true);
            arrowView.setVisibility(VISIBLE);
            collapseView.setVisibility(expanded ? VISIBLE : GONE);
        } else {
            titleContainer.setClickable(false);
            arrowView.setVisibility(GONE);
            collapseView.setVisibility(GONE);
        }
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void expand() {
        contentContainer.setVisibility(VISIBLE);
        // The listener runs before expanded is updated, so reading expanded inside it still gives
        // the previous state; it also fires when the card was already expanded.
        if (expandListener != null) {
            expandListener.onExpandChanged(true);
        }
        expanded = true;
        updateArrow();
    }

    public void collapse() {
        contentContainer.setVisibility(GONE);
        // Same order as expand: the listener is called first and the flag is updated after.
        if (expandListener != null) {
            expandListener.onExpandChanged(false);
        }
        expanded = false;
        updateArrow();
    }


    public interface ExpandListener {
        void onExpandChanged(boolean isExpanded);
    }
}
