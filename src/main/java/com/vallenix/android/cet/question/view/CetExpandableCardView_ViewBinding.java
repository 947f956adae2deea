/*
 * Binds a CetExpandableCardView to its child views and sends clicks on the title container to the
 * card's toggle method. The title container is fetched once as a plain View, then cast into its
 * field and given a DebouncingOnClickListener, and the same view is kept in titleClickView. The
 * other four views are looked up by id and cast. unbind nulls the five view fields and throws on a
 * second call.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CetExpandableCardView_ViewBinding implements Unbinder {
    @UiThread
    public CetExpandableCardView_ViewBinding(final CetExpandableCardView target, View source) {
        this.target = target;
        View view;
        // The error text names both the field and the method, because this single view serves both
        // purposes.
        view = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer' and method 'toggle'");
        target.titleContainer = Utils.castView(view, R.id.title_container, "field 'titleContainer'", ViewGroup.class);
        titleClickView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
        // fast double tap does not expand and then collapse the card straight away.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggle();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.titleCustomContainer = Utils.findRequiredViewAsType(source, R.id.expandable_cardview_title_custom, "field 'titleCustomContainer'", LinearLayout.class);
        target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'arrowView'", ImageView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    public View titleClickView;

    public CetExpandableCardView target;

    @Override
    public void unbind() {
        CetExpandableCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContainer = null;
        target.titleView = null;
        target.titleCustomContainer = null;
        target.arrowView = null;
        target.contentContainer = null;
    }
}
