/*
 * Binds the eleven child views of a question item's user-info row to final fields: avatar, name,
 * auth, price and free labels, answer text, a feedback icon and VIP icons. Callers hand an
 * existing root to bind, since there is no inflate method. Bind looks the views up in field order
 * and returns a binding only when all are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider by returning the root passed to bind, kept as a plain View with no
 * cast.
 */
public final class MomentQuestionItemUserInfoViewBinding implements RootViewProvider {
    @NonNull
    public final View root;

    @NonNull
    public final TextView answerView;

    /**
     * Filled from R.id.auth, not an auth_view id.
     */
    @NonNull
    public final TextView authView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    /**
     * Filled from R.id.feedback, so the field name and its id differ.
     */
    @NonNull
    public final ImageView feedbackIcon;

    @NonNull
    public final TextView freeView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ConstraintLayout userInfoContainer;

    @NonNull
    public final ImageView vipIcon;

    /**
     * A Space that draws nothing but must still be present in the layout, or bind throws.
     */
    @NonNull
    public final Space vipIconAnchor;

    @NonNull
    public final ImageView vipIconLand;

    /**
     * Copies each argument into its field without checking for null. Non-null values are ensured
     * only when the binding comes from bind.
     */
    public MomentQuestionItemUserInfoViewBinding(@NonNull View root, @NonNull TextView answerView,
            @NonNull TextView authView, @NonNull SelectableRoundedImageView avatar,
            @NonNull ImageView feedbackIcon, @NonNull TextView freeView, @NonNull TextView name,
            @NonNull TextView priceView, @NonNull ConstraintLayout userInfoContainer,
            @NonNull ImageView vipIcon, @NonNull Space vipIconAnchor,
            @NonNull ImageView vipIconLand) {
        this.root = root;
        this.answerView = answerView;
        this.authView = authView;
        this.avatar = avatar;
        this.feedbackIcon = feedbackIcon;
        this.freeView = freeView;
        this.name = name;
        this.priceView = priceView;
        this.userInfoContainer = userInfoContainer;
        this.vipIcon = vipIcon;
        this.vipIconAnchor = vipIconAnchor;
        this.vipIconLand = vipIconLand;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Before each lookup, id is set to the view about to be checked, so a break leaves id naming
     * the first view that is missing. For example, with answer_view present and auth absent, the
     * second check breaks with R.id.auth, and avatar through vip_icon_land are not looked up.
     */
    @NonNull
    public static MomentQuestionItemUserInfoViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Only the return leaves this block normally, so the lines after it run only for a missing
        // view.
        missingId: {
            id = R.id.answer_view;
            TextView answerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerView == null) {
                break missingId;
            }

            // The lookup id is auth even though the field is authView.
            id = R.id.auth;
            TextView authView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authView == null) {
                break missingId;
            }

            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // The lookup id is feedback even though the field is feedbackIcon.
            id = R.id.feedback;
            ImageView feedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackIcon == null) {
                break missingId;
            }

            id = R.id.free_view;
            TextView freeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price_view;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.user_info_container;
            ConstraintLayout userInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userInfoContainer == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.vip_icon_anchor;
            Space vipIconAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (vipIconAnchor == null) {
                break missingId;
            }

            id = R.id.vip_icon_land;
            ImageView vipIconLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipIconLand == null) {
                break missingId;
            }

            // The root is passed uncast, so once all eleven lookups succeed this step cannot fail.
            return new MomentQuestionItemUserInfoViewBinding(rootView, answerView, authView, avatar,
                    feedbackIcon, freeView, name, priceView, userInfoContainer, vipIcon,
                    vipIconAnchor, vipIconLand);
        }
        // Turns the int id into a package:id/entry name, such as one ending in id/auth, so the log
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
