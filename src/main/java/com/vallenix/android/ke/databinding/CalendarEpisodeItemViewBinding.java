/*
 * Binds the views of the calendar_episode_item_view layout to typed, final fields, so callers can
 * use them without their own lookups. Both inflate methods end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind looks up each required child in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first id
 * it could not find. The root is a ShadowLayout3 and is stored twice, as root and as shadowLayout.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot overrides the RootViewProvider method with a ShadowLayout3 return type, so callers get
 * the concrete view without a cast.
 */
public final class CalendarEpisodeItemViewBinding implements RootViewProvider {

    /**
     * bind sets this to the same instance as shadowLayout, so a change made through either field
     * affects one view.
     */
    @NonNull
    public final ShadowLayout3 root;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ShadowLayout3 shadowLayout;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ImageView subTitleArrow;

    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references in the layout, instead of setting each one separately.
     */
    @NonNull
    public final Group subTitleGroup;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final TextView title;

    public CalendarEpisodeItemViewBinding(
        @NonNull ShadowLayout3 root,
        @NonNull ConstraintLayout contentContainer,
        @NonNull ShadowLayout3 shadowLayout,
        @NonNull PlayStatusButton playStatusButton,
        @NonNull TextView subTitle,
        @NonNull ImageView subTitleArrow,
        @NonNull Group subTitleGroup,
        @NonNull TextView time,
        @NonNull ImageView timeIcon,
        @NonNull TextView title
    ) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.shadowLayout = shadowLayout;
        this.playStatusButton = playStatusButton;
        this.subTitle = subTitle;
        this.subTitleArrow = subTitleArrow;
        this.subTitleGroup = subTitleGroup;
        this.time = time;
        this.timeIcon = timeIcon;
        this.title = title;
    }

    @NonNull
    @Override
    public ShadowLayout3 getRoot() {
        return root;
    }

    @NonNull
    public static CalendarEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not resolved against any
        // parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEpisodeItemViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params
        // and returns the inflated root rather than the parent; bind needs that root, and the
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.calendar_episode_item_view, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEpisodeItemViewBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after any failed lookup it names the missing
        // view for the error message.
        int id;
        id = R.id.content_container;
        ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer != null) {
            // The root is cast only after content_container is found; if the layout root is not a
            // ShadowLayout3, this line throws ClassCastException instead of the missing-view
            // error.
            ShadowLayout3 shadowLayout = (ShadowLayout3) rootView;

            id = R.id.play_status;
            PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton != null) {
                id = R.id.sub_title;
                TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subTitle != null) {
                    id = R.id.sub_title_arrow;
                    ImageView subTitleArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (subTitleArrow != null) {
                        id = R.id.sub_title_group;
                        Group subTitleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (subTitleGroup != null) {
                            id = R.id.time;
                            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (time != null) {
                                id = R.id.time_icon;
                                ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (timeIcon != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // shadowLayout is passed for both the root and
                                        // shadowLayout arguments, so the two fields hold one view.
                                        return new CalendarEpisodeItemViewBinding(shadowLayout, contentContainer, shadowLayout,
                                            playStatusButton, subTitle, subTitleArrow, subTitleGroup, time, timeIcon, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if title is absent, the seven lookups
        // before it succeed, id is R.id.title, and the message ends with its full resource name in
        // package:id/title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
