/*
 * Binds a pager item layout whose ConstraintLayout root holds a title icon, a title text, a filter
 * view, a ViewPager and a rounded shadow layout. The filter and shadow views are classes from
 * other modules, so bind casts to those exact types. inflate creates the view and passes it to
 * bind. bind resolves the five children in order and throws on the first absent ID. After a
 * successful bind, every field refers to a view inside the root.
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
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.jidiban.task.filter.OfflineTaskFilterView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineDetailStatiscsTikuPagerItemBinding implements RootViewProvider {
    
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Typed as RoundCornerShadowLayout, so the view under round_corner_divider must be that class
     * or a subclass.
     */
    @NonNull
    public final RoundCornerShadowLayout roundCornerDivider;
    
    @NonNull
    public final ImageView serviceTitleIcon;
    
    /**
     * Filter view from the jidiban task package, found as a descendant of the root.
     */
    @NonNull
    public final OfflineTaskFilterView taskFilterView;
    
    @NonNull
    public final TextView taskTitle;
    
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns only; argument checks happen in bind, not here.
     */
    public JpbOfflineDetailStatiscsTikuPagerItemBinding(@NonNull ConstraintLayout root, @NonNull RoundCornerShadowLayout roundCornerDivider, @NonNull ImageView serviceTitleIcon, @NonNull OfflineTaskFilterView taskFilterView, @NonNull TextView taskTitle, @NonNull ViewPager viewPager) {
        this.root = root;
        this.roundCornerDivider = roundCornerDivider;
        this.serviceTitleIcon = serviceTitleIcon;
        this.taskFilterView = taskFilterView;
        this.taskTitle = taskTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbOfflineDetailStatiscsTikuPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is detached and has no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineDetailStatiscsTikuPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach=false and adds by hand if asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_offline_detail_statiscs_tiku_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineDetailStatiscsTikuPagerItemBinding bind(@NonNull View rootView) {
                // Tracks the ID most recently looked up, for the error message after a break.
                int id;
        missingId: {
                id = R.id.round_corner_divider;
                // Cast to the custom layout class; a view of another class here throws
                // ClassCastException before the null check runs.
                RoundCornerShadowLayout roundCornerDivider = (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
                if (roundCornerDivider == null) {
                    break missingId;
                }

                id = R.id.service_title_icon;
                ImageView serviceTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (serviceTitleIcon == null) {
                    break missingId;
                }

                id = R.id.task_filter_view;
                // Same cast rule: the view under task_filter_view must be an
                // OfflineTaskFilterView.
                OfflineTaskFilterView taskFilterView = (OfflineTaskFilterView) ViewBindings.findChildViewById(rootView, id);
                if (taskFilterView == null) {
                    break missingId;
                }

                id = R.id.task_title;
                TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (taskTitle == null) {
                    break missingId;
                }

                id = R.id.view_pager;
                // The pager found here is returned as is; it gets no adapter or listener here.
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager == null) {
                    break missingId;
                }

                // Builds the holder only after all five lookups succeed, casting the top view to
                // ConstraintLayout.
                return new JpbOfflineDetailStatiscsTikuPagerItemBinding((ConstraintLayout) rootView, roundCornerDivider, serviceTitleIcon, taskFilterView, taskTitle, viewPager);
        }
        // Example: if task_title is missing, three lookups succeed, the fourth breaks with id
        // equal to R.id.task_title, and that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
