/*
 * Binds the vip_member_episode_list_live_item layout. Its root is a ShadowConstraintLayout holding
 * date, teacher name and title texts, a divider, a LiveAvtarView and a play image. inflate turns
 * the resource into a view tree, and bind finds the six children by ID in order, throwing a
 * NullPointerException with the resource name of the first one absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.memberlive.LiveAvtarView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodeListLiveItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView dateText;

    /**
     * Kept as a plain View, since bind reads R.id.divider without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LiveAvtarView liveAvatarView;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView teacherNameText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches bind's lookup order; the three TextViews are told apart only by
     * position, so dateText, teacherNameText and titleText must be passed in that order.
     */
    public VipMemberEpisodeListLiveItemBinding(@NonNull ShadowConstraintLayout shadowConstraintLayout,
            @NonNull TextView textView, @NonNull View view, @NonNull LiveAvtarView liveAvtarView,
            @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = shadowConstraintLayout;
        this.dateText = textView;
        this.dividerView = view;
        this.liveAvatarView = liveAvtarView;
        this.playImage = imageView;
        this.teacherNameText = textView2;
        this.titleText = textView3;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeListLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeListLiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; whether the root joins it is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.vip_member_episode_list_live_item, parent, false);
        if (attachToParent) {
            // Callers that pass attachToParent true must also pass a non-null parent, as addView
            // is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodeListLiveItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup is preceded by setting id, so after a break id names the missing view; for
        // instance, if date, divider and live_avatar_view are found but play is not, the message
        // names play and the last two IDs are never looked up.
        missingId: {
            id = R.id.date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.live_avatar_view;
            LiveAvtarView liveAvatarView = (LiveAvtarView) ViewBindings.findChildViewById(rootView, id);
            if (liveAvatarView == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherNameText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ShadowConstraintLayout without a lookup, so a root of another
            // class fails with ClassCastException rather than the missing-view error.
            return new VipMemberEpisodeListLiveItemBinding((ShadowConstraintLayout) rootView, dateText, dividerView,
                    liveAvatarView, playImage, teacherNameText, titleText);
        }
        // Reached only through a break out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
