/*
 * Builds and styles the view of one tab inside a TabLayout. setTab stores the tab and calls
 * update. update mounts either the tab's custom view, moving it out of any other parent, or a
 * single-line TextView made on first need. It then picks the text and icon views, copies the tab's
 * text and runs the style listener for the current selection. setSelected reruns the listener only
 * when the selected state flips, and a click selects the tab once the view is attached.
 */
package com.vallenix.android.ui.tablayout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The view of one tab. It shows the tab's custom view when it has one (its text1 TextView and
 * icon ImageView, if present, take the tab's text and the styling), or else a plain centred text.
 * On every selection change the {@link StyleListener} restyles the text.
 */
public class TabView extends LinearLayout {

    /**
     * Gets the text view, the icon view and the selected state. The icon view is null when the
     * custom view has no icon, and always null for the default text. It is only called when a text
     * view was found.
     */
    public interface StyleListener {
        void onSelectedChanged(@Nullable TabLayout.Tab tab, TextView textView, @Nullable ImageView imageView, boolean selected);
    }

    private final StyleListener styleListener;
    protected TabLayout.Tab tab;
    protected TextView textView;
    protected ImageView imageView;
    protected TextView defaultTextView;

    public TabView(TabLayout tabLayout, @Nullable StyleListener styleListener) {
        super(tabLayout.getContext());
        this.styleListener = styleListener;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    void setTab(TabLayout.Tab tab) {
        this.tab = tab;
        update();
    }

    public TabLayout.Tab getTab() {
        return tab;
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    void update() {
        View custom = tab != null ? tab.getCustomView() : null;
        if (custom != null) {
            ViewParent parent = custom.getParent();
            // When the custom view is already this view's child, repeated update calls leave the
            // layout alone. A view that still belongs to another parent is detached first, because
            // addView refuses a child that already has a parent.
            if (parent != this) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(custom);
                }
                removeAllViews();
                addView(custom, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View text = custom.findViewById(android.R.id.text1);
            View icon = custom.findViewById(android.R.id.icon);
            textView = text instanceof TextView ? (TextView) text : null;
            imageView = icon instanceof ImageView ? (ImageView) icon : null;
            // A custom view that is itself a TextView and has no text1 child becomes the styled
            // text view.
            if (textView == null && custom instanceof TextView) {
                textView = (TextView) custom;
            }
        } else {
            // The default text view is made once and reused, so moving between a custom view and
            // none creates no new views.
            if (defaultTextView == null) {
                defaultTextView = new TextView(getContext());
                defaultTextView.setGravity(Gravity.CENTER);
                defaultTextView.setSingleLine(true);
            }
            if (defaultTextView.getParent() != this) {
                removeAllViews();
                addView(defaultTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            textView = defaultTextView;
            imageView = null;
        }
        // A null tab text keeps whatever the text view already shows, such as text set in the
        // custom layout.
        if (textView != null && tab != null && tab.getText() != null) {
            textView.setText(tab.getText());
        }
        applyStyle(isSelected());
    }

    private void applyStyle(boolean selected) {
        if (styleListener != null && textView != null) {
            styleListener.onSelectedChanged(tab, textView, imageView, selected);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The state is compared before super changes it, so setting the same state again does not
        // restyle. For example, setSelected(true) on a tab that is already selected runs no
        // listener.
        boolean changed = isSelected() != selected;
        super.setSelected(selected);
        if (changed) {
            applyStyle(selected);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is set again on each attach; a view with no tab ignores clicks.
        setOnClickListener(v -> {
            if (tab != null) {
                tab.select();
            }
        });
    }
}
