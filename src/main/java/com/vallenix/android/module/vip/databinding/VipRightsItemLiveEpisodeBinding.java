/*
 * Binds the seven children of the vip_rights_item_live_episode layout to typed final fields under
 * a ConstraintLayout root, among them a ShadowView background and a LiveAvtarView. Both inflate
 * methods funnel into bind. bind resolves the children in the order they are declared and stops at
 * the first absent one with a NullPointerException naming its resource. The fields are assigned
 * once in the constructor and never change.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.memberlive.LiveAvtarView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsItemLiveEpisodeBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowView bg;

    @NonNull
    public final LinearLayout descContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final LiveAvtarView liveAvatarView;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Only stores already resolved views and checks nothing; going through bind is what guarantees
     * none of them is null.
     */
    public VipRightsItemLiveEpisodeBinding(@NonNull ConstraintLayout root, @NonNull ShadowView bg,
            @NonNull LinearLayout descContainer, @NonNull View divider,
            @NonNull LiveAvtarView liveAvatarView, @NonNull TextView teacherName,
            @NonNull TextView time, @NonNull TextView title) {
        this.root = root;
        this.bg = bg;
        this.descContainer = descContainer;
        this.divider = divider;
        this.liveAvatarView = liveAvatarView;
        this.teacherName = teacherName;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipRightsItemLiveEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root by hand afterwards when attachToParent is set,
     * in which case parent must be non-null. A non-null parent still lets the inflater give the
     * root layout params suited to that container.
     */
    @NonNull
    public static VipRightsItemLiveEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_item_live_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ShadowView and LiveAvtarView children are cast to their own types, so a layout that
     * places a plain view under those ids fails with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public static VipRightsItemLiveEpisodeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg;
            ShadowView bg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.desc_container;
            LinearLayout descContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (descContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The lookup goes by the id live_avatar_view; the field name plays no part in finding
            // the view.
            id = R.id.live_avatar_view;
            LiveAvtarView liveAvatarView = (LiveAvtarView) ViewBindings.findChildViewById(rootView, id);
            if (liveAvatarView == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new VipRightsItemLiveEpisodeBinding((ConstraintLayout) rootView, bg, descContainer,
                    divider, liveAvatarView, teacherName, time, title);
        }
        // id still holds the value set just before the failed lookup. For example, when bg through
        // teacher_name were found but time was not, the message names time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
