/*
 * Binds the card view's fields to views found in its inflated layout and routes clicks on the
 * title row to toggle; unbind reverses this. Each lookup is required, so a layout missing one of
 * these ids fails at bind time with a message that names the field.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnglishExpandableCardView_ViewBinding implements Unbinder {
    public EnglishExpandableCardView target;

    /**
     * Held only so that unbind can detach the click listener from the title row.
     */
    public View titleContainerView;

    @UiThread
    public EnglishExpandableCardView_ViewBinding(final EnglishExpandableCardView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer' and method 'toggle'");
        target.titleContainer = Utils.castView(view, R.id.title_container, "field 'titleContainer'", ViewGroup.class);
        titleContainerView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap does not expand and then immediately collapse the card.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toggle();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.titleCustomContainer = Utils.findRequiredViewAsType(
                source, R.id.expandable_cardview_title_custom, "field 'titleCustomContainer'", LinearLayout.class);
        target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", ImageView.class);
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.collapse_view, "field 'collapseView'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnglishExpandableCardView target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;
        target.titleView = null;
        target.titleCustomContainer = null;
        target.arrowView = null;
        target.collapseView = null;
        target.contentContainer = null;

        // Clearing the listener stops a later click on the title row from calling toggle after the
        // fields have been cleared.
        titleContainerView.setOnClickListener(null);
        titleContainerView = null;
    }
}
