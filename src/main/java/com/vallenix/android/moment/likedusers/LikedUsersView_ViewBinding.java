/*
 * Assigns the RecyclerView and like count TextView of a LikedUsersView by resource id, throwing if
 * either is missing or of another type, and clears both fields on unbind.
 */
package com.vallenix.android.moment.likedusers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class LikedUsersView_ViewBinding implements Unbinder {

    public LikedUsersView target;

    @UiThread
    public LikedUsersView_ViewBinding(LikedUsersView target, View source) {
        this.target = target;

        target.users = Utils.findRequiredViewAsType(source, R.id.users, "field 'users'", RecyclerView.class);
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCountView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LikedUsersView target = this.target;
        // A binding can be cleared only once; a repeat call throws instead of passing silently
        // over an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.users = null;
        target.likeCountView = null;
    }
}
