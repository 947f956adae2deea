/*
 * Holds typed references to every view of the kc_home_fragment layout that has an id, so screen
 * code reads fields instead of repeating lookups. A caller either inflates the layout through an
 * inflate overload, which passes the new root to bind, or calls bind directly on a view it already
 * has. bind looks up twelve children by id in a fixed order and builds the object only once all of
 * them are found. If any is absent it throws, naming the first missing id. The fields never change
 * after construction, and getRoot returns the top-level ConstraintLayout required by
 * RootViewProvider.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.BannerIndicator;
import com.vallenix.android.yingyu.ui.BannerView;
import com.vallenix.android.yingyu.ui.text.CetImageButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcHomeFragmentBinding implements RootViewProvider {

    /**
     * The same view that was passed to bind, cast to ConstraintLayout. The cast happens only after
     * all child lookups succeed, so a layout whose top element is another type fails with
     * ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BannerIndicator bannerIndicator;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final TextView exerciseIcon;

    @NonNull
    public final Space exerciseSpace;

    @NonNull
    public final ImageView firstExerciseView;

    @NonNull
    public final TextView lectureIcon;

    @NonNull
    public final ShadowConstraintLayout lecturePanel;

    @NonNull
    public final RecyclerView lectureView;

    @NonNull
    public final CetImageButton moreLectureIcon;

    @NonNull
    public final ShadowConstraintLayout paperExercisePanel;

    @NonNull
    public final ImageView secondExerciseView;

    @NonNull
    public final CetImageButton tiCourseView;

    public KcHomeFragmentBinding(@NonNull ConstraintLayout root, @NonNull BannerIndicator bannerIndicator, @NonNull BannerView bannerView, @NonNull TextView exerciseIcon, @NonNull Space exerciseSpace, @NonNull ImageView firstExerciseView, @NonNull TextView lectureIcon, @NonNull ShadowConstraintLayout lecturePanel, @NonNull RecyclerView lectureView, @NonNull CetImageButton moreLectureIcon, @NonNull ShadowConstraintLayout paperExercisePanel, @NonNull ImageView secondExerciseView, @NonNull CetImageButton tiCourseView) {
        this.root = root;
        this.bannerIndicator = bannerIndicator;
        this.bannerView = bannerView;
        this.exerciseIcon = exerciseIcon;
        this.exerciseSpace = exerciseSpace;
        this.firstExerciseView = firstExerciseView;
        this.lectureIcon = lectureIcon;
        this.lecturePanel = lecturePanel;
        this.lectureView = lectureView;
        this.moreLectureIcon = moreLectureIcon;
        this.paperExercisePanel = paperExercisePanel;
        this.secondExerciseView = secondExerciseView;
        this.tiCourseView = tiCourseView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KcHomeFragmentBinding bind(@NonNull View rootView) {
        // id is reused for every lookup and always holds the id currently being searched for. When
        // a lookup returns null, control falls out of the nested ifs with id unchanged, so the
        // error below names that exact view. For example, if bannerView is absent, id still equals
        // R.id.bannerView when the throw is reached.
        int id = R.id.bannerIndicator;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // this id. A view that is present but of another class fails on this cast with
        // ClassCastException instead.
        BannerIndicator bannerIndicator = (BannerIndicator) ViewBindings.findChildViewById(rootView, id);
        if (bannerIndicator != null) {
            id = R.id.bannerView;
            BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView != null) {
                id = R.id.exerciseIcon;
                TextView exerciseIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (exerciseIcon != null) {
                    id = R.id.exerciseSpace;
                    Space exerciseSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (exerciseSpace != null) {
                        id = R.id.firstExerciseView;
                        ImageView firstExerciseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (firstExerciseView != null) {
                            id = R.id.lectureIcon;
                            TextView lectureIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (lectureIcon != null) {
                                id = R.id.lecturePanel;
                                ShadowConstraintLayout lecturePanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lecturePanel != null) {
                                    id = R.id.lectureView;
                                    RecyclerView lectureView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (lectureView != null) {
                                        id = R.id.moreLectureIcon;
                                        CetImageButton moreLectureIcon = (CetImageButton) ViewBindings.findChildViewById(rootView, id);
                                        if (moreLectureIcon != null) {
                                            id = R.id.paperExercisePanel;
                                            ShadowConstraintLayout paperExercisePanel = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (paperExercisePanel != null) {
                                                id = R.id.secondExerciseView;
                                                ImageView secondExerciseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (secondExerciseView != null) {
                                                    id = R.id.tiCourseView;
                                                    CetImageButton tiCourseView = (CetImageButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (tiCourseView != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null views. Any earlier null skips straight to
                                                        // the throw, so a partially filled binding is never
                                                        // returned.
                                                        return new KcHomeFragmentBinding((ConstraintLayout) rootView, bannerIndicator, bannerView, exerciseIcon, exerciseSpace, firstExerciseView, lectureIcon, lecturePanel, lectureView, moreLectureIcon, paperExercisePanel, secondExerciseView, tiCourseView);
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
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message. Throwing here, instead of returning null, keeps the @NonNull promise of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the inflated root detached, and its layout_ attributes are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. That root is what bind must receive, and attaching is done by hand afterwards.
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.kc_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
