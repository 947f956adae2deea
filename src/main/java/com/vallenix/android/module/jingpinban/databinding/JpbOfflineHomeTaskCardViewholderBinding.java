/*
 * Gives typed access to the views of the jpb_offline_home_task_card_viewholder layout, whose root
 * is a ShadowConstraintLayout. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root they already hold. bind looks up seventeen children by id and
 * builds an instance only when every lookup succeeds. All fields are final and set once by the
 * constructor, so an instance is a fixed view of one inflated tree and holds no other state.
 * getRoot returns the same root object that bind received.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskCardViewholderBinding implements RootViewProvider {
    /**
     * Root of the inflated layout, returned by getRoot; bind also stores this same object in
     * taskCard, so both fields point at one view.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;
    /**
     * Not looked up by id: bind passes the root itself here, so anything done through taskCard
     * acts on the whole card.
     */
    @NonNull
    public final ShadowConstraintLayout taskCard;
    @NonNull
    public final TextView downloadMaterial;
    @NonNull
    public final View downloadMaterialDivider;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one field shows or hides a set of views together.
     */
    @NonNull
    public final Group downloadMaterialGroup;
    @NonNull
    public final ImageView expandFlag;
    @NonNull
    public final RatingBar promoteRate;
    @NonNull
    public final ShadowLinearLayout taskBg;
    @NonNull
    public final ExpandableTextView taskDesc;
    @NonNull
    public final ImageView taskExpandIcon;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final TextView taskStart;
    @NonNull
    public final TextView taskStatus;
    @NonNull
    public final TextView taskSubtitle;
    @NonNull
    public final TextView taskTitle;
    @NonNull
    public final TextView taskTypeName;
    @NonNull
    public final ShadowImageView teacherAvatar;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final ConstraintLayout teacherViews;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that makes sure each
     * argument came from this layout, so building an instance directly leaves that check to the
     * caller.
     */
    public JpbOfflineHomeTaskCardViewholderBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ShadowConstraintLayout taskCard, @NonNull TextView downloadMaterial, @NonNull View downloadMaterialDivider, @NonNull Group downloadMaterialGroup, @NonNull ImageView expandFlag, @NonNull RatingBar promoteRate, @NonNull ShadowLinearLayout taskBg, @NonNull ExpandableTextView taskDesc, @NonNull ImageView taskExpandIcon, @NonNull ImageView taskIcon, @NonNull TextView taskStart, @NonNull TextView taskStatus, @NonNull TextView taskSubtitle, @NonNull TextView taskTitle, @NonNull TextView taskTypeName, @NonNull ShadowImageView teacherAvatar, @NonNull TextView teacherName, @NonNull ConstraintLayout teacherViews) {
        this.rootView = rootView;
        this.taskCard = taskCard;
        this.downloadMaterial = downloadMaterial;
        this.downloadMaterialDivider = downloadMaterialDivider;
        this.downloadMaterialGroup = downloadMaterialGroup;
        this.expandFlag = expandFlag;
        this.promoteRate = promoteRate;
        this.taskBg = taskBg;
        this.taskDesc = taskDesc;
        this.taskExpandIcon = taskExpandIcon;
        this.taskIcon = taskIcon;
        this.taskStart = taskStart;
        this.taskStatus = taskStatus;
        this.taskSubtitle = taskSubtitle;
        this.taskTitle = taskTitle;
        this.taskTypeName = taskTypeName;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.teacherViews = teacherViews;
    }

    /**
     * Binds an already inflated card root. Each step first stores the next id in i and then
     * searches the children of view with ViewBindings.findChildViewById. A null result skips every
     * deeper branch and falls through to the throw, so i still holds the id that was absent.
     * Lookups stop at the first absent id, so only one missing view is reported even when several
     * are absent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCardViewholderBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view error at the end.
        ShadowConstraintLayout shadowConstraintLayout = (ShadowConstraintLayout) view;
        int i = R.id.download_material;
        // findChildViewById searches only below view's children and never matches view itself, so
        // an id placed on the root would not be found here.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.download_material_divider;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.download_material_group;
                Group group = (Group) ViewBindings.findChildViewById(view, i);
                if (group != null) {
                    i = R.id.expand_flag;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.promote_rate;
                        // The cast targets the project's own RatingBar class, not
                        // android.widget.RatingBar, so the layout must use that exact class under
                        // promote_rate.
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
                        if (ratingBar != null) {
                            i = R.id.task_bg;
                            ShadowLinearLayout shadowLinearLayout = (ShadowLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (shadowLinearLayout != null) {
                                i = R.id.task_desc;
                                ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(view, i);
                                if (expandableTextView != null) {
                                    i = R.id.task_expand_icon;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.task_icon;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.task_start;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.task_status;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.task_subtitle;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.task_title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.task_type_name;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                i = R.id.teacher_avatar;
                                                                // A plain ImageView placed under teacher_avatar
                                                                // would pass the null check but fail this cast with
                                                                // ClassCastException.
                                                                ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
                                                                if (shadowImageView != null) {
                                                                    i = R.id.teacher_name;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView7 != null) {
                                                                        i = R.id.teacher_views;
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout != null) {
                                                                            // The root is passed twice, once for rootView and
                                                                            // once for taskCard, which is why the constructor
                                                                            // takes nineteen views while only seventeen are
                                                                            // searched for.
                                                                            return new JpbOfflineHomeTaskCardViewholderBinding(shadowConstraintLayout, shadowConstraintLayout, textView, findChildViewById, group, imageView, ratingBar, shadowLinearLayout, expandableTextView, imageView2, imageView3, textView2, textView3, textView4, textView5, textView6, shadowImageView, textView7, constraintLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if task_icon is absent, the eight
        // earlier lookups succeed, i is set to R.id.task_icon, that lookup returns null, and
        // getResourceName puts task_icon's full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; use the
     * three-argument form when the card will live in a known parent.
     */
    @NonNull
    public static JpbOfflineHomeTaskCardViewholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false so that it returns the layout root
     * itself, which bind needs. The parent is still passed so it can supply layout params for that
     * root. When z is true, viewGroup must be non-null because addView is called on it.
     */
    @NonNull
    public static JpbOfflineHomeTaskCardViewholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_offline_home_task_card_viewholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Satisfies RootViewProvider with the narrower ShadowConstraintLayout type, so callers get the
     * subtype without a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return this.rootView;
    }
}
