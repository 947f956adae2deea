/*
 * Holds typed references to the views of the R.layout.sales_content_spu_fragment layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds eighteen child views by ID in a fixed order and casts each one. It
 * then passes them, with the root, to the constructor. If any ID is absent, bind throws and names
 * the first one it could not find, so no binding is ever created with a null field.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesContentSpuFragmentBinding implements RootViewProvider {
    /**
     * Each field is set once by the constructor and is not null when built through bind, because
     * bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final View divider;
    /**
     * faqImage and helpFaq are separate views, bound from R.id.faq and R.id.help_faq; kefuImage
     * and helpKefu likewise come from R.id.kefu and R.id.help_kefu.
     */
    @NonNull
    public final ImageView faqImage;
    @NonNull
    public final ConstraintLayout helpEntry;
    @NonNull
    public final ImageView helpFaq;
    @NonNull
    public final ImageView helpKefu;
    @NonNull
    public final ImageView hintArrow;
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references rather than drawing anything of its own.
     */
    @NonNull
    public final Group hintGroup;
    /**
     * Typed as RoundCornerButton, so the element with ID hint_text must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundCornerButton hintText;
    @NonNull
    public final ImageView kefuImage;
    @NonNull
    public final ImageView navBarBack;
    @NonNull
    public final FrameLayout navBarContainer;
    @NonNull
    public final LinearLayout navTabLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView promotionSlogan;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The top-level view itself, not a child found by ID; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout reservationContainer;
    @NonNull
    public final TextView saleInfo;

    /**
     * Takes the root first, then the children in the order bind looks them up, which differs from
     * the field declaration order. Same-typed arguments are told apart only by position: the
     * second ConstraintLayout becomes helpEntry and the third becomes reservationContainer.
     */
    public SalesContentSpuFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull View view, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull Group group, @NonNull RoundCornerButton roundCornerButton, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView4) {
        this.rootLayout = constraintLayout;
        this.buyButton = textView;
        this.divider = view;
        this.faqImage = imageView;
        this.helpEntry = constraintLayout2;
        this.helpFaq = imageView2;
        this.helpKefu = imageView3;
        this.hintArrow = imageView4;
        this.hintGroup = group;
        this.hintText = roundCornerButton;
        this.kefuImage = imageView5;
        this.navBarBack = imageView6;
        this.navBarContainer = frameLayout;
        this.navTabLayout = linearLayout;
        this.priceText = textView2;
        this.promotionSlogan = textView3;
        this.recyclerView = recyclerView;
        this.reservationContainer = constraintLayout3;
        this.saleInfo = textView4;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type rather than View, so callers get the root's layout
        // class without casting.
        return this.rootLayout;
    }

    @NonNull
    public static SalesContentSpuFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the root gets no parent layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesContentSpuFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout root itself;
        // a non-null parent is still used to build the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.sales_content_spu_fragment, viewGroup, false);
        // Attaching is done here rather than by the inflater; attachToParent true with a null
        // viewGroup throws a NullPointerException from addView, so a parent is required in that
        // case.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the view is added, so a failed lookup throws while the inflated view is
        // already in the parent.
        return bind(inflate);
    }

    @NonNull
    public static SalesContentSpuFragmentBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if buy and divider exist but faq does not, the message ends
        // with the resource name of R.id.faq.
        int id = R.id.buy;
        // findChildViewById searches the views below view, not view itself. A match of the wrong
        // class throws ClassCastException at the cast instead of the NullPointerException below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.divider;
            // divider is kept as a plain View with no cast, so any view class with this ID is
            // accepted.
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
            if (findViewByIdRecursive != null) {
                id = R.id.faq;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.help_entry;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.help_faq;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.help_kefu;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.hint_arrow;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = R.id.hint_group;
                                    Group group = (Group) ViewBindings.findChildViewById(view, id);
                                    if (group != null) {
                                        id = R.id.hint_text;
                                        RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
                                        if (roundCornerButton != null) {
                                            id = R.id.kefu;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView5 != null) {
                                                id = R.id.nav_bar_back;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView6 != null) {
                                                    id = R.id.nav_bar_container;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (frameLayout != null) {
                                                        id = R.id.nav_tab_layout;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout != null) {
                                                            id = R.id.price;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView2 != null) {
                                                                id = R.id.promotion_slogan;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView3 != null) {
                                                                    id = R.id.recycler_view;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.reservation_container;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (constraintLayout2 != null) {
                                                                            id = R.id.sale_info;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView4 != null) {
                                                                                // The root is cast rather than looked up, so the
                                                                                // layout's top element must be a ConstraintLayout;
                                                                                // this line runs only after all eighteen lookups
                                                                                // succeed.
                                                                                return new SalesContentSpuFragmentBinding((ConstraintLayout) view, textView, findViewByIdRecursive, imageView, constraintLayout, imageView2, imageView3, imageView4, group, roundCornerButton, imageView5, imageView6, frameLayout, linearLayout, textView2, textView3, recyclerView, constraintLayout2, textView4);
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
        }
        // Reached only when a lookup returns null; getResourceName turns the int ID into its full
        // resource name, of the form package:id/sale_info, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
