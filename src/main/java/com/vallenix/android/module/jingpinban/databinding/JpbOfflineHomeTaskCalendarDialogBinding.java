/*
 * Binds the jpb_offline_home_task_calendar_dialog layout: a ConstraintLayout root with eight
 * required children. They are two ImageViews, a TextView, a ViewPager2, a Material TabLayout, a
 * RoundCornerButton, a ShadowButton and a ShadowView. inflate builds the hierarchy and passes it
 * to bind, which checks the ids in a fixed order. bind either returns the full binding or throws,
 * naming the first missing id. The fields are final, so a binding keeps the views it was created
 * with for its whole life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTaskCalendarDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView imEntry;
    /**
     * bind casts whatever view the id new_msg_count finds to this type, so that layout element
     * must be a RoundCornerButton or a subclass, or a ClassCastException follows.
     */
    @NonNull
    public final RoundCornerButton newMsgCount;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView teacherAvatar;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final ShadowButton tip;
    /**
     * The field follows the id top_bard_bg exactly as spelled. Renaming the field alone does not
     * change which id bind searches for.
     */
    @NonNull
    public final ShadowView topBardBg;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes rootLayout first, then the children in the same order bind looks them up. bind passes
     * them by position, so any reordering has to change both places together.
     */
    public JpbOfflineHomeTaskCalendarDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imEntry, @NonNull RoundCornerButton newMsgCount, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull ShadowButton tip, @NonNull ShadowView topBardBg) {
        this.rootLayout = rootLayout;
        this.imEntry = imEntry;
        this.newMsgCount = newMsgCount;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.tip = tip;
        this.topBardBg = topBardBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams unless attachToParent is true, and that case needs a
     * non-null parent. The result always goes through bind.
     */
    @NonNull
    public static JpbOfflineHomeTaskCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_task_calendar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTaskCalendarDialogBinding bind(@NonNull View rootView) {
        // Assigns id before each search, so after the first null result it still names the missing
        // view. Example: if im_entry, new_msg_count and pager are found but tab_layout is not, id
        // stays R.id.tab_layout, the later ids are never searched, and the exception names
        // tab_layout.
        int id;
        missingId: {
            id = R.id.im_entry;
            ImageView imEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imEntry != null) {
                id = R.id.new_msg_count;
                RoundCornerButton newMsgCount = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                if (newMsgCount != null) {
                    id = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.teacher_avatar;
                            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (teacherAvatar != null) {
                                id = R.id.teacher_name;
                                TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (teacherName != null) {
                                    id = R.id.tip;
                                    // Cast to ShadowButton, so the tip element in the layout must
                                    // be of that type.
                                    ShadowButton tip = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
                                    if (tip != null) {
                                        id = R.id.top_bard_bg;
                                        ShadowView topBardBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
                                        if (topBardBg != null) {
                                            // Reached only when all eight lookups succeed.
                                            // rootView is cast to ConstraintLayout, so any other
                                            // root type throws ClassCastException.
                                            return new JpbOfflineHomeTaskCalendarDialogBinding((ConstraintLayout) rootView, imEntry, newMsgCount, pager, tabLayout, teacherAvatar, teacherName, tip, topBardBg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block for the failure path; the success path has already returned
            // above.
            break missingId;
        }
        // Turns the id into its package:type/entry resource name, and the NullPointerException
        // reports it instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
