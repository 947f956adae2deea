/*
 * Binds the word pick dialog layout: a ConstraintLayout root holding two TabLayout2 bars, a
 * ViewPager2, a plain View, a second ConstraintLayout and a TextView. inflate creates the tree,
 * and bind looks up the six children by id. bind builds the binding only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing id. Both tab bars share the
 * type TabLayout2, so they are told apart only by their ids and field names.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordPickDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout2 bottomTabLayout;

    @NonNull
    public final View mask;

    @NonNull
    public final TabLayout2 topTabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ConstraintLayout wordContainer;

    @NonNull
    public final TextView wordEn;

    /**
     * Lookups run bottom_tab_layout, mask, top_tab_layout, view_pager, word_container, word_en. If
     * top_tab_layout and word_en were both missing, only top_tab_layout would be reported, since
     * the first failure breaks out at once.
     */
    @NonNull
    public static KaoyanWordbaseWordPickDialogBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
        id = R.id.bottom_tab_layout;
        TabLayout2 bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomTabLayout == null) {
        break missingId;
        }
        id = R.id.mask;
        View mask = ViewBindings.findChildViewById(rootView, id);
        if (mask == null) {
        break missingId;
        }
        id = R.id.top_tab_layout;
        TabLayout2 topTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (topTabLayout == null) {
        break missingId;
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
        break missingId;
        }
        id = R.id.word_container;
        ConstraintLayout wordContainer = ViewBindings.findChildViewById(rootView, id);
        if (wordContainer == null) {
        break missingId;
        }
        id = R.id.word_en;
        TextView wordEn = ViewBindings.findChildViewById(rootView, id);
        if (wordEn == null) {
        break missingId;
        }
        // The root cast sits after all lookups, so a wrong root type is reported only once every
        // child exists; otherwise the missing-view error comes first.
        return new KaoyanWordbaseWordPickDialogBinding((ConstraintLayout) rootView, bottomTabLayout,
                mask, topTabLayout, viewPager, wordContainer, wordEn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KaoyanWordbaseWordPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordPickDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the dialog root that bind expects. When
        // attachToParent is true, the root is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_pick_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public KaoyanWordbaseWordPickDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout2 bottomTabLayout, @NonNull View mask,
            @NonNull TabLayout2 topTabLayout, @NonNull ViewPager2 viewPager,
            @NonNull ConstraintLayout wordContainer, @NonNull TextView wordEn) {
        this.rootView = rootView;
        this.bottomTabLayout = bottomTabLayout;
        this.mask = mask;
        this.topTabLayout = topTabLayout;
        this.viewPager = viewPager;
        this.wordContainer = wordContainer;
        this.wordEn = wordEn;
    }
}
