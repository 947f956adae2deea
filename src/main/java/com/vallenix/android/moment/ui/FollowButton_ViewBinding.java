/*
 * Looks up the button's icon, label and container in a source view and assigns them to the
 * button's fields. ButterKnife's required lookups throw if any of the three is missing. unbind
 * clears the three fields and works only once.
 */
package com.vallenix.android.moment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class FollowButton_ViewBinding implements Unbinder {
    public FollowButton target;

    @UiThread
    public FollowButton_ViewBinding(FollowButton target, View source) {
        this.target = target;
        target.followIconView = Utils.findRequiredViewAsType(source, R.id.follow_icon, "field 'followIconView'", ImageView.class);
        target.followTextView = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'followTextView'", TextView.class);
        // The container is taken as a plain View, so no type check applies to it.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    }

    @Override
    public void unbind() {
        FollowButton target = this.target;
        if (target == null) {
            // target is null after an earlier unbind, so a repeated call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.followIconView = null;
        target.followTextView = null;
        target.container = null;
    }
}
