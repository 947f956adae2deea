/*
 * Binds the sub-goods card inside a guide: a ShadowLayout3 root containing three avatar images, a
 * content ConstraintLayout, a divider, price, sale, subtitle, title and trial texts and an
 * FbFlowLayout of tags. bind checks all eleven child ids in a fixed order, returning a binding
 * only when every one is present and otherwise throwing for the first absent one. inflate builds
 * the tree from R.layout.ke_goods_guide_sub_goods_item and funnels into bind, so both entry points
 * apply the same checks.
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

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeGoodsGuideSubGoodsItemBinding implements RootViewProvider {
    @NonNull
    public final ImageView avatar1;
    @NonNull
    public final ImageView avatar2;
    @NonNull
    public final ImageView avatar3;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView priceInfo;
    @NonNull
    public final TextView saleInfo;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final FbFlowLayout tags;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView trial;
    @NonNull
    public final ShadowLayout3 root;

    /**
     * The constructor does no checking of its own; going through bind is what ensures every
     * argument was found under the root and is non-null.
     */
    public KeGoodsGuideSubGoodsItemBinding(@NonNull ShadowLayout3 root, @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ConstraintLayout contentContainer, @NonNull View divider, @NonNull TextView priceInfo, @NonNull TextView saleInfo, @NonNull TextView subtitle, @NonNull FbFlowLayout tags, @NonNull TextView title, @NonNull TextView trial) {
        this.root = root;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.priceInfo = priceInfo;
        this.saleInfo = saleInfo;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
        this.trial = trial;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return this.root;
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding bind(@NonNull View view) {
        // The lookup order is avatar1, avatar2, avatar3, content_container, divider, price_info,
        // sale_info, subtitle, tags, title, trial; missingId is reassigned in the else branch of
        // whichever lookup fails first. If only tags is absent, the first eight lookups succeed,
        // title and trial are never searched, and missingId ends as the tags id.
        int missingId = R.id.avatar1;
        ImageView avatar1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (avatar1 != null) {
            int avatar2Id = R.id.avatar2;
            ImageView avatar2 = (ImageView) ViewBindings.findChildViewById(view, avatar2Id);
            if (avatar2 != null) {
                int avatar3Id = R.id.avatar3;
                ImageView avatar3 = (ImageView) ViewBindings.findChildViewById(view, avatar3Id);
                if (avatar3 != null) {
                    int contentContainerId = R.id.content_container;
                    ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, contentContainerId);
                    if (contentContainer != null) {
                        int dividerId = R.id.divider;
                        // divider is kept as a plain View, so a view of any class with this id is
                        // accepted.
                        View divider = ViewBindings.findChildViewById(view, dividerId);
                        if (divider != null) {
                            int priceInfoId = R.id.price_info;
                            TextView priceInfo = (TextView) ViewBindings.findChildViewById(view, priceInfoId);
                            if (priceInfo != null) {
                                int saleInfoId = R.id.sale_info;
                                TextView saleInfo = (TextView) ViewBindings.findChildViewById(view, saleInfoId);
                                if (saleInfo != null) {
                                    int subtitleId = R.id.subtitle;
                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, subtitleId);
                                    if (subtitle != null) {
                                        int tagsId = R.id.tags;
                                        // tags is cast to FbFlowLayout, so a view with that id but
                                        // another class throws ClassCastException here rather than
                                        // the missing-view error.
                                        FbFlowLayout tags = (FbFlowLayout) ViewBindings.findChildViewById(view, tagsId);
                                        if (tags != null) {
                                            int titleId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, titleId);
                                            if (title != null) {
                                                int trialId = R.id.trial;
                                                TextView trial = (TextView) ViewBindings.findChildViewById(view, trialId);
                                                if (trial != null) {
                                                    // Reached only after all eleven lookups return
                                                    // non-null; the root is the view passed in, cast to
                                                    // ShadowLayout3.
                                                    return new KeGoodsGuideSubGoodsItemBinding((ShadowLayout3) view, avatar1, avatar2, avatar3, contentContainer, divider, priceInfo, saleInfo, subtitle, tags, title, trial);
                                                }
                                                missingId = trialId;
                                            } else {
                                                missingId = titleId;
                                            }
                                        } else {
                                            missingId = tagsId;
                                        }
                                    } else {
                                        missingId = subtitleId;
                                    }
                                } else {
                                    missingId = saleInfoId;
                                }
                            } else {
                                missingId = priceInfoId;
                            }
                        } else {
                            missingId = dividerId;
                        }
                    } else {
                        missingId = contentContainerId;
                    }
                } else {
                    missingId = avatar3Id;
                }
            } else {
                missingId = avatar2Id;
            }
        }
        // The resource name is read through the root's own Resources so the message names the id
        // rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KeGoodsGuideSubGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so LayoutInflater returns the inflated ShadowLayout3 itself
        // instead of the parent, which bind needs to cast.
        View view = layoutInflater.inflate(R.layout.ke_goods_guide_sub_goods_item, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, as addView is called on it
            // directly.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
