/*
 * Ties the views of the profile_my_card_item layout to typed fields so callers can reach them
 * without their own ID lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up fifteen required children by ID in a fixed order and stops at
 * the first one it cannot find. When every child is found, bind casts the root to ConstraintLayout
 * and passes everything to the constructor; otherwise it throws an exception naming the missing
 * ID. The finished object only holds final references and does no further work.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.VerticalMarqueeTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ProfileMyCardItemBinding implements RootViewProvider {
    /**
     * The view that bind received, cast to ConstraintLayout and not looked up by ID; getRoot
     * returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView bgOldImage;
    /**
     * Holds the ViewStub as it was at bind time. A ViewStub removes itself from its parent when
     * inflated, so after inflation this field still points at the detached stub, not at the
     * content it created.
     */
    @NonNull
    public final ViewStub cardMyEpisodeTodayStub;
    @NonNull
    public final ImageView instructorAssistIcon;
    @NonNull
    public final VerticalMarqueeTextView instructorNews;
    @NonNull
    public final ConstraintLayout instructorPart;
    @NonNull
    public final TextView myInstructor;
    @NonNull
    public final TextView myMember;
    @NonNull
    public final TextView myVip;
    @NonNull
    public final VerticalMarqueeTextView newsOld;
    @NonNull
    public final ViewStub settingProfilePublicClassStub;
    @NonNull
    public final ConstraintLayout singleVip;
    @NonNull
    public final ConstraintLayout vipAndInstructor;
    @NonNull
    public final ImageView vipIconOld;
    @NonNull
    public final VerticalMarqueeTextView vipNews;
    @NonNull
    public final ConstraintLayout vipPart;

    public ProfileMyCardItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView bgOldImage,
                                     @NonNull ViewStub cardMyEpisodeTodayStub,
                                     @NonNull ImageView instructorAssistIcon,
                                     @NonNull VerticalMarqueeTextView instructorNews,
                                     @NonNull ConstraintLayout instructorPart,
                                     @NonNull TextView myInstructor,
                                     @NonNull TextView myMember,
                                     @NonNull TextView myVip,
                                     @NonNull VerticalMarqueeTextView newsOld,
                                     @NonNull ViewStub settingProfilePublicClassStub,
                                     @NonNull ConstraintLayout singleVip,
                                     @NonNull ConstraintLayout vipAndInstructor,
                                     @NonNull ImageView vipIconOld,
                                     @NonNull VerticalMarqueeTextView vipNews,
                                     @NonNull ConstraintLayout vipPart) {
        this.rootView = rootView;
        this.bgOldImage = bgOldImage;
        this.cardMyEpisodeTodayStub = cardMyEpisodeTodayStub;
        this.instructorAssistIcon = instructorAssistIcon;
        this.instructorNews = instructorNews;
        this.instructorPart = instructorPart;
        this.myInstructor = myInstructor;
        this.myMember = myMember;
        this.myVip = myVip;
        this.newsOld = newsOld;
        this.settingProfilePublicClassStub = settingProfilePublicClassStub;
        this.singleVip = singleVip;
        this.vipAndInstructor = vipAndInstructor;
        this.vipIconOld = vipIconOld;
        this.vipNews = vipNews;
        this.vipPart = vipPart;
    }

    /**
     * Returns the top view of the layout, as RootViewProvider requires. This is the view a caller
     * adds to a container or shows on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere until the caller places it.
     */
    @NonNull
    public static ProfileMyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMyCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; false
        // stops the inflater from attaching the root, which the next step handles instead.
        View root = inflater.inflate(R.layout.profile_my_card_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the top of a profile_my_card_item tree. Each child is fetched with
     * ViewBindings.findChildViewById, and the root is cast to ConstraintLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ProfileMyCardItemBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so if the block is left early it holds the ID that
        // failed.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below;
        // finishing the block always returns.
        missingId: {
            id = R.id.bg_old;
            ImageView bgOldImage = ViewBindings.findChildViewById(rootView, id);
            if (bgOldImage == null) {
                break missingId;
            }

            id = R.id.card_my_episode_today;
            ViewStub cardMyEpisodeTodayStub = ViewBindings.findChildViewById(rootView, id);
            if (cardMyEpisodeTodayStub == null) {
                break missingId;
            }

            id = R.id.instructor_assist_icon;
            ImageView instructorAssistIcon = ViewBindings.findChildViewById(rootView, id);
            if (instructorAssistIcon == null) {
                break missingId;
            }

            id = R.id.instructor_news;
            VerticalMarqueeTextView instructorNews = ViewBindings.findChildViewById(rootView, id);
            if (instructorNews == null) {
                break missingId;
            }

            id = R.id.instructor_part;
            ConstraintLayout instructorPart = ViewBindings.findChildViewById(rootView, id);
            if (instructorPart == null) {
                break missingId;
            }

            id = R.id.my_instructor;
            TextView myInstructor = ViewBindings.findChildViewById(rootView, id);
            if (myInstructor == null) {
                break missingId;
            }

            id = R.id.my_member;
            TextView myMember = ViewBindings.findChildViewById(rootView, id);
            if (myMember == null) {
                break missingId;
            }

            id = R.id.my_vip;
            TextView myVip = ViewBindings.findChildViewById(rootView, id);
            if (myVip == null) {
                break missingId;
            }

            id = R.id.news_old;
            VerticalMarqueeTextView newsOld = ViewBindings.findChildViewById(rootView, id);
            if (newsOld == null) {
                break missingId;
            }

            id = R.id.setting_profile_public_class;
            ViewStub settingProfilePublicClassStub = ViewBindings.findChildViewById(rootView, id);
            if (settingProfilePublicClassStub == null) {
                break missingId;
            }

            id = R.id.single_vip;
            ConstraintLayout singleVip = ViewBindings.findChildViewById(rootView, id);
            if (singleVip == null) {
                break missingId;
            }

            id = R.id.vip_and_instructor;
            ConstraintLayout vipAndInstructor = ViewBindings.findChildViewById(rootView, id);
            if (vipAndInstructor == null) {
                break missingId;
            }

            id = R.id.vip_icon_old;
            ImageView vipIconOld = ViewBindings.findChildViewById(rootView, id);
            if (vipIconOld == null) {
                break missingId;
            }

            id = R.id.vip_news;
            VerticalMarqueeTextView vipNews = ViewBindings.findChildViewById(rootView, id);
            if (vipNews == null) {
                break missingId;
            }

            id = R.id.vip_part;
            ConstraintLayout vipPart = ViewBindings.findChildViewById(rootView, id);
            if (vipPart == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The arguments must keep the
            // constructor's parameter order: several share a type, so a swapped pair would still
            // compile but bind the wrong views.
            return new ProfileMyCardItemBinding((ConstraintLayout) rootView, bgOldImage,
                    cardMyEpisodeTodayStub, instructorAssistIcon, instructorNews, instructorPart,
                    myInstructor, myMember, myVip, newsOld, settingProfilePublicClassStub,
                    singleVip, vipAndInstructor, vipIconOld, vipNews, vipPart);
        }
        // For example, if bg_old is found but card_my_episode_today is not, id still holds
        // R.id.card_my_episode_today, and the name comes back in the form
        // package:id/card_my_episode_today.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout that lacks a required view fails here at bind
        // time rather than later, when a null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
