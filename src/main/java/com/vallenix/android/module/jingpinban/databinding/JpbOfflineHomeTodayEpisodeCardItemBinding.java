/*
 * Binds the jpb_offline_home_today_episode_card_item layout: a ShadowFrameLayout root whose
 * children include a MotionLayout, several TextViews and ImageViews, two ShadowViews and two plain
 * dividers. bind resolves fourteen children in a fixed order and stops at the first missing one.
 * Only then does it cast the root, so an instance exists only when every child was found. inflate
 * produces the tree and passes its root to bind, and getRoot returns that root.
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
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTodayEpisodeCardItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout actionButton;
    @NonNull
    public final ShadowView actionDivider;
    @NonNull
    public final TextView actionPpt;
    @NonNull
    public final TextView actionTeacherNote;
    /**
     * Filled from the child with id bg, not background, so a layout edit must keep the bg id for
     * bind to succeed.
     */
    @NonNull
    public final ShadowView background;
    /**
     * Typed as plain View, so any view class may carry this id; the same holds for teacherDivider.
     */
    @NonNull
    public final View contentDivider;
    /**
     * The MotionLayout is found as a child under R.id.episode_card; it is not the root, which
     * stays the ShadowFrameLayout.
     */
    @NonNull
    public final MotionLayout episodeCard;
    @NonNull
    public final TextView episodeName;
    @NonNull
    public final TextView episodeTime;
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final ImageView playStatusLiveAnim;
    @NonNull
    public final ShadowFrameLayout rootView;
    @NonNull
    public final ShadowImageView teacherAvatar;
    @NonNull
    public final View teacherDivider;
    @NonNull
    public final TextView teacherName;

    /**
     * Parameters follow the order of bind's arguments, starting with the root. Two same-typed
     * views passed in swapped positions, such as actionPpt and actionTeacherNote, would compile
     * but label the views wrongly.
     */
    public JpbOfflineHomeTodayEpisodeCardItemBinding(@NonNull ShadowFrameLayout rootView, @NonNull FrameLayout actionButton, @NonNull ShadowView actionDivider, @NonNull TextView actionPpt, @NonNull TextView actionTeacherNote, @NonNull ShadowView background, @NonNull View contentDivider, @NonNull MotionLayout episodeCard, @NonNull TextView episodeName, @NonNull TextView episodeTime, @NonNull ImageView expandArrow, @NonNull ImageView playStatusLiveAnim, @NonNull ShadowImageView teacherAvatar, @NonNull View teacherDivider, @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionDivider = actionDivider;
        this.actionPpt = actionPpt;
        this.actionTeacherNote = actionTeacherNote;
        this.background = background;
        this.contentDivider = contentDivider;
        this.episodeCard = episodeCard;
        this.episodeName = episodeName;
        this.episodeTime = episodeTime;
        this.expandArrow = expandArrow;
        this.playStatusLiveAnim = playStatusLiveAnim;
        this.teacherAvatar = teacherAvatar;
        this.teacherDivider = teacherDivider;
        this.teacherName = teacherName;
    }

    /**
     * Each step records the next id in i and then searches view's children; a null result falls
     * through every closing brace to the throw. Example: if expand_arrow is absent, the nine
     * earlier lookups succeed, i becomes R.id.expand_arrow, its lookup returns null, and the
     * message names expand_arrow.
     */
    @NonNull
    public static JpbOfflineHomeTodayEpisodeCardItemBinding bind(@NonNull View view) {
        int i = R.id.action_button;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.action_divider;
            ShadowView shadowView = (ShadowView) ViewBindings.findChildViewById(view, i);
            if (shadowView != null) {
                i = R.id.action_ppt;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.action_teacher_note;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The id here is bg while the field is background; this is the only child
                        // whose id and field name differ.
                        i = R.id.bg;
                        ShadowView shadowView2 = (ShadowView) ViewBindings.findChildViewById(view, i);
                        if (shadowView2 != null) {
                            i = R.id.content_divider;
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                i = R.id.episode_card;
                                MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, i);
                                if (motionLayout != null) {
                                    i = R.id.episode_name;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.episode_time;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.expand_arrow;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = R.id.play_status_live_anim;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView2 != null) {
                                                    i = R.id.teacher_avatar;
                                                    ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
                                                    if (shadowImageView != null) {
                                                        i = R.id.teacher_divider;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                        if (findChildViewById2 != null) {
                                                            i = R.id.teacher_name;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                // The cast waits until all fourteen children are
                                                                // found, so a missing child is reported before a
                                                                // root of the wrong type.
                                                                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) view;
                                                                return new JpbOfflineHomeTodayEpisodeCardItemBinding(shadowFrameLayout, frameLayout, shadowView, textView, textView2, shadowView2, findChildViewById, motionLayout, textView3, textView4, imageView, imageView2, shadowImageView, findChildViewById2, textView5);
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
        // getResourceName turns the int id into its package-qualified resource name, so the
        // message identifies the absent view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static JpbOfflineHomeTodayEpisodeCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes viewGroup for layout params but never lets the inflater attach, so the returned view
     * is the card root. A true z adds it with addView and needs a non-null viewGroup.
     */
    @NonNull
    public static JpbOfflineHomeTodayEpisodeCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_offline_home_today_episode_card_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the ShadowFrameLayout root, not episodeCard, so adding the returned view to a parent
     * places the whole card frame.
     */
    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return this.rootView;
    }
}
