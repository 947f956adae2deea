/*
 * Gathers the twenty-two views of the R.layout.vip_ebook_detail_activity layout into final,
 * non-null fields: the ConstraintLayout root and twenty-one children found by ID. The inflate
 * overloads build the view tree without letting the inflater attach it, optionally add it to a
 * parent, and pass the root to bind. bind looks the children up in a fixed order, casting each to
 * its field type, and calls the constructor only when all are present. The first missing ID ends
 * the chain with a NullPointerException naming that resource. The object keeps no other state, so
 * its fields stay tied to the one view tree it was built from.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.detail.EBookContentView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Field types mirror the casts in bind: changing a view's class in the layout means changing the
 * field, the constructor parameter and the cast together, or bind throws ClassCastException.
 */
public final class VipEbookDetailActivityBinding implements RootViewProvider {

    /**
     * Not searched for by ID: it is the view passed to bind, cast to ConstraintLayout after every
     * child is found.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView applyMember;

    @NonNull
    public final ImageView backBtn;

    /**
     * Cast to ScrollView, so the view under R.id.bodyLayout must be a ScrollView or a subclass of
     * it.
     */
    @NonNull
    public final ScrollView bodyLayout;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final ImageView crown;

    /**
     * EBookContentView comes from this module's ebook.detail package. Its ID, ebook_content, is
     * the only one in this layout with an underscore; every other ID is a single word or
     * camelCase.
     */
    @NonNull
    public final EBookContentView ebookContent;

    @NonNull
    public final TextView emptyView;

    /**
     * footBar and nonmemberPanel are cast to LinearLayout, while knowMember and
     * readFreeOrBuyOrApplyMember are cast to RelativeLayout; swapping one layout class for another
     * in the XML breaks the matching cast.
     */
    @NonNull
    public final LinearLayout footBar;

    @NonNull
    public final RelativeLayout knowMember;

    /**
     * Typed TextView, and bind casts it that way, so the layout must use a TextView or a subclass
     * under knowMemberArrow.
     */
    @NonNull
    public final TextView knowMemberArrow;

    @NonNull
    public final TextView memberReadFree;

    @NonNull
    public final TextView memberType;

    @NonNull
    public final LinearLayout nonmemberPanel;

    /**
     * payPrice, price and priceUnit are three separate TextViews looked up in that order, so if
     * more than one of them is missing, the message names payPrice first.
     */
    @NonNull
    public final TextView payPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceUnit;

    /**
     * Cast to TextView like the other text fields; bind makes no distinction between buttons and
     * labels beyond the declared class.
     */
    @NonNull
    public final TextView readBtn;

    @NonNull
    public final RelativeLayout readFreeOrBuyOrApplyMember;

    /**
     * Declared as a ConstraintLayout, unlike the TitleBar-typed titleBar field in
     * VipEbookCommentActivityBinding; the two bindings share the field name but not the view
     * class.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * titleBarShare and titleBarStar are the last two lookups, so they are checked only after
     * titleBar and every earlier child have been found.
     */
    @NonNull
    public final ImageView titleBarShare;

    @NonNull
    public final ImageView titleBarStar;

