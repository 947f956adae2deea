/*
 * Binds the views of the jpb_offline_home_activity layout into one object. inflate builds the
 * hierarchy from a LayoutInflater and passes the new root to bind. bind looks up each of the
 * twelve required children by id and builds the binding only if every one is found; otherwise it
 * throws and names the first missing id. Callers then reach the root through getRoot and the
 * children through the public final fields. The fields never change after construction, so a
 * binding always points at the views it was created from.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view in the layout, plus the root itself.
 */
public final class JpbOfflineHomeActivityBinding implements RootViewProvider {
    @NonNull
    public final View animBg;
    @NonNull
    public final SVGAImageView animOnce;
    @NonNull
    public final SVGAImageView animRepeat;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references in the
     * layout at once, so callers can show or hide those views together through this one field.
     */
    @NonNull
    public final Group animViews;
    @NonNull
    public final ViewPager2 homePager;
    @NonNull
    public final FrameLayout tabBarBg;
    @NonNull
    public final FrameLayout tabHome;
    @NonNull
    public final ImageView tabHomeImage;
    @NonNull
    public final TextView tabHomeText;
    @NonNull
    public final FrameLayout tabUser;
    @NonNull
    public final ImageView tabUserImage;
    @NonNull
    public final TextView tabUserText;
    /**
     * The inflated root itself, which bind receives and casts, so the layout's top element must be
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the references as given and checks nothing itself; bind is the path that ensures
     * every argument is a found, non-null view.
     */
    public JpbOfflineHomeActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull View animBg, @NonNull SVGAImageView animOnce, @NonNull SVGAImageView animRepeat, @NonNull Group animViews, @NonNull ViewPager2 homePager, @NonNull FrameLayout tabBarBg, @NonNull FrameLayout tabHome, @NonNull ImageView tabHomeImage, @NonNull TextView tabHomeText, @NonNull FrameLayout tabUser, @NonNull ImageView tabUserImage, @NonNull TextView tabUserText) {
        this.rootLayout = rootLayout;
        this.animBg = animBg;
        this.animOnce = animOnce;
        this.animRepeat = animRepeat;
        this.animViews = animViews;
        this.homePager = homePager;
        this.tabBarBg = tabBarBg;
        this.tabHome = tabHome;
        this.tabHomeImage = tabHomeImage;
        this.tabHomeText = tabHomeText;
        this.tabUser = tabUser;
        this.tabUserImage = tabUserImage;
        this.tabUserText = tabUserText;
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
     * nowhere.
     */
    @NonNull
    public static JpbOfflineHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the parent only supplies
     * LayoutParams for the root. The root is added to parent by hand only when attachToParent is
     * true, and that case needs a non-null parent. bind runs before the method returns in both
     * cases.
     */
    @NonNull
    public static JpbOfflineHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, id is set to the id being searched, so when a search returns null, id
     * still names the missing view. The nested checks stop at the first missing view, in field
     * order. For example, if anim_bg and anim_once are found but anim_repeat is absent, id stays
     * R.id.anim_repeat and the exception names it.
     */
    @NonNull
    public static JpbOfflineHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: leaving it by break jumps straight to the failure path below.
        missingId: {
            id = R.id.anim_bg;
            View animBg = ViewBindings.findChildViewById(rootView, id);
            if (animBg != null) {
                id = R.id.anim_once;
                SVGAImageView animOnce = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                if (animOnce != null) {
                    id = R.id.anim_repeat;
                    SVGAImageView animRepeat = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                    if (animRepeat != null) {
                        id = R.id.anim_views;
                        Group animViews = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (animViews != null) {
                            id = R.id.home_pager;
                            ViewPager2 homePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (homePager != null) {
                                id = R.id.tab_bar_bg;
                                FrameLayout tabBarBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (tabBarBg != null) {
                                    id = R.id.tab_home;
                                    FrameLayout tabHome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tabHome != null) {
                                        id = R.id.tab_home_image;
                                        ImageView tabHomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (tabHomeImage != null) {
                                            id = R.id.tab_home_text;
                                            TextView tabHomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tabHomeText != null) {
                                                id = R.id.tab_user;
                                                FrameLayout tabUser = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tabUser != null) {
                                                    id = R.id.tab_user_image;
                                                    ImageView tabUserImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tabUserImage != null) {
                                                        id = R.id.tab_user_text;
                                                        TextView tabUserText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tabUserText != null) {
                                                            // The success path. It casts rootView to
                                                            // ConstraintLayout, so a root of any other type
                                                            // throws ClassCastException here.
                                                            return new JpbOfflineHomeActivityBinding((ConstraintLayout) rootView, animBg, animOnce, animRepeat, animViews, homePager, tabBarBg, tabHome, tabHomeImage, tabHomeText, tabUser, tabUserImage, tabUserText);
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
            // Reached only when a lookup returned null, because finding every view returns from
            // inside the block.
            break missingId;
        }
        // Turns the numeric id into its full resource name, of the form package:type/entry, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so a layout missing a required id
        // fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
