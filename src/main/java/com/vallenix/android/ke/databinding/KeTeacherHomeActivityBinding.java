/*
 * Binds the ke_teacher_home_activity layout, a ConstraintLayout carrying a teacher header, a
 * follow control, a back image, and a TabLayout above a ViewPager. The header holds the avatar,
 * name, brief, RatingBar and score text, the tag RecyclerView, a cpcMember image and a background
 * view. bind resolves thirteen children by id one after another and builds the binding only if all
 * are found. Otherwise it throws with the resource name of the first missing id. The inflate
 * overloads inflate the layout and delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeTeacherHomeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView cpcMember;

    /**
     * This field is declared alongside the children, but bind never looks it up: it is the root
     * ConstraintLayout itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout follow;

    @NonNull
    public final TextView followBtn;

    @NonNull
    public final ImageView followIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherBrief;

    /**
     * Held as a plain View; bind accepts any view type with the teacher_content_bg id.
     */
    @NonNull
    public final View teacherContentBg;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final RatingBar teacherScoreBar;

    @NonNull
    public final TextView teacherScoreText;

    /**
     * The tag list RecyclerView. bind only finds it; items and adapter are left to callers.
     */
    @NonNull
    public final RecyclerView teacherTags;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order differs from the field order: followBtn and followIcon come before
     * follow. Callers must pass arguments positionally in this signature's order, not in the order
     * the fields are declared.
     */
    public KeTeacherHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView cpcMember, @NonNull TextView followBtn, @NonNull ImageView followIcon, @NonNull ConstraintLayout follow, @NonNull TabLayout tabLayout, @NonNull ImageView teacherAvatar, @NonNull TextView teacherBrief, @NonNull View teacherContentBg, @NonNull TextView teacherName, @NonNull RatingBar teacherScoreBar, @NonNull TextView teacherScoreText, @NonNull RecyclerView teacherTags, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.cpcMember = cpcMember;
        this.followBtn = followBtn;
        this.followIcon = followIcon;
        this.follow = follow;
        this.tabLayout = tabLayout;
        this.teacherAvatar = teacherAvatar;
        this.teacherBrief = teacherBrief;
        this.teacherContentBg = teacherContentBg;
        this.teacherName = teacherName;
        this.teacherScoreBar = teacherScoreBar;
        this.teacherScoreText = teacherScoreText;
        this.teacherTags = teacherTags;
        this.viewPager = viewPager;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeTeacherHomeActivityBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup and read only after the nested checks fall through,
        // so it holds the id of whichever view came back null. For example, if back, cpc_member
        // and follow_btn are found but follow_icon is not, the exception names follow_icon and
        // tab_layout onward are never searched.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.cpc_member;
            ImageView cpcMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cpcMember != null) {
                id = R.id.follow_btn;
                TextView followBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (followBtn != null) {
                    id = R.id.follow_icon;
                    ImageView followIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (followIcon != null) {
                        // follow is taken from the root without a lookup, so it adds no failure
                        // case. id stays at follow_icon until the next step reassigns it.
                        ConstraintLayout follow = (ConstraintLayout) rootView;
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.teacher_avatar;
                            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (teacherAvatar != null) {
                                id = R.id.teacher_brief;
                                TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (teacherBrief != null) {
                                    id = R.id.teacher_content_bg;
                                    View teacherContentBg = ViewBindings.findChildViewById(rootView, id);
                                    if (teacherContentBg != null) {
                                        id = R.id.teacher_name;
                                        TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (teacherName != null) {
                                            id = R.id.teacher_score_bar;
                                            RatingBar teacherScoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                                            if (teacherScoreBar != null) {
                                                id = R.id.teacher_score_text;
                                                TextView teacherScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (teacherScoreText != null) {
                                                    id = R.id.teacher_tags;
                                                    RecyclerView teacherTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (teacherTags != null) {
                                                        id = R.id.view_pager;
                                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                        if (viewPager != null) {
                                                            // The arguments follow the constructor's order, with
                                                            // follow placed after followIcon. rootView and
                                                            // follow are the same ConstraintLayout cast twice.
                                                            return new KeTeacherHomeActivityBinding((ConstraintLayout) rootView, back, cpcMember, followBtn, followIcon, follow, tabLayout, teacherAvatar, teacherBrief, teacherContentBg, teacherName, teacherScoreBar, teacherScoreText, teacherTags, viewPager);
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
        // Every failed lookup lands here. getResourceName turns the numeric id into its
        // package:type/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KeTeacherHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeTeacherHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so its layout params fit that
        // parent, then added by hand. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ke_teacher_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
