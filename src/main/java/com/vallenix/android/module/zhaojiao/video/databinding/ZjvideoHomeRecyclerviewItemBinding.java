/*
 * Binds the home recycler item layout: a ConstraintLayout root with seventeen required children
 * covering an avatar image, a content section, two state containers, an SVGA animation, text
 * fields for title, time, tag, teacher name and others, and two plain View spacers. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind verifies every
 * child in a fixed order before constructing the binding, so a returned binding has all eighteen
 * references set. The first ID found absent is reported by resource name in a
 * NullPointerException.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoHomeRecyclerviewItemBinding implements RootViewProvider {

    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatorImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView downloadView;

    /**
     * Bound as a plain View, so any widget class may sit under viewHorizonSpace.
     */
    @NonNull
    public final View horizonSpace;

    /**
     * Also a plain View; the lookup for viewLineVertical2 has no cast.
     */
    @NonNull
    public final View lineVertical2;

    /**
     * Typed as SVGAImageView; a different class under viewLiving throws a ClassCastException in
     * bind.
     */
    @NonNull
    public final SVGAImageView livingAnimation;

    @NonNull
    public final ImageView lmImage;

    /**
     * RelativeLayout container; lmImage is looked up separately by viewLm, so both IDs must exist.
     */
    @NonNull
    public final RelativeLayout lmGroupLayout;

    @NonNull
    public final TextView showMoreView;

    @NonNull
    public final TextView stateView;

    /**
     * Two state containers are bound, a RelativeLayout and a ConstraintLayout, and bind requires
     * both, so the layout must define both regardless of which one is shown.
     */
    @NonNull
    public final RelativeLayout stateGroupLayout;

    @NonNull
    public final ConstraintLayout stateGroupLiveLayout;

    /**
     * Looked up by its own ID, viewStateLive, apart from stateView; both must be present.
     */
    @NonNull
    public final TextView stateLiveView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView teacherNameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Copies the eighteen references into final fields with no validation; bind is the checked way
     * to create an instance.
     */
    public ZjvideoHomeRecyclerviewItemBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull ImageView avatorImage,
                                             @NonNull ConstraintLayout contentLayout,
                                             @NonNull TextView downloadView,
                                             @NonNull View horizonSpace,
                                             @NonNull View lineVertical2,
                                             @NonNull SVGAImageView livingAnimation,
                                             @NonNull ImageView lmImage,
                                             @NonNull RelativeLayout lmGroupLayout,
                                             @NonNull TextView showMoreView,
                                             @NonNull TextView stateView,
                                             @NonNull RelativeLayout stateGroupLayout,
                                             @NonNull ConstraintLayout stateGroupLiveLayout,
                                             @NonNull TextView stateLiveView,
                                             @NonNull TextView tagView,
                                             @NonNull TextView teacherNameView,
                                             @NonNull TextView timeView,
                                             @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.avatorImage = avatorImage;
        this.contentLayout = contentLayout;
        this.downloadView = downloadView;
        this.horizonSpace = horizonSpace;
        this.lineVertical2 = lineVertical2;
        this.livingAnimation = livingAnimation;
        this.lmImage = lmImage;
        this.lmGroupLayout = lmGroupLayout;
        this.showMoreView = showMoreView;
        this.stateView = stateView;
        this.stateGroupLayout = stateGroupLayout;
        this.stateGroupLiveLayout = stateGroupLiveLayout;
        this.stateLiveView = stateLiveView;
        this.tagView = tagView;
        this.teacherNameView = teacherNameView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    /**
     * Returns the ConstraintLayout root, the view to attach to a list or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZjvideoHomeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's XML layout parameters are not applied and
        // the caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoHomeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; false keeps the inflater from
        // attaching so the returned view is the item root bind needs.
        View root = inflater.inflate(R.layout.zjvideo_home_recyclerview_item, parent, false);
        // When attachToParent is true, the view is added to parent after inflation and before
        // binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path goes through bind, so a missing child always surfaces here.
        return bind(root);
    }

    @NonNull
    public static ZjvideoHomeRecyclerviewItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the seventeen lookups, so after a null result the
        // fall-through holds the failing ID. If viewTag were missing, the first thirteen lookups
        // succeed, viewTag returns null, and the exception names viewTag; teacher name, time and
        // title are not checked.
        int id = R.id.viewAvator;
        ImageView avatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatorImage != null) {
            id = R.id.viewContent;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.viewDownload;
                TextView downloadView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (downloadView != null) {
                    id = R.id.viewHorizonSpace;
                    View horizonSpace = ViewBindings.findChildViewById(rootView, id);
                    if (horizonSpace != null) {
                        id = R.id.viewLineVertical2;
                        View lineVertical2 = ViewBindings.findChildViewById(rootView, id);
                        if (lineVertical2 != null) {
                            id = R.id.viewLiving;
                            // A ClassCastException here, rather than the missing-view exception,
                            // means the ID exists but is not an SVGAImageView.
                            SVGAImageView livingAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                            if (livingAnimation != null) {
                                id = R.id.viewLm;
                                ImageView lmImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (lmImage != null) {
                                    id = R.id.viewLmGroup;
                                    RelativeLayout lmGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lmGroupLayout != null) {
                                        id = R.id.viewShowMore;
                                        TextView showMoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (showMoreView != null) {
                                            id = R.id.viewState;
                                            TextView stateView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (stateView != null) {
                                                id = R.id.viewStateGroup;
                                                RelativeLayout stateGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (stateGroupLayout != null) {
                                                    id = R.id.viewStateGroupLive;
                                                    // This container is cast to ConstraintLayout while
                                                    // the preceding state container is cast to
                                                    // RelativeLayout, so their layout classes must not
                                                    // be swapped.
                                                    ConstraintLayout stateGroupLiveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (stateGroupLiveLayout != null) {
                                                        id = R.id.viewStateLive;
                                                        TextView stateLiveView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (stateLiveView != null) {
                                                            id = R.id.viewTag;
                                                            TextView tagView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tagView != null) {
                                                                id = R.id.viewTeacherName;
                                                                TextView teacherNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (teacherNameView != null) {
                                                                    id = R.id.viewTime;
                                                                    TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (timeView != null) {
                                                                        id = R.id.viewTitle;
                                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // views; the root must be a ConstraintLayout for
                                                                            // this cast.
                                                                            return new ZjvideoHomeRecyclerviewItemBinding((ConstraintLayout) rootView, avatorImage, contentLayout, downloadView, horizonSpace, lineVertical2, livingAnimation, lmImage, lmGroupLayout, showMoreView, stateView, stateGroupLayout, stateGroupLiveLayout, stateLiveView, tagView, teacherNameView, timeView, titleView);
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
        // Turns the failing integer ID into its package-qualified resource name, for example one
        // ending in ":id/viewTag", so the message points to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
