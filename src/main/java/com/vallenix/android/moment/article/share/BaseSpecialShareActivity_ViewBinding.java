/*
 * Wires the share screen's views and clicks. The constructor finds each required view in the
 * source view and assigns it to the target's fields. It also attaches debouncing click listeners
 * that call onLabelClick and onAtClick. unbind reverses this by clearing the target's fields and
 * both listeners, and it can succeed only once per binding.
 */
package com.vallenix.android.moment.article.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseSpecialShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then hits the guard and throws.
     */
    public BaseSpecialShareActivity target;

    public View labelView;
    public View atView;

    @UiThread
    public BaseSpecialShareActivity_ViewBinding(BaseSpecialShareActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", BlockEditText.class);
        target.specialContentContainer = Utils.findRequiredViewAsType(source, R.id.special_content_container, "field 'specialContentContainer'", ViewGroup.class);
        // The label view is both a target field and a click source, so it is also kept in
        // labelView for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.label, "field 'labelGroup' and method 'onLabelClick'");
        target.labelGroup = view;
        labelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLabelClick();
            }
        });
        // The at view is not stored in the target; only atView keeps it, so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.at, "method 'onAtClick'");
        atView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAtClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSpecialShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard rejects any later unbind even
        // if clearing fails partway.
        this.target = null;

        target.titleBar = null;
        target.content = null;
        target.specialContentContainer = null;
        target.labelGroup = null;

        // Detaching listeners drops the anonymous classes that hold the activity reference.
        labelView.setOnClickListener(null);
        labelView = null;
        atView.setOnClickListener(null);
        atView = null;
    }
}
