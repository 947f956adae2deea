/*
 * Binds the history screen layout to typed fields: a back arrow, an action area with delete and
 * edit controls, a shadow view, a tab container with its TabLayout, a ViewPager and a content
 * frame. inflate loads the layout under a ConstraintLayout root and calls bind. bind searches for
 * ten child ids in a fixed order and stops at the first absent one by throwing with its resource
 * name. The binding keeps final references only and does no wiring between the tab layout and the
 * pager.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding whose root layout is {@code R.layout.shenlun_history_activity}.
 */
public final class ShenlunHistoryActivityBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShadowConstraintLayout actionContainer;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * deleteButton, deleteIcon and editButton come from the abbreviated ids delete_btn, delete_ic
     * and edit_btn, and the layout must keep those exact names for bind to find them.
     */
    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView editButton;

    /**
     * ShadowView is the com.vallenix.android.ui.shadow class, so the view under R.id.shadow must
     * be that type or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ShadowView shadow;

    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The eleven views are stored in parameter order. A direct call with arguments in the wrong
     * order still compiles wherever two parameters share a type, such as deleteButton and
     * editButton, or deleteIcon and backArrow.
     */
    public ShenlunHistoryActivityBinding(
        @NonNull ConstraintLayout root,
        @NonNull ShadowConstraintLayout actionContainer,
        @NonNull ImageView backArrow,
        @NonNull FrameLayout contentContainer,
        @NonNull TextView deleteButton,
        @NonNull ImageView deleteIcon,
        @NonNull TextView editButton,
        @NonNull ShadowView shadow,
        @NonNull ConstraintLayout tabContainer,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager viewPager
    ) {
        this.root = root;
        this.actionContainer = actionContainer;
        this.backArrow = backArrow;
        this.contentContainer = contentContainer;
        this.deleteButton = deleteButton;
        this.deleteIcon = deleteIcon;
        this.editButton = editButton;
        this.shadow = shadow;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunHistoryActivityBinding bind(@NonNull View root) {

        int id;
        // Every step sets id first, so a null from findChildViewById breaks out with id naming the
        // absent view; the return inside the block is the only exit without a break.
        missingId:
        {
            // The lookups go through the ids in alphabetical order, from action_container to
            // view_pager, so when several views are missing the earliest in that order is the one
            // reported.
            id = R.id.action_container;
            ShadowConstraintLayout actionContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            TextView deleteButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.delete_ic;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            TextView editButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.shadow;
            ShadowView shadow = (ShadowView) ViewBindings.findChildViewById(root, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.tab_container;
            ConstraintLayout tabContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // TabLayout here is the com.vallenix.android.ui.tablayout class. A layout that declares a
            // different TabLayout type fails this cast with ClassCastException.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root is cast to ConstraintLayout, so
            // a layout topped by another element type fails here with ClassCastException rather
            // than the missing-view error.
            return new ShenlunHistoryActivityBinding((ConstraintLayout) root, actionContainer,
                backArrow, contentContainer, deleteButton, deleteIcon, editButton, shadow,
                tabContainer, tabLayout, viewPager);
        }
        // If tab_container is absent, for example, the lookups for tab_layout and view_pager never
        // run and the message carries the full resource name of tab_container.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunHistoryActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_history_activity;
        // Because attachToRoot is false, the parent only contributes LayoutParams; the inflater
        // returns the layout root rather than the parent, and bind receives that root.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            // Adding happens before bind, so when bind throws, the view is already a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes are not turned into
        // LayoutParams; the view gets its params from whatever container it is later added to.
        return inflate(inflater, null, false);
    }
}