    public VipEbookDetailActivityBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView applyMember,
        @NonNull ImageView backBtn,
        @NonNull ScrollView bodyLayout,
        @NonNull TextView buyNow,
        @NonNull ImageView crown,
        @NonNull EBookContentView ebookContent,
        @NonNull TextView emptyView,
        @NonNull LinearLayout footBar,
        @NonNull RelativeLayout knowMember,
        @NonNull TextView knowMemberArrow,
        @NonNull TextView memberReadFree,
        @NonNull TextView memberType,
        @NonNull LinearLayout nonmemberPanel,
        @NonNull TextView payPrice,
        @NonNull TextView price,
        @NonNull TextView priceUnit,
        @NonNull TextView readBtn,
        @NonNull RelativeLayout readFreeOrBuyOrApplyMember,
        @NonNull ConstraintLayout titleBar,
        @NonNull ImageView titleBarShare,
        @NonNull ImageView titleBarStar
    ) {
        this.rootLayout = rootLayout;
        this.applyMember = applyMember;
        this.backBtn = backBtn;
        this.bodyLayout = bodyLayout;
        this.buyNow = buyNow;
        this.crown = crown;
        this.ebookContent = ebookContent;
        this.emptyView = emptyView;
        this.footBar = footBar;
        this.knowMember = knowMember;
        this.knowMemberArrow = knowMemberArrow;
        this.memberReadFree = memberReadFree;
        this.memberType = memberType;
        this.nonmemberPanel = nonmemberPanel;
        this.payPrice = payPrice;
        this.price = price;
        this.priceUnit = priceUnit;
        this.readBtn = readBtn;
        this.readFreeOrBuyOrApplyMember = readFreeOrBuyOrApplyMember;
        this.titleBar = titleBar;
        this.titleBarShare = titleBarShare;
        this.titleBarStar = titleBarStar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root with its ConstraintLayout type, so callers need no further cast.
        return rootLayout;
    }

    @NonNull
    public static VipEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no container to resolve against,
        // and the returned tree stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookDetailActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false even when a parent is given: parent still supplies layout params, and false
        // makes the inflater return the layout's own root instead of parent, which is what bind
        // must search.
        View root = inflater.inflate(R.layout.vip_ebook_detail_activity, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, never parent, so lookups stay inside this layout even
        // after it is attached.
        return bind(root);
    }

    @NonNull
    public static VipEbookDetailActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so whenever the chain stops, id is the ID whose check failed.
        int id;
        // One labeled block gives all twenty-one null checks a single exit, which leads to the
        // throw below.
        missingId: {
            // Lookups follow the alphabetical order of the ID names, from applyMember to
            // titleBarStar, and each one runs only if every earlier one succeeded.
            id = R.id.applyMember;
            TextView applyMember = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (applyMember != null) {
                id = R.id.backBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.bodyLayout;
                    ScrollView bodyLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (bodyLayout != null) {
                        id = R.id.buyNow;
                        TextView buyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (buyNow != null) {
                            id = R.id.crown;
                            ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (crown != null) {
                                id = R.id.ebook_content;
                                // A view under ebook_content that is not an EBookContentView makes
                                // this cast throw ClassCastException before any later lookup runs.
                                EBookContentView ebookContent = (EBookContentView) ViewBindings.findChildViewById(rootView, id);
                                if (ebookContent != null) {
                                    id = R.id.emptyView;
                                    TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyView != null) {
                                        id = R.id.footBar;
                                        LinearLayout footBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (footBar != null) {
                                            id = R.id.knowMember;
                                            RelativeLayout knowMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (knowMember != null) {
                                                id = R.id.knowMemberArrow;
                                                TextView knowMemberArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (knowMemberArrow != null) {
                                                    id = R.id.memberReadFree;
                                                    TextView memberReadFree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (memberReadFree != null) {
                                                        id = R.id.memberType;
                                                        TextView memberType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (memberType != null) {
                                                            id = R.id.nonmemberPanel;
                                                            LinearLayout nonmemberPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (nonmemberPanel != null) {
                                                                id = R.id.payPrice;
                                                                TextView payPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (payPrice != null) {
                                                                    id = R.id.price;
                                                                    TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (price != null) {
                                                                        id = R.id.priceUnit;
                                                                        TextView priceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (priceUnit != null) {
                                                                            id = R.id.readBtn;
                                                                            TextView readBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (readBtn != null) {
                                                                                id = R.id.readFreeOrBuyOrApplyMember;
                                                                                RelativeLayout readFreeOrBuyOrApplyMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (readFreeOrBuyOrApplyMember != null) {
                                                                                    id = R.id.titleBar;
                                                                                    // Cast to ConstraintLayout; the two ImageView
                                                                                    // lookups after it depend on this check passing
                                                                                    // first.
                                                                                    ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (titleBar != null) {
                                                                                        id = R.id.titleBarShare;
                                                                                        ImageView titleBarShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleBarShare != null) {
                                                                                            id = R.id.titleBarStar;
                                                                                            ImageView titleBarStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleBarStar != null) {
                                                                                                // Reached only with all twenty-one children
                                                                                                // non-null; the root cast is the last step in bind
                                                                                                // that can fail.
                                                                                                return new VipEbookDetailActivityBinding(
                                                                                                    (ConstraintLayout) rootView,
                                                                                                    applyMember,
                                                                                                    backBtn,
                                                                                                    bodyLayout,
                                                                                                    buyNow,
                                                                                                    crown,
                                                                                                    ebookContent,
                                                                                                    emptyView,
                                                                                                    footBar,
                                                                                                    knowMember,
                                                                                                    knowMemberArrow,
                                                                                                    memberReadFree,
                                                                                                    memberType,
                                                                                                    nonmemberPanel,
                                                                                                    payPrice,
                                                                                                    price,
                                                                                                    priceUnit,
                                                                                                    readBtn,
                                                                                                    readFreeOrBuyOrApplyMember,
                                                                                                    titleBar,
                                                                                                    titleBarShare,
                                                                                                    titleBarStar
                                                                                                );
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
                    }
                }
            }
            // Only a failed null check reaches this break; every success path has already
            // returned.
            break missingId;
        }
        // Example: if the layout lacks priceUnit, the fifteen earlier lookups succeed, id stays at
        // R.id.priceUnit and the message ends with id/priceUnit. The five later IDs are never
        // checked, so other absent views show up only once this one is present.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and inflate never need a null
        // check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
