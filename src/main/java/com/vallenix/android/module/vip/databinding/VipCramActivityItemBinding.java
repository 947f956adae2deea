/*
 * Gives typed access to the views of the vip_cram_activity_item layout, whose root is a
 * FrameLayout. The layout holds a title panel with a mark image, a title and a tab strip, plus a
 * ViewPager. inflate builds the tree and delegates to bind. bind fetches the five required
 * children by ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Each new instance holds only final view references.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramActivityItemBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * ImageView found under R.id.dailyTypeMark.
     */
    @NonNull
    public final ImageView dailyTypeMark;

    /**
     * Found under R.id.prefixTab.
     */
    @NonNull
    public final TabLayout prefixTab;

    @NonNull
    public final TextView titleText;

    /**
     * LinearLayout found under R.id.titlePanel. Its children are looked up from the root, not
     * through this field.
     */
    @NonNull
    public final LinearLayout titlePanel;

    /**
     * ViewPager found under R.id.viewPager, using the androidx.viewpager class rather than
     * ViewPager2.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns the views without checks; bind is the path that guarantees they are non-null.
     */
    public VipCramActivityItemBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView dailyTypeMark,
            @NonNull TabLayout prefixTab,
            @NonNull TextView titleText,
            @NonNull LinearLayout titlePanel,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.dailyTypeMark = dailyTypeMark;
        this.prefixTab = prefixTab;
        this.titleText = titleText;
        this.titlePanel = titlePanel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCramActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument makes inflate return the layout root instead of parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.vip_cram_activity_item, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCramActivityItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Order is dailyTypeMark, prefixTab, title, titlePanel, viewPager. Each step sets id
        // first, so a break reports the step that failed.
        missingId: {
            id = R.id.dailyTypeMark;
            ImageView dailyTypeMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dailyTypeMark == null) {
                break missingId;
            }

            id = R.id.prefixTab;
            // This is the TabLayout from com.vallenix.android.ui.tablayout. A different TabLayout
            // class under this ID throws ClassCastException.
            TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (prefixTab == null) {
                break missingId;
            }

            // The field is titleText, but the ID is R.id.title.
            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.titlePanel;
            LinearLayout titlePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titlePanel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new VipCramActivityItemBinding((FrameLayout) rootView, dailyTypeMark, prefixTab,
                    titleText, titlePanel, viewPager);
        }
        // Builds the message from the resource name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
