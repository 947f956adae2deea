/*
 * Butter Knife binding for AtUsersViewHolder. It looks up the avatar, VIP icon, name, post count
 * and auth list views by id on the row view and stores them in the holder's fields. unbind clears
 * those fields again.
 */
package com.vallenix.android.moment.post.create.at;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class AtUsersViewHolder_ViewBinding implements Unbinder {
    public AtUsersViewHolder target;

    @UiThread
    public AtUsersViewHolder_ViewBinding(AtUsersViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name is only used in that error message.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.postCount = Utils.findRequiredViewAsType(source, R.id.post_count, "field 'postCount'", TextView.class);
        target.authListView = Utils.findRequiredViewAsType(source, R.id.auth_list_view, "field 'authListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AtUsersViewHolder target = this.target;
        // Unbinding works once, because target is set to null first and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.avatar = null;
        target.vipIcon = null;
        target.name = null;
        target.postCount = null;
        target.authListView = null;
    }
}
