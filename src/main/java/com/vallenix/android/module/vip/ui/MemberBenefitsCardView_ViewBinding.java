/*
 * Attaches the card's four child views to its fields and sends clicks on the toggle container to
 * toggle(). unbind clears those fields and removes that click listener.
 */
package com.vallenix.android.module.vip.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberBenefitsCardView_ViewBinding implements Unbinder {
    public MemberBenefitsCardView target;

    public View view1;

    @UiThread
    public MemberBenefitsCardView_ViewBinding(final MemberBenefitsCardView target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        // The toggle container is looked up once, cast for the field, and kept in view1 so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.toggle_container, "field 'toggleContainer' and method 'toggle'");
        target.toggleContainer = Utils.castView(view, R.id.toggle_container, "field 'toggleContainer'", ViewGroup.class);
        view1 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another,
        // so a double tap toggles only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggle();
            }
        });
        target.toggleTextView = Utils.findRequiredViewAsType(source, R.id.toggle_text_view, "field 'toggleTextView'", TextView.class);
        target.triangleView = Utils.findRequiredViewAsType(source, R.id.triangle_view, "field 'triangleView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemberBenefitsCardView target = this.target;
        // A second unbind throws, because the target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toggleContainer = null;
        target.toggleTextView = null;
        target.triangleView = null;

        // Removing the listener stops the view from keeping a reference to the card after
        // unbinding.
        view1.setOnClickListener(null);
        view1 = null;
    }
}
