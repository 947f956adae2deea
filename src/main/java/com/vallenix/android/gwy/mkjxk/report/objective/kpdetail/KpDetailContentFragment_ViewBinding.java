/*
 * Assigns KpDetailContentFragment's scroll container, comment container and detail container from
 * views under the given root, and clears them on unbind. No click listeners are set, so unbind
 * only clears the fragment reference and the three fields. A second unbind finds the fragment
 * already null and throws IllegalStateException.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class KpDetailContentFragment_ViewBinding implements Unbinder {
    public KpDetailContentFragment fragment;

    @UiThread
    public KpDetailContentFragment_ViewBinding(KpDetailContentFragment kpDetailContentFragment, View view) {
        this.fragment = kpDetailContentFragment;
        // Each lookup fails if its id is missing or the view is not of the requested type, using
        // the description string in the message.
        kpDetailContentFragment.scrollContainer = Utils.findRequiredViewAsType(view, R.id.scroll_container, "field 'scrollContainer'", NestedScrollView.class);
        kpDetailContentFragment.commentContainer = Utils.findRequiredViewAsType(view, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
        kpDetailContentFragment.kpDetailContainer = Utils.findRequiredViewAsType(view, R.id.kp_detail_container, "field 'kpDetailContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpDetailContentFragment kpDetailContentFragment = this.fragment;
        // Clearing the fragment reference first is what makes a repeated call reach the exception.
        if (kpDetailContentFragment != null) {
            this.fragment = null;
            kpDetailContentFragment.scrollContainer = null;
            kpDetailContentFragment.commentContainer = null;
            kpDetailContentFragment.kpDetailContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
